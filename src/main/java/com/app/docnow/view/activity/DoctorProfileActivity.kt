/*
 * Shows a doctor's profile screen and books appointments with that doctor. On creation it builds
 * the loading dialog, gets two view models, copies the launch extras into the details view model,
 * wires lists and click handlers, registers observers and then requests the doctor's details for
 * today. The details view model is the store the page shares: handlers write the chosen date, time
 * slot, waiting-list and telehealth flags into it, and the booking payload reads them back.
 * Picking a date reloads the details and clears the slot, and the morning and evening tabs feed
 * stored slot lists into one time-slot adapter. Booking needs a logged-in user and a chosen slot,
 * may pass once through a subscription popup, then opens the review screen. Favourite toggles go
 * through the second view model.
 */
package com.app.docnow.view.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ActivityDoctorProfileBinding
import com.app.docnow.databinding.DialogSignupSubscribeBinding
import com.app.docnow.models.AppoinmentDates
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot
import com.app.docnow.models.dashboard.DoctorProfileDetail
import com.app.docnow.models.dashboard.DoctorReviewDetail
import com.app.docnow.models.dashboard.Insurance
import com.app.docnow.utils.MySpannable
import com.app.docnow.utils.decoration.GridItemDecoration
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.buildDeepLinkAndShare
import com.app.docnow.utils.createCustomLink
import com.app.docnow.utils.currentDate
import com.app.docnow.utils.getDatesBetweenDays
import com.app.docnow.utils.goToMedicalTeam
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.openDialPad
import com.app.docnow.utils.openMap
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.CommentAdapter
import com.app.docnow.view.adapter.InsuranceAdapter
import com.app.docnow.view.adapter.SelectDateAdapter
import com.app.docnow.view.adapter.SelectTimeSlotAdapter
import com.app.docnow.view.adapter.SimilarDoctorAdapter
import com.app.docnow.viewmodel.DoctorDetailsViewModel
import com.app.docnow.viewmodel.UrgentCareViewModel

import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

class DoctorProfileActivity : BaseActivity() {

    /**
     * Local mirror of viewModel.waitingList: false pairs with "0" and the off icon, true with "1"
     * and the on icon, and it starts false.
     */
    private var waitingStatus = false

    internal lateinit var binding: ActivityDoctorProfileBinding
    internal lateinit var viewModel: DoctorDetailsViewModel
    internal lateinit var dialog: Dialog
    lateinit var selectTimeSlotAdapter: SelectTimeSlotAdapter
    lateinit var favViewModel: UrgentCareViewModel
    internal lateinit var selectDateAdapter: SelectDateAdapter
    lateinit var commentAdapter: CommentAdapter
    lateinit var insuranceAdapter: InsuranceAdapter
    lateinit var similarDoctorAdapter: SimilarDoctorAdapter

    /**
     * 1 means the doctor is in the user's medical team and any other value means not; onFavClicked
     * reads it to choose between unfavourite and favourite, and the favourite observers set it
     * only after a successful response.
     */
    internal var favStatus: Int = 0
    /**
     * Only the value 1 makes bookingAppointment consider showing the subscription popup.
     */
    var docNowPlusEnabled: Int = 0
    /**
     * Cleared the first time the subscription popup is chosen, so for one instance of this screen
     * the popup appears at most once and later taps go straight to the review screen.
     */
    var isFirstTime: Boolean = true
    var isShowMore: Boolean = false
    /**
     * Passed to the time-slot adapter with every list; while it is false a booking tap does
     * nothing, neither a toast nor navigation.
     */
    internal var timeSlotSelectable: Boolean = false


    /**
     * These lateinit properties live on the companion, so one value is shared by every instance of
     * the screen, and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var doctorReviewsDetails: List<DoctorReviewDetail>
        lateinit var insurancesList: List<Insurance>
        lateinit var doctorDetails: DoctorProfileDetail

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and keeps the binding, though most of this class still looks up
        // views with findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_profile)

        init()
    }

    /**
     * The order matters: the dialog must exist before requestApi shows it, the view models must
     * exist before getIntentValues writes into them, and the intent values must be stored before
     * initAdapter hands categoryIDsimilar and suggestedHeader to the similar-doctor adapter's
     * constructor.
     */
    private fun init(){
        dialog = showLoadingDialog(this)
        //to get view model instance
        viewModel()

        //to get intent values
        getIntentValues()

        //method to set up recycler view
        initAdapter()

        //onclick listeners present in this page
        listener()

        //livedata observers
        setObservers()

        //api for get doctor details
        requestApi(currentDate())
    }
    /**
     * Scrolls only vertically, to the target's top measured in the scroll view's own content
     * coordinates, so a view nested several layouts deep still lands at its real position.
     */
    private fun scrollToView(
        scrollViewParent: NestedScrollView,
        view: View
    ) {

        // Get deepChild Offset
        val childOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)

        // Scroll to child.
        scrollViewParent.smoothScrollTo(0, childOffset.y)
    }
    /**
     * Walks up from child, adding its left and top at each level until the parent is mainParent.
     * Example: a view at top 40 inside a layout at top 300 that sits directly in the scroll view
     * gives y = 40 + 300 = 340. The view must be a descendant of mainParent, or the walk reaches a
     * parent that is not a ViewGroup and the cast fails.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {

        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }


    /**
     * Without extras nothing is stored and the view model keeps its defaults. For a missing key
     * getString returns null, and toString on that null gives the text "null", which is what gets
     * stored.
     */
    private fun getIntentValues(){
        //get intent values
        val extras = intent.extras

        //check extra is not null
        if (extras != null){
            val doctorsId: String? = extras.getString("doctorsId")
            viewModel.doctorsId = doctorsId.toString()

            val categoryId: String? = extras.getString("categoryId")
            viewModel.categoryIDsimilar = categoryId.toString()


            val name: String? = extras.getString("name")
            viewModel.suggestedHeader = name.toString()

            val suggested = findViewById<TextView>(R.id.suggestedHeader)
            // The header reads as the suggested string, the name and the doctors string joined by
            // single spaces; a missing name shows as "null".
            suggested.text = resources.getString(R.string.suggested) +" "+ name +" "+ resources.getString(R.string.doctors)

        }

    }

    /**
     * Shows the loading dialog, then passes the date and the location saved in SharedHelper to the
     * details request. The date is currentDate() on start, or the date adapter's value as text
     * after a pick.
     */
    private fun requestApi(date: String){
        dialog.show()
        val latitude = SharedHelper(this).latitude
        val longitude = SharedHelper(this).longitude
        viewModel.doctorDetailsRequest(this, date, latitude, longitude)
    }

    /**
     * Both are activity-scoped, so the same instances come back after a configuration change and
     * the stored selections survive it.
     */
    private fun viewModel(){
        viewModel = ViewModelProvider(this)[DoctorDetailsViewModel::class.java]
        favViewModel = ViewModelProvider(this)[UrgentCareViewModel::class.java]
    }

    //live data observers
    private fun setObservers(){

        viewModel.doctorDetailsResponse.observe(this, DoctorProfileObserver(this))
        viewModel.bookingResponse.observe(this, BookingResponseObserver(this))

        // A successful add sets the flag, refreshes the label and then moves on to the medical
        // team screen, while an error only shows the server message.
        favViewModel.favouriteResponse.observe(this) { apiResponse ->
            if (apiResponse.error) {
                this.showToast(apiResponse.message)
            } else {
                favStatus = 1
                setFavStatus()
                goToMedicalTeam(this)
            }
        }

        // A successful removal keeps the user on this page and only switches the label back.
        favViewModel.unFavouriteResponse.observe(this) { apiResponse ->
            if (apiResponse.error) {
                this.showToast(apiResponse.message)
            } else {
                favStatus = 0
                setFavStatus()
            }
        }

    }

    private fun getInsuranceName(insuranceList:String):JSONArray{
        return JSONArray(insuranceList)

    }

    //set fav status
    internal fun setFavStatus() {
        if (favStatus == 1) {
            val fav = findViewById<TextView>(R.id.fav)
            fav.text = resources.getString(R.string.medical_team_added)
        } else {
            val fav = findViewById<TextView>(R.id.fav)
            fav.text = resources.getString(R.string.add_to_medical_team)
        }
    }

    private fun listener(){

        // The call layout and the call icon both dial the same viewModel.phoneNumber.
        val calllayout = findViewById<View>(R.id.callButton)
        calllayout.setOnClickListener { this.openDialPad(viewModel.phoneNumber) }

        val callImg = findViewById<ImageView>(R.id.callImg)
        callImg.setOnClickListener { this.openDialPad(viewModel.phoneNumber) }

        val switch = findViewById<ImageView>(R.id.switch_button)
        switch.setOnClickListener {

             // Flips the waiting-list choice that the booking sends and swaps the icon to match.
             if (waitingStatus) {

                waitingStatus = false
                // Stored as the text "0" or "1" because that is how gotoReviewAppointment puts it
                // into the booking body.
                viewModel.waitingList = "0"

                 findViewById<ImageView>(R.id.switch_button).setImageDrawable(resources.getDrawable(R.drawable.waiting_off_icon))

            } else {

                waitingStatus = true
                viewModel.waitingList = "1"

                 findViewById<ImageView>(R.id.switch_button).setImageDrawable(resources.getDrawable(R.drawable.waiting_on))
            }

        }
        val shareIcon = findViewById<ImageView>(R.id.shareIcon)
        shareIcon.setOnClickListener {
            // The link is built from doctorsId and categoryID, a field separate from the
            // categoryIDsimilar set from the intent.
            val customLink: Uri = createCustomLink(
                "doctor",
                viewModel.doctorsId,viewModel.categoryID
            )
            this.buildDeepLinkAndShare(
                "doctor",
                customLink
            )
        }
    }

    /**
     * Both tabs go through here, so the adapter always gets the current selectable flag with the
     * new list.
     */
    internal fun assignSlot(availableMorningTimeslots: List<DoctorAvailableMorningTimeslot>, booleanSelectable: Boolean) {
        selectTimeSlotAdapter.setList(availableMorningTimeslots,booleanSelectable)

    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    fun onMessagePressed(view: View) {
        val i = Intent(this, ChatActivity::class.java)
        // toInt throws NumberFormatException if doctorsId is not numeric, for example the text
        // "null" stored when the extra was missing.
        i.putExtra("doctorsId", viewModel.doctorsId.toInt())
        i.putExtra("doctorImage", viewModel.doctorImage)
        i.putExtra("doctorsName", viewModel.doctorName)
        startActivity(i)
    }

    /**
     * Highlights the morning card in the accent color and swaps the text colors of both tabs. If
     * the morning list is null the adapter keeps whatever slots it showed before.
     */
    fun morningSlot(view: View) {
        findViewById<CardView>(R.id.cardView11).setCardBackgroundColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.colorAccent))

        findViewById<CardView>(R.id.cardView12).setCardBackgroundColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.white))

        findViewById<TextView>(R.id.textView66).setTextColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.header_text))

         findViewById<TextView>(R.id.textView65).setTextColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.white))

        viewModel.doctorAvailableMorningTimeSlots?.let { assignSlot(it,timeSlotSelectable) }
    }

    /**
     * Mirror of morningSlot: the evening card gets the accent color and the evening list is loaded
     * when it is not null.
     */
    fun eveningSlot(view: View) {
        findViewById<CardView>(R.id.cardView11).setCardBackgroundColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.white))

        findViewById<CardView>(R.id.cardView12).setCardBackgroundColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.colorAccent))

        findViewById<TextView>(R.id.textView66).setTextColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.white))

        findViewById<TextView>(R.id.textView65).setTextColor(
            ContextCompat.getColorStateList(this, com.app.docnow.R.color.header_text))

        viewModel.doctorAvailableEveningTimeSlots?.let { assignSlot(it,timeSlotSelectable) }

    }

    /**
     * The slot id "0" means nothing picked; it is the start value and is set again on every date
     * change. Example: logged in, slots selectable, slot "12", no plus membership and doctor flag
     * 1 gives the popup on the first tap and the review screen on the second. The loading dialog
     * is dismissed right after being shown in both branches.
     */
    fun bookingAppointment(view: View) {

        if (SharedHelper(this).login == "1") {
            if(timeSlotSelectable) {
                if (viewModel.timeSlot != "0") {
                    dialog.show()
                    if (!SharedHelper(this).plusEnabled && docNowPlusEnabled == 1 && isFirstTime) {
                        isFirstTime = false
                        dialog.dismiss()
                        gotoSubscribePopup()
                    } else {
                        dialog.dismiss()
                        gotoReviewAppointment()
                    }
                } else {
                    this.showToast("Please choose timeslot")
                }
            }
        } else {
            showLoginDialog(this)
        }
    }

    private fun initAdapter(){
        // The date strip covers today up to the same time 30 days later.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 30)
        val toDate = calendar.time //additional 30 days from today


        /*comments*/
        val commentsList = findViewById<RecyclerView>(R.id.commentsList)
        commentsList.layoutManager = LinearLayoutManager(this)
        commentAdapter = CommentAdapter(this)
        commentsList.adapter = commentAdapter

        /*insurance taken*/
        val insuranceList = findViewById<RecyclerView>(R.id.insuranceList)
        insuranceList.layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.insuranceList).addItemDecoration(GridItemDecoration(10, 2))
        insuranceAdapter = InsuranceAdapter(this)
        insuranceList.adapter = insuranceAdapter

        /*select date adapter*/
        val datesList = findViewById<RecyclerView>(R.id.dateSelectorView)
        datesList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val listOfDates: List<AppoinmentDates> = getDatesBetweenDays(Date(), toDate)
        // Picking a date stores it, forgets the slot picked before and reloads the doctor details
        // for that day.
        selectDateAdapter = SelectDateAdapter(this, listOfDates) {
            viewModel.selectedDate = it.toString()
            // Clearing the slot forces a new pick for the new day, because bookingAppointment
            // treats "0" as no slot.
            viewModel.timeSlot = "0"
            requestApi(it.toString())
        }
        datesList.adapter = selectDateAdapter

        /*similar doctor*/
        val similarDoctor = findViewById<RecyclerView>(R.id.similarDoctor)
        similarDoctor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter receives the category and header as values at construction, so they must
        // already be set by getIntentValues.
        similarDoctorAdapter = SimilarDoctorAdapter(this,this,viewModel.categoryIDsimilar,viewModel.suggestedHeader)
        similarDoctor.adapter = similarDoctorAdapter

        /*time slot*/
        val timeslotSelector = findViewById<RecyclerView>(R.id.timeSlotSelector)
        timeslotSelector.layoutManager = GridLayoutManager(this, 4)
        // The cast holds for evening slots too, because assignSlot only accepts lists of
        // DoctorAvailableMorningTimeslot.
        selectTimeSlotAdapter = SelectTimeSlotAdapter(this) {
            viewModel.timeSlot = (it as DoctorAvailableMorningTimeslot).timeslotId.toString()
            viewModel.timeSlotName = it.timeslotName.toString()
        }
        timeslotSelector.adapter = selectTimeSlotAdapter

    }

    /**
     * Only the doctor id is passed; the reviews screen gets nothing else from here.
     */
    fun viewMoreComment(view: View) {
        val bundle = Bundle()
        bundle.putString("doctorsId", viewModel.doctorsId)
        openActivityWithBundle(MoreReviewActivity::class.java, bundle)
    }

    fun viewMoreInsurance(view: View) {
        openActivity(MoreInsuranceActivity::class.java)
    }

    /**
     * Sends {"id": doctorsId, "type": "doctor"} to unfavourite when favStatus is 1 and to
     * favourite otherwise; the label changes only when the matching observer sees a successful
     * response.
     */
    fun onFavClicked(view: View) {
        val body = JSONObject()
        body.put("id", viewModel.doctorsId)
        body.put("type", "doctor")

        if (favStatus == 1) {
            favViewModel.unFavourite(this, body)
        } else {
            favViewModel.favourite(this, body)
        }
    }

    /**
     * Toggles viewModel.teleHealth between 1 and 0, which is sent as isTelemateBooking. Turning it
     * off only hides the tick, while turning it on also shows a confirmation dialog.
     */
    fun onTeleHealthBookingClicked(view: View) {

        if (viewModel.teleHealth == 1) {
            viewModel.teleHealth = 0
            findViewById<ImageView>(R.id.teleHealthTickIcon).visibility = View.GONE
        } else {
            viewModel.teleHealth = 1
            findViewById<ImageView>(R.id.teleHealthTickIcon).visibility = View.VISIBLE
            AlertDialog.Builder(this)
                .setTitle("Success")
                .setMessage("Telehealth Booking Enabled")
                .setPositiveButton("OK", TeleHealthDismissListener)
                .setIcon(android.R.drawable.ic_dialog_info)
                .show()
        }

    }

    /**
     * Jumps to the timings section, textView81, inside the page's nested scroll view.
     */
    fun onTimingsClicked(view: View) {
        scrollToView(
           findViewById(R.id.nestedScrollView),findViewById(R.id.textView81)
        )

    }

    fun onAddressClicked(view: View) {
        // Opens a map at the doctor's coordinates held in the view model.
        this.openMap(viewModel.doclat, viewModel.doclng)
    }

    /**
     * This local dialog shadows the loading dialog field. It is not cancelable, so back and
     * outside taps leave it open and it closes only through its buttons or close icon. "Book
     * appointment" continues to the review screen, while "sign up" opens the purchase screen with
     * paymentType "docnowPlus" and no booking.
     */
    private fun gotoSubscribePopup() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogBinding: DialogSignupSubscribeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_signup_subscribe, null, false
        )
        dialog.setContentView(dialogBinding.root)
        dialog.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.CENTER)
            it.attributes.windowAnimations = R.style.DialogAnimation
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog.setOnCancelListener {
            this.finish()
        }
        dialog.show()


        dialogBinding.messageTxt.text = getString(R.string.not_subscribe_member_docNowPlus)

        dialogBinding.bookAppointmentBttn.visibility = View.VISIBLE

        dialogBinding.closeIcon.setOnClickListener(DismissDialogClickListener(dialog))

        dialogBinding.bookAppointmentBttn.setOnClickListener {
            dialog.dismiss()
            gotoReviewAppointment()
        }
        dialogBinding.signupBttn.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putString("paymentType", "docnowPlus")
            openActivity(BuyDirectPayActivity::class.java, bundle)
        }
    }

    /**
     * Saves the full text in the view's tag the first time, so each later expand or collapse can
     * restore it. The listener waits for layout because tv.layout and lineCount are only valid
     * then.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                // Removing the listener first makes the trimming run once for each call, not on
                // every later layout pass.
                obs.removeGlobalOnLayoutListener(this)
                val text: String
                val lineEndIndex: Int
                // maxLine 0 keeps only the first line, with room made for the link text.
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            Html.fromHtml(tv.text.toString()),
                            tv,
                            maxLine,
                            expandText, viewMore
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {

                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText

                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            Html.fromHtml(tv.text.toString()),
                            tv,
                            maxLine,
                            expandText, viewMore
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                } else {

                    // Covers negative maxLine, as in the show-less call, and text shorter than
                    // maxLine lines: the whole text is kept and the link is appended.
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            Html.fromHtml(tv.text.toString()),
                            tv,
                            lineEndIndex,
                            expandText, viewMore
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                }
            }
        })

    }

    /**
     * Makes the first occurrence of spanableText clickable and leaves the text plain if it is
     * absent. A view-more click restores the full text and re-runs with -1 and a show-less link,
     * and a show-less click restores it and collapses to 5 lines with a show-more link, so the two
     * alternate.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView,
        maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {
            ssb.setSpan(object : MySpannable(false) {
                    override fun onClick(widget: View) {

                        if (viewMore) {
                            // Setting the view's own layout params again makes it request a new
                            // layout, which fires the listener that the makeTextViewResizable call
                            // below adds.
                            tv.layoutParams = tv.layoutParams
                            tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                            tv.invalidate()
                            makeTextViewResizable(tv, -1, " ${resources.getString(R.string.show_less)}", false)
                        } else {
                            tv.layoutParams = tv.layoutParams
                            tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                            tv.invalidate()
                            makeTextViewResizable(tv, 5, " ${resources.getString(R.string.show_more)}", true)

                        }

                    }
                }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0
            )
        }

        return ssb

    }

    private fun gotoReviewAppointment() {
        // bookingDate is filled with currentDate(), while the date the user picked travels
        // separately as appointmentDate in the bundle.
        val body = JSONObject()
        body.put("bookingType", "android")
        body.put("timeslotId", viewModel.timeSlot)
        body.put("bookingDate", currentDate())
        body.put("waitingList", viewModel.waitingList)
        body.put("isTelemateBooking", viewModel.teleHealth)
        body.put("categoryId", viewModel.categoryID)
        body.put("doctorsId", viewModel.doctorsId)

        val bundle = Bundle()
        bundle.putString("doctorPageFrom","Profile")
        bundle.putString("booking_details", body.toString())
        bundle.putString("timeslotName", viewModel.timeSlotName)
        bundle.putString("appointmentDate", viewModel.selectedDate)
        openActivity(AppointmentReviewActivity::class.java,bundle)
    }

}
