/*
 * Shows the user's notifications in a vertical list loaded from the server, and lets the user
 * delete one by swiping its row or delete all with the delete icon. onCreateView inflates the
 * binding and calls initUI, which wires the toolbar and click listeners and then calls setadapter
 * to fetch the list. Every request reads the same stored user id, token and "app_upadte" integer,
 * goes through ServerRequest, and changes the screen only inside onCompletion. The list notidata
 * is shared by the fetch, the adapter and the single delete, so a swiped position indexes into
 * whatever list the adapter currently shows.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.LayoutNotificationBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.NotificationData
import com.ixtavan.michefcook.view.adapter.NotificationAdapter
import com.ixtavan.michefcook.view.dialog.AddRequirementDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.utils.Utils
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class NotificationFragment : BaseFragment() {

    var fragmentHomeBinding: LayoutNotificationBinding? = null
    /**
     * Starts empty and is replaced by the server's list after a successful fetch, so the adapter
     * and removeNotification work on the same list object.
     */
    var notidata: ArrayList<NotificationData.Data>? = arrayListOf()
    var notificationAdapter: NotificationAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_notification, container, false)
        val view = fragmentHomeBinding?.root
        // initUI runs before the view is returned, so the binding already exists when listeners
        // are attached and the first fetch starts.
        initUI()
        return view
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.home))
        fragmentHomeBinding?.chatIV?.setOnClickListener {
            baseActivity?.let { it1 -> AddRequirementDialog(it1).show() }
        }
        // Vertical and not reversed, so the first item from the server appears at the top.
        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(baseActivity,RecyclerView.VERTICAL,false)
        fragmentHomeBinding?.deleteIV?.setOnClickListener {
            deleteAllnotifications()
        }
        fragmentHomeBinding?.chatsIV?.setOnClickListener {
            Utils.goToFragment(baseActivity!!, ChatListFragment(), R.id.container)
        }

        setadapter()
    }

    /**
     * Sends the id of the item at position and changes the local list only after the server
     * confirms. On success that item is removed and the whole adapter is refreshed; on any other
     * status the server's message is shown and the list is left unchanged.
     */
    private fun removeNotification(position: Int) {
        val call = Consts.deleteNotifications(
            notidata!![position].id.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData?>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    // Only a status equal to Consts.STTAUSOK counts as success.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        baseActivity?.showToast(response.body()!!.msg)
                        // The position comes from the swipe and is used after the response
                        // arrives. It matches the right row only if the list has not changed in
                        // between.
                        notidata!!.removeAt(position)
                        notificationAdapter!!.notifyDataSetChanged()
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }
        }
    }

    // A swipe in any direction deletes the swiped notification
    val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // The holder's position at swipe time. Any swipe direction leads here, because
                // every direction is enabled above.
                val position = viewHolder.adapterPosition
                removeNotification(position)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Drag directions are 0 and this returns false, so rows can't be reordered; only
                // swipes have an effect.
                return false
            }
        }
    /**
     * Calls the same endpoint as removeNotification but with an empty id. On success it does not
     * clear the list locally; it calls setadapter to fetch the list again.
     */
    private fun deleteAllnotifications() {
        val call = Consts.deleteNotifications(
            "",
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData?>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        baseActivity?.showToast(response.body()!!.msg)
                        setadapter()
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }
        }
    }

    private fun setadapter() {
        // Clears the shared list before the request. If the server then reports a non-OK status,
        // the new adapter built below gets this empty list.
        notidata!!.clear()
        val call = Consts.getNotificatiionList(
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<NotificationData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<NotificationData?>,
                response: Response<NotificationData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        fragmentHomeBinding?.emptyTV?.visibility = View.GONE
                        fragmentHomeBinding?.itemRV?.visibility = View.VISIBLE
                        // The response list replaces notidata, so later swipes remove items from
                        // the list this adapter holds.
                        notidata = response.body()!!.data!!
                        notificationAdapter = NotificationAdapter(notidata!!, baseActivity!!)
                        fragmentHomeBinding?.itemRV?.adapter = notificationAdapter
                        // Attaches the swipe callback, so rows can be deleted only after a
                        // successful load.
                        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(fragmentHomeBinding?.itemRV)
                    } else {
                        // Shows the empty-state text instead of the list.
                        fragmentHomeBinding?.emptyTV?.visibility = View.VISIBLE
                        fragmentHomeBinding?.itemRV?.visibility = View.GONE
                        // Both branches hide the same two toolbar indicators, so the stored
                        // "isblink" flag does not change what the user sees.
                        if (baseActivity!!.store!!.getBoolean("isblink",false)){
                            (activity as MainActivity).binding!!.mainToolLL!!.blinkTV!!.visibility=View.GONE
                            (activity as MainActivity).binding!!.mainToolLL!!.blinksTV!!.visibility=View.GONE
                        }
                        else{
                            (activity as MainActivity).binding!!.mainToolLL!!.blinkTV!!.visibility=View.GONE
                            (activity as MainActivity).binding!!.mainToolLL!!.blinksTV!!.visibility=View.GONE
                        }
                        // Built from the list cleared at the start of setadapter, so the list
                        // shows no rows.
                        notificationAdapter = NotificationAdapter(notidata!!, baseActivity!!)
                        fragmentHomeBinding?.itemRV?.adapter = notificationAdapter
                    }
                }
            }
        }
    }

}
