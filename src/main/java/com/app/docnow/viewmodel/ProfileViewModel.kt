/*
 * Holds the editable state of a user's profile screen as LiveData fields that a view can bind to:
 * personal details, family member names, insurance card data and BMI history. getProfileRequest
 * fetches the profile through ProfileRepository and copies the first profile entry and the first
 * insurance entry into those fields. updateProfile, updateInsurance and addInsurance read the
 * fields back into a JSONObject and send it. uploadImage stores a returned URL in one of three
 * image fields, so an upload must finish before the matching save call if the new URL is to be
 * sent. Every request gets its headers from getApiParams.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.app.docnow.R
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.family_members.Data
import com.app.docnow.models.profile.BMIHistory
import com.app.docnow.models.profile.ProfileResponse
import com.app.docnow.models.upload_image.UploadImageResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.ProfileRepository
import com.app.docnow.repository.UpdateProfileRepository
import com.app.docnow.utils.convertDate
import com.app.docnow.utils.default_
import com.app.docnow.utils.isValidEmailId
import com.app.docnow.utils.notNull
import com.app.docnow.utils.prefhandler.SharedHelper

import java.io.File
import java.util.HashMap

import org.json.JSONObject

class ProfileViewModel: ViewModel() {
    /**
     * Both repositories are nullable and every call goes through ?., so a null repository skips
     * the request and no LiveData is updated.
     */
    var repository: ProfileRepository? = ProfileRepository.getInstance()
    var fileUploadRepository: UpdateProfileRepository? = UpdateProfileRepository.getInstance()
    /**
     * Receives every profile response, including error responses, before any field below is
     * filled.
     */
    var profileResponse: MutableLiveData<ProfileResponse> = MutableLiveData()
    var updateProfileResponse: MutableLiveData<CommonResponse> = MutableLiveData()
    var insuranceUpdateResponse: MutableLiveData<CommonResponse> = MutableLiveData()
    var bmiList:MutableLiveData<ArrayList<BMIHistory>> = MutableLiveData()

    var name = MutableLiveData<String>().default_("")
    var lastName = MutableLiveData<String>().default_("")
    var bloodGroup = MutableLiveData<String>().default_("")
    var isMale = MutableLiveData<Boolean>().default_(false)
    var isFemale = MutableLiveData<Boolean>().default_(false)
    var isOther = MutableLiveData<Boolean>().default_(false)
    var address = MutableLiveData<String>().default_("")
    var state = MutableLiveData<String>().default_("")
    var city = MutableLiveData<String>().default_("")
    var pinCode = MutableLiveData<String>().default_("")
    var email = MutableLiveData<String>().default_("")
    var dob = MutableLiveData<String>().default_("")
    /**
     * The four family name fields start at "Add Member" and keep it until a loaded family entry of
     * the matching type replaces it.
     */
    var spouceName = MutableLiveData<String>().default_("Add Member")
    @JvmField
    var selectionCode: Int = 0

    fun setSelectionCode(code: Int) {
        selectionCode = code
    }
    var childName = MutableLiveData<String>().default_("Add Member")
    var motherName = MutableLiveData<String>().default_("Add Member")
    var fatherName = MutableLiveData<String>().default_("Add Member")
    var frontImage = MutableLiveData<String>().default_("")
    var backImage = MutableLiveData<String>().default_("")
    var insuranceCarrier = MutableLiveData<String>().default_("")
    var memberId = MutableLiveData<String>().default_("")
    var insuranceType = MutableLiveData<String>().default_("")
    var insuranceFirstName = MutableLiveData<String>().default_("")
    var insuranceLastName = MutableLiveData<String>().default_("")
    var month = MutableLiveData<String>().default_("")
    var day = MutableLiveData<String>().default_("")
    var year = MutableLiveData<String>().default_("")
    var imageUrl = MutableLiveData<String>().default_("")
    var resultImage = MutableLiveData<String>().default_("")
    var showError = MutableLiveData<String>().default_("")
    /**
     * A plain string, not LiveData, written only through selectGender and sent by updateProfile;
     * views read the isMale, isFemale and isOther flags instead.
     */
    var gender = ""
    /**
     * Stays 0 until an insurance entry is loaded, so updateInsurance then sends an id of "0".
     */
    var insuranceId: Int? = 0
    /**
     * Null until a successful profile load carries family data; getFamilyData and getChildrenList
     * read it.
     */
    var familydata: ArrayList<Data>? = null

    /**
     * Sends an empty JSON body to GET_PROFILE and registers a new observer on each call, so
     * calling it twice refills the fields once per response.
     */
    fun getProfileRequest(context: Context) {
        repository?.getProfileRequest(getApiParams(context, JSONObject(), URLHelper.GET_PROFILE))
            ?.observeForever(object : Observer<ProfileResponse> {
                override fun onChanged(response: ProfileResponse) {
                    profileResponse.value=response
                    // The error flag is compared as the string "false"; any other value leaves
                    // every field unchanged.
                    if (response.error == "false") {
                        if (response.profileData?.profileDetails != null) {
                            if (response.profileData?.profileDetails?.size != 0) {
                                val details = response.profileData?.profileDetails?.get(0)
                                // The first word goes to name and the rest to lastName. "Ana Maria
                                // Lopez" gives name "Ana" and lastName "Maria Lopez". A single
                                // word leaves lastName at its previous value.
                                val list = details?.userName.notNull().split(" ", limit = 2)
                                if (list.isNotEmpty()) name.value = list[0]
                                if (list.size >= 2) lastName.value = list[1]
                                selectGender(details?.gender.notNull())
                                bloodGroup.value = details?.bloodGroup.notNull()
                                email.value = details?.email.notNull()
                                dob.value = details?.DOB.notNull()
                                address.value = details?.userAddress.notNull()
                                state.value = details?.userState.notNull()
                                city.value = details?.userCity.notNull()
                                pinCode.value = details?.zipcode.notNull()
                                imageUrl.value = details?.image.notNull()
                            }
                        }
                        // Entries are applied in list order, so with two "children" entries
                        // childName shows the later one. Types other than the four listed are
                        // ignored, and a missing type keeps its earlier name.
                        response.profileData?.familydata?.let {
                            familydata=it
                            for (i in 0 until it.size) {
                                when (it[i].type) {
                                    "spouse" -> {
                                        spouceName.value = it[i].name.notNull()
                                    }
                                    "father" -> {
                                        fatherName.value = it[i].name.notNull()
                                    }
                                    "mother" -> {
                                        motherName.value = it[i].name.notNull()
                                    }
                                    "children" -> {
                                        childName.value = it[i].name.notNull()
                                    }
                                }

                            }
                        }
                        // Only the first insurance entry is used, and its id is what
                        // updateInsurance later sends back.
                        response.profileData?.insuranceDetails?.let {
                            if (it.size != 0) {
                                val data = it[0]
                                insuranceId = data.id
                                insuranceFirstName.value= data.firstName.notNull()
                                insuranceLastName.value= data.lastName.notNull()
                                frontImage.value = data.insuranceImage1.notNull()
                                backImage.value = data.insuranceImage2.notNull()
                                insuranceCarrier.value = data.insuranceCarier.notNull()
                                insuranceType.value = data.insuranceType.notNull()
                                memberId.value=data.memberId.notNull()
                                // A null or empty validity leaves month, day and year untouched;
                                // otherwise each part is taken with convertDate using its own
                                // pattern, and updateInsurance rejoins them.
                                if (data.validity != null && data.validity != "") {
                                    month.value = data.validity.notNull()
                                        .convertDate("MM")
                                    day.value = data.validity.notNull()
                                        .convertDate("dd")
                                    year.value = data.validity.notNull()
                                        .convertDate("yyyy")
                                }
                            }
                        }
                        // Replaces the whole BMI list rather than appending to it.
                        response.profileData?.bmiHistory?.let {
                            bmiList.value=it
                        }
                    }
                }

            })
    }

    /**
     * Sends without calling validProfile, so a caller that needs validation must call validProfile
     * first.
     */
    fun postProfile(context: Context){
        updateProfile(context)
    }

    /**
     * Checks run in this order and stop at the first failure, so only one message reaches
     * showError at a time. Blood group, address, city, state and zip code are not checked.
     */
    fun validProfile(context: Context): Boolean {
        if (name.value.notNull() == "") {
            showError.value = context.getString(R.string.enter_first_name)
            return false
        } else if (lastName.value.notNull() == "") {
            showError.value = context.getString(R.string.enter_last_name)
            return false
        } else if (!email.value.notNull().isValidEmailId()) {
            showError.value = context.getString(R.string.enter_valid_email)
            return false
        } else if (dob.value.notNull() == "") {
            showError.value = context.getString(R.string.select_dob)
            return false
        }
        return true
    }


    private fun updateProfile(context: Context){
        val jsonObject=JSONObject()
        // Rejoins the two parts with one space, the reverse of the split in getProfileRequest:
        // "Ana" and "Maria Lopez" become "Ana Maria Lopez", which splits back the same way.
        jsonObject.put("userName",name.value+" "+lastName.value)
        jsonObject.put("image",imageUrl.value.notNull())
        jsonObject.put("gender",gender)
        jsonObject.put("DOB", dob.value)
        jsonObject.put("email", email.value)
        jsonObject.put("bloodGroup", bloodGroup.value)
        jsonObject.put("userAddress", address.value)
        jsonObject.put("userCity", city.value)
        jsonObject.put("userState", state.value)
        jsonObject.put("zipcode", pinCode.value)
        repository?.putProfileRequest(getApiParams(context,jsonObject, URLHelper.UPDATE_USER_PROFILE))
            ?.observeForever(object : Observer<CommonResponse>{
                override fun onChanged(response: CommonResponse) {
                    updateProfileResponse.value=response
                    // Runs for every response, error or not, and stores only the first name, not
                    // the joined userName that was sent.
                    SharedHelper(context).userName = name.value
                    SharedHelper(context).profileImage = imageUrl.value.notNull()
                }
            })
    }


    /**
     * Sends the same fields as addInsurance plus the loaded insuranceId, so it edits the entry
     * read by getProfileRequest.
     */
    fun updateInsurance(context: Context){
        val jsonObject=JSONObject()
        jsonObject.put("insuranceCarier",insuranceCarrier.value)
        jsonObject.put("insuranceType",insuranceType.value.notNull())
        // toString on a null value yields the text "null" rather than an empty string.
        jsonObject.put("memberId",memberId.value.toString())
        jsonObject.put("firstName",insuranceFirstName.value)
        jsonObject.put("lastName",insuranceLastName.value)
        // Joins the parts as year-month-day with hyphens, in the reverse order from how
        // getProfileRequest split them.
        jsonObject.put("validity","${year.value}-${month.value}-${day.value}")
        jsonObject.put("insuranceImage1",frontImage.value)
        jsonObject.put("insuranceImage2",backImage.value)
        jsonObject.put("id",insuranceId.toString())
        repository?.updateInsurance(getApiParams(context,jsonObject, URLHelper.UPDATE_MY_INSURANCE_DETAILS))
            ?.observeForever(object : Observer<CommonResponse>{
                override fun onChanged(response: CommonResponse) {
                    insuranceUpdateResponse.value=response
                }
            })
    }

    /**
     * No id is sent. The result goes to insuranceUpdateResponse, the same LiveData updateInsurance
     * uses, so an observer cannot tell which request it answers.
     */
    fun addInsurance(context: Context){
        val jsonObject=JSONObject()
        jsonObject.put("insuranceCarier",insuranceCarrier.value)
        jsonObject.put("insuranceType",insuranceType.value.notNull())
        jsonObject.put("memberId",memberId.value.toString())
        jsonObject.put("firstName",insuranceFirstName.value)
        jsonObject.put("lastName",insuranceLastName.value)
        jsonObject.put("validity","${year.value}-${month.value}-${day.value}")
        jsonObject.put("insuranceImage1",frontImage.value)
        jsonObject.put("insuranceImage2",backImage.value)
        repository?.addInsurance(getApiParams(context,jsonObject, URLHelper.ADD_MY_INSURANCE_DETAILS))
            ?.observeForever(object : Observer<CommonResponse>{
                override fun onChanged(response: CommonResponse) {
                    insuranceUpdateResponse.value=response
                }
            })
    }


    /**
     * All three image types go to the same upload URL; only imageType decides which field receives
     * the returned URL. The new URL is not saved to the profile or insurance record until a later
     * update or add call sends it. Any imageType other than 0, 1 or 2 discards the result.
     */
    fun uploadImage(context: Context, filePath: String, imageType: Int) {
        val file= File(filePath)
        fileUploadRepository?.uploadImage(context,file, URLHelper.UPDATE_USER_IMAGEUPLOAD)?.observeForever(object :
            Observer<UploadImageResponse>{
            override fun onChanged(response: UploadImageResponse) {
                // 0 = profile picture, 1 = insurance card front, 2 = insurance card back
                when (imageType) {
                    0 -> imageUrl.value = response.data.imageURL
                    1 -> frontImage.value = response.data.imageURL
                    2 -> backImage.value = response.data.imageURL
                }
            }
        })
    }
    /**
     * Builds the request for every call in this class: the JSON body, the endpoint and two
     * headers, a fixed role of "user" and the token read from SharedHelper at call time.
     */
    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject,
        methodName: String
    ): ApiInput {
        val headers: MutableMap<String, String> = HashMap()
        headers["role"] = "user"
        headers["authorization"] = SharedHelper(context).getToken()
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headers
        return apiInput
    }

    /**
     * Stores any string as gender, but changes the flags only for the exact lowercase values
     * "male", "female" or "other"; an empty or unknown value leaves the flags as they were.
     */
    fun selectGender(gender: String) {
        this.gender = gender
        if (gender.notNull() == "male") {
            isMale.value = true
            isFemale.value = false
            isOther.value = false
        } else if (gender.notNull() == "female") {
            isMale.value = false
            isFemale.value = true
            isOther.value = false
        } else if (gender.notNull() == "other") {
            isMale.value = false
            isFemale.value = false
            isOther.value = true
        }
    }

    /**
     * Exposes only the upload repository's loader, so profile and insurance requests do not drive
     * it.
     */
    fun showLoader(): MutableLiveData<Boolean>? {
        return fileUploadRepository?.showLoader()
    }

    /**
     * Returns the first entry whose type matches exactly, or null when no family data is loaded or
     * none matches.
     */
    fun getFamilyData(type:String):Data?{
        familydata?.let {
            for (i in 0 until familydata!!.size){
                if (familydata!![i].type == type){
                    return familydata!![i]
                }
            }
        }
        return null
    }

    val childrenList: ArrayList<Data>?
        @JvmName("childrenList") get() = getChildrenList()

    /**
     * Returns null when no family data is loaded, otherwise a new list of the "children" entries
     * in their loaded order, which is empty when there are none.
     */
    fun getChildrenList():ArrayList<Data>?{
        familydata?.let {
            val childrenList= ArrayList<Data>()
            for (i in 0 until familydata!!.size){
                if (familydata!![i].type == "children"){
                    childrenList.add(familydata!![i])
                }
            }
            return childrenList
        }
        return familydata
    }
}
