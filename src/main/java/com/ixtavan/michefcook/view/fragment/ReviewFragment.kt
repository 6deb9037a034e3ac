/*
 * Shows the current user's reviews in a vertical list under a "my reviews" toolbar title.
 * onCreateView inflates the shared recycler layout and calls initUI, which sets the toolbar and
 * layout manager and then starts the request. When the reply's status matches Consts.STTAUSOK, the
 * callback installs a ReviewAdapter over the review list. Any other status shows a "No Reviews
 * Found" toast instead.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.LayoutRecyclerviewBinding
import com.ixtavan.michefcook.model.ReviewsData
import com.ixtavan.michefcook.view.adapter.ReviewAdapter
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call

class ReviewFragment : BaseFragment() {
    var fragmentHomeBinding: LayoutRecyclerviewBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_recyclerview, container, false)
        val view = fragmentHomeBinding?.root
        initUI()
        return view
    }

    /**
     * The toolbar call goes through a nullable cast, so a null activity skips it, while
     * baseActivity is still dereferenced for the title string.
     */
    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true,baseActivity!!.getString(R.string.my_reviews))

        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)

        setadapter()

    }

    private fun setadapter() {

        object : ServerRequest<ReviewsData>(baseActivity, Consts.getReviews(baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),baseActivity?.store?.getInt("app_upadte",0)!!),true) {
            override fun onCompletion(call: Call<ReviewsData>, response: retrofit2.Response<ReviewsData>) {
                // A null body gives no adapter and no toast; only a present body with a non-OK
                // status reaches the toast.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // If baseActivity is null when the reply arrives, the adapter is set to
                        // null.
                        fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let { ReviewAdapter(response.body()!!.review!! , it) }

                    }else{
                        baseActivity!!.showToast("No Reviews Found")

                    }

                }
            }

        }
    }
}
