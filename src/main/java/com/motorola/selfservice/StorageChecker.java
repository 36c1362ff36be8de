package com.motorola.selfservice;

import android.os.Environment;

public class StorageChecker {

    /* Checks if external storage is available for read and write */
    public boolean isStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
}
