package com.gps;

/**
 * Distance between two points on the earth's surface.
 */
public class DistanceCalculator {
    private static final double EARTH_RADIUS_METRES = 6371000;

    /**
     * Great-circle distance in metres by the haversine formula; coordinates are in degrees.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
    }
}
