/*
 * Supplies the map's marker info window by returning one prebuilt view as the whole frame.
 * getInfoContents returns null, and the map only asks for it when getInfoWindow returns null.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.models.urgent_care.Doctor
import com.app.docnow.utils.MapWrapperLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class UrgentCareWindowInfoAdapter(
    private val window: ViewGroup,
    var context: Context,
    var doctors: List<Doctor>,
    var googleMap: GoogleMap?,
    private val mapWrapperLayout: MapWrapperLayout,
    var clickFunction: OnAddMedicalTeamClicked
) : GoogleMap.InfoWindowAdapter {

    /**
     * Every marker gets the same view instance, so its contents are whatever was last set on
     * window.
     */
    override fun getInfoWindow(marker: Marker): View {
        return window
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
