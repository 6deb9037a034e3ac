/*
 * Shows a list of image URL strings as thumbnails, one row per entry. Each row is loaded with
 * Glide after spaces are removed from the URL. An empty string or a thrown exception gives the
 * default mipmap background instead. Tapping an image sets the "isImageview" flag in the
 * activity's store and then opens ImageViewFragment in R.id.container, passing that row's
 * position.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterDishImagesBinding
import com.ixtavan.michefcook.view.fragment.ImageViewFragment
import com.ixtavan.tradeworld.utils.Utils

/**
 * Every entry must be non-null, because binding dereferences it with !!. An empty string means the
 * row has no image.
 */
class EditDishImageAdapter(val category: ArrayList<String?>, val baseActivity: BaseActivity) : RecyclerView.Adapter<EditDishImageAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_dish_images,
            parent, false)
        return MyViewHolder(binding as AdapterDishImagesBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        if (category.get(position)!!.isNotEmpty()) {
            try {
                if (baseActivity!=null) {
                    // All spaces are stripped before loading, so "a b.jpg" is requested as
                    // "ab.jpg".
                    Glide.with(baseActivity).load(category.get(position)!!.replace(" ", ""))
                        .into(holder.binding.userIV)
                }
            }catch (e:Exception){
                // This sets the background, not the image source, so the default shows behind any
                // image already drawn.
                holder.binding.userIV?.setBackgroundResource(R.mipmap.defaults)
            }
        }else{
            holder.binding.userIV?.setBackgroundResource(R.mipmap.defaults)
        }

        holder.binding.userIV?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The flag is written before the fragment transaction starts. The position is the
                // one captured when this row was bound.
                baseActivity?.store?.setBoolean("isImageview",true)
                Utils.goToFragment(baseActivity, ImageViewFragment().newInstance(position)!!, R.id.container)
            }
        })
    }

    override fun getItemCount(): Int {
        return category!!.size
    }

    class MyViewHolder(var binding: AdapterDishImagesBinding) : RecyclerView.ViewHolder(binding.root)
}
