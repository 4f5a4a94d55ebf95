// Stand-in for play-services-location's LocationListener (17.0.0).
package com.google.android.gms.location;

import android.location.Location;

/**
 * One callback per new location.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
