package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.LayoutRecyclerviewBinding
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.view.adapter.CompletedDeliveriesAdapter
import com.ixtavan.michefcook.view.dialog.OrderFilterDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Order history, opened from the drawer or the account screen: the cook's delivered orders
 * (order_status 1, status 6), filtered by the activity's filterType and yearType. The filter icon
 * opens OrderFilterDialog with type "4", which reloads the same list.
 */
class MyOrderFRagments : BaseFragment() {
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false)
        val view = fragmentHomeBinding?.root
        initUI()
        return view
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, "My Orders")
        fragmentHomeBinding?.itemRV?.layoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        fragmentHomeBinding?.filterIV?.visibility = View.VISIBLE
        fragmentHomeBinding?.filterIV?.setOnClickListener {
            baseActivity?.let { OrderFilterDialog(it, fragmentHomeBinding?.itemRV, "4").show() }
        }
        setadapter()
    }

    private fun setadapter() {
        val call = Consts.getDeliverListList(
            "1",
            "6",
            "2",
            baseActivity!!.filterType.toString(), baseActivity!!.yearType.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )
        object : ServerRequest<OrderListData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        if (response.body()!!.order!!.size == 0) {
                            baseActivity!!.showToast("No Orders Found")
                        }
                        fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let {
                            CompletedDeliveriesAdapter(response.body()!!.order!!, it)
                        }
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }
        }
    }
}
