/*
 * Offers date-range filters for a list shown elsewhere and reloads that list from the server once
 * one is picked. Each range button writes a code into the host activity's filterType, dismisses
 * the dialog, then calls one of three loaders. The loaders read filterType and yearType back from
 * the activity when they build the request, so those fields must be set first. The type string
 * picks the loader and, in the response callback, the adapter placed on the given RecyclerView.
 * Picking a year hands off to YearDialog with the same RecyclerView and type; cancel and reset
 * clear both fields and reload unfiltered.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.DialogOrderFilterBinding
import com.ixtavan.michefcook.model.EarningData
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.view.adapter.AcceptOrderAdapter
import com.ixtavan.michefcook.view.adapter.CompletedDeliveriesAdapter
import com.ixtavan.michefcook.view.adapter.EarningAdapter
import com.ixtavan.michefcook.view.adapter.NewOrderAdapter
import com.ixtavan.michefcook.view.adapter.PendindDeliveriesADadpter
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

/**
 * itemRV is the list whose adapter the loaders replace; when it is null the requests still run but
 * nothing on screen changes.
 */
class OrderFilterDialog(baseActivity: BaseActivity, var itemRV: RecyclerView?, type: String) : Dialog(baseActivity) {
    /**
     * Stays null until onCreate inflates the layout, so the click listeners are only wired once
     * the dialog is shown.
     */
    var binding: DialogOrderFilterBinding? = null
    var baseActivity: BaseActivity? = baseActivity
    var type: String? = type

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_filter, null, false)
        setContentView((binding)!!.root)
        // A fully transparent background removes the default dialog frame, leaving only the
        // inflated layout visible.
        val color = ColorDrawable(Color.TRANSPARENT)
        color.alpha = 0
        // Overrides the setCancelable(false) from init, so once created the dialog can be
        // cancelled with the back key.
        setCancelable(true)
        // The dialog spans the full screen width, while its height follows the layout's content.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(color)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2
        // types "3" and "4" list deliveries, an empty type lists earnings, any other type lists orders
        binding?.lastSevenDaysTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Range codes are "1" for seven days, "2" this month, "3" last month and "4" last
                // six months. These are filterType values, unrelated to the type values "3" and
                // "4" tested below, and yearType is left as it is.
                baseActivity!!.filterType = "1"
                dismiss()
                if(type.equals("3") || type.equals("4")) setadapterdelivery()
                else if (type.equals("")) getEarningList() else setadapter()
            }
        })
        binding?.thisMOnthTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                baseActivity!!.filterType = "2"
                dismiss()
                if(type.equals("3") || type.equals("4")) setadapterdelivery()
                else if (type.equals("")) getEarningList() else setadapter()
            }
        })
        binding?.lastMonthTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                baseActivity!!.filterType = "3"
                dismiss()
                if(type.equals("3") || type.equals("4")) setadapterdelivery()
                else if (type.equals("")) getEarningList() else setadapter()
            }
        })
        binding?.lastSixMonthTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                baseActivity!!.filterType = "4"
                dismiss()
                if(type.equals("3") || type.equals("4")) setadapterdelivery()
                else if (type.equals("")) getEarningList() else setadapter()
            }
        })
        binding?.selectYearTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // No filter is set here; the year choice and the reload are left to YearDialog,
                // which gets the same RecyclerView and type. If baseActivity is null, no dialog
                // appears.
                dismiss()
                var yearDialog: YearDialog? = null
                baseActivity?.let {
                    yearDialog = YearDialog(it, itemRV, type!!)
                }
                yearDialog?.show()
            }
        })
        binding?.cancelTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Cancel and reset behave identically: both filters go back to empty strings and
                // the list reloads without a date range.
                baseActivity?.filterType = ""
                baseActivity?.yearType=""
                dismiss()
                if(type.equals("3") || type.equals("4")) setadapterdelivery()
                else if (type.equals("")) getEarningList() else setadapter()
            }
        })

        binding?.resetTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                baseActivity?.filterType = ""
                baseActivity?.yearType=""
                dismiss()
                if(type.equals("3") || type.equals("4")) setadapterdelivery()
                else if (type.equals("")) getEarningList() else setadapter()
            }
        })

    }


    /**
     * Sends the current filter and year codes with the stored user id and token. An OK status
     * swaps in a fresh EarningAdapter and shows the list; any other status, or a null body, hides
     * the list instead.
     */
    private fun getEarningList() {
        var filterType = baseActivity!!.filterType.toString()
        var yearType = baseActivity!!.yearType.toString()
        var call = Consts.getEarningList(
            filterType,
            yearType,
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )
        object : ServerRequest<EarningData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<EarningData>, response: Response<EarningData>) {
                if (response.body() != null) {
                    // A body whose status is null also throws here through !!.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        if (itemRV != null) {
                            itemRV?.adapter = baseActivity?.let { EarningAdapter(response.body()!!.earning!!, it) }
                        }
                        itemRV?.visibility = View.VISIBLE
                    } else {
                        itemRV?.visibility = View.GONE
                        itemRV?.adapter?.notifyDataSetChanged()
                    }
                } else {
                    itemRV?.visibility = View.GONE
                }

            }

        }

    }

    /**
     * Loads the delivery list for types "3" and "4". For example, type "4" sends status "6" with
     * type2 "1", and an OK reply installs CompletedDeliveriesAdapter. Type "3" sends the
     * activity's status with type2 "0", so it gets PendindDeliveriesADadpter unless that status is
     * also "6".
     */
    private fun setadapterdelivery() {
        var status: String? = "6"
        var type2: String? = "1"
        // Type "3" takes its status from the activity with type2 "0"; every other delivery type
        // uses status "6" with type2 "1".
        if(type.equals("3")){
            // If the activity's status is null, status!! in the call below throws.
            status=baseActivity!!.status
            type2= "0"
        }
        var filterType = baseActivity!!.filterType.toString()
        var yearType = baseActivity!!.yearType.toString()
        var call = Consts.getDeliverListList(
            type2.toString(),
            status!!,
            "2",
            filterType,
            yearType,
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )
        object : ServerRequest<OrderListData>(baseActivity, call, false) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                // Unlike the earnings loader, a non-OK status or null body leaves the current
                // adapter and visibility untouched, and visibility is not set on success either.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {

                        if (itemRV != null) {
                            itemRV?.adapter = baseActivity?.let { if (status == "6") CompletedDeliveriesAdapter(response.body()!!.order!!, it) else PendindDeliveriesADadpter(response.body()!!.order!!, it) }
                        }
                    }

                }

            }

        }

    }
    /**
     * Loads orders for every type other than "", "3" and "4", passing the dialog's own type as the
     * first request argument.
     */
    private fun setadapter() {

        var filterType = baseActivity!!.filterType.toString()
        var yearType = baseActivity!!.yearType.toString()
        var call = Consts.getOrderList(
            this.type.toString(),
            filterType,
            yearType,
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )
        object : ServerRequest<OrderListData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // The qualified this@OrderFilterDialog is needed because this code runs
                        // inside the anonymous ServerRequest. Type "0" gets NewOrderAdapter; any
                        // other type, such as "1", gets AcceptOrderAdapter, and non-OK or empty
                        // replies change nothing.
                        if (this@OrderFilterDialog.type.equals("0")) {


                            if (itemRV != null) {
                                itemRV?.adapter = baseActivity?.let { NewOrderAdapter(response.body()!!.order!!, it) }
                            }

                        } else {
                            if (itemRV != null) {
                                itemRV?.adapter = baseActivity?.let { AcceptOrderAdapter(response.body()!!.order!!, it) }
                            }
                        }
                    }

                }

            }

        }

    }
}
