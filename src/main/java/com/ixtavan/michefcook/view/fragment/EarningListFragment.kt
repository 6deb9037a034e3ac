/*
 * One page of the earnings pager: a vertical list of earning entries loaded from the server for
 * this page's type code. onCreateView inflates the binding and runs initUI. initUI sets the
 * activity's filter type to the page's code, sets up the list, shows the filter icon only on the
 * All page, and calls setadapter. setadapter sends the activity's current filter and year types
 * with the stored user id and tokens. On a status match it fills the list with an EarningAdapter.
 */
package com.ixtavan.michefcook.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.LayoutRecyclerviewBinding
import com.ixtavan.michefcook.model.EarningData
import com.ixtavan.michefcook.view.adapter.EarningAdapter
import com.ixtavan.michefcook.view.dialog.OrderFilterDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import retrofit2.Call

/**
 * Lint's ValidFragment check is suppressed because the constructor takes the type code. The code
 * is kept in the arguments, which a fragment that the system recreates gets again.
 */
@SuppressLint("ValidFragment")
class EarningListFragment(typeCode: String = "") : BaseFragment() {
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null

    init {
        // Writing the code in init puts it in the arguments before the fragment is attached. The
        // type property reads and writes this same key.
        arguments = Bundle().apply { putString("type", typeCode) }
    }

    /**
     * Reads null if the arguments were replaced by a bundle without "type". The setter requires
     * the arguments to be present.
     */
    var type: String?
        get() = arguments?.getString("type")
        set(value) = requireArguments().putString("type", value)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false)
        val rootView = fragmentHomeBinding?.root
        initUI()
        return rootView
    }

    private fun initUI() {


        // setadapter runs later in this same call, so it reads this page's code back from the
        // shared activity. Pages created afterwards overwrite the value.
        getBaseActivity()!!.setFilterType(type)

        if (fragmentHomeBinding != null) {

            if (fragmentHomeBinding!!.itemRV != null) {
                fragmentHomeBinding!!.itemRV!!.layoutManager = LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
            }
        }
        // Kotlin's String?.equals is null-safe, so a null type gives false here. Only the All
        // page, with code "", makes the icon visible.
        if (type.equals("")) {

            if (fragmentHomeBinding != null) {

                if (fragmentHomeBinding!!.filterIV != null) {
                    fragmentHomeBinding!!.filterIV!!.visibility = View.VISIBLE
                }
            }
        }
        if (fragmentHomeBinding != null) {

            if (fragmentHomeBinding!!.filterIV != null) {
                // The listener is attached on every page, but the icon is made visible only on the
                // All page. The dialog receives this page's list view.
                fragmentHomeBinding!!.filterIV!!.setOnClickListener{ view ->
                    getBaseActivity()?.let { OrderFilterDialog(it, fragmentHomeBinding?.itemRV, "").show() } }
            }
        }
        setadapter()
    }


    private fun setadapter() {
        val earningCall = Consts.getEarningList(getBaseActivity()!!.getFilterType().toString(), getBaseActivity()!!.getYearType().toString(),getBaseActivity()?.getStore()?.getString("user_id").toString(), getBaseActivity()?.getStore()?.getString("tokens").toString(), getBaseActivity()?.getStore()?.getInt("app_upadte",0)!!)
        object : ServerRequest<EarningData>(getBaseActivity(), earningCall, true) {
            public override fun onCompletion(call: Call<EarningData>, response: retrofit2.Response<EarningData>) {
                if (response.body() != null) {
                    // A non-matching status or a missing body leaves the list unchanged and shows
                    // no message.
                    if (response.body()!!.status?.equals(Consts.STTAUSOK)!!) {
                        if (fragmentHomeBinding?.itemRV != null) {
                            fragmentHomeBinding?.itemRV!!.adapter = getBaseActivity()?.let { EarningAdapter(response.body()!!.earning!!, it) }
                        }
                    }

                }
            }
        }
    }
}
