/*
 * Provides ViewPager pages, one per image URL string. instantiateItem inflates a page, loads its
 * URL with Glide, adds the page to the container and returns the page view itself as the page key.
 * isViewFromObject and destroyItem depend on that key being the view. Saving and restoring state
 * do nothing.
 */
package com.ixtavan.michefcook.view.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.view.fragment.ImageViewFragment
import com.ixtavan.tradeworld.utils.Utils

class SlidingImageAdapter(
    private val context: BaseActivity,
    private val imageModelArrayList: ArrayList<String>
) :
    PagerAdapter() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false)!!

        val imageView = imageLayout
            .findViewById(R.id.image) as ImageView
        // An empty URL skips loading, so the page keeps the layout's own image.
        if (imageModelArrayList[position].isNotEmpty()) {
            Glide.with(context).load(imageModelArrayList[position]).into(imageView)
        }

        imageView.setOnClickListener {
            // The flag is stored before the fragment transaction, so it is already set when
            // ImageViewFragment starts for the tapped position.
            context?.store?.setBoolean("isImageview", true)
            Utils.goToFragment(
                context,
                ImageViewFragment().newInstance(position)!!, R.id.container
            )
        }


        // Index 0 puts the new page first among the container's children. The pager positions
        // pages itself, so child order does not set where a page appears.
        view.addView(imageLayout, 0)

        return imageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the inflated page as its key.
        return view == `object`
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }
}
