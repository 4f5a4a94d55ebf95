// Stand-in for play-services-location's LocationRequest (17.0.0): what FusedLocationProviderClient and
// SettingsClient read of a request (priority, interval, number of updates).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public final LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public final int getPriority() {
        return priority;
    }

    public final LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public final long getInterval() {
        return interval;
    }

    /** The device's provider paces the fixes here by the interval alone. */
    public final LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public final LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public final int getNumUpdates() {
        return numUpdates;
    }
}
