// Stand-in for play-services-location's LocationSettingsResponse (17.0.0): the answer of a successful
// SettingsClient check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
