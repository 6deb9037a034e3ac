/*
 * Fetches an order list from the server with Consts.getDeliverListList and shows it in a
 * RecyclerView through CompletedDeliveriesAdapter. onCreateView reads type back from the arguments
 * and then calls initUI. initUI passes type to the activity, wires the filter icon to an
 * OrderFilterDialog and starts the request in setadapter. The request's filter and year values are
 * read from the activity at call time.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
 * type is kept in the arguments, which a fragment that the system recreates gets again, and is
 * passed to the activity's setStatus each time the view is created.
 */
open class CompletedDeliveryFragment(var type: String = "") : BaseFragment() {
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null

    init {
        arguments = Bundle().apply { putString("type", type) }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false)
        val view = fragmentHomeBinding?.root
        // arguments!! and the second !! depend on the "type" entry that init stores, and the value
        // read here replaces the one from the constructor.
        type = arguments!!.getString("type")!!
        initUI()
        return view
    }


    private fun initUI() {
        baseActivity!!.setStatus(type)
        fragmentHomeBinding?.itemRV?.layoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        fragmentHomeBinding?.filterIV?.visibility = View.VISIBLE

        fragmentHomeBinding?.filterIV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // setStatus runs again before the dialog opens; the dialog is given the list view
                // and "3".
                baseActivity!!.setStatus(type)
                var orderFilterDialog = baseActivity?.let {
                    OrderFilterDialog(
                        it,
                        fragmentHomeBinding?.itemRV,"3"
                    )
                }

                orderFilterDialog?.show()

            }
        })

        setadapter()
    }


    private fun setadapter() {
        // The first three arguments are fixed and the filter and year come from the activity. A
        // missing user_id or tokens is sent as the text "null", since toString on null yields it.
        val call = Consts.getDeliverListList(
            "1",
            "6",
            "2",
            baseActivity!!.filterType.toString(), baseActivity!!.yearType.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!

        )
        object : ServerRequest<OrderListData>(baseActivity, call, false) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                // The list gets an adapter only when a body arrives whose status equals
                // Consts.STTAUSOK; otherwise the view keeps whatever it showed before. A null
                // order in an OK body throws at the !!.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let {
                            CompletedDeliveriesAdapter(
                                 response.body()!!.order!!, it
                            )
                        }
                    }
                }
            }
        }
    }


}
