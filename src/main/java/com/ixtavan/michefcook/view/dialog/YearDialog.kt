/*
 * Lets the user pick a year and reloads the host screen's list filtered by that year. onCreate
 * sets up the dialog window and calls setadapter, which fetches the years and fills the dialog's
 * own list. Tapping a year stores filter type "5" and that year on the host activity, then closes
 * the dialog. The type value then picks one of three loaders. Each loader reads the stored filter
 * back from the activity and puts a new adapter into the host's RecyclerView, which is not the
 * dialog's own list.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.DialogYearBinding
import com.ixtavan.michefcook.model.EarningData
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.model.YearData
import com.ixtavan.michefcook.view.adapter.AcceptOrderAdapter
import com.ixtavan.michefcook.view.adapter.CompletedDeliveriesAdapter
import com.ixtavan.michefcook.view.adapter.EarningAdapter
import com.ixtavan.michefcook.view.adapter.NewOrderAdapter
import com.ixtavan.michefcook.view.adapter.PendindDeliveriesADadpter
import com.ixtavan.michefcook.view.adapter.YearAdapter
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

/**
 * itemRV is the host list that is refilled after a pick, and type decides which request and
 * adapter fill it.
 */
class YearDialog(
    baseActivity: BaseActivity, itemRV: RecyclerView?, type: String
) :
    Dialog(baseActivity) {
    var binding: DialogYearBinding? = null
    /**
     * Replaced with the server's years and indexed by row position in the click listener, so its
     * order must match the adapter's rows.
     */
    var yearList: ArrayList<Int>? = ArrayList()
    var yearAdapter: YearAdapter? = null
    var baseActivity: BaseActivity? = null
    var year: TextView? = null
    var type: String? = null
    /**
     * This is separate from binding.itemRV: that one shows the years inside the dialog, while this
     * one belongs to the host and is still used after the dialog is dismissed.
     */
    var itemRV: RecyclerView? = null
    init{
        setCancelable(false)
            this.baseActivity = baseActivity
            this.type = type
            this.itemRV = itemRV
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_year,
            null,
            false
        )
        setContentView(binding!!.root)
        // A transparent drawable with zero alpha stands in for the default dialog frame, so only
        // the inflated layout's own background is visible.
        val d = ColorDrawable(Color.TRANSPARENT)
        d.alpha = 0
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(d)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2
        // The year list needs its layout manager before the adapter from the request arrives, or
        // no rows are laid out.
        binding?.itemRV?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setadapter()
    }
    fun setadapter() {

        // The token, user id and app_upadte flag are read from the activity's store, and
        // app_upadte defaults to 0; the trailing !! throws if the activity or its store is null.
        var call = Consts.yearList(
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!)
        object : ServerRequest<YearData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<YearData>, response: Response<YearData>) {
                response.body()?.let {
                    if (it.status?.equals(Consts.STTAUSOK)!!) {
                        yearList = response.body()!!.data!!
                        yearAdapter = YearAdapter(yearList!!, baseActivity!!)
                        binding!!.itemRV?.adapter = yearAdapter
                        // The click listener is attached only after a successful response, so
                        // until then the dialog shows no rows to tap.
                        yearAdapter!!.setOnItemClickListener(onItemClickListener)
                    }
                }
            }
        }
    }
    private val onItemClickListener: View.OnClickListener =
        object : View.OnClickListener {
            override fun onClick(view: View) {
                // The tapped row's adapter position indexes yearList directly, so tapping the
                // third row gives pos 2 and stores yearList[2].
                val pos: Int = binding?.itemRV?.getChildAdapterPosition(view)!!
                // These values must be set before the loaders below run, because each loader reads
                // filterType and yearType back from the activity.
                baseActivity!!.setFilterType("5")
                baseActivity!!.setYearType(yearList!![pos].toString())
                dismiss()
                // Type "3" or "4" loads deliveries, an empty type loads earnings, and any other
                // type loads orders.
                if (type == "3" || type == "4") {
                    setadapterdelivery();
                }
                else if (type == "") {
                    getEarningList()
                } else {
                     setadapters()
                }
            }
        }

    private fun getEarningList() {
        var call = Consts.getEarningList(
            baseActivity!!.filterType.toString(),
            baseActivity!!.yearType.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<EarningData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<EarningData>, response: Response<EarningData>) {
                response.body()?.let {
                    if (it.status?.equals(Consts.STTAUSOK)!!) {
                        // A successful status shows the host list with earnings, and any other
                        // status hides it.
                        itemRV?.adapter = baseActivity?.let { activity ->
                            EarningAdapter(response.body()!!.earning!!, activity)
                        }
                        itemRV?.visibility = View.VISIBLE

                    }
                    else{
                        itemRV?.visibility = View.GONE
                    }
                }
                    // A missing body, such as from an error response, also hides the host list, so
                    // a failed load never leaves it visible.
                    if (response.body() == null) {
                        itemRV?.visibility = View.GONE
                    }

            }
        }
    }

    private fun setadapterdelivery() {
        var status: String? = null
        var ordertype: String? = null
        // For type "3" the order status comes from the activity and ordertype is "0". For type "4"
        // the status is fixed at "6" and ordertype is "1".
        if (type == "3") {
            status = baseActivity?.status
            ordertype = "0"
        } else {
            status = "6"
            ordertype = "1"
        }

        var call = Consts.getDeliverListList(
            ordertype,
            status!!,
            "2",
            baseActivity!!.filterType.toString(),
            baseActivity!!.yearType.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )
        object : ServerRequest<OrderListData>(baseActivity, call, false) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                response.body()?.let {
                    if (it.status?.equals(Consts.STTAUSOK)!!) {
                        // Status "6" picks the completed adapter, so type "4" always shows
                        // completed deliveries. Type "3" shows pending deliveries unless the
                        // activity's own status is also "6".
                        itemRV?.adapter = baseActivity?.let { activity ->
                            if (status == "6") CompletedDeliveriesAdapter(response.body()!!.order!!, activity)
                            else PendindDeliveriesADadpter(
                                response.body()!!.order!!,
                                activity
                            )
                        }
                    }
                }
            }
        }
    }
    private fun setadapters() {

        // The dialog's type goes to the server as the first argument. Unlike the earnings loader,
        // this path never changes the host list's visibility.
        var call = Consts.getOrderList(
            type.toString(),
            baseActivity!!.filterType.toString(),
            baseActivity!!.yearType.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte", 0)!!
        )
        object : ServerRequest<OrderListData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<OrderListData>, response: Response<OrderListData>) {
                response.body()?.let {
                    if (it.status?.equals(Consts.STTAUSOK)!!) {
                        // Type "0" shows new orders, and every other type that reaches this method
                        // shows accepted orders.
                        if (type == "0") {
                            itemRV?.adapter = baseActivity?.let { activity ->
                                NewOrderAdapter(
                                    response.body()!!.order!!,
                                    activity
                                )
                            }
                        } else {
                            itemRV?.adapter = baseActivity?.let { activity ->
                                AcceptOrderAdapter(
                                    response.body()!!.order!!,
                                    activity
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
