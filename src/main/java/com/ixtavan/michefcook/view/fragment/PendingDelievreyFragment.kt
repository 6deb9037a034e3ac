/*
 * Shows the current user's deliveries as a vertical list and adds a filter button above it.
 * onCreateView inflates the shared recycler layout, takes type from the arguments and then calls
 * initUI. initUI sets the layout manager, reports type to the host through setStatus, connects the
 * filter icon to an OrderFilterDialog that is given the same RecyclerView, and starts the request.
 * The request is built from the host's filterType, yearType and stored credentials as they stand
 * at that moment. Its callback replaces the adapter only on a status-OK reply.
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
import com.ixtavan.michefcook.view.adapter.PendindDeliveriesADadpter
import com.ixtavan.michefcook.view.dialog.OrderFilterDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call

/**
 * The constructor argument is kept in the arguments, which a fragment that the system recreates
 * gets again, and read into type, which is passed to the host activity's setStatus each time the
 * view is built.
 */
class PendingDelievreyFragment(type : String = "") : BaseFragment() {
    /**
     * Null until onCreateView inflates it, so initUI and the response callback reach views only
     * through safe calls.
     */
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null
    /**
     * Holds the constructor value at first, then is overwritten from the arguments in
     * onCreateView.
     */
    var type = ""

    init {
        this.type = type
        arguments = Bundle().apply { putString("type", type) }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_recyclerview, container, false
        )
        val view = fragmentHomeBinding?.root
        // init always writes the "type" key, so the arguments hold a non-null string for any
        // instance built through this constructor.
        type = arguments!!.getString("type")!!
        initUI()
        return view
    }

    private fun initUI() {
        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)

        baseActivity!!.setStatus(type)

        fragmentHomeBinding?.filterIV?.visibility = View.VISIBLE

        fragmentHomeBinding?.filterIV?.setOnClickListener {
            // Reports type again on each click, so the host has this fragment's status whenever
            // the dialog opens.
            baseActivity!!.setStatus(type)
            baseActivity?.let { OrderFilterDialog(it,fragmentHomeBinding?.itemRV,"3") }?.show()
        }


        setadapter()

    }

    private fun setadapter() {

        // The anonymous request object is created here and no reference to it is kept, so the only
        // result handling is the onCompletion override below.
        object : ServerRequest<OrderListData>(
            baseActivity,
            Consts.getDeliverListList("0","5","2",baseActivity!!.filterType.toString(),baseActivity!!.yearType.toString(),
                baseActivity?.store?.getString("user_id").toString(),baseActivity?.store?.getString("tokens").toString(),baseActivity?.store?.getInt("app_upadte",0)!!),
            true
        ) {
            override fun onCompletion(
                call: Call<OrderListData>,
                response: retrofit2.Response<OrderListData>
            ) {
                if (response.body() != null) {
                    // A null body or any status other than Consts.STTAUSOK leaves the list with
                    // whatever adapter it already had.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        fragmentHomeBinding?.itemRV?.adapter =
                            baseActivity?.let {
                                PendindDeliveriesADadpter(
                                    response.body()!!.order!!,
                                    it
                                )
                            }

                    }

                }
            }

        }
    }
}
