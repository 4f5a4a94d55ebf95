/*
 * Gives typed get and set access to app-wide values kept in the "Cache" preferences file,
 * delegating each call to SharedPreference. Each pair of methods maps one property to a fixed key
 * string. Unset strings read as "", unset booleans as false, and the two list properties go
 * through Gson JSON. Because every instance writes the same file, values set through one
 * SharedHelper are seen by any other, and clearPref wipes them all.
 */
package com.app.docnow.utils.prefhandler;

import android.content.Context;

import com.app.docnow.models.get_app_detail.InsuranceType;
import com.app.docnow.models.get_app_detail.Location;

import java.util.List;

/**
 * Holds no cached values; each getter reads storage at call time.
 */
public class SharedHelper {

    private Context context;
    private SharedPreference sharedPreference;

    /**
     * Unset string keys read as "", never null, so callers test for empty.
     */
    public String getLogin() {
        return sharedPreference.getKey("login");
    }

    public String getEmail() {
        return sharedPreference.getKey("email");
    }

    public void setEmail(String email) {
        sharedPreference.putKey("email", email);
    }

    public void setLogin(String param) {
        sharedPreference.putKey("login", param);
    }

    /**
     * Removes every key in the file, including tokens, language, walk-through and tutorial values,
     * not just the login fields.
     */
    public void clearPref() {
        sharedPreference.clearAll();
    }

    /**
     * Reads false when the key was never stored.
     */
    public Boolean getDirectPayEnabled() {
        return sharedPreference.getBoolean("directPayEnabled");
    }

    /**
     * The value is unboxed to boolean before storing, so passing null throws NullPointerException.
     */
    public void setDirectPayEnabled(Boolean directPayEnabled) {
        sharedPreference.putBoolean("directPayEnabled", directPayEnabled);
    }

    public Boolean getPlusEnabled() {
        return sharedPreference.getBoolean("plusEnabled");
    }

    public void setPlusEnabled(Boolean plusEnabled) {
        sharedPreference.putBoolean("plusEnabled", plusEnabled);
    }

    public String getDirectMemberId() {
        return sharedPreference.getKey("directMemberId");
    }

    public void setDirectMemberId(String directMemberId) {
        sharedPreference.putKey("directMemberId", directMemberId);
    }

    public String getPlusMemberId() {
        return sharedPreference.getKey("plusMemberId");
    }

    public void setPlusMemberId(String plusMemberId) {
        sharedPreference.putKey("plusMemberId", plusMemberId);
    }

    /**
     * Returns null when nothing was stored, because the "" default gives Gson no content.
     */
    public  List<InsuranceType> getInsuranceTypeList() {
        return sharedPreference.getInsuranceTypeList("insuranceType");
    }

    public void setInsuranceTypeList(List<InsuranceType> param) {
        sharedPreference.putInsuranceTypeList("insuranceType", param);
    }

    /**
     * Dates are stored and returned exactly as given; no format is checked or parsed.
     */
    public String getPlusMemberDate() {
        return sharedPreference.getKey("plusMemberDate");
    }

    public void setPlusMemberDate(String plusMemberDate) {
        sharedPreference.putKey("plusMemberDate", plusMemberDate);
    }

    public String getDirectPayDate() {
        return sharedPreference.getKey("directPayDate");
    }

    public void setDirectPayDate(String directPayDate) {
        sharedPreference.putKey("directPayDate", directPayDate);
    }

    public String getWalkThrough() {
        return sharedPreference.getKey("walk_through");
    }

    public void setWalkThrough(String walk_through) {
        sharedPreference.putKey("walk_through", walk_through);
    }

    public String getUserName() {
        return sharedPreference.getKey("user_name");
    }

    public void setUserName(String user_name) {
        sharedPreference.putKey("user_name", user_name);
    }

    public String getToken() {
        return sharedPreference.getKey("token");
    }

    public void setToken(String token) {
        sharedPreference.putKey("token", token);
    }

    /**
     * Follows the same null-on-unset rule as the insurance list. Setting null stores the JSON text
     * null, which also reads back as null.
     */
    public  List<Location> getLocationList() {
        return sharedPreference.getList("locationList");
    }

    public void setLocationList(List<Location> locationList) {
        sharedPreference.putList("locationList", locationList);
    }

    /**
     * fcmToken and firebaseToken are separate keys, so writing one does not update the other.
     */
    public String getFcmToken() {
        return sharedPreference.getKey("fcmToken");
    }

    public void setFcmToken(String fcmToken) {
        sharedPreference.putKey("fcmToken", fcmToken);
    }

    /**
     * Creates its own SharedPreference, but all instances use the same file.
     */
    public SharedHelper(Context context) {
        this.context = context;
        sharedPreference = new SharedPreference(this.context);
    }

    public String getTutorialDone() {
        return sharedPreference.getKey("tutorialDone");
    }

    public void setTutorialDone(String value) {
        sharedPreference.putKey("tutorialDone", value);
    }

    public String getImageFilePath() {
        return sharedPreference.getKey("filePath");
    }

    public void setImageFilePath(String value) {
        sharedPreference.putKey("filePath", value);
    }

    public String getProfileImage() {
        return sharedPreference.getKey("profileImage");
    }

    public void setProfileImage(String value) {
        sharedPreference.putKey("profileImage", value);
    }

    public String getMobileNumber() {
        return sharedPreference.getKey("mobileNumber");
    }

    public void setMobileNumber(String value) {
        sharedPreference.putKey("mobileNumber", value);
    }

    public String getUserImage() {
        return sharedPreference.getKey("userImage");
    }

    public void setUserImage(String value) {
        sharedPreference.putKey("userImage", value);
    }

    public String getUserId() {
        return sharedPreference.getKey("userId");
    }
    public void setUserId(String value) {
        sharedPreference.putKey("userId", value);
    }

    public void setFirebaseToken(String value) {
        sharedPreference.putKey("firebaseToken", value);
    }

    public  String getFirebaseToken() {
        return sharedPreference.getKey("firebaseToken");
    }

    /**
     * Coordinates are stored as strings, and callers convert them.
     */
    public String getLatitude() {
        return sharedPreference.getKey("latitude");
    }

    public void setLatitude(String latitude) {
        sharedPreference.putKey("latitude", latitude);
    }

    /**
     * The key is spelled selecteLanguage. Changing it would leave earlier saved values
     * unreachable.
     */
    public String getLanguage() {
        return sharedPreference.getKey("selecteLanguage");
    }

    public void setLanguage(String language) {
        sharedPreference.putKey("selecteLanguage", language);
    }

    public String getLongitude() {
        return sharedPreference.getKey("longitude");
    }

    public void setLongitude(String longitude) {
        sharedPreference.putKey("longitude", longitude);
    }

    /**
     * Stored under the key location, which is separate from locationList.
     */
    public Boolean getHasLocation() {
        return sharedPreference.getBoolean("location");
    }

    public void setHasLocation(Boolean location) {
        sharedPreference.putBoolean("location", location);
    }

    public String getSelectedLocationName() {
        return sharedPreference.getKey("selectedLocationName");
    }

    public void setSelectedLocationName(String selectedLocationName) {
        sharedPreference.putKey("selectedLocationName", selectedLocationName);
    }

    public String getTerms() {
        return sharedPreference.getKey("terms");
    }

    public void setTerms(String terms) {
        sharedPreference.putKey("terms", terms);
    }

    public String getPrivacy() {
        return sharedPreference.getKey("privacy");
    }

    public void setPrivacy(String privacy) {
        sharedPreference.putKey("privacy", privacy);
    }

    public String getAboutUs() {
        return sharedPreference.getKey("about_us");
    }

    public void setAboutUs(String about_us) {
        sharedPreference.putKey("about_us", about_us);
    }

    public String getHelp() {
        return sharedPreference.getKey("help");
    }

    public void setHelp(String help) {
        sharedPreference.putKey("help", help);
    }

    public String getNotificationStatus() {
        return sharedPreference.getKey("notificationStatus");
    }
    public void setNotificationStatus(String toggle) {
        sharedPreference.putKey("notificationStatus", toggle);
    }

}
