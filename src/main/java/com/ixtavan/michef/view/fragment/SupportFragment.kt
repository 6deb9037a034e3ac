/*
 * Shows a support screen where the user can send a typed message to the server or start a phone
 * call. onCreateView inflates the data-bound layout, and initUI attaches the two button listeners.
 * The submit path runs setVaidation, then sendToServer. The call path runs callToUser, which
 * stores the number in phone and asks baseActivity for CALL_PHONE with this fragment as the
 * callback. The call is placed either directly or later from permGranted, which reads the stored
 * phone.
 */
package com.ixtavan.michef.view.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentSupportBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class SupportFragment  : BaseFragment(), BaseActivity.PermCallback {
    /**
     * Set before the permission request so that permGranted, which receives only a request code,
     * can still build the tel: URI.
     */
    var phone: String? = null
    /**
     * Every access goes through ?., so a click or call before inflation does nothing instead of
     * throwing.
     */
    var fragmentHomeBinding: FragmentSupportBinding?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        val view: View? = fragmentHomeBinding?.root
        // Must run after the binding is assigned, because it attaches listeners to views inside
        // it.
        initUI()
        return view
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.support))

        fragmentHomeBinding?.submitBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setVaidation()
            }
        })
        fragmentHomeBinding?.callBT?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                callToUser("000000000")
            }

        })
    }

    private fun setVaidation() {
        // Trimming makes a message of only spaces, such as "   ", count as empty; it is refused
        // with a toast and no request is sent.
        var suggestion=fragmentHomeBinding?.messageET?.text.toString().trim()
        if (suggestion.isEmpty()){
            showToast("Please enter your message")
            return
        }
        sendToServer(suggestion)


    }

    private fun callToUser(mobileNo: String) {
        phone=mobileNo
        // Request code 123 and this callback are passed so that permGranted can finish the dial
        // when checkPermissions returns false.
        if (baseActivity!!.checkPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                123, this)
        ) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$mobileNo")
            // ACTION_CALL needs CALL_PHONE at run time, so the grant is checked again just before
            // startActivity; if it is not held, no intent is sent.
            if (ActivityCompat.checkSelfPermission(
                    baseActivity!!,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            baseActivity!!.startActivity(intent)
        }
    }

    /**
     * Ignores requestCode and dials whatever phone holds, so it depends on callToUser having set
     * phone first.
     */
    override fun permGranted(requestCode: Int) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        if (ActivityCompat.checkSelfPermission(
                baseActivity!!,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        baseActivity!!.startActivity(intent)
    }

    override fun permDenied(requestCode: Int) {

    }
    private fun sendToServer(suggestion: String) {
        // Token and user id are read from the activity's store as strings, and app_upadte as an
        // int defaulting to 0; the !! throws if baseActivity or its store is null.
        val supportCall = Consts.support(suggestion,baseActivity?.store?.getString("tokens").toString(),baseActivity?.store?.getString("user_id").toString(),baseActivity?.store?.getInt("app_upadte",0)!!)
        object: ServerRequest<ForgotPasswordData>(baseActivity,supportCall,true){
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                // A null body gives no feedback; otherwise msg is shown either way, and only a
                // status equal to Consts.STTAUSOK also closes the screen with onBackPressed.
                if (response.body()!=null){
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!){
                        Toast.makeText(this@SupportFragment.context,response.body()!!.msg,Toast.LENGTH_SHORT).show()
                        (this@SupportFragment.activity as MainActivity).onBackPressed()
                    }else{
                        Toast.makeText(this@SupportFragment.context,response.body()!!.msg,Toast.LENGTH_SHORT).show()
                    }

                }
            }

        }
    }
}
