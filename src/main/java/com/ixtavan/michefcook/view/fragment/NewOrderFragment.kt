/*
 * Loads an order list from the server and shows it in a vertical RecyclerView, with a filter icon
 * that opens a filter dialog. The layout is inflated and set up in onCreateView, and the request
 * is sent again on every onResume. The request is built from the activity's filter and year values
 * plus a user id and token read from the activity's store. A successful reply replaces the
 * adapter, and a failed one shows a toast.
 */
package com.ixtavan.michefcook.view.fragment

import android.content.Context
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
import com.ixtavan.michefcook.view.adapter.NewOrderAdapter
import com.ixtavan.michefcook.view.dialog.OrderFilterDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import retrofit2.Call
import retrofit2.Response

class NewOrderFragment : BaseFragment() {
    /**
     * Set in onCreateView and read later by initUI and the network callback, so it is null before
     * the view exists.
     */
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false)
        val view: View? = fragmentHomeBinding?.root
        // Must run after the inflate above, because initUI reads the views through the binding.
        initUI()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than once in onCreateView reloads the list each time the fragment
        // returns to the foreground.
        setadapter()
    }

    private fun initUI() {
        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        fragmentHomeBinding?.filterIV?.visibility= View.VISIBLE
        fragmentHomeBinding?.filterIV?.setOnClickListener {
            val orderFilterDialog = baseActivity?.let {
                // The dialog gets the same RecyclerView and the same "0" that setadapter passes as
                // the first argument to getOrderList.
                OrderFilterDialog(it,fragmentHomeBinding?.itemRV,"0")
            }
            orderFilterDialog?.show()
        }

    }


    private fun setadapter() {
        object : ServerRequest<OrderListData>(baseActivity as Context,
            Consts.getOrderList(
                "0",
                "${baseActivity!!.filterType}",
                "${baseActivity!!.yearType}",
                "${baseActivity?.store?.getString("user_id")}",
                "${baseActivity?.store?.getString("tokens")}",
                baseActivity?.store?.getInt("app_upadte",0)!!
            ), true) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // An empty list shows a toast and still sets the adapter below, which
                        // clears rows left from an earlier load.
                        if (response.body()!!.order!!.size==0){
                            baseActivity!!.showToast("No New Orders")
                        }
                        fragmentHomeBinding?.itemRV?.adapter =
                            baseActivity?.let { NewOrderAdapter(response.body()!!.order!!, it) }

                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    // No body to read a message from, fall back to the HTTP status message
                    baseActivity?.showToast(response.message())
                }
            }

        }
    }
}
