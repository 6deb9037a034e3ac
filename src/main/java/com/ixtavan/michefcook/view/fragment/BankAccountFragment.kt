/*
 * Lists the user's bank accounts and wires the host toolbar's add-account icon to a dialog.
 * onCreateView inflates the shared recycler layout and calls initUI. initUI sets the MainActivity
 * toolbar title, attaches the icon listener, sets the layout manager and requests the accounts
 * with the stored user_id, tokens and app_upadte values. AddAccountDialog and AccountAdadpter are
 * both given this fragment's RecyclerView. setadapter is public, so it can be called again to
 * reload the list.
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
import com.ixtavan.michefcook.model.BankAccountList
import com.ixtavan.michefcook.view.adapter.AccountAdadpter
import com.ixtavan.michefcook.view.dialog.AddAccountDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class BankAccountFragment : BaseFragment() {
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

        initUI()
        return view
    }
    /**
     * The toolbar steps are skipped when the host activity is null, and the cast requires the host
     * to be a MainActivity.
     */
    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.my_bank))
        (activity as MainActivity?)?.binding?.mainToolLL?.addAccountIV?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                baseActivity?.let { AddAccountDialog(it,0,"",fragmentHomeBinding?.itemRV!!).show() }
            }
        })
        fragmentHomeBinding?.itemRV?.layoutManager = LinearLayoutManager(
                baseActivity,
                LinearLayoutManager.VERTICAL,
                false
        )
        // Unlike the order list, this fetch runs once from onCreateView, not on each resume.
        setadapter()
    }
    fun setadapter(){
        object : ServerRequest<BankAccountList>(
            baseActivity, Consts.getBackACcount(
                "${baseActivity?.store?.getString("user_id")}", "${baseActivity?.store?.getString(
                    "tokens")}", baseActivity?.store?.getInt("app_upadte", 0)!!
            ),
            false
        ) {
            override fun onCompletion(call: Call<BankAccountList>, response: Response<BankAccountList>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                       // The adapter is set even for an empty list, so an empty reply clears rows
                       // from an earlier load before the toast below appears.
                       fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let {AccountAdadpter(response.body()!!.accounts!!,
                           it,fragmentHomeBinding?.itemRV!!
                       ) }
                       // This uses the fragment's own showToast, while the other branches call the
                       // activity's.
                       if (response.body()!!.accounts!!.size==0)showToast("There no bank account!")
                    } else {
                        baseActivity?.showToast(response.body()?.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }

        }

    }
}
