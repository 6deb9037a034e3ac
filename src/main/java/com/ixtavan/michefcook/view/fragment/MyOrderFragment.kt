/*
 * Each onCreateView builds a fresh adapter on the child fragment manager holding the two order
 * pages. It links tabs and pager both ways and picks the starting page from the "type" argument
 * that newInstance stores.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FragmentMyOrderBinding
import com.ixtavan.tradeworld.view.fragment.BaseFragment

/**
 * Orders tab of the bottom bar: new orders and accepted orders in two tabs.
 */
class MyOrderFragment : BaseFragment() {
    /**
     * Replaced on every onCreateView; null before the first.
     */
    var fragmentHomeBinding: FragmentMyOrderBinding? = null

    /**
     * Called on a throw-away instance. type picks the tab shown first: 0 new orders, 1 accepted
     * orders.
     */
    fun newInstance(type: Int): Fragment? {
        // The position goes into arguments rather than a field, so initUI can read it when the
        // view is built.
        val bundle = Bundle()
        bundle.putInt("type", type)
        val fragment = MyOrderFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false)
        val view: View? = fragmentHomeBinding?.root
        initUI()
        return view
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, "Orders")
        // The child manager makes the pages belong to this fragment, so they go away with it.
        val adapter = MyViewPageStateAdapter(childFragmentManager)
        // The order of the adds fixes the positions: 0 is new orders and 1 is accepted orders,
        // matching the type values.
        adapter.addFragment(NewOrderFragment(), "New Orders")
        adapter.addFragment(AcceptedOrderFragment(), "Accepted Orders")
        fragmentHomeBinding!!.pager.adapter = adapter
        // The tabs take their labels from getPageTitle; true keeps them in step when the adapter
        // changes.
        fragmentHomeBinding!!.tabs.setupWithViewPager(fragmentHomeBinding!!.pager, true)
        fragmentHomeBinding!!.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(fragmentHomeBinding!!.tabs))
        // A tapped tab moves the pager, while the listener above moves the tab when the pager is
        // swiped.
        fragmentHomeBinding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                fragmentHomeBinding!!.pager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        // With no arguments, or no "type" key, this falls back to 0, the new-orders page.
        fragmentHomeBinding!!.pager.currentItem = arguments?.getInt("type") ?: 0
    }
}
