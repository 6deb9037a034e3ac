package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogFilterBinding
import com.ixtavan.michefcook.view.fragment.EarningFragment
import com.ixtavan.michefcook.view.fragment.EarningListFragment
import com.ixtavan.michefcook.view.fragment.MyViewPageStateAdapter

/**
 * Period filter of the earnings screen, with the choices of OrderFilterDialog: "1" last 7 days,
 * "2" this month, "3" last month, "4" last 6 months, "5" a year (through YearDialog), "" reset.
 * The choice is stored on the activity and the earnings screen's "All" page is brought to the
 * front and loaded again with it.
 */
class FilterDialog(context: Context) : Dialog(context) {
    var binding: DialogFilterBinding? = null
    var baseActivity: BaseActivity? = context as BaseActivity?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false)
        setContentView(binding!!.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.last7TV?.setOnClickListener { setFilter("1") }
        binding?.thisMonthTV?.setOnClickListener { setFilter("2") }
        binding?.lastMonthTV?.setOnClickListener { setFilter("3") }
        binding?.last6MonthTV?.setOnClickListener { setFilter("4") }
        binding?.yearTV?.setOnClickListener {
            dismiss()
            // YearDialog stores "5" and the year on the activity, then loads the earnings into
            // the given list, here the "All" page's.
            val earningFragment = earningFragment()
            earningFragment?.fragmentHomeBinding?.pager?.currentItem = 0
            val page = earningFragment?.let { allPage(it) }
            baseActivity?.let { YearDialog(it, page?.fragmentHomeBinding?.itemRV, "").show() }
        }
        binding?.resetTV?.setOnClickListener {
            baseActivity?.yearType = ""
            setFilter("")
        }
        binding?.cancelIV?.setOnClickListener { dismiss() }
    }

    /**
     * An EarningListFragment writes its type into the activity's filterType when its view is
     * built and then loads with it and yearType. So the "All" page gets the filter as its type
     * and its view is built again (or for the first time, when the pager brings it back).
     */
    private fun setFilter(filter: String) {
        baseActivity?.filterType = filter
        dismiss()
        val earningFragment = earningFragment() ?: return
        val page = allPage(earningFragment) ?: return
        page.type = filter
        if (page.isAdded) {
            earningFragment.childFragmentManager.beginTransaction().detach(page).commitNow()
            earningFragment.childFragmentManager.beginTransaction().attach(page).commitNow()
        }
        earningFragment.fragmentHomeBinding?.pager?.currentItem = 0
    }

    /**
     * The earnings screen when it is the one in R.id.container, else null.
     */
    private fun earningFragment(): EarningFragment? {
        return baseActivity?.supportFragmentManager?.findFragmentById(R.id.container) as? EarningFragment
    }

    private fun allPage(earningFragment: EarningFragment): EarningListFragment? {
        val adapter = earningFragment.fragmentHomeBinding?.pager?.adapter as? MyViewPageStateAdapter
        return adapter?.getItem(0) as? EarningListFragment
    }
}
