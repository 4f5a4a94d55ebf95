/*
 * Gson model of the home dashboard response, grouping seven nullable lists such as specialities,
 * recent doctors, questions, blogs, banners and subscriptions. It is both Serializable and
 * Parcelable: Java serialization covers every list, while the Parcel constructor and writeToParcel
 * carry only two of them. The CREATOR companion rebuilds each instance by calling the Parcel
 * constructor.
 */
package com.app.docnow.models.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeDashBoardData() : Serializable,
    Parcelable {


    @SerializedName("topSpeciality")
    @Expose
    var topSpeciality: List<TopSpeciality>? = null

    @SerializedName("recentlyVisitedDoctors")
    @Expose
    var recentlyVisitedDoctors: List<RecentlyVisitedDoctor>? = null



    @SerializedName("onCallQuestions")
    @Expose
    var onCallQuestions: List<OnCallQuestions>? = null

    @SerializedName("getTermsAndConditionDetails")
    @Expose
    var getTermsAndConditionDetails: List<GetTermsAndConditionDetails>? = null

    @SerializedName("blogs")
    @Expose
    var blogs: List<Blog>? = null

    @SerializedName("bannerImages")
    @Expose
    var bannerImageList: List<BannerDetail>? = null

    @SerializedName(value = "userSubscriptionDetails")
    @Expose
    var userSubscriptionDetails: List<UserSubscriptionDetails>? = null


    // Only the specialities and on-call questions are carried through a Parcel.
    constructor(parcel: Parcel) : this() {
        // Reads must follow the write order in writeToParcel, specialities first and then
        // questions; every other list is null after unparceling.
        topSpeciality = parcel.createTypedArrayList(TopSpeciality)
        onCallQuestions = parcel.createTypedArrayList(OnCallQuestions)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a null marker, which createTypedArrayList reads back as null.
        parcel.writeTypedList(topSpeciality)
        parcel.writeTypedList(onCallQuestions)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<HomeDashBoardData> {
        override fun createFromParcel(parcel: Parcel): HomeDashBoardData {
            return HomeDashBoardData(parcel)
        }

        override fun newArray(size: Int): Array<HomeDashBoardData?> {
            return arrayOfNulls(size)
        }
    }


}
