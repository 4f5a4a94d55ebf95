/*
 * Provides one view, inflated once, as the info window for every marker; because getInfoWindow
 * returns a view, the map uses it in place of the whole default window.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.app.docnow.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class ChildrenHospitalWindowInfoAdapter(context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * The view is inflated without a parent and shared by all markers.
     */
    var window: View = LayoutInflater.from(context).inflate(R.layout.marker_child_hospital_locator_info,null)
    override fun getInfoContents(p0: Marker?): View {
        return window
    }

    override fun getInfoWindow(p0: Marker?): View {
        return window
    }
}
