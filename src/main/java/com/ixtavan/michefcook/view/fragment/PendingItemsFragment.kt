/*
 * Fetches the current user's dishes and shows them in a vertical list. The flow runs onCreateView,
 * then initUI, then setadapter, and the layout manager is set before the request starts. The
 * callback installs an ItemAdapter built from the reply's dishlist only when the body is present
 * and its status matches Consts.STTAUSOK.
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
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.view.adapter.ItemAdapter
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call

class PendingItemsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read through safe calls afterwards, including from the
     * asynchronous callback.
     */
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(
            inflater,R.layout.layout_recyclerview, container, false )
        val view = fragmentHomeBinding?.root
        initUI()
        return view
    }

    private fun initUI() {

        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)

        setadapter()
    }

    private fun setadapter() {

        // The user id and tokens go through Kotlin's toString on nullable values, so an absent
        // value is sent as the text "null".
        object : ServerRequest<DishListData>(baseActivity, Consts.getItemsList("0",baseActivity?.store?.getString("user_id").toString(),baseActivity?.store?.getString("tokens").toString(),baseActivity?.store?.getInt("app_upadte",0)!!),false) {
            override fun onCompletion(call: Call<DishListData>, response: retrofit2.Response<DishListData>) {
                if (response.body() != null) {
                    // On a null body or a non-OK status, nothing is shown and the list stays
                    // empty.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // A null baseActivity at reply time makes the let yield null, which leaves
                        // the list without an adapter.
                        fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let { ItemAdapter(response.body()!!.dishlist!! , it) }

                    }

                }
            }

        }
    }
}
