/*
 * Deliveries screen built on the same fragment_my_order layout as the items screen. initUI sets
 * the toolbar and fills the pager with a pending-deliveries page and a completed-deliveries page,
 * built with "5" and "6". It then links the tabs and pager so each follows the other.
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
import com.ixtavan.michefcook.databinding.FragmentMyOrderBinding
import com.ixtavan.tradeworld.view.fragment.BaseFragment

class MyDeliveryFragment : BaseFragment() {
    var fragmentHomeBinding: FragmentMyOrderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        var view: View? = fragmentHomeBinding?.root
        initUI();
        return  view;
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true,baseActivity!!.getString(R.string.delivery))
        // Uses childFragmentManager, so the pages are owned by this fragment.
        var adapter: MyViewPageStateDeliveryAdapters? = MyViewPageStateDeliveryAdapters(childFragmentManager)
        // Page order sets tab order: pending at index 0, completed at index 1.
        adapter?.addFragment(PendingDelievreyFragment("5"),"Pending Deliveries")
        adapter?.addFragment(CompletedDeliveryFragment("6"),"Completed Deliveries")
        fragmentHomeBinding!!.pager.adapter = adapter
        // Tab titles are the labels passed to addFragment.
        fragmentHomeBinding!!.tabs.setupWithViewPager(fragmentHomeBinding!!.pager, true);
        fragmentHomeBinding!!.pager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(fragmentHomeBinding!!.tabs));
        // A tab tap sets pager.currentItem to that tab's index, while the page-change listener
        // above keeps the tab in step with swipes.
        fragmentHomeBinding!!.tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                fragmentHomeBinding!!.pager!!.currentItem = tab.position;
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

    }
}
