/*
 * Holds the app's shared string and integer keys in nested objects: call states and event names,
 * notification channels, actions and extras, intent extras, request and permission codes, socket
 * fields and API field names. Nearly every member is a compile-time const, so its literal is
 * copied into each caller; only the permission arrays and API_KEY are created at runtime. Several
 * objects repeat one literal under different names. Code that writes a value through one constant
 * and reads it through another still matches, so changing only one such literal breaks that match.
 */
package com.app.docnow.utils

import android.Manifest

object Constants {

    /**
     * Compared as plain strings; ACCEPT_CALL and ENDCALL carry the same literals as
     * EventBusKeys.ACCEPT_CALL and EventBusKeys.END_CALL, so a constant from either object matches
     * the other.
     */
    object ChatTypes{
        const val INCOMING_CALL = "incoming"
        const val OUTGOING_CALL = "outgoing"
        const val VIDEO_CALL = "video"
        /**
         * The name says voice but the literal is "audio", so any string compared against it must
         * be "audio".
         */
        const val VOICE_CALL = "audio"
        const val ACCEPT_CALL = "acceptcall"
        const val ENDCALL = "endcall"
    }

    /**
     * REJECT_CALL is the only literal here with a capital letter, and string equality is
     * case-sensitive, so "rejectcall" would not match it.
     */
    object EventBusKeys{
        const val ACCEPT_CALL = "acceptcall"
        const val REJECT_CALL = "rejectCall"
        const val END_CALL = "endcall"
        const val HANGUP_CALL = "hangupcall"
        const val DOCTOR_ACCEPTED_CALL = "doctoracceptcall"
        const val DOCTOR_REJECTED_CALL = "doctorrejectcall"
    }

    /**
     * Each channel uses the same string for its ID and its display name.
     */
    object NotificationIds{
        const val INCOMING_CALL_CHANNEL_ID = "IncomingCall"
        const val INCOMING_CALL_CHANNEL_NAME = "IncomingCall"
        /**
         * Android replaces a posted notification that shares its ID, so each call notification
         * posted with this ID takes the place of the previous one.
         */
        const val CALL_NOTIFICATION_ID = 1

        /**
         * A channel ID separate from INCOMING_CALL_CHANNEL_ID; Android keeps a channel's settings
         * once it is first created, so two IDs let the two channels hold different settings.
         */
        const val INCOMING_CALL_CHANNEL_ID_NOSOUND = "IncomingCallVideo"
        const val INCOMING_CALL_CHANNEL_NAME_NOSOUND = "IncomingCallVideo"

        const val HANGUP_CALL_CHANNEL_ID = "HangupCall"
        const val HANGUP_CALL_CHANNEL_NAME = "HangupCall"
    }

    /**
     * These action strings contain spaces and capitals ("End Call", "Hang Up"), so comparisons
     * must match them exactly; CALLDIVERTION has the same literal as
     * NotificationIntentValues.CALLDIVERTION.
     */
    object NotificationActions{
        const val ACCEPT_CALL = "Accept"
        const val REJECT_CALL = "Reject"
        const val END_CALL = "End Call"
        const val HANGUP_CALL = "Hang Up"
        const val CALLDIVERTION = "CallDivertion"
    }

    /**
     * IMAGE ("docImage") is the same literal as IntentKeys.DOCTORSIMAGE, and within one Bundle a
     * second put under an equal key overwrites the first.
     */
    object NotificationIntentValues{
        const val CALL_FROM = "incomingOutgoing"
        const val FROM_ID = "fromid"
        const val TO_ID = "toid"
        const val ID = "id"
        const val NAME = "docName"
        const val IMAGE = "docImage"
        const val CALL_TYPE = "voiceVideo"
        const val CHANNEL_ID = "channelid"
        const val CALLDIVERTION = "CallDivertion"
    }


    /**
     * A mutable var, not a const, so it is read at runtime and any assignment changes the value
     * every later reader sees.
     */
    var API_KEY = "YOUR_API_KEY"

    /**
     * DATA equals IntentKeys.DATA, and DOCTOR_ID ("doctorsId") equals IntentKeys.DOCTORSID, so
     * constants from both objects reach the same extra for those keys.
     */
    object IntentKey{
        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        const val PRIVACY_POLICY = "privacypolicy"
        const val HOSPITAL_CARE_RESPONSE = "hospitalCareResponse"
        const val URGENT_CARE_RESPONSE = "urgentCareResponse"
        const val ABOUT_US = "aboutus"
        const val DATA = "data"
        const val GENDER = "gender"
        const val COUNTRYCODE = "countryCode"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val HOSPITAL_INFO = "hospital_info"
        const val EMAIL = "email"
        const val MOBILENUMBER = "mobileNumber"
        const val IMAGE = "image"
        const val BANNERNAME = "bannerName"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val SCREEN_TYPE = "screenType"
        const val NEWUSER = "newUser"
        const val SOCIAL_ID = "social_id"
        const val LOGIN_TYPE = "loginType"
        const val VERIFIED = "verify"
        const val DESCRIPTION = "description"
        const val TITLE = "title"
        const val HOSPITAL_ID = "hospital_id"
        const val DOCTOR_ID = "doctorsId"
        const val ISTELEHEALTHBOOKING = "isTelehealthBooking"
        const val CATEGORY_ID = "categoryId"
        const val AVAILABLEAMOUNT = "availableamount"
        const val SEARCH_NAME = "searchname"
        const val AREA_NAME = "areaaddress"
        const val NAME = "name"
        const val URGENT_CARE = "urgent_care"
        const val PAGE_FROM = "page_from"
        const val TYPE = "type"
        const val AMOUNT = "amount"
        const val INSURANCENAME = "insuranceName"
        const val SEARCH = "search"
        const val BOOKING_DETAILS = "booking_details"
        const val BLOG_ID = "blog_id"
    }

    /**
     * Codes 105, 107 and 108 do not overlap the 202–208 codes in Permission, so one result handler
     * can tell all of them apart by code alone.
     */
    object RequestCode{
        const val GPS_REQUEST = 105
        const val ADDCARD = 107
        const val REFRESHCODE = 108
    }

    /**
     * All request codes here are distinct, so a permission result can be matched back to its
     * request by code.
     */
    object Permission{
        const val READ_STORAGE_PERMISSIONS = 202
        const val CAMERA_STORAGE_PERMISSIONS = 203
        const val READ_FILE_PERMISSIONS = 204
        const val READ_AUDIO_PERMISSIONS = 205
        const val AUDIO_CALL_PERMISSION = 207
        const val VIDEO_CALL_PERMISSION = 206
        const val LOCATION_PERMISSION = 208

        /**
         * These lists are plain val because const allows only primitives and String; array
         * elements can still be reassigned, which would change them for every user.
         */
        val READ_STORAGE_PERM_LIST = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        val CAMERA_PERM_LIST = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val AUDIO_CALL_PERMISSION_LIST = arrayOf(Manifest.permission.RECORD_AUDIO)
        val VIDEO_CALL_PERMISSION_LIST = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val LOCATION_PERMISSION_PERMISSON_LIST = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * RECIVERID matches ApiKeys.RECIVERID, and LATITUDE and LONGITUDE match the ApiKeys fields of
     * the same names.
     */
    object SocketKey{
        const val BOOKING_DATE = "bookingDate"
        const val SENDERID = "senderID"
        const val RECIVERID = "receiverID"
        const val TYPE = "type"
        const val SPECIALITY_ID = "specialityId"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val TIME = "time"
        const val CONTENT = "content"
        const val CONTENTTYPE = "contentType"
        const val SENDERTYPE = "senderType"
        const val QUESTIONS = "questions"
        const val ID = "id"
    }

    object ApiValues{
        const val ANDROID = "android"
        const val USER = "user"
    }

    object IntentKeys{
        const val DATA = "data"
        const val FRONT_IMAGE = "frontImage"
        const val BACK_IMAGE = "backImage"
        const val PLAN_TYPE = "planType"
        const val SELECTEDTAB = "selectedTab"
        const val SCANNEDDATA = "scannedData"
        const val REVIEW_COUNT = "reviewCount"
        const val TIMESLOTID = "timeslotId"
        const val TIMESLOTNAME = "timeslotName"
        const val TELEHEALTH = "teleHealth"
        const val DOCTORSID = "doctorsId"
        /**
         * Same literal as TIMESLOTNAME, so either constant reads and writes the same extra.
         */
        const val TIME_SLOT_NAME = "timeslotName"
        const val TITLE = "title"
        const val DOCTORSIMAGE = "docImage"
        const val DOCTORNAME = "doctorsName"
        /**
         * "doctorId" differs from DOCTORSID ("doctorsId") by one letter, so the two name different
         * extras.
         */
        const val DOCTORID = "doctorId"
        const val DOCTORIMAGE = "doctorImage"
        const val BOOKINGDATE = "bookingDate"
        const val USERBOOKINGID = "usersBookingId"
        const val BOOKING_ID = "bookingId"
        const val URGENTCARE = "urgentCare"

        const val PAYMENTTYPE = "paymentType"
        const val INSURANCETYPE = "insuranceType"
        const val DIRECTPAY = "directPay"
        const val BOOKINGDATENEW = "bookingDateNew"
        const val RESCHDULEBOOKINGID = "rescheduleBookingId"
        const val DOCNOWPLUS = "docnowPlus"
        const val DOCTOR_PAGE_FROM = "doctorPageFrom"
        const val LOCATION_PAGE_FROM = "locPageFrom"
        const val LOCATORCLICK_TYPE = "LocatorClickType"
        const val PRACTITIONAR = "practitioner"
        const val CLICK_TYPE = "clickType"
        const val APPOINTMENT_DATE = "appointmentDate"
        const val DAYS = "days"
        /**
         * "docNowPlus" differs from DOCNOWPLUS ("docnowPlus") only in case; keys are
         * case-sensitive, so they name different extras.
         */
        const val DOCNOW_PLUS = "docNowPlus"
    }

    /**
     * Several members alias one literal: DOCTORID and DOCTOR_ID are both "doctorsId", and
     * MEMBER_ID and MEMBERID are both "memberId", so either name sends the same field.
     */
    object ApiKeys{
        const val IMAGE = "image"
        const val NAME = "name"
        const val EMAIL = "email"
        const val LONGITUDE = "longitude"
        const val USERNAME = "userName"
        const val COUNTRYCODE = "countryCode"
        const val MOBILENUMBER = "mobileNumber"
        const val SOCIAL_TOKEN = "socialToken"
        const val DEVICENAME = "deviceName"
        const val FCMTOKEN = "fcmToken"
        const val OSTYPE = "osType"
        const val LATITUDE = "latitude"
        const val ROLE = "role"
        /**
         * DOB1 ("DOB") and DOB ("dob") differ only in case, so they are separate fields.
         */
        const val DOB1 = "DOB"
        const val OTP = "OTP"
        const val DOCTORID = "doctorsId"
        const val RESULT = "result"
        const val TYPE = "type"
        const val CATEGORY_ID = "categoryId"
        const val USERLAT = "userLat"
        const val USERLONG = "userLong"
        const val FILTER = "filter"
        const val MYTEAM_CODE = "myTeamCode"
        const val SORT = "sort"
        const val DATE = "date"
        const val USER_CITY = "userCity"
        const val USER_STATE = "userState"
        const val USERBOOKINGID = "usersBookingId"
        const val DOCTOR_ID = "doctorsId"
        const val ISMYSELF = "isMyself"
        const val STATE = "state"
        const val CITY = "city"
        const val GENDER = "gender"
        const val SERVICES = "services"
        const val IS_TEAMMATE_BOOKING = "isTelemateBooking"
        const val DOB = "dob"
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val BLOOD_GROUP = "bloodGroup"
        const val CHANNELNAME = "channelName"
        const val ZIPCODE = "zipcode"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val BOOKING_TYPE = "bookingType"
        const val CALLTYPE = "callType"
        const val TAG = "tag"
        const val COMMENT = "comment"
        const val RATING = "rating"
        const val REVIEW = "review"
        const val CARDID = "cardId"
        const val AMOUNT = "amount"
        const val ID = "id"
        /**
         * "timeslotId" is the same literal as IntentKeys.TIMESLOTID.
         */
        const val TIME_SLOT = "timeslotId"
        const val REASON = "reason"
        const val DOCTORS_NAME = "doctorsName"
        const val VALIDITY = "validity"
        const val STATUS = "status"
        const val DAYS = "days"
        const val AUTHORIZATION = "authorization"
        /**
         * Holds the standard HTTP header name; HTTP compares header names without regard to case,
         * unlike the JSON field keys around it.
         */
        const val CONTENT_TYPE = "Content-Type"
        const val MEMBER_MOBILE_NUM = "member_mobile_num"
        const val MEMBER_COUNTRY_CODE = "member_country_code"
        const val MEMBER_ID = "memberId"
        const val MEMBERID = "memberId"
        const val BOOKING_DATE = "bookingDate"
        const val USERADDRESS = "userAddress"
        const val INSURANCE_CARRIER = "insuranceCarier"
        const val INSURANCE_TYPE = "insuranceType"
        const val INSURANCE_IMAGE_1 = "insuranceImage1"
        const val INSURANCE_IMAGE_2 = "insuranceImage2"
        const val RECIVERID = "receiverID"
        const val BOOKING_ID = "bookingId"
        const val NOTES = "note"
        const val PLAN = "plan"
        const val SOURCE = "source"
        const val FROM = "from"
        const val TO = "to"
        const val BOOKING_STATUS = "bookingStatus"
        const val NORMAL_DOCTOR = "normalDoctors"
        const val PAGE = "page"
        const val PAYED_DOCTORS = "payedDoctors"
        const val TELE_HEALTH = "teleHealth"
        const val USER = "user"
        const val WAITING_LIST = "waitingList"
    }
}
