/*
 * Edits an existing dish. The dish arrives as JSON in the fragment arguments, is parsed in initUI,
 * and is put on screen once the cuisine list loads through getCusinies and setData. A picked image
 * goes through a permission check, the ImageUtils crop, Compressor on an IO thread and then the
 * upload in sendTserver. Each returned URL is added to the activity's imagesAray, which a
 * horizontal EditDishImageAdapter shows. The store flag "isImageview" is set when moving on to
 * EditItemNextFragment, and onResume reads it to choose between redrawing the images and loading
 * the data.
 */
package com.ixtavan.michefcook.view.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentEditFirstItemBinding
import com.ixtavan.michefcook.model.CuisinesListData
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.ImageData
import com.ixtavan.michefcook.utils.ImageUtils
import com.ixtavan.michefcook.view.adapter.EditDishImageAdapter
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
 * It implements PermCallback so the picker can still open after a permission prompt, and
 * ImageSelectCallback to receive the cropped image path; both use request code 123.
 */
class EditItemFragment : BaseFragment(), BaseActivity.PermCallback, ImageUtils.ImageSelectCallback {

    /**
     * This is parsed from listInfo in initUI; setData and removeItem dereference it with !!, so
     * the arguments must carry a valid dish JSON.
     */
    var itemList: DishListData.Dishlist? = null
    /**
     * This stays null until getCusinies succeeds, and onResume uses that null to tell whether the
     * load is still needed.
     */
    var subcuisinesList: ArrayList<CuisinesListData.Sub_cuisines>? = null
    private var profileFile: String = ""
    /**
     * This is set only in the compressor success callback, before setCompressedImage and
     * sendTserver read it.
     */
    private lateinit var profileCompress: File
    private var profileURL: String? = ""
    var fragmentHomeBinding: FragmentEditFirstItemBinding? = null
    var listInfo: String? = null
    override fun onResume() {
        super.onResume()

        // A true flag means setValidation already moved on to the next screen, so on return the
        // images already in imagesAray are redrawn instead of reloaded.
        if (baseActivity!!.store!!.getBoolean("isImageview")) {
            // With no images, the in-layout placeholder replaces the empty recycler.
            if (baseActivity!!.imagesAray!!.size == 0) {
                fragmentHomeBinding?.itemIV?.visibility = View.GONE
                fragmentHomeBinding?.addImageIV?.visibility = View.VISIBLE
            } else {
                fragmentHomeBinding?.itemIV?.visibility = View.VISIBLE
                fragmentHomeBinding?.addImageIV?.visibility = View.GONE
                val binding = (activity as MainActivity).binding
                // The toolbar add button lets further images be picked once at least one exists.
                binding!!.mainToolLL.addImageIV.visibility = View.VISIBLE
                fragmentHomeBinding?.itemIV?.adapter =
                    baseActivity?.let { EditDishImageAdapter(baseActivity!!.imagesAray!!, it) }
            }
        } else {
            // Loads only when imagesAray is empty and the list has not come yet, so a return from
            // the image picker keeps what the user typed. A non-empty list with the flag unset
            // leaves the screen as it is.
            if (baseActivity!!.imagesAray!!.size == 0 && subcuisinesList == null) {
                getCusinies()
            }
        }


    }

    /**
     * This serializes the dish with Gson into the "listInfo" argument of a new fragment, which
     * readBundle reads back in onCreateView.
     */
    fun newInstance(itemList: DishListData.Dishlist): EditItemFragment {
        listInfo = Gson().toJson(itemList)
        val args = Bundle()
        args.putString("listInfo", listInfo)
        val fragment =
            EditItemFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * A null bundle leaves listInfo as it was.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            listInfo = bundle.getString("listInfo")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
// Inflate the layout for this fragment
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_first_item, container, false)
        val v: View? = fragmentHomeBinding?.getRoot()
        // This must run before initUI, because initUI parses listInfo.
        readBundle(arguments)

        initUI()

        return v
    }

    private fun initUI() {
        itemList =
            Gson().fromJson<DishListData.Dishlist>(listInfo, object : TypeToken<DishListData.Dishlist?>() {}.type)

        (activity as MainActivity?)?.setToolbar(
            true,
            baseActivity!!.getString(R.string.add_item)
        )
        fragmentHomeBinding?.nextBT?.setOnClickListener(View.OnClickListener {
            setValidation()
        })

        fragmentHomeBinding?.remveBT?.setOnClickListener(View.OnClickListener {
            removeItem()
        })

        fragmentHomeBinding?.dishCW?.setOnClickListener(View.OnClickListener {
            baseActivity?.let { DishTypeDialog(it, 0, fragmentHomeBinding?.dishCW!!) }?.show()
        })
        fragmentHomeBinding?.selectCusCW?.setOnClickListener(View.OnClickListener {
            baseActivity?.let { DishTypeDialog(it, 1, fragmentHomeBinding?.selectCusCW!!) }?.show()
        })
        fragmentHomeBinding?.itemIV?.layoutManager =
            LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)

        val binding = (activity as MainActivity).binding
        // The limit is five images: with 5 in imagesAray a toast shows, and with 4 the permission
        // check runs. If permission is already held the picker starts at once; otherwise
        // permGranted starts it after the prompt.
        binding!!.mainToolLL.addImageIV.setOnClickListener {
            if (baseActivity?.imagesAray!!.size >= 5) {
                showToast("Max of 5 images allowed")
            } else {   if (baseActivity!!.checkPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                    ), 123, this@EditItemFragment
                )
            ) {
                ImageUtils.ImageSelect.Builder(baseActivity, this@EditItemFragment, 123)
                    .crop().start()
            }}
        }

        // This applies the same limit and permission path as the toolbar button, for the
        // placeholder inside the layout.
        fragmentHomeBinding?.addImageIV?.setOnClickListener {
            if (baseActivity?.imagesAray!!.size >= 5) {
                showToast("Max of 5 images allowed")
            } else {
            if (baseActivity?.checkPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                    ), 123, this@EditItemFragment
                )!!
            ) {
                ImageUtils.ImageSelect.Builder(baseActivity, this@EditItemFragment, 123)
                    .crop().start()
            }}
        }
    }

    /**
     * This sends the dish id with the stored user id, token and app update value. An OK status
     * leaves the screen through onBackPressed, another status shows the server message, and a null
     * body does nothing.
     */
    private fun removeItem() {
        object : ServerRequest<ForgotPasswordData>(
            baseActivity, Consts.removeItem(
                itemList!!.in_dish_id,
                baseActivity?.store?.getString("user_id").toString(),
                baseActivity?.store?.getString("tokens").toString(), baseActivity!!.store!!.getInt("app_upadte", 0)
            ), true
        ) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        (activity as MainActivity).onBackPressed()
                    } else {
                        baseActivity!!.showToast(response.body()!!.msg)
                    }
                }
            }
        }
    }
    /**
     * This fetches the cuisine list with the stored credentials. On success it stores the
     * sub-cuisines and calls setData; on failure it shows the server message or the HTTP message.
     */
    private fun getCusinies() {
        object : ServerRequest<CuisinesListData>(
            baseActivity, Consts.getCusinies(
                baseActivity?.store?.getString("user_id").toString(),
                baseActivity?.store?.getString("tokens").toString(), baseActivity!!.store!!.getInt("app_upadte", 0)
            ), true
        ) {
            override fun onCompletion(
                call: Call<CuisinesListData>,
                response: Response<CuisinesListData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // The list must be assigned before setData, which walks it to find the
                        // sub-cuisine id.
                        subcuisinesList = response.body()!!.sub_cuisines
                        setData()
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }
        }
    }

    /**
     * This copies the dish into the form and the host activity's cuisine state. It appends every
     * dish image URL to imagesAray, so it depends on running only while that list is empty, as the
     * check in onResume arranges.
     */
    private fun setData() {
        fragmentHomeBinding?.descriptionET?.setText(itemList!!.st_dish_desription)
        fragmentHomeBinding?.nameET?.setText(itemList!!.st_dish_name)
        fragmentHomeBinding?.dishCW?.setText(itemList!!.subcuisinename)
        fragmentHomeBinding?.selectCusCW?.setText(itemList!!.cuisinename)
        baseActivity?.subcusineName = itemList!!.subcuisinename
        baseActivity?.setCusineName(itemList!!.cuisinename)
        baseActivity?.setCusineId(itemList!!.in_cuisine_id)
        for (i in 0 until itemList!!.dish_image!!.size) {
            baseActivity!!.imagesAray!!.add(itemList!!.dish_image!![i].image_URL.toString())
        }


        // Each entry whose cuisine_name equals subcusineName calls setSubcusineId, so with
        // duplicates the last match wins. For example, matches at index 2 and 5 leave the id of
        // index 5. No match leaves the id untouched.
        for (i in 0 until subcuisinesList!!.size) {
            if (baseActivity!!.subcusineName.equals(subcuisinesList!!.get(i)!!.cuisine_name)) {
                baseActivity?.setSubcusineId(subcuisinesList!!.get(i)!!.cuisine_id)
            }
        }
        fragmentHomeBinding?.itemIV?.adapter =
            baseActivity?.let { EditDishImageAdapter(baseActivity!!.imagesAray!!, it) }


        val binding = (activity as MainActivity).binding
        binding!!.mainToolLL.addImageIV.visibility = View.VISIBLE
    }

    /**
     * Only the name is required; the description may be empty.
     */
    private fun setValidation() {
        val description =
            fragmentHomeBinding?.descriptionET?.text.toString().trim()
        val name = fragmentHomeBinding?.nameET?.text.toString().trim()

        if (name.isEmpty()) {
            showToast("Please enter dish name")
        } else {
            // The flag is set before navigating, so onResume on return redraws from imagesAray
            // instead of calling setData again.
            baseActivity?.store?.setBoolean("isImageview", true)
            val fragment =
                EditItemNextFragment().newInstance(name, description,listInfo.toString())
            Utils.goToFragment(context!!, fragment!!, R.id.container)

        }

    }

    /**
     * A denied permission leaves the screen unchanged, with no message.
     */
    override fun permDenied(requestCode: Int) {
    }

    /**
     * Only request code 123 is handled. Compression runs on the IO scheduler, and its result is
     * delivered on the main thread, where views may be touched. On error the stack trace is
     * printed and no image is added.
     */
    override fun onImageSelected(imagePath: String, requestCode: Int) {
        when (requestCode) {
            123 -> {
                val file = File(imagePath)
                Compressor(baseActivity)
                    .compressToFileAsFlowable(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        profileCompress = it
                        profileFile = it.toString()
                        setCompressedImage()


                    }, { throwable ->
                        throwable.printStackTrace()

                    })
            }

        }
    }

    /**
     * A circle-cropped preview loads into addImageIV, then the compressed file is uploaded.
     */
    private fun setCompressedImage() {
        Glide.with(this).load(profileCompress.absolutePath)
            .apply(RequestOptions.circleCropTransform()).into(fragmentHomeBinding!!.addImageIV)
        sendTserver()

    }

    /**
     * This uploads profileCompress with the stored credentials, so it must follow the compressor
     * callback that assigns that field.
     */
    private fun sendTserver() {
        object : ServerRequest<ImageData>(
            baseActivity, Consts.uploadImage(
                baseActivity?.store?.getString("user_id").toString()!!,
                baseActivity?.store?.getString("tokens").toString()!!,
                profileCompress, baseActivity!!.store!!.getInt("app_upadte", 0)
            ), true
        ) {
            override fun onCompletion(call: Call<ImageData>, response: Response<ImageData>) {
                if (response.body() != null) {
                    // On OK, the returned URL joins imagesAray and the recycler replaces the
                    // placeholder. A new adapter over the whole list is attached so the added
                    // image appears.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        profileURL = response.body()!!.imgUrl
                        fragmentHomeBinding?.itemIV?.visibility = View.VISIBLE
                        fragmentHomeBinding?.addImageIV?.visibility = View.GONE
                        val binding = (activity as MainActivity).binding
                        binding!!.mainToolLL.addImageIV.visibility = View.VISIBLE
                        baseActivity?.imagesAray!!.add(profileURL.toString())


                        fragmentHomeBinding?.itemIV?.adapter =
                            baseActivity?.let { EditDishImageAdapter(baseActivity!!.imagesAray!!, it) }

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
     * After the prompt grants access for code 123, the crop picker opens as it would have on the
     * original tap.
     */
    override fun permGranted(requestCode: Int) {
        when (requestCode) {
            123 -> {
                ImageUtils.ImageSelect.Builder(baseActivity, this@EditItemFragment, 123).crop().start()

            }
        }
    }

}
