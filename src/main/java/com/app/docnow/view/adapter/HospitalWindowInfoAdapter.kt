/*
 * Supplies Google Maps with one inflated info-window layout, which is reused for every marker.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.app.docnow.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class HospitalWindowInfoAdapter(context: Context) : GoogleMap.InfoWindowAdapter {

    var window: View

    init {
        window = LayoutInflater.from(context).inflate(R.layout.marker_hospital_locator_info, null)
    }

    override fun getInfoContents(p0: Marker?): View {
        return window
    }

    /**
     * The marker is ignored. Returning a non-null view here makes the map draw this layout as the
     * whole window, so getInfoContents is not used.
     */
    override fun getInfoWindow(p0: Marker?): View {
        return window
    }

}
