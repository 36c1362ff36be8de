package com.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.location.LocationPoint;

/**
 * Tracks the GPS provider from the moment it is made until stopTracking, telling its listener
 * when it starts searching, gets the first fix, receives each location and stops.
 */
public class GpsTracker implements LocationListener {

    public interface Listener {
        void onGpsSearching();

        void onGpsFixed();

        void onLocationUpdate(LocationPoint point);

        void onGpsStopped();
    }

    private final LocationManager locationManager;
    private final Listener listener;
    private boolean fixed = false;

    /**
     * Needs the fine location permission: without it the platform throws SecurityException.
     */
    public GpsTracker(Context context, Listener listener) {
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        listener.onGpsSearching();
    }

    public void stopTracking() {
        locationManager.removeUpdates(this);
        listener.onGpsStopped();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!fixed) {
            fixed = true;
            listener.onGpsFixed();
        }
        listener.onLocationUpdate(new LocationPoint(location.getLatitude(), location.getLongitude(), location.getTime()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
