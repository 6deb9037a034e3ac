/*
 * Base fragment that captures its host activity in onCreate and exposes it through open accessors.
 * showToast displays text in a MessageDialog rather than a Toast.
 */
package com.ixtavan.tradeworld.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.view.dialog.MessageDialog

open class BaseFragment : Fragment(), View.OnClickListener {

    @JvmField var mContext: Context? = null
    @JvmField var baseActivity: BaseActivity? = null

    private val SHORT_DELAY = 2000

    open fun getMContext(): Context? {
        return mContext
    }

    open fun setMContext(context: Context?) {
        mContext = context
    }

    open fun getBaseActivity(): BaseActivity? {
        return baseActivity
    }

    open fun setBaseActivity(baseActivity: BaseActivity?) {
        this.baseActivity = baseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the open setters, so a subclass overriding them sees these values.
        setMContext(activity)
        setBaseActivity(activity as BaseActivity?)
    }

    override fun onClick(v: View) {

    }

    fun showToast(message: String?) {
        // A null message is shown as empty text, and baseActivity must already have been set by
        // onCreate.
        MessageDialog(getBaseActivity()!!, message.orEmpty()).show()
    }
}
