/*
 * Shows a full-width confirm-or-cancel dialog. Its confirm button opens BankAccountFragment in the
 * R.id.container view through Utils.goToFragment and then closes the dialog, while cancel only
 * closes it. The window setup in onCreate matches the other dialogs here: no title bar, a
 * transparent background and DialogAnimation_2 transitions.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogAltertBinding
import com.ixtavan.michefcook.view.fragment.BankAccountFragment
import com.ixtavan.thp.utils.PrefStore
import com.ixtavan.tradeworld.utils.Utils

class AltertDialog(context: Context) : Dialog(context) {

    var binding: DialogAltertBinding? = null


    var store = PrefStore(context)

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_altert,
            null,
            false
        )
        setContentView(binding!!.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        // Reverses the init setting, so after onCreate a back press or an outside touch also
        // dismisses the dialog.
        setCancelable(true)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.confirmBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Here context is the Dialog's own getContext(), because the constructor parameter
                // is not stored as a property; the fragment change runs before dismiss().
                Utils.goToFragment(context!!, BankAccountFragment(), R.id.container)
                dismiss()
            }

        })

        binding?.cancelBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })

    }


}
