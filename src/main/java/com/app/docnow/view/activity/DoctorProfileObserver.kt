/*
 * Fills the doctor profile screen of DoctorProfileActivity from one DoctorDetailsResponse handed
 * to an androidx Observer. After closing the activity's dialog, it acts only when the response's
 * error field is the text "false", and it reads nearly everything from the first entry of
 * doctorProfileDetails and doctorReviewStasticsDetails. It writes into the activity's binding,
 * view model, adapters and views, into activity fields such as timeSlotSelectable,
 * docNowPlusEnabled and favStatus, and into class-level fields on DoctorProfileActivity. Order
 * matters: timeSlotSelectable is settled before assignSlot receives it, the chat flag runs after
 * the verification branch and so decides messageIcon, and favStatus is set before setFavStatus
 * runs.
 */
package com.app.docnow.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot
import com.app.docnow.models.dashboard.DoctorDetailsResponse
import com.app.docnow.models.dashboard.DoctorReviewDetail
import com.app.docnow.models.dashboard.GetDoctorsSuggesionDetail
import com.app.docnow.models.dashboard.Insurance
import com.app.docnow.utils.notNull
import com.app.docnow.view.adapter.ServiceListAdapter

import org.json.JSONArray

/**
 * Every view lookup and state write goes through the activity passed in here, so its layout must
 * already hold the referenced view ids when a response arrives.
 */
class DoctorProfileObserver(val activity: DoctorProfileActivity) :
    Observer<DoctorDetailsResponse> {
    /**
     * The parameter is nullable, but the next check asserts it with !!, so a null delivery throws
     * NullPointerException.
     */
    override fun onChanged(it: DoctorDetailsResponse?) {
        // The dialog is dismissed before the error check, so it closes whether or not the response
        // reports an error.
        activity.dialog.dismiss()
        // error is compared as text; any other value, null included, leaves the screen untouched
        // apart from the dismissed dialog.
        if (it!!.error == "false") {
            val timeIcon = activity.findViewById<CardView>(R.id.cardView12)
            activity.morningSlot(timeIcon)
            // Both binding variables take element 0, so the response must carry at least one
            // review-statistics entry and one profile entry; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            activity.binding.ratingDetails = it?.data?.doctorReviewStasticsDetails?.get(0)
            activity.binding.details = it?.data?.doctorProfileDetails?.get(0)
            // The coordinates go through toString, so a null latitude or longitude is stored as
            // the text "null" rather than as null.
            activity.viewModel.doclat = it?.data?.doctorProfileDetails?.get(0)?.doctorLat.toString()
            activity.viewModel.doclng =
                it?.data?.doctorProfileDetails?.get(0)?.doctorLong.toString()
            // Unlike the coordinates, the phone number, image and name pass through notNull before
            // reaching the view model.
            activity.viewModel.phoneNumber =
                it?.data?.doctorProfileDetails?.get(0)?.mobileNumber.notNull()
            activity.viewModel.doctorImage =
                it?.data?.doctorProfileDetails?.get(0)?.doctorsImage.notNull()
            activity.viewModel.doctorName =
                it?.data?.doctorProfileDetails?.get(0)?.doctorsName.notNull()
            val speciality = activity.findViewById<TextView>(R.id.speciality)
            speciality.text = it?.data?.doctorProfileDetails?.get(0)?.description.notNull()

            // The check is posted to the view so it runs after the new text has been laid out;
            // lineCount only reflects the text once layout has happened.
            activity.findViewById<TextView>(R.id.speciality).post {
                val specialityView = activity.findViewById<TextView>(R.id.speciality)
                val lineCount = specialityView.lineCount
                val regex = """\r?\n""".toRegex()
                // The count adds the laid-out line count to the number of line breaks (\n or
                // \r\n). Example: a description wrapping to 2 lines with one break counts 3, which
                // is above 2, so it is clipped to two lines with an ellipsis; a single unbroken
                // line counts 1 and is left alone.
                val paragraphCount = lineCount + regex.findAll(specialityView.text).count()

                // When isShowMore is false and the count is 2 or less, maxLines and ellipsize are
                // not touched, so the view keeps its current settings.
                if (!activity.isShowMore) {
                    if (paragraphCount > 2) {
                        specialityView.maxLines = 2
                        specialityView.ellipsize = TextUtils.TruncateAt.END
                    }
                } else {
                    // Expanded mode lifts the line limit and drops the ellipsis whatever the count
                    // is.
                    specialityView.maxLines = Int.MAX_VALUE;
                    specialityView.ellipsize = null
                }
            }

            // Telehealth availability
            if (it?.data?.doctorProfileDetails?.get(0)?.docnowStream != null) {
                // Only the exact value "active" shows the video consultation group; any other
                // non-null value hides it, and null leaves the telehealth text and group as they
                // were.
                if (it.data?.doctorProfileDetails?.get(0)?.docnowStream == "active") {
                    activity.findViewById<TextView>(R.id.teleHealth).text =
                        activity.getString(R.string.telehealth_enabled)
                    activity.findViewById<Group>(R.id.videoConsultationGroup).visibility =
                        View.VISIBLE
                    activity.findViewById<ImageView>(R.id.teleHealthTickIcon).visibility =
                        View.GONE
                } else {
                    activity.findViewById<TextView>(R.id.teleHealth).text =
                        activity.getString(R.string.telehealth_not_enabled)
                    activity.findViewById<Group>(R.id.videoConsultationGroup).visibility =
                        View.GONE
                    activity.findViewById<ImageView>(R.id.teleHealthTickIcon).visibility = View.GONE
                }
            }

            val data = it?.data?.doctorProfileDetails?.get(0)?.servicesJSON
            // org.json's JSONArray(String) throws JSONException when servicesJSON is not a JSON
            // array text; an empty array "[]" hides the service section.
            val serviceArray = JSONArray(data)
            if (serviceArray.length() > 0) {
                activity.findViewById<Group>(R.id.serviceListGroup).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>(R.id.serviceListRecycler).adapter =
                    ServiceListAdapter(serviceArray)
            } else {
                activity.findViewById<Group>(R.id.serviceListGroup).visibility = View.GONE
            }
            // The count is the size of doctorReviewDetails inside a string template, so a null
            // list would print "null" in front of the reviews label.
            activity.findViewById<TextView>(R.id.reviewCount).text = "${it?.data?.doctorReviewDetails?.size} ${
                activity.resources.getString(R.string.reviews)}"
            // getDoctorsSuggesionDetails is cast to MutableList in both lines, so a null list
            // throws here; size 0 hides similarDoctorLayout.
            activity.similarDoctorAdapter.setList(it?.data?.getDoctorsSuggesionDetails as MutableList<GetDoctorsSuggesionDetail>)
            if ((it.data?.getDoctorsSuggesionDetails as MutableList<GetDoctorsSuggesionDetail>).size > 0) {
                activity.findViewById<Group>(R.id.similarDoctorLayout).visibility = View.VISIBLE
            } else {
                activity.findViewById<Group>(R.id.similarDoctorLayout).visibility = View.GONE
            }
            // The same cast rule applies to doctorReviewDetails, which is cast again below for
            // review_count_based_on and the no-comments check, so it must be non-null.
            activity.commentAdapter.setList(it.data?.doctorReviewDetails as MutableList<DoctorReviewDetail>)
            // Only doctorVerifiedStatus equal to 1 enables booking; any other value, null
            // included, takes the dimmed branch. The two branches set the same views to opposite
            // states: full opacity against 0.5 alpha, and the booking and schedule groups against
            // callGroupNew.
            if (it.data?.doctorProfileDetails?.get(0)?.doctorVerifiedStatus == 1) {
                activity.findViewById<Group>(R.id.bookAppoinmentGroup).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.messageIcon).visibility = View.VISIBLE
                activity.findViewById<Group>(R.id.callGroupNew).visibility = View.GONE
                // assignSlot below reads timeSlotSelectable, so each branch sets it before that
                // call.
                activity.timeSlotSelectable = true
                activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.timeSlotSelector).alpha =
                    1.0f
                activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dateSelectorView).alpha =
                    1.0f
                activity.findViewById<androidx.cardview.widget.CardView>(R.id.cardView11).alpha =
                    1.0f
                activity.findViewById<androidx.cardview.widget.CardView>(R.id.cardView12).alpha =
                    1.0f
                activity.findViewById<TextView>(R.id.textView67).alpha = 1.0f
                activity.findViewById<TextView>(R.id.textView68).alpha =
                    1.0f
                activity.findViewById<TextView>(R.id.textView69).alpha = 1.0f
                activity.findViewById<TextView>(R.id.textView70).alpha = 1.0f
                activity.findViewById<TextView>(R.id.textView80).alpha = 1.0f

                // selectDateAdapter is nullable; when it is null the date clickability is simply
                // not updated.
                activity.selectDateAdapter?.updateDateClickable(true)
                activity.findViewById<Group>(R.id.scheduleAppointmentGroup).visibility =
                    View.VISIBLE
            } else {
                activity.findViewById<Group>(R.id.bookAppoinmentGroup).visibility = View.GONE
                activity.findViewById<ImageView>(R.id.messageIcon).visibility = View.GONE
                activity.findViewById<Group>(R.id.callGroupNew).visibility = View.VISIBLE
                activity.timeSlotSelectable = false
                activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.timeSlotSelector).alpha =
                    0.5f
                activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dateSelectorView).alpha =
                    0.5f
                activity.findViewById<androidx.cardview.widget.CardView>(R.id.cardView11).alpha =
                    0.5f
                activity.findViewById<androidx.cardview.widget.CardView>(R.id.cardView12).alpha =
                    0.5f
                activity.findViewById<TextView>(R.id.textView67).alpha =
                    0.5f
                activity.findViewById<TextView>(R.id.textView68).alpha =
                    0.5f
                activity.findViewById<TextView>(R.id.textView69).alpha = 0.5f
                activity.findViewById<TextView>(R.id.textView70).alpha = 0.5f
                activity.findViewById<TextView>(R.id.textView80).alpha = 0.5f

                // Besides being dimmed, these three views stop taking clicks when the doctor is
                // not verified.
                activity.findViewById<TextView>(R.id.textView70).isClickable = false
                activity.findViewById<androidx.cardview.widget.CardView>(R.id.cardView11).isClickable = false
                activity.findViewById<androidx.cardview.widget.CardView>(R.id.cardView12).isClickable = false

                activity.selectDateAdapter?.updateDateClickable(false)
                activity.findViewById<Group>(R.id.scheduleAppointmentGroup).visibility = View.GONE
            }
            // If no slot in a list is active, its start and end keep these initial values, yet the
            // range label is still written whenever the list is non-empty.
            var morningEndTiming = ""
            var eveningEndTiming = ""
            var morningStartTiming = ""
            var eveningStartTiming = ""

            // First active morning slot
            var foundMorningStart = false
            // forEach visits every slot, but the flag keeps only the first active slot's name; a
            // null list skips the loop.
            it.data?.doctorAvailableMorningTimeslots?.forEach { slot ->
                if (slot.status == "active" && !foundMorningStart) {
                    morningStartTiming = slot.timeslotName.toString()
                    foundMorningStart = true
                }
            }
            // Last active morning slot
            var foundMorningEnd = false
            // Walks the morning list from the end, so morningEndTiming gets the last active slot
            // and morningStartTiming the first. For active slots 9:30 and 11:30 between inactive
            // ones, the label reads "9:30 - 11:30". A null list throws here.
            for (index in it.data?.doctorAvailableMorningTimeslots?.lastIndex?.downTo(0)!!) {
                if (it.data?.doctorAvailableMorningTimeslots?.get(index)?.status == "active" && !foundMorningEnd) {
                    morningEndTiming =
                        it.data?.doctorAvailableMorningTimeslots?.get(index)?.timeslotName.toString()
                    foundMorningEnd = true
                }
            }

            // First active evening slot
            var foundEveningStart = false
            // Same first-match scan as the morning list, over the evening slots.
            it.data?.doctorAvailableEveningTimeslots?.forEach { slot ->
                if (slot.status == "active" && !foundEveningStart) {
                    eveningStartTiming = slot.timeslotName.toString()
                    foundEveningStart = true
                }
            }
            // Last active evening slot
            var foundEveningEnd = false
            // Same backwards scan for evening. Here eveningStartTiming holds the first active slot
            // and eveningEndTiming the last, so the label is
            // "$eveningStartTiming - $eveningEndTiming".
            for (index in it.data?.doctorAvailableEveningTimeslots?.lastIndex?.downTo(0)!!) {
                if (it.data?.doctorAvailableEveningTimeslots?.get(index)?.status == "active" && !foundEveningEnd) {
                    eveningEndTiming =
                        it.data?.doctorAvailableEveningTimeslots?.get(index)?.timeslotName.toString()
                    foundEveningEnd = true
                }
            }

            // assignSlot gets the morning slots and the selectability from the verification
            // branch; the cast throws if the list is null.
            activity.assignSlot(
                it.data?.doctorAvailableMorningTimeslots as MutableList<DoctorAvailableMorningTimeslot>,
                activity.timeSlotSelectable
            )
            // Unlike reviewCount, this label appends the fixed English word "Reviews" instead of a
            // string resource.
            activity.findViewById<TextView>(R.id.review_count_based_on).text =
                "${(it.data?.doctorReviewDetails as MutableList<DoctorReviewDetail>).size} Reviews"
            //ratingProgress Bar Update
            activity.findViewById<ProgressBar>(R.id.progressBar5).progress =
                it?.data?.doctorReviewStasticsDetails?.get(0)?.oneStarRating.toString().toInt()
            // Each bar, from progressBar5 for one star up to progressBar for five stars, gets its
            // count by turning the value into text and parsing it as Int: a null count becomes
            // "null" and throws NumberFormatException, and so does any text that is not a whole
            // number, such as "3.0".
            activity.findViewById<ProgressBar>(R.id.progressBar4).progress =
                it?.data?.doctorReviewStasticsDetails?.get(0)?.twoStarRating.toString().toInt()
            activity.findViewById<ProgressBar>(R.id.progressBar3).progress =
                it?.data?.doctorReviewStasticsDetails?.get(0)?.threeStarRating.toString().toInt()
            activity.findViewById<ProgressBar>(R.id.progressBar2).progress =
                it?.data?.doctorReviewStasticsDetails?.get(0)?.fourStarRating.toString().toInt()
            activity.findViewById<ProgressBar>(R.id.progressBar).progress =
                it?.data?.doctorReviewStasticsDetails?.get(0)?.fiveStarRating.toString().toInt()

            // With at least one review the empty-state text is hidden and viewMore shown; with
            // none, the reverse.
            if ((it.data?.doctorReviewDetails as MutableList<DoctorReviewDetail>).size > 0) {
                activity.findViewById<TextView>(R.id.noCommentsFound).visibility = View.GONE
                activity.findViewById<CardView>(R.id.viewMore).visibility = View.VISIBLE
            } else {
                activity.findViewById<TextView>(R.id.noCommentsFound).visibility = View.VISIBLE
                activity.findViewById<CardView>(R.id.viewMore).visibility = View.GONE
            }

            // The range labels are only written for non-empty lists; an empty list leaves
            // textView69 or textView80 with its previous text.
            if ((it.data?.doctorAvailableMorningTimeslots as MutableList<DoctorAvailableMorningTimeslot>).size > 0) {
                activity.findViewById<TextView>(R.id.textView69).text =
                    "$morningStartTiming - $morningEndTiming"
            }

            if ((it.data?.doctorAvailableEveningTimeslots as MutableList<DoctorAvailableMorningTimeslot>).size > 0) {
                activity.findViewById<TextView>(R.id.textView80).text =
                    "$eveningStartTiming - $eveningEndTiming"
            }
            // plus layout for plus enabled doctors
            activity.docNowPlusEnabled = it.data?.doctorProfileDetails?.get(0)?.plusEnabled!!
            // docNowPlusEnabled is taken with !!, so a null plusEnabled throws before this check;
            // only the value 1 shows plus_layout.
            if (it.data?.doctorProfileDetails?.get(0)?.plusEnabled == 1) {
                activity.findViewById<RelativeLayout>(R.id.plus_layout).visibility = View.VISIBLE
            } else {
                activity.findViewById<RelativeLayout>(R.id.plus_layout).visibility = View.GONE
            }

            // Message icon visibility
            if (it.data?.doctorProfileDetails?.get(0)?.isChatEnabled == 1) {
                // This runs after the verification branch, so isChatEnabled has the final say on
                // messageIcon even for verified doctors.
                activity.findViewById<ImageView>(R.id.messageIcon).visibility = View.VISIBLE
            } else {
                activity.findViewById<ImageView>(R.id.messageIcon).visibility = View.GONE
            }

            // waitinglist visibility handle
            if (it.data?.doctorProfileDetails?.get(0)?.waitingList.equals("true")) {
                // Kotlin's equals on a nullable String is null-safe: a null waitingList compares
                // unequal and hides the group, and only the exact text "true" shows it.
                activity.findViewById<Group>(R.id.waitingListGroup).visibility = View.VISIBLE
            } else {
                activity.findViewById<Group>(R.id.waitingListGroup).visibility = View.GONE
            }

            // favStatus is asserted non-null here and is read by setFavStatus at the end of the
            // handler.
            activity.favStatus = it.data?.doctorProfileDetails?.get(0)?.favStatus!!

            // Both values are assigned through the class name, so they live at class level rather
            // than on this activity instance; each !! throws if the profile entry or the review
            // list is null.
            DoctorProfileActivity.doctorDetails = it.data?.doctorProfileDetails?.get(0)!!
            DoctorProfileActivity.doctorReviewsDetails = it.data?.doctorReviewDetails!!
            // Insurance Handle
            if (it.data?.doctorProfileDetails?.get(0)?.insuranceJSON != null) {
                // A null insuranceJSON skips the whole block, leaving insuranceListGroup's
                // visibility unchanged.
                val insuranceList =
                    it.data?.doctorProfileDetails!![0]?.insuranceJSON as MutableList<Insurance>
                // Only a non-empty list is stored in DoctorProfileActivity.insurancesList and
                // handed to insuranceAdapter; an empty one just hides the group.
                if (insuranceList.size > 0) {
                    activity.findViewById<Group>(R.id.insuranceListGroup).visibility = View.VISIBLE
                    DoctorProfileActivity.insurancesList =
                        it.data?.doctorProfileDetails!![0]?.insuranceJSON!!
                    activity.insuranceAdapter.setList(DoctorProfileActivity.insurancesList as MutableList<Insurance>)

                } else {
                    activity.findViewById<Group>(R.id.insuranceListGroup).visibility = View.GONE
                }
            }
            // Runs last, after favStatus has been assigned above.
            activity.setFavStatus()
        }
    }
}
