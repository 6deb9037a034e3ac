/*
 * Builds the settings screen. It inflates the data-bound layout and attaches click handlers that
 * open the change-password dialog, switch to the FAQ or edit-profile fragments, show the host's
 * logout alert, or launch external web pages. It then reads the user JSON saved under
 * "user_detail" in the base activity's store and parses it with Gson into UserData. setData copies
 * that model's name, rating and profile image into the views.
 */
package com.ixtavan.michefcook.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FragmentSettingsBinding
import com.ixtavan.michefcook.view.dialog.ChangePasswordDialog
import com.ixtavan.tradeworld.utils.Utils
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import androidx.databinding.DataBindingUtil

class SettingFragment : BaseFragment(){


    /**
     * Assigned in onCreateView before initUI runs, so every listener and view update below goes
     * through an inflated binding.
     */
    var fragmentHomeBinding: FragmentSettingsBinding? = null

    /**
     * Rebuilt from the stored JSON each time the view is created; setData dereferences it and its
     * info block with non-null assertions.
     */
    internal var userDetailModel: UserData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        val view = fragmentHomeBinding?.root
        // Must follow the binding assignment, because initUI reaches every view through
        // fragmentHomeBinding.
        initUI()
        return view
    }

    private fun initUI(){
        (activity as MainActivity?)?.setToolbar(true,getBaseActivity()!!.getString(R.string.settings))
        fragmentHomeBinding?.changePassRL?.setOnClickListener {
            var changePasswordDialog = getBaseActivity()?.let { ChangePasswordDialog(it) }
            changePasswordDialog?.show()
        }
        fragmentHomeBinding?.faqRL?.setOnClickListener {
            Utils.goToFragment(getBaseActivity()!!, FaqFragment(), R.id.container)
        }
        fragmentHomeBinding?.editLL?.setOnClickListener {

            Utils.goToFragment(getBaseActivity()!!, EditProfileFragment(), R.id.container)
        }
        fragmentHomeBinding?.logoutTV?.setOnClickListener {
            
            getBaseActivity()?.showAltertDialog()
        }
        fragmentHomeBinding?.abouTUSRL?.setOnClickListener {
            // An ACTION_VIEW intent with an http Uri lets the system choose an app that can open
            // the page.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://app.example/mobile/aboutus/")

            }
            startActivity(intent)
        }
        fragmentHomeBinding?.termsRL?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://app.example/mobile/terms")
            }
            startActivity(intent)
        }

        var gson = Gson()
        var json: String? = null
        // json stays null when there is no base activity or it has no store.
        if (getBaseActivity() != null) {
            if (getBaseActivity()!!.getStore() != null) {
                json = getBaseActivity()!!.getStore()?.getString("user_detail")
            }
        }

        // The anonymous TypeToken subclass carries the UserData type to Gson at runtime.
        var type = object : TypeToken<UserData>() {

        }.type
        userDetailModel = gson.fromJson(json, type)
        setData()
    }

    private fun setData(){

        fragmentHomeBinding?.nameTV?.text=userDetailModel!!.info!!.chef_name
        // The rating bar is set only when the rating block exists and its rating is non-null and
        // non-empty, for example "4.5" becomes 4.5f.
        if (userDetailModel!!.num_of_order_rating!=null)
        {  if (userDetailModel!!.num_of_order_rating!!.rating!=null)
            {  if (userDetailModel!!.num_of_order_rating!!.rating!="")
                    {
                    fragmentHomeBinding?.ratingRB?.rating = userDetailModel?.num_of_order_rating!!.rating!!.toFloat()
            }
        }
        }
          // A non-empty image path is loaded with Glide, and an empty one shows the default mipmap
          // as the background instead.
          if (userDetailModel!!.info!!.profileImg!!.isNotEmpty()){
         try {

             getBaseActivity()?.let {
                 Glide.with(it).load(userDetailModel!!.info!!.profileImg)
                     .into(fragmentHomeBinding!!.userIV)
             }
         }catch (e: Exception)
         {
             // Used only if the Glide call itself throws here.
             fragmentHomeBinding!!.userIV?.setBackgroundResource(R.mipmap.defaults)

         }

          }
          else
          {
              fragmentHomeBinding!!.userIV?.setBackgroundResource(R.mipmap.defaults)
          }

    }


}
