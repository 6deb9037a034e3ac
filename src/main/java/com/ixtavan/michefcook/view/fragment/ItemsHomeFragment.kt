/*
 * Items screen with an add button and two tabs. The add button clears the draft dish fields on the
 * activity and opens AddItemFragment in R.id.container. The pager holds ItemaListFragmnt and
 * PendingItemsFragment, and the tabs are linked to it in both directions. All draft state lives on
 * baseActivity, so it must be reset before AddItemFragment reads it.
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
import com.ixtavan.tradeworld.utils.Utils
import com.ixtavan.tradeworld.view.fragment.BaseFragment

class ItemsHomeFragment : BaseFragment() {
    var fragmentHomeBinding: FragmentMyOrderBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        var view: View? = fragmentHomeBinding?.root
        initUI();
        return  view;
    }
    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true,baseActivity!!.getString(R.string.items))
        fragmentHomeBinding?.addIV?.visibility= View.VISIBLE
        fragmentHomeBinding?.addIV?.setOnClickListener() {
            // Clears the isImageview flag in the store before the add screen opens.
            baseActivity?.store?.setBoolean("isImageview",false)
            // A new dish starts without the pictures and choices left by an edit screen.
            baseActivity?.run { imagesAray.clear(); subcusineId = ""; subcusineName = ""; cusineId = ""; cusineName = ""; dishtype = ""; avialset = ""; foodtype = "" }
            // Zeroes the seven day fields, so a new dish starts with no days set.
            baseActivity?.run { sun = 0; mon = 0; tue = 0; wed = 0; thur = 0; fri = 0; sat = 0 }
            Utils.goToFragment(baseActivity!!,AddItemFragment(),R.id.container)
        }
        // Uses childFragmentManager, so the two list pages belong to this fragment rather than the
        // activity.
        var adapter: MyViewPageStateAdapterItem? = MyViewPageStateAdapterItem(childFragmentManager)
        // Insertion order sets tab order: index 0 is approved, index 1 is pending.
        adapter?.addFragment(ItemaListFragmnt(),"Approved Items")
        adapter?.addFragment(PendingItemsFragment(),"Pending Items")
        fragmentHomeBinding!!.pager.adapter=adapter
        // Tab titles come from the labels given to addFragment.
        fragmentHomeBinding!!.tabs.setupWithViewPager(fragmentHomeBinding!!.pager, true);
        // Swiping moves the tab indicator, and the listener below moves the pager when a tab is
        // tapped; tapping tab 1 sets currentItem to 1.
        fragmentHomeBinding!!.pager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(fragmentHomeBinding!!.tabs));
        fragmentHomeBinding!!.tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                fragmentHomeBinding!!.pager!!.currentItem = tab.position
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }
}
