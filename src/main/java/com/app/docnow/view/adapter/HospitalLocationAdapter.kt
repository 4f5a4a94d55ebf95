/*
 * Builds a Google Maps info window for markers, always filled from the one HospitalData passed in,
 * whichever marker is tapped. A single view is inflated at construction and reused.
 * getInfoContents returns it untouched, and getInfoWindow fills it and installs a map click
 * listener on each call. setButtonName relabels the favourite button from a 0/1 status and asks
 * the marker to show its window again.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.docnow.R
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.models.dashboard.HospitalData
import com.app.docnow.utils.GlideImageLoader
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class HospitalLocationAdapter(
    var context: Context,
    var hospitalData: HospitalData,
    var googleMap: GoogleMap?,
    var clickFunction: OnAddMedicalTeamClicked
) : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once and returned by both callbacks, so every marker's window shares this view and
     * keeps whatever text was last set on it.
     */
    var window: View = LayoutInflater.from(context).inflate(R.layout.marker_urgent_locator_info, null)
    override fun getInfoContents(marker: Marker?): View {
        return window
    }
    /**
     * Returning a non-null view makes the map use it as the whole window, so getInfoContents is
     * not consulted for rendering.
     */
    override fun getInfoWindow(marker: Marker?): View {
        window.findViewById<Button>(R.id.favTxtBtn)!!.tag = "openingTime"
        // The marker's tag must print as an integer; a null tag or a null marker yields "null",
        // and toInt throws NumberFormatException.
        val position = marker?.tag.toString().toInt()

        // The map holds one info window click listener, so each render replaces the previous one.
        googleMap?.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(p0: Marker?) {
                Log.e("helo", "getInfoWindow: ,working", )
                val bundle = Bundle()
                bundle.putString("doctorsId", hospitalData.id.toString())
            }
        })

        // Title of the infoWinow box.
        (window.findViewById(R.id.header) as TextView).text = hospitalData.hospitalName
        (window.findViewById(R.id.type) as TextView).text = hospitalData.experience
        (window.findViewById(R.id.address) as TextView).text = hospitalData.education

        (window.findViewById(R.id.openingTime) as TextView).text = hospitalData.hospitalAddress
        // hospitalImage must be non-null or !! throws before the window is returned.
        GlideImageLoader.loadImage(hospitalData.hospitalImage!!,window.findViewById(R.id.circleImageView6))

        return window
    }
    /**
     * Only status 1 shows the added label; 0 or any other value shows the add label.
     * showInfoWindow makes the map request the window again, so the shared view is redrawn with
     * the new text.
     */
    private fun setButtonName(favStatus: Int, marker: Marker) {
        if (favStatus == 1) {
            (getInfoContents(marker).findViewById<Button>(R.id.favTxtBtn)).text = context.resources.getString(R.string.medical_team_added)
        } else {
            (getInfoContents(marker).findViewById<Button>(R.id.favTxtBtn)).text = context.resources.getString(R.string.add_to_medical_team)
        }
        marker.showInfoWindow()

    }
}
