// Stand-in for play-services-location's LocationSettingsStatusCodes (17.0.0).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Adds one settings code to the common status codes.
 */
public class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
