// Stand-in for play-services-location's LocationAvailability (17.0.0).
package com.google.android.gms.location;

/**
 * Holds one availability flag, fixed when built.
 */
public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public final boolean isLocationAvailable() {
        return available;
    }
}
