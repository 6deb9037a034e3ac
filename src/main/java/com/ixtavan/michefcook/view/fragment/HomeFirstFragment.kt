/*
 * Runs the cook's home screen: a greeting, order and earnings counters that refresh on a timer, a
 * dish list, and a box that sends a message to the server. onCreateView inflates the binding and
 * calls initUI, which parses the stored user JSON, wires the click listeners and starts the
 * home-data and dish-list requests. Each successful home-data response calls setmTimer, which
 * posts the shared runnable, and that runnable calls getHomeData again, so refreshes keep chaining
 * while the view exists. onDestroyView removes pending posts of that runnable. Every request reads
 * user_id, tokens and app_upadte from the activity's store.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentHomeFirstBinding
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.HomeData
import com.ixtavan.michefcook.view.adapter.HomeItemAdapter
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.utils.Utils
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class HomeFirstFragment : BaseFragment() {
    var fragmentHomeBinding: FragmentHomeFirstBinding? = null
    private var mCountDownTimer: CountDownTimer? = null
    internal var userDetailModel: UserData? = null
    private val interval = 60000
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()
    /**
     * Kept as a single instance so that removeCallbacks in onDestroyView matches every post made
     * by setmTimer.
     */
    private val runnable = Runnable {
      getHomeData()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        fragmentHomeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_first, container, false
        )
        val view: View? = fragmentHomeBinding?.root
        initUI()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The refresh stops with the view; the next view's initUI starts it again.
        handler.removeCallbacks(runnable)
    }

    private fun initUI() {
        val gson = Gson()
        // user_detail holds the user as a JSON string. If that key is missing, Gson returns null
        // and the greeting below reads "Hi, null".
        userDetailModel = gson.fromJson<UserData>(
            this.baseActivity?.store?.getString("user_detail"),
            object : TypeToken<UserData>() {}.type
        )
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.home));
        // Because the text is trimmed, a message of only spaces counts as empty and shows the
        // toast without sending a request.
        fragmentHomeBinding?.notificationBT?.setOnClickListener {
            val message = fragmentHomeBinding?.messageTV?.text?.toString()?.trim()
            if(message!!.isEmpty()){
                showToast("Pease enter message")
            }else{
                sendToserver("Message",message)
            }
        }
        fragmentHomeBinding?.viewAllTV?.setOnClickListener {
            Utils.goToFragment(
                baseActivity!!, NotificationFragment(),
                R.id.container
            );
        }
        // Both tiles switch the activity's layout with the same first argument and differ only in
        // the second, 0 for new orders and 1 for accepted orders.
        fragmentHomeBinding?.newOrderRL?.setOnClickListener {
            (activity as MainActivity?)?.setLayout(1,0)
        }
        fragmentHomeBinding?.acceptedRL?.setOnClickListener {
            (activity as MainActivity?)?.setLayout(1,1)
        }
        fragmentHomeBinding?.nameTV?.text = "Hi, ${userDetailModel?.info?.chef_name}"
        getHomeData()
        getDislIstData()
    }

    /**
     * A null body or a status other than STTAUSOK leaves the counters unchanged and skips
     * setmTimer, so the refresh chain stops after such a response.
     */
    private fun getHomeData() {
        val call: Call<HomeData> = Consts.getHomeData(
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<HomeData>(baseActivity, call, false) {
            override fun onCompletion(call: Call<HomeData>, response: Response<HomeData>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        fragmentHomeBinding?.orderTV?.text = response.body()?.totalOrder
                        fragmentHomeBinding?.earningTV?.text = "$"+response.body()?.totalearing

                        // Only the exact string "0" hides the badge. A null count also takes the
                        // visible branch, because Kotlin's nullable equals returns false for a
                        // null receiver compared with "0".
                        if(response.body()?.acceptedOrder.equals("0",false)){
                            fragmentHomeBinding?.acceptedOrderTV?.visibility = View.GONE
                        }else{
                            fragmentHomeBinding?.acceptedOrderTV?.visibility = View.VISIBLE
                            fragmentHomeBinding?.acceptedOrderTV?.text = response.body()?.acceptedOrder
                        }

                        if(response.body()?.pendingOrder.equals("0",false)){
                            fragmentHomeBinding?.newOrderTV?.visibility = View.GONE
                        }else{
                            fragmentHomeBinding?.newOrderTV?.visibility = View.VISIBLE
                            fragmentHomeBinding?.newOrderTV?.text = response.body()?.pendingOrder
                        }
                        setmTimer()
                    }
                }
            }
        }
    }

    // Schedules the next refresh of the home data, while the home view is shown
    private fun setmTimer() {
        // After onDestroyView the fragment's view is null, so a response that arrives late does
        // not restart the refresh chain.
        if (view == null) return
        // The same runnable is queued twice, once at an absolute time and once 10000 ms from now,
        // and each run that succeeds schedules itself again.
        handler.postAtTime(runnable, System.currentTimeMillis() + 3000)
        handler.postDelayed(runnable, 10000)

    }

    private fun getDislIstData() {
        val call: Call<DishListData> = Consts.getItemsList(
            "0", baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
            )
        object : ServerRequest<DishListData>(baseActivity, call, false) {
            override fun onCompletion(
                call: Call<DishListData>,
                response: Response<DishListData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // If baseActivity is null, let yields null and the list's adapter is
                        // cleared.
                        fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let {
                            HomeItemAdapter(
                                response.body()!!.dishlist!!,
                                it
                            )
                        }

                    }
                }
            }
        }
    }
    /**
     * The message text goes out under the fixed title "Message" with the fixed value "3", using
     * the same user_id, tokens and app_upadte values as the other requests.
     */
    private fun sendToserver(title: String, discription: String) {
        val call: Call<ForgotPasswordData> = Consts.addRequirement(
            title, discription, "3", baseActivity
                ?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<ForgotPasswordData>(context, call, true) {
            override fun onCompletion(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // On success the input is cleared so that the same text is not sent again,
                        // and the server's msg is shown.
                        fragmentHomeBinding?.messageTV?.setText("")
                        baseActivity?.showToast(response.body()!!.msg)


                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    // A null body falls back to Retrofit's HTTP status message.
                    baseActivity?.showToast(response.message())
                }
            }
        }
    }
}
