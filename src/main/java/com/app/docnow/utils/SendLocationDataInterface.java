/*
 * Receives LocationClass results: a fetched location or a failure signal.
 */
package com.app.docnow.utils;

import android.location.Location;

public interface SendLocationDataInterface {
    void onLocationFetched(Location location);
    void onLocationFailed();
}
