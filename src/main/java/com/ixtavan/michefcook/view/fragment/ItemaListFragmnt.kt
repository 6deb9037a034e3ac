/*
 * Fills a vertical RecyclerView with dishes fetched from the server; ItemsHomeFragment shows it
 * under the "Approved Items" tab. onCreateView inflates the layout and calls initUI, which sets
 * the layout manager and then setadapter. setadapter builds the call from Consts.getItemsList
 * using values from the activity's store. It passes the call to ServerRequest, and the adapter is
 * attached only inside onCompletion.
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
import retrofit2.Response

class ItemaListFragmnt : BaseFragment() {
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
        var view: View? = fragmentHomeBinding?.root
        initUI();
        return view
    }

    private fun initUI() {
        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        setadapter()
    }
    private fun setadapter(){
        // A missing user_id or tokens value reaches the call as the text "null" through Kotlin's
        // nullable toString. The trailing !! throws if the activity or store is absent.
        var itemsCall = Consts.getItemsList("1",baseActivity?.store?.getString("user_id").toString(),baseActivity?.store?.getString(
            "tokens").toString(),baseActivity?.store?.getInt(
            "app_upadte", 0)!!)
        // The anonymous subclass only overrides onCompletion.
        object : ServerRequest<DishListData>(baseActivity,itemsCall,true)
        {
            override fun onCompletion(call: Call<DishListData>, response: Response<DishListData>) {
                // A null body, or a status other than Consts.STTAUSOK, leaves the list with no
                // adapter, so nothing is shown.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(
                            Consts.STTAUSOK
                        )!!) {
                        // The adapter is built only while baseActivity is non-null; a missing
                        // dishlist throws at the !!.
                        fragmentHomeBinding?.itemRV?.adapter =
                            baseActivity?.let { response.body()!!.dishlist!!.let { it1 -> ItemAdapter(it1, it) } };

                    }

                }
            }

        }
    }
}
