/*
 * Shows a review screen for a doctor appointment and sends the booking. onCreate reads intent
 * extras and takes the doctor detail from a static on DoctorSearchActivity or
 * DoctorProfileActivity, fills the doctor card, then asks FamilyDetailsViewModel for family
 * members. Two LiveData observers build the patient list and handle the booking reply. The fields
 * isMyself and selectedPatientId are shared by the list's click callback, bookingAppointment and
 * onActivityResult, and together decide who the booking is for.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.models.booking_response.BookingResponse
import com.app.docnow.models.dashboard.DoctorProfileDetail
import com.app.docnow.models.family_members.FamilyMemberResponse
import com.app.docnow.models.family_members.FamilyMembersData
import com.app.docnow.utils.Constants
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.openMap
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showBookingSuccess
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.FamilyMembersListAdapter
import com.app.docnow.viewmodel.FamilyDetailsViewModel
import kotlinx.android.synthetic.main.activity_appointment_review.*
import org.json.JSONException
import org.json.JSONObject

class AppointmentReviewActivity : BaseActivity() {

    lateinit var doctorDetail: DoctorProfileDetail
    var timeSlotName = ""
    var appointmentDate = ""
    /**
     * JSON text from the "booking_details" extra; bookingAppointment parses it and adds the
     * patient and contact fields before sending.
     */
    private lateinit var bookingDetails: String
    var reviewCountValue = ""
    lateinit var dialog: Dialog
    var doctorPageFrom = ""
    var selectedPatientId = ""
    /**
     * "1" books for the signed-in user; "0" books for the family member whose id is in
     * selectedPatientId.
     */
    var isMyself = "0"
    var notes = ""
    var appointmentDateTime = ""

    private lateinit var viewModel: FamilyDetailsViewModel
    lateinit var familyMember: FamilyMembersData
    lateinit var familyList: MutableList<FamilyMembersData>

    /**
     * Order matters: the dialog must exist before init shows it, extras must be read before
     * loadData uses them, and init creates viewModel before initObservers observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_review)
        dialog = showLoadingDialog(this)
        getIntentValues()
        loadData()
        init()
        initObservers()
    }

    fun onAddressClicked(view: View) {
        openMap(this, doctorDetail.doctorLat.toString(), doctorDetail.doctorLong.toString())
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun loadData() {
        if (doctorDetail != null) {

            // With an empty date only the slot is shown; for example, date "Mon" and slot "10:00"
            // give "Mon, 10:00".
            appointmentDateTime = if (appointmentDate.trim().isEmpty()) {
                timeSlotName
            } else {
                "$appointmentDate, $timeSlotName"
            }
            timeslotTxt.text = appointmentDateTime
            name.text = doctorDetail!!.doctorsName
            speciality.text = doctorDetail!!.description
            experience_place.text = doctorDetail!!.experience
            fee.text = doctorDetail!!.education

            rating.text = doctorDetail!!.averageRating
            addressTxt.text = doctorDetail!!.doctorAddress
            GlideImageLoader.loadImage(doctorDetail!!.doctorsImage.toString(), circleImageView3)

            // Coming from the profile screen, the count is the size of the reviews list held
            // there; otherwise it is the "reviewCount" extra as text.
            if (doctorPageFrom == "Profile") {
                reviewCount.text = "${DoctorProfileActivity.doctorReviewsDetails.size} ${resources.getString(R.string.reviews)}"
            } else {
                reviewCount.text = "$reviewCountValue ${resources.getString(R.string.reviews)}"
            }
        }
    }

    /**
     * Builds the list as server members, then the user, then an "Add a dependent" row. With 2
     * members the size is 4, the user sits at index 2 (size - 2) and the add row at index 3 (size
     * - 1). isMyself becomes "1" because the user row starts selected.
     */
    private fun setDatas(list: List<FamilyMembersData>) {
        familyList = list.toMutableList()
        // The user themself is appended after the family members, preselected
        familyMember = FamilyMembersData()
        familyMember.isselected = true
        val sharedHelper = SharedHelper(this)
        familyMember.name = sharedHelper.userName
        familyList.add(familyMember)
        isMyself = "1"

        // The last entry opens the family members screen
        familyMember = FamilyMembersData()
        familyMember.isselected = false
        familyMember.name = "Add a dependent"
        familyList.add(familyMember)

        patientListRecycler.layoutManager = LinearLayoutManager(this)
        patientListRecycler.adapter =
            FamilyMembersListAdapter(this, familyList) { position ->
                for (i1 in familyList.indices) {
                    if (position == i1) {
                        familyList[i1].isselected = true
                        selectedPatientId = familyList[i1].id.toString()
                    } else {
                        familyList[i1].isselected = false
                    }
                }
                patientListRecycler.adapter?.notifyDataSetChanged()

                // The add row opens ViewMembersActivity and clears the selection, so booking is
                // refused until a patient is chosen again.
                if (position == familyList.size - 1) {
                    selectedPatientId = ""
                    isMyself = "0"
                    val bundle = Bundle()
                    bundle.putString("page_from", "Appointment")
                    val intent = Intent(this, ViewMembersActivity::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)

                } else if (position == familyList.size - 2) {
                    isMyself = "1"
                    selectedPatientId = ""
                } else {
                    isMyself = "0"
                }
            }
    }

    private fun init() {
        // The dialog is dismissed by the familyMembersResponse observer on both the error and the
        // success path.
        dialog.show()
        viewModel = ViewModelProvider(this).get(FamilyDetailsViewModel::class.java)
        viewModel.getFamilyMembers(this)
    }

    private fun initObservers() {
        viewModel.familyMembersResponse.observe(this, Observer {
            fun onChanged(listTrainee: FamilyMemberResponse) {
                // On error the dialog closes and the patient list is not built.
                if (listTrainee.error) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    setDatas(listTrainee.data)
                }
            }

            onChanged(it)
        })

        viewModel.bookingResponse.observe(this, Observer {
            fun onChanged(listTrainee: BookingResponse) {
                // The dialog closes before any branch. An insufficient amount is reported as a
                // toast like an error; only full success shows the success dialog, whose callback
                // opens DashboardActivity as a new task.
                dialog.dismiss()
                if (!listTrainee.error) {
                    if (listTrainee.data.inSufficientAmount) {
                        showToast(this, listTrainee.message)
                    } else {
                        showBookingSuccess(
                            this,
                            getString(R.string.your_booking_has_been_n_successful)
                        ) {
                            openNewTaskActivity(this, DashboardActivity::class.java)
                        }
                    }
                } else {
                    showToast(this, listTrainee.message)
                }
            }

            onChanged(it)
        })
    }

    private fun getIntentValues() {
        val extras = intent.extras
        if (extras != null) {
            // A missing extra yields the text "null" through toString or the string template, not
            // an empty string.
            appointmentDate = extras.getString("appointmentDate").toString()
            reviewCountValue = "${extras.getString("reviewCount")}"
            doctorPageFrom = extras.getString("doctorPageFrom").toString()
            timeSlotName = extras.getString("timeslotName").toString()
            bookingDetails = extras.getString("booking_details").toString()

            doctorDetail = DoctorProfileDetail()
            // Any source other than "DoctorList" takes the doctor from DoctorProfileActivity.
            if (doctorPageFrom == "DoctorList")
                doctorDetail = DoctorSearchActivity.getDoctorDetails()
            else
                doctorDetail = DoctorProfileActivity.doctorDetails
        }
    }

    /**
     * The JSONObject constructor throws JSONException when bookingDetails is not JSON object text.
     */
    @Throws(JSONException::class)
    fun bookingAppointment(view: View) {
        notes = notesEditTxt.text.toString()
        // "0" with an empty id means no member is chosen, or the add row was tapped last; the
        // patient is checked before the phone number.
        if (isMyself == "0" && selectedPatientId.isEmpty()) {
            showToast(this, resources.getString(R.string.select_patient))
        } else if (mobileNumber.text.toString().trim().isEmpty()) {
            showToast(this, resources.getString(R.string.enter_phone_num))
        } else {
            val obj = JSONObject(bookingDetails)
            obj.put("isMyself", isMyself)
            // memberId is added only for a family member booking.
            if (isMyself == "0") {
                obj.put("memberId", selectedPatientId)
            }
            obj.put("note", notes)
            obj.put("member_country_code", countryCodePicker.selectedCountryCode)
            obj.put(
                "member_mobile_num",
                mobileNumber.text.toString()
            )

            // The dialog is closed by the bookingResponse observer.
            dialog.show()
            viewModel.newBookingRequest(this, obj)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the members screen the list is fetched again; setDatas then rebuilds it
        // with the user preselected and sets isMyself back to "1".
        if (resultCode == RESULT_OK && requestCode == Constants.RequestCode.REFRESHCODE) {
            selectedPatientId = ""
            isMyself = "0"
            dialog.show()
            viewModel.getFamilyMembers(this)
        }
    }
}
