// Stand-in for play-services-location's LocationResult (17.0.0): the fixes one update delivers, oldest
// first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the given fixes; getLastLocation gives the final one, or null when empty.
 */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(new ArrayList<>(locations));
    }

    public final List<Location> getLocations() {
        return locations;
    }

    public final Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
