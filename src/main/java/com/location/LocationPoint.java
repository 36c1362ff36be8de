package com.location;

/**
 * One GPS location: latitude and longitude in degrees, time in milliseconds.
 */
public class LocationPoint {
    private final double latitude;
    private final double longitude;
    private final long time;

    public LocationPoint(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }
}
