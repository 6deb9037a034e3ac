/*
 * Base dialog fragment that caches its host activity in onCreate, as both a plain Context and a
 * BaseActivity, so that subclasses and showToast can use them once the fragment is created.
 */
package com.ixtavan.thp.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity

open class DialogBaseFragment : DialogFragment() {

    var mContext: Context? = null
    internal var baseActivity: BaseActivity? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields stay null until onCreate runs.
        mContext = activity
        baseActivity = activity as BaseActivity?
    }


    fun showToast(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }
}
