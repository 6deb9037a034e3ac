/*
 * Shows one picture from the host activity's shared imagesAray list and lets the user delete it.
 * newInstance stores an index in the arguments Bundle. onCreateView inflates the layout and copies
 * that index into position before initUI runs. initUI sets the toolbar, wires the delete button
 * and loads the selected path with Glide. Deleting edits the activity-owned list, so other screens
 * using imagesAray see the removal.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FragmentItemViewBinding
import com.ixtavan.tradeworld.view.fragment.BaseFragment

class ImageViewFragment : BaseFragment() {
    var fragmentHomeBinding: FragmentItemViewBinding? = null
    var position: Int? = null
    /**
     * Called on an existing instance but returns a new fragment; a null position throws at the !!
     * before any Bundle is built.
     */
    fun newInstance(position: Int?): ImageViewFragment {
        val myFragment = ImageViewFragment()
        val args = Bundle()
        args.putInt("position", position!!)
        myFragment.arguments = args
        return myFragment
    }

    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            // Only runs when arguments exist; otherwise position stays null and nothing is loaded.
            position = bundle.getInt("position")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_view, container, false);
        val view: View? = fragmentHomeBinding?.root
        // Must run before initUI, which reads position for both the delete handler and the image
        // lookup.
        readBundle(arguments)
        initUI()
        return view
    }

    private fun initUI() {
      (activity as MainActivity?)?.setToolbar(true, "View Image")
        fragmentHomeBinding?.deleteBT?.setOnClickListener()
        {
            // Removes the entry at position from the shared list, then goes back a screen.
            baseActivity!!.imagesAray!!.removeAt(position!!);
            (activity as MainActivity).onBackPressed()
        }

        // Show only the image at the selected position
        for (j in baseActivity!!.imagesAray!!.indices) {
            // Only the index equal to position is loaded; with three paths and position 1, only
            // the second is shown.
            if (position != null && j == position) {
                if (baseActivity!!.imagesAray!![j].isNotEmpty()) {
                val path: String = baseActivity!!.imagesAray!![j]
                    // Empty paths are skipped, and spaces are stripped from the path before
                    // loading.
                    Glide.with(baseActivity!!)
                            .load(path.replace(" ",""))
                            .into(fragmentHomeBinding!!.imageIV)
                }
            }
        }

    }
}
