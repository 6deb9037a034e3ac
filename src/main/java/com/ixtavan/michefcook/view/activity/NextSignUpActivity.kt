/*
 * Runs the second step of sign-up: it takes the details passed from the previous screen, collects
 * a gender, a cropped and compressed profile photo, an address picked through Places autocomplete
 * and terms consent, then submits them. On submit the photo is uploaded first, and only a
 * successful upload, which supplies the image URL, lets the sign-up request go out; a successful
 * sign-up moves on to login. Two location clients run alongside: mGoogleApiClients is built on the
 * first resume to check location settings, and mGoogleApiClient is rebuilt on each setLocation
 * call to read the last known position. That position is reverse-geocoded into lati and longi,
 * which only bias the address search; the coordinates sent at sign-up come from the chosen place.
 */
package com.ixtavan.michefcook.view.activity

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.ActivityNextSignUpBinding
import com.ixtavan.michefcook.model.ImageData
import com.ixtavan.michefcook.utils.ImageUtils
import com.ixtavan.thp.utils.PrefStore
import com.ixtavan.tradeworld.utils.Consts
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

/**
 * The activity receives the BaseActivity permission results and the ImageUtils picker results, and
 * is itself the connection and location listener of mGoogleApiClient; mGoogleApiClients uses its
 * own anonymous callbacks instead.
 */
class NextSignUpActivity : BaseActivity(), BaseActivity.PermCallback, ImageUtils.ImageSelectCallback,
    ConnectionCallbacks,
    OnConnectionFailedListener, LocationListener {
    /**
     * firstName, handleraNo, email, password and phone are read from the launching intent in
     * initUI and passed to the sign-up request as they are.
     */
    private var firstName: String? = null
    private var handleraNo: String? = null
    private var email: String? = null
    private var password: String? = null
    private var phone: String? = null
    /**
     * profileFile stays empty until a compressed image arrives, and setValidation treats empty as
     * no photo. Because profileFile is set together with profileCompress, the upload only runs
     * once the lateinit profileCompress has been assigned.
     */
    private var profileFile = ""
    /**
     * Filled from the upload response's imgUrl just before sendToserver reads it.
     */
    private var profileURL = ""
    private lateinit var profileCompress: File
    /**
     * lat and lng are the chosen place's coordinates sent at sign-up, kept apart from lati and
     * longi, which hold the device position.
     */
    private var lat: Double? = 0.0
    private var lng: Double? = 0.0
    /**
     * 0, 1 or 2 as set by setlayoutGender; it stays 0 if no gender button is tapped.
     */
    private var genderType: Int? = 0
    /**
     * code, city and state come from reverse geocoding in getPlaceInfo and are sent joined as
     * "city,state,code".
     */
    private var code: String? = null
    private var city: String? = null
    private var state: String? = null
    /**
     * Mirrors termsCB, with 1 for checked and 0 for unchecked; it starts at 1, so submit passes
     * the terms check unless the box gets unchecked.
     */
    private var terms: Int? = 1
    /**
     * Records the last picker opened, 1 for the photo and 2 for the address; onActivityResult
     * routes results by this value.
     */
    private var selesctType: Int? = 0
    private val PLACE_PICKER_REQ_CODE = 2

    /**
     * Device position filled in onConnected and used only to bias callGoogleSearch; both stay 0.0
     * until a fix is geocoded.
     */
    private var lati = 0.0
    private var longi = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initUI, because every view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_next_sign_up)
        initUI()
    }

    private fun initUI() {
        // A missing extra leaves the field null.
        firstName = intent.getStringExtra("firstName")
        handleraNo = intent.getStringExtra("handleraNo")
        email = intent.getStringExtra("email")
        password = intent.getStringExtra("password")
        phone = intent.getStringExtra("phone")
        binding?.emailET?.setText(email)
        binding?.nameET?.setText(firstName)
        binding?.numberET?.setText(phone)
        binding?.maleTV?.setOnClickListener { view: View ->
            setlayoutGender(0)
        }
        binding?.femaleTV?.setOnClickListener { view: View? -> setlayoutGender(1) }
        binding?.otherTV?.setOnClickListener { view: View? -> setlayoutGender(2) }
        binding?.submitBT?.setOnClickListener({ view: View? -> setValidation() })
        // termsCB has both a click listener and a checked listener, so one tap toggles terms and
        // also opens the terms page.
        binding?.termsCB?.setOnClickListener({ view -> gotoTerms() })
        // Tapping the address field opens the place search. selesctType is set first so that the
        // result reaches the place branch of onActivityResult.
        binding?.addressET?.setOnClickListener({
            selesctType = 2
            callGoogleSearch()
        })
        binding?.userIV?.setOnClickListener(View.OnClickListener {
            // Set before the permission check, so the picker's result is passed to ImageUtils and
            // not read as a place.
            selesctType = 1

            // permGranted opens the picker for 123 and builds the location client for any other
            // code (the location checks ask with REQUEST_LOCATION).
            if (checkPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 123, this
                )
            ) {
                ImageUtils.ImageSelect.Builder(this, this, 123)
                    .crop()
                    .start()
            }
        })
        binding?.termsCB?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                terms = 1
            } else {
                terms = 0
            }
        }
    }

    /**
     * Opens the terms page in whatever app handles ACTION_VIEW for the link.
     */
    private fun gotoTerms() {

        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("http://example-company.example/mobile/terms"))
        startActivity(browserIntent)

    }

    /**
     * The checks run in order and only the first failing one shows a message; with an empty
     * address and no photo, only the address message appears. Landmark, zip and the three links
     * may be empty.
     */
    private fun setValidation() {
        val address = binding?.addressET?.text.toString().trim()
        val landMark = binding?.landmarkET?.text.toString().trim()
        val zip = binding?.codeET?.text.toString().trim()
        val fbURL = binding?.facebookET?.text.toString().trim()
        val instaURL = binding?.instaET?.text.toString().trim()
        val webURL = binding?.websiteET?.text.toString().trim()

        if (address.length == 0) {
            showToast("Please enetr address")
        } else if (profileFile.equals("")) {
            showToast("Please select your image")
        } else if (terms != null&&terms==0) {
            showToast("Please agree with terms and conditions")

        } else {
            // The upload has to come first because the sign-up request carries the uploaded
            // image's URL.
            uploadImageToserver(address, landMark, zip, fbURL, instaURL, webURL)
        }
    }

    /**
     * The form values are not used here; they are carried unchanged to sendToserver once the
     * upload succeeds.
     */
    private fun uploadImageToserver(
        address: String,
        landMark: String,
        zip: String,
        fbURL: String,
        instaURL: String,
        webURL: String
    ) {
        // The request object is created and not kept; its onCompletion override handles the reply.
        // The user id, tokens and app_upadte values are read from store.
        object : ServerRequest<ImageData>(
            this,
            Consts.uploadImage(
                store?.getString("user_id").toString(),
                store?.getString("tokens").toString(), profileCompress,
                store?.getInt("app_upadte", 0)!!
            ),
            true
        ) {
            override fun onCompletion(call: Call<ImageData>, response: Response<ImageData>) {
                // Success needs a body whose status equals Consts.STTAUSOK. Otherwise the body's
                // msg is shown, or the HTTP message when there is no body or msg, and sign-up is
                // not sent.
                if (response?.body() != null && response?.body()?.status?.equals(
                        Consts.STTAUSOK
                    )!!
                ) {
                    // profileURL must be set before sendToserver, which reads it into the sign-up
                    // request.
                    profileURL = response!!.body()!!.imgUrl!!
                    sendToserver(
                        address, landMark, zip, fbURL, instaURL, webURL
                    )
                } else showToast(response?.body()?.msg ?: response.message())

            }
        }
    }

    /**
     * All three buttons are reset to the unselected style and then one is highlighted; any value
     * other than 0 or 1 highlights otherTV.
     */
    private fun setlayoutGender(gender: Int) {
        genderType = gender
        binding?.maleTV?.setBackgroundResource(R.drawable.custom_black_trans_button)
        binding?.femaleTV?.setBackgroundResource(R.drawable.custom_black_trans_button)
        binding?.otherTV?.setBackgroundResource(R.drawable.custom_black_trans_button)
        if (gender == 0) {
            binding?.maleTV?.setBackgroundResource(R.drawable.custom_white_button)
        } else if (gender == 1) {
            binding?.femaleTV?.setBackgroundResource(R.drawable.custom_white_button)
        } else {
            binding?.otherTV?.setBackgroundResource(R.drawable.custom_white_button)
        }
    }

    /**
     * center is passed as the south-west corner, so the bias rectangle lies to the north-east of
     * the device. With lati 10 and longi 20 it spans (10,20) to (12,22). Results are filtered to
     * addresses and return under request code 111.
     */
    fun callGoogleSearch() {
        val center = LatLng(lati, longi)
        val northSide = LatLng(lati + 2.0, longi + 2.0)
        val bounds = RectangularBounds.newInstance(center, northSide)
        try {
            val fields = listOf(
                Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS
            )
            // Start the autocomplete intent.
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setLocationBias(bounds).setTypeFilter(TypeFilter.ADDRESS)
                    .build(this)
            startActivityForResult(intent, 111)

        } catch (e: Exception) {
            // If the intent cannot be built, the error is printed and no search opens.
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed by selesctType, not by requestCode. Every result, including the
        // location-settings dialog's REQUEST_LOCATION result, takes the place branch when the
        // address field was tapped last and goes to ImageUtils otherwise.
        if (selesctType == 2) {
            super.onActivityResult(requestCode, resultCode, data)
            // A cancelled search returns here and leaves the earlier address and coordinates in
            // place.
            if (resultCode != Activity.RESULT_OK || data == null) return
            val place = Autocomplete.getPlaceFromIntent(data)
            binding?.addressET?.setText(place.address)
            // LAT_LNG is among the requested fields, so the place is expected to carry
            // coordinates.
            lat = place.latLng!!.latitude
            lng = place.latLng!!.longitude
            // Reverse geocoding the picked point fills the zip, city and state that the address
            // result does not give separately.
            getPlaceInfo(lat!!, lng!!)
        } else ImageUtils.activityResult(requestCode, resultCode, data)
    }

    private fun getPlaceInfo(lat: Double, lng: Double) {
        // Geocoder.getFromLocation blocks, and here it runs on the main thread inside
        // onActivityResult.
        val gcd = Geocoder(this, Locale.getDefault())
        val addresses: List<Address>? =
            try { gcd.getFromLocation(lat, lng, 1) } catch (e: IOException) { null }
        // Only the first geocoder match is used. On a failed lookup or a null or empty list, code,
        // city and state keep their earlier values.
        if (addresses.isNullOrEmpty()) return
        val zipCode = addresses[0].postalCode
        if (zipCode != null) {
            // A found zip also overwrites codeET, so the visible zip field matches the picked
            // place.
            code = zipCode
            binding?.codeET?.setText(code)
        }
        if (addresses[0].locality != null) {
            city = addresses[0].locality
        }
        // The local state shadows the field, hence the this.state assignment below.
        val state = addresses[0].adminArea
        if (state != null) {
            this.state = state
            Log.d("STATE", state)

        }
        if (addresses[0].countryName != null) Log.d("COUNTRY", addresses[0].countryName)
    }

    private fun sendToserver(
        address: String, landMark: String, zip: String, fbURL: String, instaURL: String, webURL: String
    ) {
        // The location string is plain concatenation, so null parts become the text "null": city
        // null, state "S" and code "123" give "null,S,123". lat and lng stay 0.0 if no place was
        // picked.
        object : ServerRequest<UserData>(
            this, Consts.signUpnext(
                firstName, address, zip, phone, fbURL, landMark,
                handleraNo, webURL, lat, password, instaURL,
                profileURL, lng, email, genderType, store!!.getString("token").toString(),
                city + "," + state + "," + code, store?.getInt("app_upadte", 0)!!
            ),
            true
        ) {
            override fun onCompletion(
                call: Call<UserData>,
                response: Response<UserData>
            ) {
                if (response?.body() != null && response?.body()?.status?.equals(
                        Consts.STTAUSOK
                    )!!
                ) {
                    // Login opens only when the sign-up reply has the OK status.
                    gotoLoginActivity()
                } else showToast(response?.body()?.msg ?: response.message())

            }
        }
    }

    /**
     * Denials are ignored; the photo or location then stays unset and the form still requires a
     * photo.
     */
    override fun permDenied(requestCode: Int) {
    }

    /**
     * Only the picker's request code 123 is handled. Compression runs on the io scheduler, and its
     * result arrives on the main thread so the views can be updated.
     */
    override fun onImageSelected(imagePath: String, requestCode: Int) {
        if (requestCode == 123) {
            val fileImagePath = File(imagePath)
            Compressor(this)
                .compressToFileAsFlowable(fileImagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file: File ->
                    profileCompress = file
                    // profileCompress is assigned first because setCompressedImage reads it. If
                    // compression fails, profileFile keeps its old value, so with no earlier photo
                    // submit still asks for one.
                    profileFile = file.toString()
                    setCompressedImage()
                }) { throwable: Throwable -> throwable.printStackTrace() }
        }
    }

    private fun setCompressedImage() {
        // Shows the compressed file circle-cropped in userIV; binding must already be set.
        Glide.with(this).load(profileCompress.absolutePath)
            .apply(RequestOptions.circleCropTransform())
            .into(binding!!.userIV)
    }

    override fun permGranted(requestCode: Int) {
        // Any code other than 123 is treated as a location permission grant and builds a new
        // location client.
        if (requestCode == 123)
            ImageUtils.ImageSelect.Builder(this, this, 123).crop()
                .start() else   buildGoogleApiClient()

    }

    /**
     * Null until onCreate assigns it.
     */
    var binding: ActivityNextSignUpBinding? = null
    /**
     * Used only for the location-settings check. It is built once in enableLoc and is never the
     * client that onPause or onConnected use.
     */
    var mGoogleApiClients: GoogleApiClient? = null

    /**
     * Serves both as the permission request code and as the settings-resolution request code.
     */
    val REQUEST_LOCATION = 199

    override fun onResume() {
        super.onResume()
        // Every resume runs enableLoc; the first builds the settings client, and later ones go
        // straight to setLocation, which rebuilds the location client.
        enableLoc()
    }

    private fun enableLoc() {
        // This null check makes the settings check run at most once per activity instance.
        if (mGoogleApiClients == null) {
            mGoogleApiClients = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(object : ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {}
                    override fun onConnectionSuspended(i: Int) {
                        // A suspended settings client is reconnected straight away.
                        mGoogleApiClients!!.connect()
                    }
                })
                .addOnConnectionFailedListener { connectionResult ->
                    Log.d(
                        "Location error",
                        "Location error " + connectionResult.errorCode
                    )
                }.build()
            mGoogleApiClients!!.connect()
            // This 30 s / 5 s request only describes the needs passed to the settings check;
            // onConnected builds its own request for the actual updates.
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = (30 * 1000).toLong()
            locationRequest.fastestInterval = (5 * 1000).toLong()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)
            val result =
                LocationServices.SettingsApi.checkLocationSettings(
                    mGoogleApiClients,
                    builder.build()
                )
            result.setResultCallback { settingsResult ->
                val status = settingsResult.status
                when (status.statusCode) {
                    // Only SUCCESS goes on to setLocation here, and any exception it throws is
                    // dropped. SETTINGS_CHANGE_UNAVAILABLE does nothing, so lati and longi stay as
                    // they were.
                    LocationSettingsStatusCodes.SUCCESS -> {
                        try {
                            setLocation()
                        } catch (e: Exception) {
                        }
                    }
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(
                                this@NextSignUpActivity,
                                REQUEST_LOCATION
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    }
                }
            }
        } else {
            // The settings client already exists, so later resumes skip the check and go straight
            // to a new location client.
            setLocation()
        }
    }

    private fun setLocation() {

        // Whatever checkPermissions returns, a new client is built; a grant that arrives later
        // through permGranted builds yet another.
        if (checkPermissions(
                arrayOf(
                    ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
                ), REQUEST_LOCATION, this
            )
        ) buildGoogleApiClient() else buildGoogleApiClient()
    }

    override fun onPause() {
        // Only the current mGoogleApiClient has its updates removed; the settings client is left
        // connected, and exceptions are swallowed.
        super.onPause()
        //stop location updates when Activity is no longer active
        if (mGoogleApiClient != null) {
            try {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    this
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Recreated on every onConnected of mGoogleApiClient.
     */
    var mLocationRequest: LocationRequest? = null
    var mGoogleApiClient: GoogleApiClient? = null

    /**
     * Each call disconnects the client held, which ends its updates, and replaces it with a new
     * connected client. onPause removes updates from the client currently held.
     */
    @Synchronized
    protected fun buildGoogleApiClient() {
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        mGoogleApiClient!!.connect()
    }

    /**
     * Runs for mGoogleApiClient only, in two stages: it first starts location updates, then reads
     * the last known location once to fill lati and longi.
     */
    override fun onConnected(bundle: Bundle?) {
        mLocationRequest = LocationRequest()
        // Intervals of 0 ask for updates as often as they are available; they are delivered to
        // this activity's onLocationChanged.
        mLocationRequest!!.interval = 0
        mLocationRequest!!.fastestInterval = 0
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        if (checkPermissions(
                arrayOf(
                    ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
                ), REQUEST_LOCATION, this
            )
        ) {
            try {
                if (ActivityCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // This return leaves the whole method, so the last location is not read either
                    // when neither location permission is held.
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


        val context: Context = this
        // This second check guards getLastLocation when the first block was skipped because
        // checkPermissions returned false.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(
            mGoogleApiClient
        )
        // A null last location leaves lati and longi as they are; the next resume builds a new
        // client, which reads it again.
        if (lastLocation != null) {
            val geocoder =
                Geocoder(context, Locale.getDefault())
            try {
                val addressList = geocoder.getFromLocation(
                    lastLocation.latitude,
                    lastLocation.longitude, 1
                )
                if (addressList != null && addressList.size > 0) {
                    val address = addressList[0]
                    val sb = StringBuilder()
                    for (i in 0 until address.maxAddressLineIndex) {
                        sb.append(address.getAddressLine(i)).append("\n")
                    }
                    sb.append(address.locality).append("\n")
                    sb.append(address.postalCode).append("\n")
                    sb.append(address.countryName).toString()
                    // lati and longi take the geocoded address's coordinates, not the raw fix.
                    lati = address.latitude
                    longi = address.longitude
                }
            } catch (e: IOException) {
                // A geocoder IOException leaves lati and longi unchanged, so the search bias stays
                // at its previous point, which is (0,0) at first.
                e.printStackTrace()
            }
        }
    }

    override fun onLocationChanged(location: Location) {
    }

    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }


}
