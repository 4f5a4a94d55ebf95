/*
 * Renders Google Maps info windows for hospital markers and lets a tap on a window add or remove
 * that hospital from the user's medical team. One view is inflated once and reused for every
 * marker. getInfoWindow fills it from the Hospital whose list index is stored as the marker's tag,
 * and getInfoContents just returns that same view. Each time a window is built, the map's
 * info-window click listener is replaced with one bound to that marker. That listener calls the
 * fav or unfav callback and, on a true response, flips favStatus and re-renders the window through
 * setButtonName.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.app.docnow.R
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.hospital_list.Hospital
import com.app.docnow.utils.GlideImageLoader
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import kotlinx.android.synthetic.main.marker_hospital_locator_info.view.*

class HospitalListWindowInfoAdapter(
    var context: Context,
    var hospital: List<Hospital>,
    var clickFunction: OnAddMedicalTeamClicked,
    var googleMap: GoogleMap?
) :
    GoogleMap.InfoWindowAdapter {
    // Shared by all markers, so only the most recently built content is current. It is inflated
    // without a parent because the map measures and draws it itself.
    var window: View =
        LayoutInflater.from(context).inflate(R.layout.marker_hospital_locator_info, null)

    override fun getInfoContents(p0: Marker?): View {
        return window
    }

    override fun getInfoWindow(p0: Marker?): View? {
        window.openingTime.tag = "openingTime"
        // The tag must hold the list index in a form whose string parses as an Int, such as 2 for
        // the third hospital.
        val hospitalIndex = p0?.tag.toString().toInt()

        // This listener is registered on every call, so a click acts on the marker and index of
        // the last window built, not on clickedMarker.
        googleMap?.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(clickedMarker: Marker?) {
                // The tag marks the button text view of this info window
                val openingTimeView = getInfoContents(p0).findViewById<TextView>(R.id.openingTime)

                if (openingTimeView.tag == "openingTime") {
                    if (hospital[hospitalIndex].favStatus == 1) {
                        clickFunction.onUnFavClicked(
                            hospital[hospitalIndex].id.toString(),
                            object : ResponseListener {
                                override fun setResponse(response: Boolean) {
                                    if (response) {
                                        hospital[hospitalIndex].favStatus = 0
                                        setButtonName(hospital[hospitalIndex].favStatus, p0!!)
                                    }
                                }

                            })

                    } else {
                        clickFunction.onFavClicked(
                            hospital[hospitalIndex].id.toString(),
                            object : ResponseListener {
                                override fun setResponse(response: Boolean) {
                                    if (response) {
                                        hospital[hospitalIndex].favStatus = 1
                                        setButtonName(hospital[hospitalIndex].favStatus, p0!!)
                                    }
                                }

                            })
                    }
                }
            }

        })

        window.header.text = hospital[hospitalIndex].hospitalName
        window.type.text =  hospital[hospitalIndex].description
        window.address.text = hospital[hospitalIndex].hospitalAddress
        window.openingTime.text = ""

        GlideImageLoader.loadImage(hospital[hospitalIndex].hospitalImage.toString(), window.circleImageView6)


        // A favStatus of 1 means the hospital is already on the team; any other value shows the
        // add label.
        if (hospital[hospitalIndex].favStatus == 1)
            window.openingTime.text = context.resources.getString(R.string.medical_team_added)
        else
            window.openingTime.text = context.resources.getString(R.string.add_to_medical_team)

        return window
    }

    internal fun setButtonName(favStatus: Int, marker: Marker) {
        Log.e("tags", "setButtonName: $favStatus")
        if (favStatus == 1) {
            getInfoContents(marker).findViewById<TextView>(R.id.openingTime).text =
                context.resources.getString(R.string.medical_team_added)
        } else {
            getInfoContents(marker).findViewById<TextView>(R.id.openingTime).text =
                context.resources.getString(R.string.add_to_medical_team)
        }

        // Info windows are drawn as a snapshot, so the new text only appears after the window is
        // shown again, which runs getInfoWindow anew.
        marker.showInfoWindow()
    }
}
