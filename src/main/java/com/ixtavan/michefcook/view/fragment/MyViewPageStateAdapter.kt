package com.ixtavan.michefcook.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter for the tabbed screens: pages and their tab titles, in the order added. Only the
 * page in front is resumed, so pages that load in onResume load when their tab is shown.
 */
class MyViewPageStateAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}

/**
 * The same adapter under the name the items screen uses.
 */
typealias MyViewPageStateAdapterItem = MyViewPageStateAdapter

/**
 * The same adapter under the name the deliveries screen uses.
 */
typealias MyViewPageStateDeliveryAdapters = MyViewPageStateAdapter
