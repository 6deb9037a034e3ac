/*
 * Shows a vertical list of orders fetched from the server, with a filter icon that opens a dialog
 * tied to the same list. onCreateView inflates the binding and calls initUI, which sets the layout
 * manager and the filter click listener. onResume then requests the order list using the
 * activity's filterType and yearType plus the stored user_id, tokens and app_upadte values, so the
 * list reloads whenever the fragment returns to the foreground. The reply either installs an
 * AcceptOrderAdapter or shows a toast for an empty list, a non-OK status or a missing body.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.LayoutRecyclerviewBinding
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.view.adapter.AcceptOrderAdapter
import com.ixtavan.michefcook.view.dialog.OrderFilterDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class AcceptedOrderFragment : BaseFragment() {
    /**
     * Nullable because it is assigned only in onCreateView; every later access goes through safe
     * calls.
     */
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         fragmentHomeBinding = DataBindingUtil.inflate<LayoutRecyclerviewBinding>(
            inflater,
            R.layout.layout_recyclerview,
            container,
            false)
        val view = fragmentHomeBinding?.root
        // Runs before the view is returned, so the RecyclerView already has a layout manager when
        // onResume sets an adapter.
        initUI()
        return view
    }

    private fun initUI() {
        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(
                baseActivity,
                LinearLayoutManager.VERTICAL,
                false
        )
        fragmentHomeBinding?.filterIV?.visibility=View.VISIBLE
        fragmentHomeBinding?.filterIV?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The dialog receives this fragment's RecyclerView and the same fixed "1" that
                    // setadapter passes as the first getOrderList argument.
                    baseActivity?.let { OrderFilterDialog(it,fragmentHomeBinding?.itemRV,"1").show() }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreateView issues a new request and replaces the adapter
        // on every resume.
        setadapter()
    }

    private fun setadapter() {
        // The anonymous subclass is created only for its onCompletion callback, which handles the
        // reply.
        object : ServerRequest<OrderListData>(
            baseActivity, Consts.getOrderList(
                "1","${baseActivity!!.filterType}",
                "${baseActivity!!.yearType}",
                "${baseActivity?.store?.getString("user_id")}",
                "${baseActivity?.store?.getString("tokens")}", baseActivity?.store?.getInt("app_upadte", 0)!!
            ),
            false
        ) {
            override fun onCompletion(
                call: Call<OrderListData>,
                response: Response<OrderListData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // An empty list only shows a toast, so any adapter from an earlier load
                        // stays on screen.
                        if (response.body()!!.order!!.size==0){
                           baseActivity!!.showToast("No Orders Found ")
                        }
                        else{
                            fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let { AcceptOrderAdapter(response.body()!!.order!!, it) }
                        }
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    // With no parsed body, the HTTP status message is shown instead of the
                    // server's msg.
                    baseActivity?.showToast(response.message())
                }
            }

        }

    }
}
