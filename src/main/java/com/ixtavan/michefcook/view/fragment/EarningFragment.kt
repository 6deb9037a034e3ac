/*
 * Shows the earnings screen: a balance header, filter and withdraw buttons, and three tabs of
 * EarningListFragment pages. onCreateView inflates the binding and then runs initUI, which clears
 * the activity's filter and year types, wires the buttons, builds the pager and calls setadapter.
 * setadapter requests the earning list with no filter. Its reply sets both the shown balance and
 * eraning, which the withdraw dialog later receives. The tabs and the pager are linked both ways,
 * so a swipe or a tap moves the other.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentEarningBinding
import com.ixtavan.michefcook.model.EarningData
import com.ixtavan.michefcook.view.dialog.FilterDialog
import com.ixtavan.michefcook.view.dialog.WithDrawDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import retrofit2.Call

class EarningFragment : BaseFragment() {
    var fragmentHomeBinding: FragmentEarningBinding? = null
    /**
     * Latest successful earning response. It stays null until setadapter's reply arrives, so a
     * withdraw tap before then passes null to WithDrawDialog.
     */
    var eraning: EarningData? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earning, container, false)
        val rootView = fragmentHomeBinding?.root
        initUI()

        return rootView
    }

    private fun initUI() {
        // Resets the activity-held filter and year to empty before the pages are built. Each
        // EarningListFragment then sets its own filter type and reads the year when it loads.
        getBaseActivity()!!.setFilterType("")
        getBaseActivity()!!.setYearType("")

        val mainActivity = activity as MainActivity?
        if (mainActivity != null) {
            mainActivity!!.setToolbar(true, getBaseActivity()!!.getString(R.string.my_earning))
        }
        if (fragmentHomeBinding != null) {
            if (fragmentHomeBinding!!.filterIV != null) {
                fragmentHomeBinding!!.filterIV!!.setOnClickListener { view ->
                    getBaseActivity()?.let { FilterDialog(it).show() } }
            }
        }

        if (fragmentHomeBinding != null) {
            if (fragmentHomeBinding!!.withdrawBT != null) {
                fragmentHomeBinding!!.withdrawBT!!.setOnClickListener { view ->
                    getBaseActivity()?.let { WithDrawDialog(it, eraning).show() }
                }
            }
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        // Each page gets a type code: "" for All, "1" for Last 7 Days and "3" for Last Month. That
        // code becomes the filter type sent with the page's request.
        val viewPagerAdapter = MyViewPageStateAdapter(childFragmentManager)
        viewPagerAdapter.addFragment(EarningListFragment(""), "All")
        viewPagerAdapter.addFragment(EarningListFragment("1"), "Last 7 Days")
        viewPagerAdapter.addFragment(EarningListFragment("3"), "Last Month")

        fragmentHomeBinding!!.pager!!.adapter = viewPagerAdapter

        fragmentHomeBinding!!.tabs!!.setupWithViewPager(fragmentHomeBinding!!.pager, true)

        fragmentHomeBinding!!.pager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(fragmentHomeBinding!!.tabs))
        fragmentHomeBinding!!.tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                fragmentHomeBinding!!.pager!!.currentItem = tab.position
            }


        })
        setadapter()
        // The withdraw dialog reads the account from the stored profile: refresh it, so an account
        // added or changed since sign-in is the one used.
        getBaseActivity()?.getChefData()
    }


    private fun setadapter() {
        // Filter and year are passed empty, so the header balance does not follow any tab. User
        // id, tokens and app_upadte come from the activity's store.
        val earningCall = Consts.getEarningList("", "", getBaseActivity()?.getStore()?.getString("user_id").toString(), getBaseActivity()?.getStore()?.getString("tokens").toString(), getBaseActivity()?.getStore()?.getInt("app_upadte",0)!!)
        object : ServerRequest<EarningData>(getBaseActivity(), earningCall, false) {
            public override fun onCompletion(call: Call<EarningData>, response: retrofit2.Response<EarningData>) {
                if (response.body() != null) {
                    // On a status match the response is kept for the withdraw dialog and the
                    // balance is shown; otherwise the server's msg is toasted.
                    if (response.body()!!.status?.equals(Consts.STTAUSOK)!!) {
                        eraning = response.body()
                        // Example: a current_bal of "12.5" parses to 12.5 and shows as "$12.50
                        // USD" in a locale that uses a decimal point.
                        fragmentHomeBinding?.priceTV?.setText("\$"+
                                String.format(
                                        "%.2f",
                                        response.body()!!.current_bal!!.toDouble())
                                        +" USD")
                    }else{
                        getBaseActivity()?.showToast(response.body()!!.msg)
                    }
                }else{
                    // With no body, for example on an error status, the response's HTTP status
                    // message is shown instead.
                    getBaseActivity()?.showToast(response.message())
                }
            }
        }
    }

}
