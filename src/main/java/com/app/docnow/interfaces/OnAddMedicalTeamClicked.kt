/*
 * Receives share, call, favourite and unfavourite actions by id; the favourite changes report
 * their outcome through the given ResponseListener.
 */
package com.app.docnow.interfaces

interface OnAddMedicalTeamClicked {
    fun onShareClicked(id: String)
    fun onUnFavClicked(id: String, responseListener: ResponseListener)
    fun onFavClicked(id: String, responseListener: ResponseListener)
    fun onCallClicked(id: String)
}
