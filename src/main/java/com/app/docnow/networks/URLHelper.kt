/*
 * Holds the app's server endpoints as compile-time string constants, each made by joining a base
 * from the build with a fixed path. Because every value is a const val, the BuildConfig fields
 * used here must themselves be compile-time constants, and the joined strings are inlined into
 * each caller, so changing a base means rebuilding everything that uses them. Most entries put
 * BASE before a "user/..." path, a few are bare names with no base at all, and the map entries at
 * the end hang off their own separate base.
 */
package com.app.docnow.networks

import com.app.docnow.BuildConfig

object URLHelper {

    /** The app's server, set by the build (pom.xml property docnow.api.base). */
    private const val BASE = BuildConfig.API_BASE
    private const val BASE_URL = BASE+"user/"

    // Chat APis
    const val CHAT_BASEURL = BuildConfig.CHAT_BASE_URL
    /**
     * This is a separate build field from CHAT_BASEURL, so the two chat bases can differ from each
     * other in any build.
     */
    const val CHAT_BASEURL_ONCALL = BuildConfig.CHAT_BASE_URL_ONCALL


    /**
     * No separator is added between the base and the path, so BASE must end with "/". For example,
     * a base of "X/" plus "user/searchAllCategory" gives "X/user/searchAllCategory". Without the
     * slash, the last part of the base runs into "user".
     */
    const val SEARCH_CATEGORY = BASE+"user/searchAllCategory"
    const val SEARCH_CATEGORY_DIRECTPAY = BASE+"user/searchDocnowDirectCategory"
    const val SEARCH_TELEHEALTH_CATEGORY = BASE+"user/searchAllTelehealthCategory"
    const val SEARCH_DOCTOR_BY_NAME = BASE+"user/searchDoctorsByName"
    const val SEARCH_HOSPITALS = BASE+"user/searchHospitals"
    const val SEARCH_CHILDREN_HOSPITALS = BASE + "user/searchChildrenHospitals"
    const val SEARCH_URGENT_CARE_DOCTORS = BASE + "user/searchUrgentCareDoctors"
    const val SEARCH_DOCNOW_PLUS_URGENT_CARE_DOCTORS = BASE + "user/searchPlusUrgentCareDoctors"
    const val LIST_HOSPITAL = BASE+"user/listHospital"
    const val LIST_DOCTORS = BASE+"user/listDoctors"
    const val LIST_DOCTORS_DIRECTPAY = BASE+"user/listDocnowDirectDoctors"
    const val LIST_URGENT_CARE = BASE+"user/listUrgentCare"
    const val LIST_DOCNOWPLUS_CARE = BASE+"user/listPlusUrgentCare"
    const val LIST_CHILDREN_HOSPITAL = BASE+"user/listChildrenHospital"

    const val GET_APP_DETAILS = BASE + "user/getAppDetails"
    const val GET_ALL_CATEGORY = BASE+"user/getAllCategory"
    const val GET_ALL_CATEGORY_DIRECTPAY = BASE+"user/getAllDocnowDirectCategory"
    const val GET_ALL_TELEHEALTH_CATEGORY = BASE+"user/getAllTelehealthCategory"
    const val GET_PROFILE = BASE+"user/getProfile"
    const val GOOGLE_SIGNUP = BASE+"user/googleSignup"
    const val HOME_DASHBOARD = BASE+"user/homedashboard"
    const val DASHBOARD_SEARCH = BASE+"user/dashboardSearch"
    /**
     * This differs from DASHBOARD_SEARCH only by the "v1/" segment. Both stay defined, so the
     * endpoint version a screen calls depends on which constant it uses.
     */
    const val DASHBOARD_SEARCH_NEW = BASE+"user/v1/dashboardSearch"


    const val MY_NOTIFICATION = BASE+"user/myNotifications"
    /**
     * These are plain names with no base added, unlike the URLs around them. They are used exactly
     * as written, so a change must still match the name the other side expects.
     */
    const val REQUEST_ACCEPTED = "request_accepted"
    const val REQUEST_COMPLETED = "request_completed"
    const val RECIVE_MESSAGE = "recievemessage"
    const val SENDMESSAGE = "sendmessage"
    const val ADD_MY_INSURANCE_DETAILS = BASE + "user/addMyInsuranceDetails"
    const val UPDATE_MY_INSURANCE_DETAILS = BASE + "user/updateMyInsuranceDetails"

    const val GET_MY_FAMILY_MEMBERS = BASE + "user/getMyFamilyMembers"
    const val ADD_MY_FAMILY_MEMBERS = BASE + "user/addMyFamilyMembers"
    const val UPDATE_MY_FAMILY_MEMBERS = BASE + "user/updateMyFamilyMembers"
    const val UPDATE_NOTIFICATION= BASE + "user/updateNotification"
    const val CLOSE_BANNER = BASE + "user/closeBanner"
    const val UPDATE_DEVICE_TOKEN= BASE + "user/updateDeviceToken"
    const val ANNOUNCEMENTLIST = BASE + "user/announcementList"
    const val FAVOURITE = BASE + "user/favourite"
    const val REMOVE_FROM_FAVOURITE = BASE + "user/removeFromFavourite"

    const val STRIPE_DOCNOW_PLUS_PAYMENT = BASE + "user/stripeDocnowPlusPayment"
    const val STRIPE_DOCNOW_DIRECT_PAYMENT = BASE + "user/stripeDocnowDirectPayment"
    /**
     * This builds the same string as GET_APP_DETAILS, so either name reaches the same endpoint.
     */
    const val GETAPPDETAILS = BASE + "user/getAppDetails"
    const val GETUSETWALLETDETAILS = BASE + "user/getUserWalletDetails"
    const val ADDBMIHISTORY = BASE + "user/addBMIHistory"
    const val ADDCARD = BASE + "user/addCard"
    const val LISTCARD = BASE + "user/listCard"
    const val DELETECARD = BASE + "user/deleteCard"
    const val STRIPEPAYMENT = BASE + "user/stripeWalletPayment"
    const val CANCEL_BOOKING = BASE + "user/cancelBookings"
    const val LIST_ALL_BLOG = BASE + "user/listAllBlog"
    const val DETAIL_BLOG_VIEW = BASE + "user/detailBlogView"
    const val POST_BLOG_COMMENT = BASE + "user/postBlogComment"
    const val ACCEPTCALL = BASE + "user/acceptCall"
    const val ENDCALL = BASE + "user/endCall"
    const val DOCNOWPLUS_DETAILS = BASE + "user/getDocnowPlusDetails"
    const val CHATDETAILS = BASE + "user/chatDetailList"

    const val VERIFY_LOGIN_AND_REGISTER = BASE + "user/verifyLoginAndRegister"
    const val USER_LOGIN_AND_REGISTER = BASE + "user/loginAndRegister"
    const val UPDATE_USER_IMAGEUPLOAD = BASE + "user/imageUpload"
    const val UPDATE_USER_PROFILE = BASE + "user/updateUserProfileSettings"
    const val UPDATE_PROFILE = BASE + "user/updateProfile"
    const val UPDATE_USER_ADDRESS = BASE + "user/updateUserAddress"
    const val LIST_REVIEWS= BASE + "user/listReviews"
    /**
     * The "v2/" segment is part of the path. Changing or removing it sends requests to a different
     * endpoint on the server.
     */
    const val LIST_DOCTORS_DETAIL_VIEW = BASE + "user/v2/listDoctorDetailView"
    const val GET_HOSPITAL_DETAIL = BASE + "user/getHospitalDetail"
    /**
     * This is a bare name like the ones above, not a URL, so it is not resolved against BASE.
     */
    const val GET_ONLINE = "get_online"
    const val BOOKING_DETAIL = BASE + "user/getDetailBooking"
    /**
     * The "v3/" segment selects that version of the booking endpoint, and the request body must
     * match what that version accepts.
     */
    const val NEW_BOOKING = BASE + "user/v3/newBooking"
    const val MY_BOOKING = BASE + "user/myBookings"
    const val POST_REVIEW = BASE + "user/postReview"
    const val MY_DOCNOW_TEAM = BASE + "user/myDocnowTeam"
    const val UPDATE_TEAM_CODE = BASE + "user/updateMyTeamCode"
    const val INSURANCE_SEARCH = BASE + "user/searchInsuranceV2"
    const val USERLOGIN = BASE+"user/login"
    const val SEND_RANDOM_REQUEST = "sendRandomRequest"

    const val CHECK_GOOGLE_LOGIN = BASE+"user/checkGoogleLogin"
    const val CHECK_FACEBOOK_LOGIN = BASE+"user/checkFacebookLogin"
    const val DOCNOWPLUS_AVAILABILITY = BASE+"user/getDocnowPlusAvailability"
    const val UNSUBSCRIBE_DOCNOW_DIRECT_PAYMENT = BASE+"user/unSubscribeDocnowDirectPayment"
    const val UNSUBSCRIBE_DOCNOW_PLUS_PAYMENT = BASE+"user/unSubscribeDocnowPlusPayment"
    const val DOCNOWPLUS_URGENTCARE_NOTIFY = BASE+"user/docnowPlusUrgentCareNotifyMe"

    /**
     * The map constants below join straight onto this base, so it must end with "/" for paths like
     * "place/..." to attach correctly.
     */
    const val GOOGLE_API_BASE_URL = BuildConfig.GOOGLE_API_BASE_URL
    /**
     * Each map URL ends with "?", so a caller appends only the query, such as "a=1&b=2". Adding
     * another "?" would put it inside the first parameter.
     */
    const val GOOGLE_API_AUTOCOMPLETE_BASE_URL = GOOGLE_API_BASE_URL + "place/autocomplete/json?"
    const val GOOGLE_API_PLACE_DETAILS_BASE_URL = GOOGLE_API_BASE_URL + "place/details/json?"
    const val GOOGLE_API_DIRECTION_BASE_URL = GOOGLE_API_BASE_URL + "directions/json?"
    const val GOOGLE_API_GEOCODE_BASE_URL = GOOGLE_API_BASE_URL + "geocode/json?"
    const val GOOGLE_API_STATIC_MAP_BASE_URL = GOOGLE_API_BASE_URL + "staticmap?"
}
