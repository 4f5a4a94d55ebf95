// Stand-in for play-services-location's LocationCallback (17.0.0).
package com.google.android.gms.location;

/**
 * Both callbacks do nothing unless overridden.
 */
public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
