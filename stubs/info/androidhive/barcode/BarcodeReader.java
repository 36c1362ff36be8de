package info.androidhive.barcode;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/**
 * Stand-in for the barcode reader library, which is not served. The real one is a camera, a
 * device; this fragment lets the code be typed instead and hands it to the host activity, its
 * listener, as a scan.
 */
public class BarcodeReader extends Fragment {

    /**
     * The host activity: onScanned for one scanned code.
     */
    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onCameraPermissionDenied();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(getActivity());
        code.setHint("Code");
        Button scan = new Button(getActivity());
        scan.setText("Scan");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BarcodeReaderListener) getActivity()).onScanned(new Barcode(code.getText().toString()));
            }
        });
        layout.addView(code);
        layout.addView(scan);
        return layout;
    }

    /**
     * Called after a scan; the real reader beeps here, this one makes no sound.
     */
    public void playBeep() {
    }
}
