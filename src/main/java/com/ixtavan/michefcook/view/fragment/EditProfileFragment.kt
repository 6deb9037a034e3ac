/*
 * Lets a chef edit their stored profile. It reads the cached user JSON from baseActivity's store,
 * fills the form from it, validates the edits and sends them to the server, uploading a newly
 * picked and compressed photo first when there is one. With a photo, uploadImageToserver stores
 * the returned image URL in profileURL and only then calls updateProfile. updateProfile writes the
 * server reply back to the store, refreshes the MainActivity header and pops the back stack.
 * Availability and delivery type live as shared state on baseActivity, which setData seeds and
 * updateProfile sends. Picked addresses come back through activityResult, while each resume checks
 * location settings and geocodes the last known position into lati and longi.
 */
package com.ixtavan.michefcook.view.fragment

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentEditProfileBinding
import com.ixtavan.michefcook.model.ImageData
import com.ixtavan.michefcook.utils.ImageUtils
import com.ixtavan.michefcook.view.dialog.PickupDeliveryDialog
import com.ixtavan.michefcook.view.dialog.SetAvailabliltyDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

/**
 * Besides being a BaseFragment, it is the permission callback for checkPermissions, the receiver
 * of picked images, and the listener and connection callback for the GoogleApiClient built in
 * buildGoogleApiClient.
 */
class EditProfileFragment : BaseFragment(), BaseActivity.PermCallback, ImageUtils.ImageSelectCallback,
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Null until onCreateView inflates the layout; every view access in this class goes through
     * it.
     */
    var fragmentHomeBinding: FragmentEditProfileBinding? = null
    /**
     * Holds 0, 1 or 2, set only through setlayoutGender, and is sent as the gender field by
     * updateProfile.
     */
    private var genderType = 0
    /**
     * Assigned only in onImageSelected, in the same callback that makes profileFile non-empty, so
     * uploadImageToserver, which runs only when profileFile is non-empty, finds it initialized.
     */
    private lateinit var profileCompress: File
    internal var userDetailModel: UserData?=null
    /**
     * An empty value means no new photo was picked; setvalidation uses this to choose between a
     * plain update and upload-then-update.
     */
    private var profileFile = ""
    /**
     * Seeded from the stored profileImg in setData and replaced by the upload reply's imgUrl, so
     * an update without a new photo resends the current image URL.
     */
    private var profileURL: String? = ""
    /**
     * Comma-joined payment methods, recomputed from the two checkboxes on every submit; it becomes
     * an empty string when neither box is checked.
     */
    private var paymentType = "online,cash"
    /**
     * Coordinates sent with the profile update; setData seeds them from the stored profile and
     * activityResult replaces them with the picked place.
     */
    private var lat: Double? = 0.0
    private var lng: Double? = 0.0
    private val PLACE_PICKER_REQ_CODE = 2
    /**
     * Filled by getPlaceInfo from the geocoded place; code is also written into the zip field.
     */
    private var city: String? = null
    private var state: String? = null
    private var code: String? = null
    /**
     * Request and client belong to the listener side of this fragment: buildGoogleApiClient
     * creates the client, onConnected creates the request, and onPause removes updates from the
     * client.
     */
    var mLocationRequest: LocationRequest? = null
    var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Comma-joined city, state and postal code from getPlaceInfo, or the stored value from
     * setData; for example city A, state B and code 123 give "A,B,123". It is sent with the
     * update.
     */
    private var small_address: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        fragmentHomeBinding =
            DataBindingUtil.inflate<FragmentEditProfileBinding>(
                inflater,
                R.layout.fragment_edit_profile,
                container, false
            )
        val view = fragmentHomeBinding?.root

        // Runs on every view creation, including a return from the back stack, so listeners and
        // form contents are rebuilt from the stored profile each time.
        initUI()

        return view
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.profile))
        fragmentHomeBinding?.maleTV?.setOnClickListener { setlayoutGender(0) }
        fragmentHomeBinding?.femaleTV?.setOnClickListener { setlayoutGender(1) }
        fragmentHomeBinding?.otherTV?.setOnClickListener { setlayoutGender(2) }
        fragmentHomeBinding?.submitBT?.setOnClickListener { setvalidation() }
        fragmentHomeBinding?.addressET?.setOnClickListener { callGoogleSearch() }

        // checkPermissions returns true when storage and camera are already granted, and then the
        // cropping picker starts at once; otherwise permGranted with request code 123 starts the
        // same picker.
        fragmentHomeBinding?.userIV?.setOnClickListener {
            if (baseActivity!!.checkPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 123, this@EditProfileFragment
                )
            ) {
                ImageUtils.ImageSelect.Builder(
                    baseActivity as Activity,
                    this@EditProfileFragment,
                    123
                )
                    .crop().start()
            }
        }

        // The dialog receives availET itself and shows its result in that field.
        fragmentHomeBinding?.availET?.setOnClickListener {
            baseActivity?.let { SetAvailabliltyDialog(it, fragmentHomeBinding?.availET!!, 1) }?.show()
        }


        fragmentHomeBinding?.deliveryOptionET?.setOnClickListener {
            baseActivity?.let {
                PickupDeliveryDialog(
                    it,
                    fragmentHomeBinding?.deliveryOptionET!!
                )
            }?.show()
        }

        // The form is seeded from the "user_detail" JSON in the store; setData dereferences info
        // with !!, so this screen expects a stored profile to exist.
        val gson = Gson()
        val json = baseActivity?.store?.getString("user_detail")
        userDetailModel = gson.fromJson(json, object : TypeToken<UserData?>() {}.type)
        setData()

    }


    /**
     * Recomputes paymentType before checking the form, so it reflects the boxes even when
     * validation fails. It then checks name, phone, address, delivery option and availability in
     * that order and shows only the first failure. Email, landmark, zip, social links and handler
     * number may stay empty. If all required fields are filled, it passes the trimmed values
     * either to updateProfile directly or to uploadImageToserver, depending on profileFile.
     */
    private fun setvalidation() {

        // Both boxes checked gives "online,cash", one box gives that method alone, and none gives
        // "".
        paymentType = if (fragmentHomeBinding?.onlineCB!!.isChecked && fragmentHomeBinding?.cashTV!!.isChecked) {
            "online,cash"
        } else if (fragmentHomeBinding?.onlineCB!!.isChecked) {
            "online"
        } else if (fragmentHomeBinding?.cashTV!!.isChecked) {
            "cash"
        } else {
            ""
        }

        if (fragmentHomeBinding!!.nameET.text.toString().trim().isEmpty()) {
            showToast(getString(R.string.please_enter_first_name))


        }else if (fragmentHomeBinding!!.numberET.text.toString().trim().isEmpty()) {
            showToast(getString(R.string.please_enter_phone))


        } else if (fragmentHomeBinding!!.addressET.text.toString().trim().isEmpty()) {
            showToast("Please enetr address")


        } else if (fragmentHomeBinding!!.deliveryOptionET.text.toString().trim().isEmpty()) {
            showToast("Please select delivery option")


        }  else if (fragmentHomeBinding!!.availET.text.toString().trim().isEmpty()) {
            showToast("Please select availability")


        }else{
            val address = fragmentHomeBinding!!.addressET.text.toString().trim()
            val landMark = fragmentHomeBinding!!.landmarkET.text.toString().trim()
            val zip = fragmentHomeBinding!!.codeET.text.toString().trim()
            val fbURL = fragmentHomeBinding!!.facebookET.text.toString().trim()
            val instURL = fragmentHomeBinding!!.instaET.text.toString().trim()
            val webURL = fragmentHomeBinding!!.websiteET.text.toString().trim()
            val firstName = fragmentHomeBinding!!.nameET.text.toString().trim()
            val email = fragmentHomeBinding!!.emailET.text.toString().trim()
            val handleraNo = fragmentHomeBinding!!.handlerNumberET.text.toString().trim()
            val phone = fragmentHomeBinding!!.numberET.text.toString().trim()
            val delivery = fragmentHomeBinding!!.deliveryOptionET.text.toString().trim()
            val avial = fragmentHomeBinding!!.availET.text.toString().trim()

            // With no newly picked photo the profile is updated at once; otherwise the photo is
            // uploaded first and the update runs from the upload's success callback.
            if(profileFile.isEmpty()){
                updateProfile(address,landMark,zip,fbURL,instURL,webURL,firstName,email,handleraNo,phone,delivery,avial)
            }else{
                uploadImageToserver(address,landMark,zip,fbURL,instURL,webURL,firstName,email,handleraNo,phone,delivery,avial)
            }


        }

    }



    /**
     * Builds the update call from the form values plus the fragment state (lat, lng, genderType,
     * profileURL, small_address, paymentType) and the store's token, tokens, user_id and
     * app_upadte. The delivery type and availability sent are baseActivity's deliveryType and
     * avialset rather than the delivery and avial arguments. On success it replaces the cached
     * profile with the server's reply and leaves the screen.
     */
    private fun updateProfile(address: String, landMark: String, zip: String,
                              fbURL: String, instURL: String, webURL: String,
                              firstName: String, email: String, handleraNo: String,
                              phone: String, delivery: String, avial: String)
    {

        val profileUpdate  = Consts.profileUpdate(firstName,
            address, zip, phone, fbURL, landMark, handleraNo,
            webURL, lat, baseActivity!!.deliveryType.toString(),baseActivity!!.avialset.toString(), instURL, profileURL,
            lng, email, genderType, baseActivity!!.store!!.getString("token").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getString("user_id").toString(),
            small_address.toString(),
            paymentType,
            userDetailModel?.info?.in_chef_id.toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )

        // onCompletion receives the Retrofit response; a non-OK status or a missing body only
        // shows a toast, and the form stays open for another try.
        object : ServerRequest<UserData>(baseActivity, profileUpdate, true) {

            override fun onCompletion(
                call: Call<UserData>,
                response: Response<UserData?>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        showToast(response.body()!!.msg)

                        // The reply is stored as the new "user_detail" and parsed back, so later
                        // screens and the next opening of this fragment read the saved values. The
                        // shared availability is cleared and deliveryType is set to "0" before
                        // leaving.
                        val gson = Gson()
                        val json = gson.toJson(response.body())
                        baseActivity?.setAvialset("")
                        baseActivity?.setDeliveryType("0")
                        baseActivity?.store?.saveString("user_detail", json)
                        userDetailModel = gson.fromJson(baseActivity?.store?.getString("user_detail"),
                                object : TypeToken<UserData?>() {}.type)
                        (activity as MainActivity).binding?.headerLL?.nameTV?.text =
                            userDetailModel!!.info!!.chef_name
                        // Glide loads the new photo into the header; an empty URL or an exception
                        // from the load call falls back to the default image as a background.
                        if (userDetailModel!!.info!!.profileImg!!.isNotEmpty()) {
                            try {
                                baseActivity?.let {
                                    Glide.with(it).load(userDetailModel!!.info!!.profileImg)
                                        .into((activity as MainActivity).binding?.headerLL!!.userIV)
                                }
                            } catch (e: Exception) {
                                (activity as MainActivity).binding?.headerLL!!.userIV?.setBackgroundResource(
                                    R.mipmap.defaults
                                )
                            }
                        } else {
                            (activity as MainActivity).binding?.headerLL!!.userIV?.setBackgroundResource(
                                R.mipmap.defaults
                            )
                        }
                        // Leaves the screen only after a successful save.
                        baseActivity!!.supportFragmentManager.popBackStack()
                    } else {
                        showToast(response.body()!!.msg)
                    }
                } else {
                    // With no parsed body, the HTTP status message is shown instead.
                    showToast(response.message())
                }
            }
        }
    }


    /**
     * Sends the compressed photo with the stored user_id, tokens and app_upadte values. On an OK
     * reply it keeps the returned imgUrl in profileURL and then calls updateProfile with the same
     * form values, so the profile update carries the new image URL. On any other reply the profile
     * update is not sent.
     */
    private fun uploadImageToserver(address: String, landMark: String, zip: String,
                                    fbURL: String, instURL: String, webURL: String,
                                    firstName: String, email: String, handleraNo: String,
                                    phone: String, delivery: String, avial: String) {


        val requestUploadCall: Call<ImageData>? = Consts.uploadImage(
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            profileCompress,
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )

        object : ServerRequest<ImageData>(baseActivity, requestUploadCall, true) {

            override fun onCompletion(
                call: Call<ImageData>,
                response: Response<ImageData?>
            ) {
                if (response.body() != null) {

                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        showToast(response.body()!!.msg)

                        profileURL = response.body()!!.imgUrl

                        updateProfile(address,landMark,zip,fbURL,instURL,webURL,
                            firstName,email,handleraNo,phone,delivery,avial)




                    } else {
                        showToast(response.body()!!.msg)
                    }
                } else {
                    showToast(response.message())
                }
            }
        }
    }



    /**
     * Opens the Places autocomplete screen in full-screen mode and asks for ID, name, coordinates
     * and address of the chosen place. bounds spans from lati, longi to two degrees beyond each;
     * with the defaults 0.0 and 0.0 that is (0,0) to (2,2). Any exception while building or
     * starting the intent is only printed.
     */
    fun callGoogleSearch() {
        val bounds = RectangularBounds.newInstance(
            LatLng(lati, longi),
            LatLng(lati + 2, longi + 2)
        )
        try {
            // Set the fields to specify which types of place data to return.
            val fields: List<Place.Field> =
                listOf(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS
                )

            // Start the autocomplete intent.
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(baseActivity!!)
            // Started from the host activity, so the result with request code 111 is delivered to
            // the activity's result handling rather than to this fragment.
            activity!!.startActivityForResult(intent, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the place chosen in the autocomplete screen: it keeps the coordinates for the
     * update, shows the full address in addressET, and geocodes the coordinates to fill the zip
     * field and small_address. IOException from the Geocoder propagates to the caller.
     */
    @Throws(IOException::class)
    fun activityResult(
        fulladdress: String?,
        latLng: LatLng?,
        resultCode: Int
    ) {
        lat = latLng!!.latitude
        lng = latLng.longitude
        fragmentHomeBinding?.addressET?.setText(fulladdress)
        getPlaceInfo(lat!!, lng!!)
    }

    /**
     * Gets the info about the place
     *
     * @param lat place lat
     * @param lon place lon
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun getPlaceInfo(lat: Double, lon: Double) {
        // Reset first so the parts of a previous pick don't accumulate. Each present part is
        // appended after a comma, so a place with no locality but state B and code 123 gives
        // ",B,123".
        small_address = ""
        val gcd =
            Geocoder(baseActivity, Locale.getDefault())
        // Asks for at most one address for the coordinates and reads only the first one.
        val addresses =
            gcd.getFromLocation(lat, lon, 1)
        if (addresses[0].locality != null) {
            city = addresses[0].locality
            small_address += "$city"
        }
        if (addresses[0].adminArea != null) {
            state = addresses[0].adminArea
            Log.d("STATE", state)
            small_address += ",$state"
        }

        if (addresses[0].postalCode != null) {
            code = addresses[0].postalCode
            // The postal code overwrites the zip field; when the geocoder has none, the field
            // keeps whatever it held.
            fragmentHomeBinding?.codeET?.setText(code)

            small_address += ",$code"
        }
    }


    /**
     * Copies the cached profile into the form and into baseActivity's shared state: payment
     * checkboxes, text fields, availability days, delivery option text, gender, photo, profileURL,
     * small_address and coordinates. The availability string is turned into both avialset and
     * readable day names.
     */
    private fun setData() {


        // A null or empty payment_type leaves both boxes unchecked and paymentType at its default;
        // any value other than "online" or "cash" checks both boxes.
        if (userDetailModel?.info?.payment_type != null && userDetailModel?.info?.payment_type != "") {
            if (userDetailModel?.info?.payment_type == "online") {
                paymentType = "online"
                fragmentHomeBinding?.onlineCB?.isChecked = true
            } else if (userDetailModel?.info?.payment_type == "cash") {
                paymentType = "cash"
                fragmentHomeBinding?.cashTV?.isChecked = true
            } else {
                fragmentHomeBinding?.onlineCB?.isChecked = true
                fragmentHomeBinding?.cashTV?.isChecked = true
                paymentType = "online,cash"
            }
        }

        // The shared availability state is cleared before being rebuilt below. The day checks
        // append to the current avialset, so without this reset, reopening the screen would
        // repeat the digits. The delivery type starts as the stored one, which a save sends back.
        baseActivity?.setAvialset("")
        baseActivity?.setDeliveryType(userDetailModel?.info?.order_type ?: "")

        // All seven day flags are cleared, so only days present in the stored availability end up
        // set to 1 below.
        baseActivity?.setSun(0)
        baseActivity?.setMon(0)
        baseActivity?.setTue(0)
        baseActivity?.setWed(0)
        baseActivity?.setThur(0)
        baseActivity?.setFri(0)
        baseActivity?.setSat(0)

        fragmentHomeBinding?.nameET?.setText(userDetailModel?.info?.chef_name)
        fragmentHomeBinding?.emailET?.setText(userDetailModel?.info?.email)
        fragmentHomeBinding?.addressET?.setText(userDetailModel?.info?.address1)
        fragmentHomeBinding?.landmarkET?.setText(userDetailModel?.info?.address2)
        fragmentHomeBinding?.codeET?.setText(userDetailModel?.info?.chef_zip)
        fragmentHomeBinding?.numberET?.setText(userDetailModel?.info?.mobile)
        fragmentHomeBinding?.facebookET?.setText(userDetailModel?.info?.facebook_url)
        fragmentHomeBinding?.websiteET?.setText(userDetailModel?.info?.website_url)
        fragmentHomeBinding?.instaET?.setText(userDetailModel?.info?.instagram_url)
        fragmentHomeBinding?.handlerNumberET?.setText(userDetailModel?.info?.foodHandler)

        // Each digit 1 to 7 maps to Sunday through Saturday. The checks use contains, so the
        // output always follows day order, whatever order the stored string has. For example "4,2"
        // gives avialset "2,4,", the Monday and Wednesday flags 1, and the text "Availbility:
        // Monday,Wednesday".
        if (userDetailModel!!.info!!.availablity == "") {
            fragmentHomeBinding?.availET?.setText("")
        } else {
            var dayNames = ""
            if (userDetailModel!!.info!!.availablity!!.contains("1")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}1,")
                dayNames += "Sunday,"
                baseActivity!!.setSun(1)
            }
            if (userDetailModel!!.info!!.availablity!!.contains("2")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}2,")
                dayNames += "Monday,"
                baseActivity!!.setMon(1)
            }
            if (userDetailModel!!.info!!.availablity!!.contains("3")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}3,")
                dayNames += "Tuesday,"
                baseActivity!!.setTue(1)
            }

            if (userDetailModel!!.info!!.availablity!!.contains("4")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}4,")
                dayNames += "Wednesday,"
                baseActivity!!.setWed(1)
            }
            if (userDetailModel!!.info!!.availablity!!.contains("5")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}5,")
                dayNames += "Thursday,"
                baseActivity!!.setThur(1)
            }
            if (userDetailModel!!.info!!.availablity!!.contains("6")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}6,")
                dayNames += "Friday,"
                baseActivity!!.setFri(1)
            }
            if (userDetailModel!!.info!!.availablity!!.contains("7")) {
                baseActivity?.setAvialset("${baseActivity?.avialset}7,")
                dayNames += "Saturday,"
                baseActivity!!.setSat(1)
            }
            // substring drops the trailing comma left by the last day name; avialset keeps its
            // trailing comma.
            fragmentHomeBinding?.availET?.setText("Availbility: " + dayNames.let { dayNames.substring(0, it.length - 1) })
        }

        // Kept so that a save without a new address pick resends the stored short address.
        small_address = userDetailModel!!.info!!.small_address

        // order_type "1" shows Delivery, "2" shows pickup, and any other value shows Delivery &
        // Pickup.
        if (userDetailModel!!.info!!.order_type == "1") {
            fragmentHomeBinding?.deliveryOptionET?.setText("Delivery Option: " + " Delivery")
        } else if (userDetailModel!!.info!!.order_type == "2") {
            fragmentHomeBinding?.deliveryOptionET?.setText("Delivery Option: pickup")
        } else {
            fragmentHomeBinding?.deliveryOptionET?.setText("Delivery Option: Delivery & Pickup")
        }

        // The stored gender string is parsed to an Int; setlayoutGender highlights "other" for any
        // value other than 0 or 1.
        setlayoutGender(userDetailModel?.info?.gender!!.toInt())

        if (userDetailModel!!.info!!.profileImg!!.isNotEmpty()) {
            try {
                baseActivity?.let {
                    Glide.with(it).load(userDetailModel!!.info!!.profileImg)
                        .into(fragmentHomeBinding!!.userIV)
                }
            } catch (e: Exception) {
                fragmentHomeBinding!!.userIV.setBackgroundResource(R.mipmap.defaults)
            }
        } else {
            fragmentHomeBinding!!.userIV.setBackgroundResource(R.mipmap.defaults)
        }

        // Lets a save without a new photo resend the existing image URL.
        profileURL = userDetailModel!!.info!!.profileImg

        // The stored coordinates are strings and are parsed here, so lat and lng hold the saved
        // position until a new place is picked.
        lat = userDetailModel!!.info!!.lat!!.toDouble()
        lng = userDetailModel!!.info!!.lng!!.toDouble()
    }

    /**
     * Marks one gender option and records it for the update. All three buttons are reset to the
     * transparent style first, so only one stays highlighted; any value other than 0 or 1 selects
     * "other".
     */
    private fun setlayoutGender(gender: Int) {
        genderType = gender
        fragmentHomeBinding?.maleTV?.setBackgroundResource(R.drawable.custom_black_trans_button)
        fragmentHomeBinding?.femaleTV?.setBackgroundResource(R.drawable.custom_black_trans_button)
        fragmentHomeBinding?.otherTV?.setBackgroundResource(R.drawable.custom_black_trans_button)
        if (gender == 0) {
            fragmentHomeBinding?.maleTV?.setBackgroundResource(R.drawable.custom_white_button)
        } else if (gender == 1) {
            fragmentHomeBinding?.femaleTV?.setBackgroundResource(R.drawable.custom_white_button)
        } else {
            fragmentHomeBinding?.otherTV?.setBackgroundResource(R.drawable.custom_white_button)
        }
    }

    /**
     * A denial starts nothing, so the picker and the location client stay unused for that request.
     */
    override fun permDenied(requestCode: Int) {
    }

    /**
     * Corner of the autocomplete bounds; it stays 0.0 until onConnected geocodes a last known
     * location.
     */
    private var lati = 0.0
    private var longi = 0.0

    /**
     * Handles only request code 123 from the image picker. Compression runs on the IO scheduler
     * and the result is delivered on the main thread, where it is kept for upload and previewed. A
     * compression error is only printed, so profileFile keeps its earlier value.
     */
    override fun onImageSelected(imagePath: String, requestCode: Int) {
        if (requestCode == 123) {
            // Compress the picked image off the main thread
            Compressor(baseActivity)
                .compressToFileAsFlowable(File(imagePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    profileCompress = file
                    // A non-empty profileFile is what makes setvalidation upload before updating.
                    profileFile = profileCompress.toString()
                    setCompressedImage()
                }) { throwable -> throwable.printStackTrace() }
        }
    }

    /**
     * Shows the local compressed file as a circular preview; the server sees it only after submit.
     */
    private fun setCompressedImage() {
        Glide.with(this)
            .load(profileCompress.absolutePath)
            .apply(RequestOptions.circleCropTransform())
            .into(fragmentHomeBinding!!.userIV)

    }


    /**
     * Request code 123 starts the cropping image picker; any other code, such as REQUEST_LOCATION,
     * builds and connects the location client.
     */
    override fun permGranted(requestCode: Int) {
        if (requestCode == 123) {
            ImageUtils.ImageSelect.Builder(
                baseActivity!!,
                this@EditProfileFragment,
                123
            ).crop()
                .start()
        } else {
            buildGoogleApiClient()
        }
    }

    /**
     * Request code 199, used both for the location permission request and for the
     * location-settings resolution dialog.
     */
    val REQUEST_LOCATION = 199

    /**
     * Runs the location-settings check or the client setup each time the fragment comes to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        enableLoc()
    }

    /**
     * The first call builds mGoogleApiClients and checks the device settings against a
     * high-accuracy request. SUCCESS goes on to setLocation, and RESOLUTION_REQUIRED shows the
     * system dialog through baseActivity with REQUEST_LOCATION. Other status codes and all
     * exceptions are ignored. Once the client exists, later calls skip the settings check and go
     * straight to setLocation.
     */
    private fun enableLoc() {
        if (mGoogleApiClients == null) {
            mGoogleApiClients = GoogleApiClient.Builder(baseActivity!!)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {}
                    // The settings client reconnects itself when its connection is suspended.
                    override fun onConnectionSuspended(i: Int) {
                        mGoogleApiClients!!.connect()
                    }
                })
                .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(connectionResult: ConnectionResult) {
                    }
                }).build()
            mGoogleApiClients!!.connect()
            val locationRequest: LocationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // 30 * 1000 gives a 30000 ms interval and the next line a 5000 ms fastest interval;
            // these describe the request whose settings are checked.
            locationRequest.interval = 30 * 1000.toLong()
            locationRequest.fastestInterval = 5 * 1000.toLong()
            val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            // Asks Play Services to show the settings dialog whenever the check needs a change.
            builder.setAlwaysShow(true)
            val result: PendingResult<LocationSettingsResult> =
                LocationServices.SettingsApi.checkLocationSettings(
                    mGoogleApiClients,
                    builder.build()
                )
            result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                override fun onResult(result: LocationSettingsResult) {
                    val status: Status = result.status
                    when (status.statusCode) {
                        LocationSettingsStatusCodes.SUCCESS -> try {
                            setLocation()
                        } catch (e: Exception) {
                        }

                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            status.startResolutionForResult(
                                baseActivity as Activity,
                                REQUEST_LOCATION
                            )
                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                }
            })
        } else {
            setLocation()
        }
    }

    /**
     * Asks for coarse and fine location under REQUEST_LOCATION. Both branches call
     * buildGoogleApiClient, so a new client is built whether or not the permissions are already
     * held; onConnected checks them again before reading locations.
     */
    private fun setLocation() {
        if (baseActivity!!.checkPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), REQUEST_LOCATION, this
            )
        ) {
            buildGoogleApiClient()
        } else {
            buildGoogleApiClient()
        }
    }

    /**
     * Stops the location updates registered in onConnected; exceptions from the removal are
     * ignored.
     */
    override fun onPause() {
        super.onPause()
        if (mGoogleApiClient != null) {
            try {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * creates google api client object
     */
    @Synchronized
    protected fun buildGoogleApiClient() {
        // Each call creates and connects a new client with this fragment as its callbacks and
        // replaces mGoogleApiClient; onConnected runs once the connection is made.
        mGoogleApiClient = GoogleApiClient.Builder(baseActivity!!)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
        mGoogleApiClient!!.connect()
    }


    override fun onLocationChanged(location: Location) {

    }

    /**
     * Registers high-accuracy updates with 0 ms intervals when checkPermissions reports the
     * location permissions granted and at least one of them is held. Separately, when either
     * permission is held, it reads the last known location and reverse-geocodes it into lati and
     * longi for the autocomplete bounds.
     */
    override fun onConnected(bundle: Bundle?) {
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 0
        mLocationRequest!!.fastestInterval = 0
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        if (baseActivity!!.checkPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), REQUEST_LOCATION, this
            )
        ) {
            try {
                if (ActivityCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient,
                    mLocationRequest,
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (ActivityCompat.checkSelfPermission(
                baseActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                baseActivity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Returns the fused provider's cached fix, which may be null.
        val location = LocationServices.FusedLocationApi.getLastLocation(
            mGoogleApiClient
        )
        // With no last known location, lati and longi keep their values; the next resume connects
        // a client and tries again.
        if (location != null) {
            val gcd =
                Geocoder(baseActivity, Locale.getDefault())
            try {
                val addresses = gcd.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1
                )
                if (addresses != null) {
                    if (addresses.size > 0) {
                        val returnedAddress: Address = addresses[0]
                        val strReturnedAddress = StringBuilder()
                        for (i in 0 until returnedAddress.getMaxAddressLineIndex()) {
                            strReturnedAddress.append(returnedAddress.getAddressLine(i))
                                .append("\n")
                        }
                        strReturnedAddress.append(returnedAddress.getLocality()).append("\n")
                        strReturnedAddress.append(returnedAddress.getPostalCode()).append("\n")
                        strReturnedAddress.append(returnedAddress.getCountryName())
                        // Of the geocoded result only its coordinates are kept; they become the
                        // lower corner of the search bounds in callGoogleSearch.
                        lati=returnedAddress.latitude
                        longi=returnedAddress.longitude

                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * A suspension of this client is not followed by a reconnect, unlike the settings client in
     * enableLoc.
     */
    override fun onConnectionSuspended(i: Int) {
    }

    /**
     * Settings-check client: it is created only on the first enableLoc call, so the settings check
     * runs once per fragment instance.
     */
    var mGoogleApiClients: GoogleApiClient? = null
}
