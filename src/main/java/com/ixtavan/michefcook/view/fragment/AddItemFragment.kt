/*
 * Lets a cook start a new menu item by adding up to five photos, choosing dish and cuisine types
 * and entering a name and description before moving on to NextItemFragment. Photos come from the
 * camera through ImageUtils or from a multi-select Gallery activity; each is compressed with
 * Compressor, uploaded through Consts.uploadImage, and the returned URL is appended to the image
 * list held by the base activity, which feeds the SlidingImageAdapter pager. imageSlection picks
 * which path activityResult takes, and nextImageIndex walks selectionResult one upload at a time,
 * each successful upload triggering the next. The stored "isImageview" flag, set on leaving, makes
 * onResume rebuild the pager from that shared list.
 */
package com.ixtavan.michefcook.view.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.erikagtierrez.multiple_media_picker.Gallery
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentAddItemBinding
import com.ixtavan.michefcook.model.ImageData
import com.ixtavan.michefcook.utils.ImageUtils
import com.ixtavan.michefcook.view.adapter.SlidingImageAdapter
import com.ixtavan.michefcook.view.dialog.DishTypeDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.utils.Utils
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the permission callback for checkPermissions and as the image callback for the camera
 * picker started in openCamera.
 */
class AddItemFragment : BaseFragment(), BaseActivity.PermCallback, ImageUtils.ImageSelectCallback {


    var fragmentHomeBinding: FragmentAddItemBinding? = null
    private var imgFile: File? = null
    private lateinit var outputUri: Uri
    /**
     * Paths returned by the gallery under the "result" extra; read by the no-argument
     * onImageSelected together with nextImageIndex.
     */
    private var selectionResult: ArrayList<String>? = ArrayList()

    private lateinit var profileCompress: File
    private var profileFile: String = ""
    private var profileURL: String? = ""
    /**
     * How many more images the gallery may return, so the shared list never passes five.
     */
    var maxSelection: Int? = 0
    /**
     * Set to 1 only by multiPleImages; any other value sends activityResult down the single-image
     * path.
     */
    var imageSlection: Int? = 0

    private val PERMISSION_CODE = 1000;
    private val IMAGE_CAPTURE_CODE = 1001

    var nextImageIndex: Int? = 0;


    /**
     * Request code for the Gallery activity; it is started on the base activity, so the result
     * arrives there rather than in this fragment.
     */
    val OPEN_MEDIA_PICKER = 1 // Request code for selecting media


    override fun onResume() {
        super.onResume()

        // The flag is only set by setValidation, so the pager is rebuilt only after the user has
        // moved on once and come back.
        if (getBaseActivity()!!.getStore()!!.getBoolean("isImageview")) {
            if (getBaseActivity()!!.getImagesAray()!!.size == 0) {
                fragmentHomeBinding?.addImageIV?.visibility = View.VISIBLE;
                fragmentHomeBinding?.pager?.visibility = View.GONE;
            } else {
                // A new adapter is built over the activity's current list so images added
                // elsewhere show up.
                fragmentHomeBinding?.pager?.adapter =
                    SlidingImageAdapter(getBaseActivity()!!, getBaseActivity()?.getImagesAray()!!)
                fragmentHomeBinding?.addImageIV?.visibility = View.GONE;
                fragmentHomeBinding?.pager?.visibility = View.VISIBLE;
            }

        }
    }


    //all view are bind here
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_item,
            container,
            false
        )
        val view = fragmentHomeBinding?.root
        initUI()
        return view
    }


    /**
     * Wires the toolbar and all the form's click handlers; called once from onCreateView after the
     * binding exists.
     */
    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, getBaseActivity()!!.getString(R.string.add_item))

        fragmentHomeBinding?.nextBT?.setOnClickListener {
            setValidation()
        }
        fragmentHomeBinding?.dishCW?.setOnClickListener {

            // Mode 0 picks the dish type; the dialog receives the view it was opened from.
            val dialog =
                getBaseActivity()?.let { it1 ->
                    DishTypeDialog(
                        it1, 0,
                        fragmentHomeBinding?.dishCW!!
                    )
                }
            dialog?.show()
        }


        fragmentHomeBinding?.selectCusCW?.setOnClickListener {

            // Mode 1 picks the cuisine type, with the same dialog class as the dish picker.
            val dialog =
                getBaseActivity()?.let { it1 ->
                    DishTypeDialog(
                        it1, 1,
                        fragmentHomeBinding?.selectCusCW!!
                    )
                }
            dialog?.show()
        }


        (activity as MainActivity).binding!!.mainToolLL.addImageIV.setOnClickListener {
            // The same five-image check guards both the toolbar button and the in-form button; at
            // five or more images nothing is opened.
            if (getBaseActivity()?.getImagesAray()!!.size >= 5) {
                showToast("Max of 5 images allowed")
            } else {
                // When permissions are already held the chooser opens at once; otherwise
                // permGranted opens it after the grant.
                if (getBaseActivity()!!.checkPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ), 123, this
                    )
                ) {
                    showDialogForImage()

                }
            }
        }
        fragmentHomeBinding?.addImageIV?.setOnClickListener {

            if (getBaseActivity()?.getImagesAray()!!.size >= 5) {
                showToast("Max of 5 images allowed")
            } else {
                if (getBaseActivity()!!.checkPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ), 123, this
                    )
                ) {
                    showDialogForImage()

                }
            }

        }

    }


    override fun permDenied(requestCode: Int) {
    }

    /**
     * Item 0 starts the multi-select gallery and item 1 the camera; the order of imageSources must
     * match the when branches.
     */
    private fun showDialogForImage() {
        val builder = android.app.AlertDialog.Builder(getBaseActivity())
        builder.setTitle(getBaseActivity()!!.getString(R.string.choose_image_source));
        val imageSources = arrayOf<CharSequence>("MultiImage Gallery", "Camera")

        builder.setItems(imageSources) { dialog, which ->
            when (which) {
                0 -> multiPleImages()
                1 -> openCamera()
            }
        }

        builder.show()
    }

    private fun multiPleImages() {

        // This switches activityResult to the gallery path. Resetting nextImageIndex makes the upload
        // chain start at the first picked path.
        imageSlection = 1
        nextImageIndex = 0;
        // Example: with 2 images already uploaded, maxSelection becomes 5 - 2 = 3; with none, it
        // is 5.
        if (getBaseActivity()?.getImagesAray()!!.size == 0) {
            maxSelection = 5
        } else {
            maxSelection = 5 - getBaseActivity()?.getImagesAray()!!.size
        }

        if (getBaseActivity()!!.checkPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 123, this
            )
        ) {
            //Start the media picker to pick one or more images

            val intent = Intent(getBaseActivity(), Gallery::class.java)
            intent.putExtra("title", "Select media")
            // The mode and maxSelection extras are passed to the Gallery picker as they are;
            // maxSelection caps how many paths come back.
            intent.putExtra("mode", 2)
            intent.putExtra("maxSelection", maxSelection!!)
            getBaseActivity()!!.startActivityForResult(intent, OPEN_MEDIA_PICKER)

        }

    }

    /**
     * Request code 123 comes back in onImageSelected(imagePath, requestCode), which ignores any
     * other code.
     */
    private fun openCamera() {
        ImageUtils.ImageSelect.Builder(getBaseActivity(), this, 123)
            .onlyCamera(true)
            .start()

    }


    /**
     * Description is optional; dish type, cuisine type and name must be filled, checked in that
     * order, and only the first missing one is reported.
     */
    private fun setValidation() {
        val description: String =
            fragmentHomeBinding?.descriptionET?.text.toString().trim()
        val name: String =
            fragmentHomeBinding?.nameET?.text.toString().trim()

        // The ids are read from the base activity, where the DishTypeDialog selections are
        // expected to have been stored.
        if (getBaseActivity()!!.getSubcusineId().equals("")) {
            showToast("Please select dish type")
        } else if (getBaseActivity()!!.getCusineId().equals("")) {
            showToast("Please select cuisine type")
        } else if (name.length == 0) {
            showToast("Please enter dish name")
        } else {
            // Set before leaving so that onResume, on return, shows the uploaded images in the
            // pager.
            getBaseActivity()?.getStore()?.setBoolean("isImageview", true);
            val fragment =
                NextItemFragment().newInstance(name, description)
            Utils.goToFragment(context!!, fragment!!, R.id.container)
        }

    }


    //BaseActivity.PermCallback
    override fun permGranted(requestCode: Int) {
        // Only request code 123, the code used by every checkPermissions call here, reopens the
        // chooser.
        if (requestCode == 123) {
            showDialogForImage()
        }
    }


    /**
     * With imageSlection not 1 it shows the camera image URI held by the base activity; with 1 it
     * loads the picked paths and starts the upload chain.
     */
    fun activityResult(
        data: Intent,
        resultCode: Int
    ) {
        if (imageSlection == null || imageSlection != 1) {

            fragmentHomeBinding?.addImageIV?.setImageURI(getBaseActivity()!!.getImage_uri())

        } else {
            // Replaces any earlier selection; nextImageIndex was already reset to 0 in
            // multiPleImages.
            selectionResult = data.getStringArrayListExtra("result");
            onImageSelected()


        }
    }


    /**
     * Single camera image: compression runs on the IO scheduler and its result is handled on the
     * main thread, where the preview and upload start.
     */
    override fun onImageSelected(imagePath: String, requestCode: Int) {
        if (requestCode == 123) {
            val imgFile = File(imagePath)

            Compressor(getBaseActivity() as Context)
                .compressToFileAsFlowable(imgFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    profileCompress = file
                    profileFile = file.toString()

                    // profileCompress must be set before this call, since both the preview and the
                    // upload read it.
                    setCompressedImage()

                }, { throwable -> throwable.printStackTrace() })


        }
    }

    /**
     * Shows the compressed file as a circular preview in addImageIV, then uploads that same file.
     */
    private fun setCompressedImage() {
        Glide.with(this)
            .load(profileCompress.absolutePath)
            .apply(RequestOptions.circleCropTransform())
            .into(fragmentHomeBinding!!.addImageIV)
        sendTserver()

    }


    private fun sendTserver() {
        // Uses the stored user id, token and "app_upadte" value; the file sent is whatever
        // profileCompress holds when the call is built.
        val uploadCall = Consts.uploadImage(
            getBaseActivity()?.getStore()
                ?.getString("user_id").toString(),
            getBaseActivity()?.getStore()
                ?.getString("tokens").toString(), profileCompress,
            getBaseActivity()?.getStore()
                ?.getInt("app_upadte", 0)!!
        )

        // On success the returned URL joins the shared list and the pager is rebuilt; on a bad
        // status or empty body only a toast is shown.
        object : ServerRequest<ImageData>(getBaseActivity(), uploadCall, true) {
            override fun onCompletion(
                call: Call<ImageData>,
                response: Response<ImageData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        profileURL = response.body()!!.imgUrl
                        fragmentHomeBinding?.pager?.visibility = View.VISIBLE;
                        fragmentHomeBinding?.addImageIV?.visibility = View.GONE;


                        (activity as MainActivity).binding!!.mainToolLL.addImageIV.visibility =
                            View.VISIBLE;

                        // The shared list is what the five-image checks, maxSelection and onResume
                        // all read.
                        getBaseActivity()?.getImagesAray()!!.add(profileURL.toString())
                        fragmentHomeBinding?.pager?.adapter =
                            SlidingImageAdapter(getBaseActivity()!!, getBaseActivity()?.getImagesAray()!!)
                        // Continues the gallery chain; outside gallery mode, or once
                        // nextImageIndex reaches the list size, the call does nothing.
                        onImageSelected();
                    } else {
                        showToast(response.body()!!.msg)
                    }
                } else {
                    // An empty body shows the HTTP message instead.
                    showToast(response.message())
                }

            }

        }


    }


    /**
     * Example: with three picked paths, passes with index 0, 1 and 2 each compress and upload one
     * image; at index 3, equal to the size, the chain stops.
     */
    fun onImageSelected() {
        if (imageSlection != null && imageSlection == 1) {
            // Sequential upload chain: nextImageIndex is the index of the next picked path, and each
            // successful upload calls back here for the following one. If an upload fails, the
            // remaining picked images are never processed.
            if (selectionResult != null && nextImageIndex!! < selectionResult!!.size) {

                getBaseActivity()!!.log(nextImageIndex.toString() + ",  " + selectionResult!!.size)

                // Compress and upload the next picked image
                val imagePath =
                    selectionResult!![nextImageIndex!!]
                // Each path is compressed to a new file before upload, and that file replaces
                // profileCompress.
                val imgFile = File(imagePath)
                Compressor(getBaseActivity() as Context)
                    .compressToFileAsFlowable(imgFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ file ->
                        profileCompress = file
                        profileFile = file.toString()
                        sendTserver();

                        // Advanced after starting the upload, so that the next pass, triggered
                        // from the upload's success handler, picks the following path.
                        nextImageIndex = nextImageIndex!! + 1

                    }, { throwable -> throwable.printStackTrace() })


            }
        }
    }


}
