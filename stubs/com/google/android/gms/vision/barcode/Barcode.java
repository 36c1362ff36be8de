package com.google.android.gms.vision.barcode;

/**
 * Stand-in for the vision library's Barcode, which is not served: displayValue holds the code's
 * text.
 */
public class Barcode {
    public final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
