package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gps.DistanceCalculator;
import com.gps.GpsTracker;
import com.location.LocationPoint;

import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Collects GPS points after a fix and averages the speed between consecutive points.
 */
public class CaptureSpeed extends AppCompatActivity implements GpsTracker.Listener {
    Button startButton;
    TextView speedText;
    GpsTracker gpsTracker;
    ProgressDialog gpsDialog;
    List<LocationPoint> locations = new ArrayList<>();
    /**
     * Created on the thread that builds the activity, so posted runnables run on the main thread.
     */
    final Handler handler = new Handler();


    /**
     * Double division: zero seconds gives Infinity, or NaN when distance is also zero, instead of
     * throwing.
     */
    public double calcSpeed(double distance, double seconds) {
        return distance / seconds;
    }


    /**
     * The order of the two timestamps does not matter, because Math.abs makes the difference
     * positive. Fractions of a second are kept, and a minute or more is not wrapped.
     */
    public double secondsBetween(long from, long to) {
        return Math.abs(from - to) / 1000.0;
    }


    @Override
    public void onLocationUpdate(LocationPoint point) {
        // Points are kept in arrival order, which averageSpeed relies on when pairing neighbours.
        locations.add(point);
    }


    /**
     * The mean of the speeds of neighbouring pairs; fewer than two points give no pair: one point gives 0/0.0 = NaN.
     */
    public double averageSpeed(List<LocationPoint> locations) {

        double totalSpeed = 0;



        for (int i = 1; i < locations.size(); i++) {

            LocationPoint prev = locations.get(i - 1);
            LocationPoint curr = locations.get(i);


            double distance = DistanceCalculator.distance(prev.getLatitude(), prev.getLongitude(), curr.getLatitude(), curr.getLongitude());


            double seconds = secondsBetween(prev.getTime(), curr.getTime());


            double speed = calcSpeed(distance, seconds);


            totalSpeed += speed;

        }

        // The conversion below multiplies by 18/5 = 3.6, so 10 m/s becomes 36 km/h.
        double averageSpeed = (totalSpeed / (locations.size() - 1.0));

        // convert m/s to km/h
        return averageSpeed * 18.0 / 5.0;
    }

    /**
     * Location data is gathered for 60000 ms (60 s) after the fix before CaptureSpeedUpdater runs;
     * each fix posts another one.
     */
    @Override
    public void onGpsFixed() {
        Toast.makeText(this, "GPS Fixed", Toast.LENGTH_LONG).show();
        gpsDialog.setMessage("GPS Fixed, Getting location data");
     //now, post a message after delay time is over
        handler.postDelayed(new CaptureSpeedUpdater(CaptureSpeed.this), 60000);



    }

    @Override
    public void onGpsStopped() {
        Toast.makeText(this, "GPS Stopped", Toast.LENGTH_LONG).show();

    }

    /**
     * The dialog appears while searching, and its message is updated once a fix arrives.
     */
    @Override
    public void onGpsSearching() {
        Toast.makeText(this, "GPS Searching", Toast.LENGTH_LONG).show();
        gpsDialog.setMessage("GPS SEarching");
        gpsDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_speed);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        startButton =  findViewById(R.id.btnStart);
        speedText =  findViewById(R.id.tvSpeed);
        gpsDialog = new ProgressDialog(this);


        startButton.setOnClickListener(new CaptureSpeedClickListener(CaptureSpeed.this));
    }

    /**
     * A run still going is stopped, with its pending result, so its location updates are released.
     */
    void stopCapture() {
        handler.removeCallbacksAndMessages(null);
        if (gpsTracker != null) {
            gpsTracker.stopTracking();
            gpsTracker = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopCapture();
        super.onDestroy();
    }
}
