/*
 * Runs the home dashboard screen. On creation it builds the list adapters, subscribes to the
 * app-details and close-banner replies, and then loads dashboard data. It loads straight away with
 * the stored coordinates, or first asks for a location fix, whose callbacks store coordinates and
 * start the same load. homeDashBoardResposne fills the recent-doctor, speciality, banner and blog
 * adapters and copies subscription and terms values into SharedHelper. profileInit then redraws
 * the drawer header from those stored values. One loading dialog is shown before each request and
 * dismissed by each reply handler, and most public methods taking a View route to other screens,
 * many gated on the stored login flag being "1".
 */
package com.app.docnow.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.docnow.R
import com.app.docnow.databinding.DialogSignupSubscribeBinding
import com.app.docnow.interfaces.DialogCallback
import com.app.docnow.models.dashboard.Blog
import com.app.docnow.models.dashboard.HomeDashBoardResponse
import com.app.docnow.models.dashboard.OnCallQuestions
import com.app.docnow.models.dashboard.RecentlyVisitedDoctor
import com.app.docnow.models.dashboard.TopSpeciality
import com.app.docnow.models.geocode_mode.GeoCodeResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.GetAppVersion
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.LocationClass
import com.app.docnow.utils.SendLocationDataInterface
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.showCommingSoon
import com.app.docnow.utils.showDialog
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.toast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.BannerViewPagerAdapter
import com.app.docnow.view.adapter.HealthBlogAdapter
import com.app.docnow.view.adapter.RecentDoctorAdapter
import com.app.docnow.view.adapter.TopSpecialistAdapter
import com.app.docnow.viewmodel.DashBoardViewModel
import com.app.docnow.viewmodel.MapViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Implements SendLocationDataInterface so that init can register this activity with
 * initLocationInterface(this) and receive onLocationFetched or onLocationFailed after
 * checkLocationStatus runs.
 */
class DashboardActivity : LocationClass(), SendLocationDataInterface {
    /**
     * The four adapters are created in initView, which init runs before any request is sent, so
     * reply handlers can call setList on them.
     */
    private lateinit var topSpecialistAdapter: TopSpecialistAdapter
    private lateinit var recentDoctorAdapter: RecentDoctorAdapter
    private lateinit var bannerAdapter: BannerViewPagerAdapter
    private lateinit var healthBlogAdapter: HealthBlogAdapter
    /**
     * Request codes that onActivityResult matches to tell a location-picker result from an
     * insurance-picker result.
     */
    private val LOCATION_REQUEST_CODE = 202
    private val INSURANCE_REQUEST_CODE = 203

    lateinit var viewModel: DashBoardViewModel
    lateinit var mapViewModel: MapViewModel

    /**
     * Replaced by each successful dashboard load and handed as is to the specialities list screen.
     * It stays null until the first load succeeds.
     */
    private var topSpecialityResponse: ArrayList<TopSpeciality>? = null
    private var oncallQuestions: ArrayList<OnCallQuestions>? = null
    /**
     * Indexed by the click position from RecentDoctorAdapter, so it must hold the same list the
     * adapter was last given; homeDashBoardResposne sets both from one reply.
     */
    private var recentlyVisitedDoctors: List<RecentlyVisitedDoctor>? = null
    /**
     * Filled from the insurance picker result. An empty value means onSearchDashboard adds no
     * insurance extra to the search bundle.
     */
    var insuranceName = ""
    /**
     * Loading dialog created first in init. requestApi, onActivityResult and onClosePackageClicked
     * show it, and every reply handler dismisses it.
     */
    private lateinit var dialog: Dialog
    /**
     * Becomes "1" once the server demands an update, after which every onResume shows the blocking
     * dialog again, including on return from the store.
     */
    var forceToUpdateEnable = "0"
    /**
     * Created on first use, once the activity can serve as a context.
     */
    private val sharedHelper: SharedHelper by lazy {
        SharedHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        // init must come first because it assigns viewModel, which updateDeviceToken uses; the
        // reverse order would read an uninitialised lateinit.
        init()
        updateDeviceToken()
    }

    private fun updateDeviceToken() {
        viewModel.updateDevideToken(this)
    }

    /**
     * profileInit runs on every resume, so values changed in other screens, such as the user name
     * or plan flags, appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        if (forceToUpdateEnable == "1") {
            showForceToUpdate()
        }
        profileInit()
    }

    /**
     * Order matters: the dialog and view models must exist before observers are attached, and the
     * adapters before a reply can arrive.
     */
    private fun init() {
        dialog = showLoadingDialog(this)
        viewModel()
        initView()
        setObservers()
        // With a stored location the dashboard loads at once. Otherwise the location callbacks
        // call requestApi once a fix succeeds or fails.
        if (sharedHelper.hasLocation) {
            requestApi()
        } else {
            initLocationInterface(this)
            checkLocationStatus()
        }
        checkGuestLogin()
    }

    /**
     * The guest-login group is visible only while the stored login flag equals "1".
     */
    private fun checkGuestLogin() {
        if (SharedHelper(this).login == "1") {
            findViewById<Group>(R.id.guestLoginGroup).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.guestLoginGroup).visibility = View.GONE
        }
    }

    /**
     * Blocking update prompt with no negative button. Closing it any other way, such as Back,
     * fires the dismiss listener, which also opens the store.
     */
    private fun showForceToUpdate() {
        // Set by the Update button so that the dismiss its own dismiss() call causes does not open
        // the store a second time.
        var storeOpened = false
        AlertDialog.Builder(this).setTitle(resources.getString(R.string.notice))
            .setMessage(resources.getString(R.string.forceto_update_content))
            .setPositiveButton(resources.getString(R.string.update),

                DialogInterface.OnClickListener { di, i ->
                    storeOpened = true
                    di.dismiss()
                    // Tries the store app's market URI first. If no app handles it,
                    // ActivityNotFoundException is caught and the web store page opens in a
                    // browser.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + this@DashboardActivity.packageName)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this@DashboardActivity.packageName)
                            )
                        )
                    }
                })
            .setOnDismissListener(DialogInterface.OnDismissListener() { di ->
                if (storeOpened) return@OnDismissListener
                // Same store-then-browser fallback, reached when the dialog closes without the
                // Update button.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this@DashboardActivity.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this@DashboardActivity.packageName)
                        )
                    )
                }
            })
            .show()
    }

    /**
     * Cancellable update prompt shown through the showDialog helper. Its Update button uses the
     * same store-then-browser fallback as the blocking dialog.
     */
    private fun showToUpdate() {
        showDialog(
            this@DashboardActivity,//context
            resources.getString(R.string.notice),//title text
            resources.getString(R.string.new_update_content),//desc text
            resources.getString(R.string.update),//positive text
            resources.getString(R.string.cancel),//negative text
            object:DialogCallback{
                override fun positiveClickListner() {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + this@DashboardActivity.packageName)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this@DashboardActivity.packageName)
                            )
                        )
                    }
                }

                override fun negativeClickListner() {
                    dialog.dismiss()
                }

            }

        )
    }

    /**
     * Reads everything from stored values on each call. The two label pairs switch on
     * directPayEnabled and plusEnabled, which homeDashBoardResposne writes.
     */
    private fun profileInit() {
        GlideImageLoader.loadImage(
            SharedHelper(this).profileImage,
            findViewById<CircleImageView>(R.id.profilePic)
        )
        findViewById<TextView>(R.id.useName).text = SharedHelper(this).userName
        findViewById<TextView>(R.id.phoneNumber).text = SharedHelper(this).mobileNumber
        findViewById<TextView>(R.id.location).text = SharedHelper(this).selectedLocationName
        if (SharedHelper(this).directPayEnabled) {
            findViewById<TextView>(R.id.eConsultationText).text =
                resources.getText(R.string.showDirectPay)
        } else {
            findViewById<TextView>(R.id.eConsultationText).text =
                resources.getText(R.string.getDirectPay)
        }

        if (SharedHelper(this).plusEnabled) {
            findViewById<TextView>(R.id.buySubscriptionText).text =
                resources.getText(R.string.showdocnowPlus)
            findViewById<TextView>(R.id.viewDocplus).text =
                resources.getText(R.string.viewyourplan)
        } else {
            findViewById<TextView>(R.id.buySubscriptionText).text =
                resources.getText(R.string.getDocnowPlus)
            findViewById<TextView>(R.id.viewDocplus).text =
                resources.getText(R.string.view_all_packages)
        }
        // LOCK_MODE_LOCKED_CLOSED stops swipe gestures from opening the drawer, while the
        // openDrawer and closeDrawer calls in the click handlers still move it.
        findViewById<DrawerLayout>(R.id.drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Sends two requests behind one loading dialog. The app-details reply goes to the observer in
     * setObservers and the dashboard reply to homeDashBoardResposne; whichever arrives first
     * dismisses the dialog.
     */
    private fun requestApi() {
        dialog.show()
        viewModel.getAppDetails(this)
        viewModel.homeDashBoardRequest(this, sharedHelper.latitude, sharedHelper.longitude)
            .observe(
                this
            ) { response ->
                homeDashBoardResposne(response)

            }
    }

    private fun viewModel() {
        // ViewModelProvider(this) scopes both view models to this activity, so they outlive
        // configuration changes such as rotation.
        viewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)

    }

    private fun setObservers() {
        viewModel.getAppDetailsResponse.observe(this, Observer {
            dialog.dismiss()
            Log.e("datas", "setObserversAppDetail: " + it.data)
            // On an app-details error the location label falls back to the choose-location prompt,
            // and no stored values change.
            if (it.error) {
                findViewById<TextView>(R.id.location).text =
                    resources.getString(R.string.choose_location)
            } else {
                // An update prompt appears only when the installed version is lower than the one
                // the server reports. androidForceUpdate "1" chooses the blocking dialog; any
                // other value shows the cancellable one.
                // Compared number by number, so "1.10" is newer than "1.9".
                val installed = GetAppVersion(this@DashboardActivity).split(".").map { n -> n.toIntOrNull() ?: 0 }
                val latest = it.data.androidAppVersion.split(".").map { n -> n.toIntOrNull() ?: 0 }
                // The element-wise differences come from latest minus installed, with missing
                // parts read as 0. For installed "2.3.1" and latest "2.3" they are [0, 0, -1]; the
                // first non-zero is -1, so no prompt. For "2.3" and "3" they are [1, 0], so it
                // prompts.
                if (((0 until maxOf(installed.size, latest.size)).map { i -> latest.getOrElse(i) { 0 } - installed.getOrElse(i) { 0 } }
                        .firstOrNull { d -> d != 0 } ?: 0) > 0) {
                    if (it.data.androidForceUpdate == "1") {
                        forceToUpdateEnable = "1"
                        showForceToUpdate()
                    } else {
                        showToUpdate()
                    }
                }
                // The server's location list is stored on every successful reply, so later
                // initView calls can label the location from it.
                SharedHelper(this@DashboardActivity).locationList =
                    it.data.locations
                // Only when no location name is stored yet does the first server location become
                // the default, with its coordinates saved. This path reads locations[0], so it
                // needs at least one entry.
                if (sharedHelper.selectedLocationName.isEmpty()) {
                    SharedHelper(this@DashboardActivity).latitude = it.data.locations[0].latitude
                    SharedHelper(this@DashboardActivity).longitude = it.data.locations[0].longitude
                    SharedHelper(this@DashboardActivity).selectedLocationName =
                        it.data.locations[0].locationName

                    findViewById<TextView>(R.id.location).text =
                        it.data.locations[0].locationName
                } else {
                    findViewById<TextView>(R.id.location).text =
                        sharedHelper.selectedLocationName
                }
                // The insurance list is stored only when non-empty, so an empty reply keeps
                // whatever list was stored before.
                if (it.data.insuranceType?.size!! > 0) {
                    SharedHelper(this@DashboardActivity).insuranceTypeList =
                        it.data.insuranceType
                }
            }
        })

        // After a successful close-banner call the whole dashboard reloads, so the banner group's
        // visibility follows the new server state.
        viewModel.commonResponseCloseBanner.observe(this, Observer {
            dialog.dismiss()
            if (it.error) {
                it.message.toast(this)
            } else {
                requestApi()
            }
        })
    }

    /**
     * Labels the location from the first stored location. A null stored list leaves the label
     * untouched, and an empty one shows the choose-location prompt.
     */
    private fun initView() {
        val locationList = SharedHelper(this).locationList
        if (locationList != null) {
            if (locationList.size > 0) {
                findViewById<TextView>(R.id.location).text =
                    locationList[0].locationName
            } else {
                findViewById<TextView>(R.id.location).text =
                    resources.getString(R.string.choose_location)
            }
        }


        findViewById<RecyclerView>(R.id.recentDoctorVisit).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The click index points into recentlyVisitedDoctors, the list from the last dashboard
        // load. The profile screen gets the doctor id, verify "1" and an empty name.
        recentDoctorAdapter = RecentDoctorAdapter(this) {
            val bundleFeed = Bundle()
            Log.e("Dashboard", "initView: " + recentlyVisitedDoctors?.get(it)?.doctorsId)

            bundleFeed.putString("doctorsId", "" + recentlyVisitedDoctors?.get(it)?.doctorsId)
            bundleFeed.putString("verify", "1")
            bundleFeed.putString("name", "")
            openActivityWithBundle(this, DoctorProfileActivity::class.java, bundleFeed)
        }
        findViewById<RecyclerView>(R.id.recentDoctorVisit).adapter = recentDoctorAdapter

        // Specialities and recent doctors scroll horizontally, and the blog list scrolls
        // vertically.
        findViewById<RecyclerView>(R.id.topSpeciality).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        topSpecialistAdapter = TopSpecialistAdapter(this) {

        }
        findViewById<RecyclerView>(R.id.topSpeciality).adapter = topSpecialistAdapter

        findViewById<RecyclerView>(R.id.healthBlog).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        healthBlogAdapter = HealthBlogAdapter(this)
        findViewById<RecyclerView>(R.id.healthBlog).adapter = healthBlogAdapter
        // The dots indicator is bound to the same ViewPager that shows the banner adapter, so its
        // dots track the banner pages.
        bannerAdapter = BannerViewPagerAdapter(this)
        findViewById<ViewPager>(R.id.viewPager2).adapter = bannerAdapter
        findViewById<DotsIndicator>(R.id.dots_indicator).setViewPager(findViewById<ViewPager>(R.id.viewPager2))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val areaAddress = java.lang.String.valueOf(data?.getStringExtra("areaaddress"))
                val selectedLatitude = java.lang.String.valueOf(data?.getStringExtra("latitude"))
                val selectedLongitude = java.lang.String.valueOf(data?.getStringExtra("longitude"))
                // The chosen address fills both location labels and is saved with its coordinates,
                // so later loads and profileInit use it.
                findViewById<TextView>(R.id.location).text = areaAddress
                findViewById<TextView>(R.id.nearMe_txt).text = areaAddress
                SharedHelper(this).latitude = selectedLatitude
                SharedHelper(this).longitude = selectedLongitude
                SharedHelper(this).selectedLocationName = areaAddress
                // Only the dashboard is reloaded with the new coordinates; app details are not
                // requested again here.
                dialog.show()
                viewModel.homeDashBoardRequest(
                    this,
                    selectedLatitude,
                    selectedLongitude
                ).observe(
                    this
                ) { response ->
                    homeDashBoardResposne(response)

                }
            }
        } else if (requestCode == INSURANCE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Kept in insuranceName so that the next onSearchDashboard call passes it to the
                // search screen.
                insuranceName = java.lang.String.valueOf(data?.getStringExtra("insuranceName"))
                findViewById<TextView>(R.id.insuranceTxt).text = insuranceName
            }
        }
    }


    fun onLocationClicked(view: View) {
        val locationIntent = Intent(this, ChooseLocationActivity::class.java)
        // The result comes back to onActivityResult under LOCATION_REQUEST_CODE.
        startActivityForResult(locationIntent, LOCATION_REQUEST_CODE)
    }

    fun onselectInsuranceClicked(view: View) {
        val insuranceIntent = Intent(this, SelectInsuranceActivity::class.java)
        startActivityForResult(insuranceIntent, INSURANCE_REQUEST_CODE)
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Practitioner and telehealth entries open the same screen; the isTelehealthBooking flag and
     * clickType string tell the two apart.
     */
    fun onPractitionerClicked(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("isTelehealthBooking", false)
        bundle.putString("clickType", "practitioner")
        openActivity(
            this,
            FindPractitionerActivity::class.java,
            bundle
        )
    }

    fun onTeleHealthClicked(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("isTelehealthBooking", true)
        bundle.putString("clickType", "teleHealth")
        openActivity(
            this,
            FindPractitionerActivity::class.java,
            bundle
        )
    }

    fun onDocNowDirectClicked(view: View) {
        showCommingSoon(this)
    }

    /**
     * Urgent-care and plus locators share SearchUrgentCareActivity, told apart by the
     * LocatorClickType extra.
     */
    fun onUrgentLocatorClicked(view: View) {
        var bundle = Bundle()
        bundle.putString("LocatorClickType", "urgentCare")
        openActivity(
            this,
            SearchUrgentCareActivity::class.java,
            bundle
        )

    }

    /**
     * Users without an active plus plan get the subscribe popup instead of the locator.
     */
    fun onDocnowPlusLocatorClicked(view: View) {
        if (SharedHelper(this).plusEnabled) {
            var bundle = Bundle()
            bundle.putString("LocatorClickType", "docNowPlus")
            openActivity(
                this,
                SearchUrgentCareActivity::class.java,
                bundle
            )
        } else {
            gotoSubscribePopup()
        }
    }

    fun onSettingsClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        openActivity(this, SettingsActivity::class.java)
    }

    /**
     * The appointments screen needs the stored login flag "1"; otherwise the login dialog appears.
     */
    fun onAppointmentClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        if (SharedHelper(this).login == "1") {
            openActivity(this, ViewAppointmentsActivity::class.java)
        } else {
            showLoginDialog(this)
        }
    }

    fun onDirectPayClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        showCommingSoon(this)
    }

    /**
     * Logged-in users with plusEnabled go to their pass screen and others to the purchase screen.
     * Both get paymentType "docnowPlus", and guests get the login dialog.
     */
    fun onBuySubscriptionClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        if (SharedHelper(this).login == "1") {
            val bundle = Bundle()
            bundle.putString("paymentType", "docnowPlus")
            if (SharedHelper(this).plusEnabled) {
                openActivity(this, SubscribedUserPassActivity::class.java, bundle)
            } else {
                openActivity(this, BuyDirectPayActivity::class.java, bundle)
            }
        } else {
            showLoginDialog(this)
        }
    }

    fun onViewPageClicked(view: View) {
        if (SharedHelper(this).login == "1") {
            val bundle = Bundle()
            bundle.putString("paymentType", "docnowPlus")
            // Branches on plusEnabled, as the link's text and onBuySubscriptionClicked do.
            if (SharedHelper(this).plusEnabled) {
                openActivity(this, SubscribedUserPassActivity::class.java, bundle)
            } else {
                openActivity(this, BuyDirectPayActivity::class.java, bundle)
            }
        } else {
            showLoginDialog(this)
        }
    }

    fun onMyWalletClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
        // Same login gate as the other account screens.
        if (SharedHelper(this).login == "1") {
            openActivity(this, WalletActivity::class.java)
        } else {
            showLoginDialog(this)
        }
    }

    fun onMenuClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
        // bringToFront raises the navigation view above the drawer's other children so it draws on
        // top and receives the touches.
        findViewById<NavigationView>(R.id.navigation).bringToFront()

    }

    fun onInsuranceClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
        openActivity(this, GetInsuranceActivity::class.java)
    }

    fun onHospitalLocatorClicked(view: View) {
        openActivity(this, SearchHospitalActivity::class.java)
    }

    fun onChildHospitalLocatorClicked(view: View) {
        openActivity(this, SearchChildHospitalActivity::class.java)
    }

    fun onBMIClicked(view: View) {
        openActivity(this, BMICalculationActivity::class.java)
    }

    fun onMyDoctorClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
        if (SharedHelper(this).login == "1") {
            openActivity(this, MyDoctorsMenuActivity::class.java)
        } else {
            showLoginDialog(this)
        }
    }

    fun onStressIndexClicked(view: View) {
        showCommingSoon(this)
    }

    fun onNotificationClicked(view: View) {
        if (SharedHelper(this).login == "1") {
            openActivity(this, NotificationActivity::class.java)
        } else {
            showLoginDialog(this)
        }
    }

    fun onAccountClicked(view: View) {
        openActivity(this, MyProfileActivity::class.java)
    }

    fun onChangeAddressClicked(view: View) {
        openActivity(this, ChangeAddressActivity::class.java)
    }

    fun onChangeLanguageClicked(view: View) {
        gotoLanguagePopup()
    }

    fun onMyProfileClicked(view: View) {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        openActivity(this, MyProfileActivity::class.java)
    }

    fun viewMoreBlog(view: View) {
        openActivity(this, BlogActivity::class.java)
    }

    fun onSearchDashboard(view: View) {
        // Only an empty field is rejected; text made of spaces is passed on as the search name.
        if (findViewById<EditText>(R.id.seachdoctor_edtTxt).text.isNullOrEmpty() || findViewById<EditText>(
                R.id.seachdoctor_edtTxt
            ).text.isEmpty()
        ) {
            showToast(this, resources.getString(R.string.enter_doctor))
        } else {
            val bundle = Bundle()
            bundle.putString("searchname", findViewById<EditText>(R.id.seachdoctor_edtTxt).text.toString())
            // The insurance extra is added only after the insurance picker has returned a name.
            if (insuranceName.isNotEmpty()) {
                bundle.putString("insuranceName", insuranceName)
            }
            openActivity(this, DashboardSearchActivity::class.java, bundle)
        }
    }

    fun onDocnowCallClicked(view: View) {
        showCommingSoon(this)
    }

    fun onAboutUsClicked(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        // Opens the about-us address saved from the last dashboard load's terms details.
        browserIntent.data = Uri.parse(sharedHelper.aboutUs)
        startActivity(browserIntent)
    }

    fun onHelpClicked(view: View) {
        val email = "support@helpdesk.example"
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        val uri = Uri.parse("mailto:$email").buildUpon().build()
        val emailIntent =
            Intent(Intent.ACTION_SENDTO, uri)
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    fun onTopSpecialityClicked(view: View) {
        val bundle = Bundle()
        // Passes the speciality list from the last successful load, or null before any load has
        // succeeded.
        bundle.putParcelableArrayList("data", topSpecialityResponse)
        openActivity(this, ListTopSpecialitiesActivity::class.java, bundle)
    }

    /**
     * Every path dismisses the loading dialog, but the screen updates only when error equals the
     * string "false"; any other value leaves the previous content in place.
     */
    private fun homeDashBoardResposne(it: HomeDashBoardResponse) {
        dialog.dismiss()
        if (it.error == "false") {
            recentlyVisitedDoctors = it.data?.recentlyVisitedDoctors
            topSpecialityResponse = it.data?.topSpeciality as ArrayList<TopSpeciality>?
            Log.e("size", "setObservers: " + it.data?.onCallQuestions?.size)
            oncallQuestions = it.data?.onCallQuestions as ArrayList<OnCallQuestions>?
            if ((it.data?.recentlyVisitedDoctors as MutableList<RecentlyVisitedDoctor>).size > 0) {
                findViewById<Group>(R.id.recentDoctorGroup).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.recentDoctorGroup).visibility = View.GONE
            }
            it.data?.recentlyVisitedDoctors?.toMutableList()?.let { list ->
                recentDoctorAdapter.setList(list)
            }
            // A missing speciality or banner list clears its adapter with an empty list.
            topSpecialistAdapter.setList(
                it.data?.topSpeciality?.toMutableList() ?: arrayListOf()
            )
            bannerAdapter.setList(it.data?.bannerImageList?.toMutableList() ?: arrayListOf())
            healthBlogAdapter.setList(it.data?.blogs as MutableList<Blog>)
            // Only the first subscription entry is read. An id of "invalid" turns the matching
            // flag off; any other id turns it on and stores the id with its date. An empty list
            // leaves both stored flags unchanged.
            if (it.data!!.userSubscriptionDetails?.size!! > 0) {
                if (it.data!!.userSubscriptionDetails?.get(0)?.directPayId == "invalid") {
                    SharedHelper(this).directPayEnabled = false
                } else {
                    SharedHelper(this).directPayEnabled = true
                    SharedHelper(this).directMemberId =
                        it.data!!.userSubscriptionDetails?.get(0)?.directPayId
                    SharedHelper(this).directPayDate =
                        it.data!!.userSubscriptionDetails?.get(0)?.directPayDate
                }
                if (it.data!!.userSubscriptionDetails?.get(0)?.plusMemberId == "invalid") {
                    SharedHelper(this).plusEnabled = false
                } else {
                    SharedHelper(this).plusEnabled = true
                    SharedHelper(this).plusMemberId =
                        it.data!!.userSubscriptionDetails?.get(0)?.plusMemberId
                    SharedHelper(this).plusMemberDate =
                        it.data!!.userSubscriptionDetails?.get(0)?.plusMemberDate
                }
            }
            // The banner group shows only when at least one banner image came back; only the
            // list's size is used here.
            if ((it.data?.bannerImageList as MutableList<RecentlyVisitedDoctor>).size > 0) {
                findViewById<Group>(R.id.docnowBannereGroup).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.docnowBannereGroup).visibility = View.GONE
            }
            // Values from the first terms entry are stored for later use, such as aboutUs for
            // onAboutUsClicked.
            sharedHelper.notificationStatus =
                it.data?.getTermsAndConditionDetails?.get(0)?.notificationStatus
            sharedHelper.help = it.data?.getTermsAndConditionDetails?.get(0)?.help
            sharedHelper.terms = it.data?.getTermsAndConditionDetails?.get(0)?.terms
            sharedHelper.privacy = it.data?.getTermsAndConditionDetails?.get(0)?.privacy
            sharedHelper.aboutUs = it.data?.getTermsAndConditionDetails?.get(0)?.aboutus
            // Runs after the plan flags are written so the drawer texts match the reply just
            // processed.
            profileInit()
        }
    }

    fun onClosePackageClicked(view: View) {
        dialog.show()
        // No reply is handled here; the commonResponseCloseBanner observer dismisses the dialog
        // and reloads on success.
        viewModel.closeBanner(this)
    }

    /**
     * Marks the location as known so the next launch skips the location check, and stores the
     * coordinates as text.
     */
    override fun onLocationFetched(location: Location?) {
        sharedHelper.hasLocation = true
        sharedHelper.latitude = location?.latitude.toString()
        sharedHelper.longitude = location?.longitude.toString()
        // Named "current location" until the geocode reply names the city, so that an app-details
        // reply arriving first does not take this for "no location chosen" and replace it.
        sharedHelper.selectedLocationName = resources.getString(R.string.current_location)
        // Builds the reverse-geocoding request from the coordinates. The non-null assertion means
        // a null location throws here.
        val url = mapViewModel.getCombinedString(
            location?.latitude!!,
            location.longitude
        )
        val apiInput = ApiInput()
        apiInput.context = this
        apiInput.url = url
        mapViewModel.getPlaceDetailsFromLatLng(apiInput)
            .observe(this, Observer { model ->
                sharedHelper.selectedLocationName = getCity(model.results)
                findViewById<TextView>(R.id.location).text = sharedHelper.selectedLocationName
            })
        // The dashboard loads right away with the new coordinates, without waiting for the city
        // name.
        requestApi()
    }

    /**
     * Reads only the first geocode result, if there is one. If several components have "locality"
     * as their first type, the last one wins. With no match, the current-location text is used, so
     * the result is never empty.
     */
    private fun getCity(results: List<GeoCodeResponseModel.Result>): String {
        var cityName = ""
        for (component in results.firstOrNull()?.addressComponents.orEmpty()) {
            val sourceName = component.longName
            // Reads types[0], so each address component needs at least one type.
            val sourceType = component.types[0]
            if (sourceName.isNotEmpty() && sourceType == "locality") {
                cityName = sourceName
            }
        }
        if (cityName.isEmpty()) {
            cityName = resources.getString(R.string.current_location)
        }
        return cityName
    }

    /**
     * On failure the coordinates are stored as "0.0" and the dashboard still loads. hasLocation
     * stays false, so the next launch checks the location again.
     */
    override fun onLocationFailed() {
        sharedHelper.hasLocation = false
        sharedHelper.latitude = "0.0"
        sharedHelper.longitude = "0.0"
        findViewById<TextView>(R.id.location).text = resources.getString(R.string.current_location)
        requestApi()
    }


    private fun gotoSubscribePopup() {
        val popupDialog = Dialog(this)
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popupDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back and outside touches cannot cancel this popup, so it closes only through the close
        // icon or the sign-up button.
        popupDialog.setCancelable(false)
        popupDialog.setCanceledOnTouchOutside(false)
        val binding = DataBindingUtil.inflate<DialogSignupSubscribeBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_signup_subscribe, null, false
        )
        popupDialog.setContentView(binding.root)
        val window = popupDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popupDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                finish()
            }
        })
        popupDialog.show()
        // The popup layout is reused here with its appointment button hidden and the message set
        // to the not-subscribed text.
        binding.bookAppointmentBttn.visibility = View.GONE
        binding.messageTxt.setText(getString(R.string.not_subscribe_member))
        binding.closeIcon.setOnClickListener {
            popupDialog.dismiss()
        }
        // Sign-up closes the popup and opens the purchase screen with the same paymentType as
        // onBuySubscriptionClicked.
        binding.signupBttn.setOnClickListener {
            popupDialog.dismiss()
            val bundle = Bundle()
            bundle.putString("paymentType", "docnowPlus")
            openActivity(
                this@DashboardActivity,
                BuyDirectPayActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Each language option stores its code ("en" or "es") before calling setPhoneLanguage. The OK
     * button only closes the sheet and keeps the current language.
     */
    private fun gotoLanguagePopup() {
        val dialog = BottomSheetDialog(this)
        val itemView = layoutInflater.inflate(R.layout.layout_bottom_change_language, null)
        dialog.setContentView(itemView)
        dialog.show()
        val englishTxt = itemView.findViewById<TextView>(R.id.englishTxt)
        val spanishTxt = itemView.findViewById<TextView>(R.id.spanishTxt)
        val okBttn = itemView.findViewById<Button>(R.id.okBttn)
        okBttn.setOnClickListener {
            dialog.dismiss()
        }
        englishTxt.setOnClickListener {
            SharedHelper(this@DashboardActivity).language = "en"
            dialog.dismiss()
            setPhoneLanguage()
        }
        spanishTxt.setOnClickListener {
            SharedHelper(this@DashboardActivity).language = "es"
            dialog.dismiss()
            setPhoneLanguage()
        }
    }
}
