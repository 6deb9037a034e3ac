/*
 * Shows the chef's account screen and routes its menu rows to other screens. onCreateView inflates
 * the data-bound layout, then initUI sets this fragment as the click listener for every row and
 * parses the stored "user_detail" JSON into userDetailModel. setData fills the rating bar, name
 * and avatar from that model. onClick swaps the chosen fragment into R.id.container, while
 * shareResto reads the same model to build the share text.
 */
package com.ixtavan.michef.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FargmentAccountsBinding
import com.ixtavan.michefcook.view.fragment.BankAccountFragment
import com.ixtavan.michefcook.view.fragment.EarningFragment
import com.ixtavan.michefcook.view.fragment.EditProfileFragment
import com.ixtavan.michefcook.view.fragment.MyOrderFRagments
import com.ixtavan.michefcook.view.fragment.ReviewFragment
import com.ixtavan.michefcook.view.fragment.SettingFragment
import com.ixtavan.tradeworld.utils.Utils
import com.ixtavan.tradeworld.view.fragment.BaseFragment

class AccountFragment : BaseFragment(), View.OnClickListener {
    var fragmentHomeBinding: FargmentAccountsBinding? = null
    /**
     * Set only by initUI, then read with !! by setData and shareResto, so both depend on initUI
     * having parsed a non-null value first.
     */
    internal var userDetailModel: UserData? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fargment_accounts, container, false)
        val rootView = fragmentHomeBinding?.root

        // Runs before the view is returned, so listeners and data are bound as soon as the layout
        // exists.
        initUI()
        return rootView
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.accounts))
        fragmentHomeBinding?.supportRL?.setOnClickListener(this)
        fragmentHomeBinding?.editLL?.setOnClickListener(this)
        fragmentHomeBinding?.myReviewRL?.setOnClickListener(this)
        fragmentHomeBinding?.settingRL?.setOnClickListener(this)
        fragmentHomeBinding?.mybankRL?.setOnClickListener(this)
        fragmentHomeBinding?.earningRL?.setOnClickListener(this)
        fragmentHomeBinding?.logoutTV?.setOnClickListener(this)
        fragmentHomeBinding?.myordersRL?.setOnClickListener(this)
        fragmentHomeBinding?.shareRL?.setOnClickListener(this)

        val gson = Gson()
        // The anonymous TypeToken subclass gives Gson the UserData type to deserialize the stored
        // string into.
        userDetailModel = gson.fromJson(baseActivity?.store?.getString("user_detail"), object : TypeToken<UserData>() {

        }.type)

        // Must follow the parse, since setData dereferences userDetailModel immediately.
        setData()
    }

    private fun setData() {
        // Resets these two activity-level values each time this screen binds its data.
        baseActivity?.setAvialset("")
        baseActivity?.setDeliveryType("0")
        // The rating is applied only when present and non-blank, e.g. "4.5" becomes 4.5f;
        // otherwise the bar keeps its layout default.
        if (userDetailModel!!.num_of_order_rating != null && userDetailModel!!.num_of_order_rating!!.rating != null && userDetailModel!!.num_of_order_rating!!.rating!= "") {
            fragmentHomeBinding?.ratingRB?.rating = userDetailModel?.num_of_order_rating?.rating!!.toFloat()
        }

        fragmentHomeBinding?.nameTV?.text=userDetailModel!!.info!!.chef_name

        // An empty image URL, or an exception thrown while starting the Glide load, falls back to
        // the default mipmap.
        if (userDetailModel?.info!!.profileImg!!.isNotEmpty()) {
            try {
                baseActivity?.let {
                    Glide.with(it).load(userDetailModel?.info!!.profileImg)
                            .into(fragmentHomeBinding!!.userIV)
                }
            } catch (e: Exception) {
                fragmentHomeBinding!!.userIV?.setBackgroundResource(R.mipmap.defaults)

            }

        } else {
            fragmentHomeBinding!!.userIV?.setBackgroundResource(R.mipmap.defaults)

        }

    }


    /**
     * One listener serves every row and dispatches on the clicked view's id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.myReviewRL -> {
                // The review, orders, bank and earning branches clear the drawer flag before
                // navigating; settings, edit profile and support do not.
                baseActivity!!.setIsfromeDrawer(false)
                Utils.goToFragment(baseActivity as Context, ReviewFragment(), R.id.container)
            }
            R.id.myordersRL -> {
                baseActivity!!.setIsfromeDrawer(false)
                Utils.goToFragment(baseActivity as Context, MyOrderFRagments(), R.id.container)
            }
            R.id.mybankRL -> {
                baseActivity!!.setIsfromeDrawer(false)
                Utils.goToFragment(baseActivity as Context, BankAccountFragment(), R.id.container)
            }
            R.id.shareRL -> {
                shareResto()
            }
            R.id.earningRL -> {

                baseActivity!!.setIsfromeDrawer(false)
                Utils.goToFragment(baseActivity as Context, EarningFragment(), R.id.container)
            }
            R.id.settingRL -> {
                Utils.goToFragment(baseActivity as Context, SettingFragment(), R.id.container)
            }
            R.id.editLL -> {

                Utils.goToFragment(baseActivity as Context, EditProfileFragment(), R.id.container)
            }

            R.id.logoutTV -> {
                // Logout is handed to the activity's dialog rather than handled here.
                baseActivity?.showAltertDialog()

            }
            R.id.supportRL -> {

                Utils.goToFragment(baseActivity as Context, SupportFragment(), R.id.container)
            }


        }

    }
    // Shares a deep link to this chef; special characters and spaces are stripped from the name and address
    private fun shareResto() {
        val share = Intent()
        share.action = Intent.ACTION_SEND
       // Example: name "Joe's Grill & Bar" and address "Main St, 5" give
       // name=Joe'sGrillBar_MainSt5. Commas are removed only from the address, and the apostrophe
       // is kept.
       share.putExtra(Intent.EXTRA_TEXT, "https://cookapp.example/mobile/deeplink?in-chef-id="+userDetailModel!!.info!!.chef_id+"&name="+userDetailModel!!.info?.chef_name!!.replace("!", "").replace("@","").replace("#","").replace("$","").replace("%","").replace("&","").replace(" ","")+"_"+userDetailModel!!.info?.small_address!!.replace("!", "").replace("@","").replace("#","").replace("$","").replace("%","").replace("&","").replace(" ","").replace(",",""))
        share.type = "text/plain"
        // Starts the plain-text ACTION_SEND intent directly, without wrapping it in a chooser.
        startActivity(share)
    }
}
