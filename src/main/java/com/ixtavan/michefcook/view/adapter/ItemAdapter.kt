/*
 * Turns a list of dishes into RecyclerView rows, each inflated from a data-binding layout and
 * filled with price, name, food, diet and dish type, available days, cooking time and the first
 * dish image loaded through Glide. The edit button clears the selection state held on the
 * BaseActivity, then opens EditItemFragment for that dish. The adapter reads the category list
 * directly, and the row count follows its size.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterItemsBinding
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.view.fragment.EditItemFragment
import com.ixtavan.tradeworld.utils.Utils

/***
 * Item Adapter
 */
class ItemAdapter(
        val category: ArrayList<DishListData.Dishlist>,
        val baseActivity: BaseActivity) : RecyclerView.Adapter<ItemAdapter.MyViewHolder>() {

    /**
     * Create View Holder object to create view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: AdapterItemsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.adapter_items, parent, false)
        return MyViewHolder(binding)
    }

    /***
     * Binding the data on item
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // st_price must be non-null and parse as a number, otherwise binding throws; for example
        // "12.5" shows "Price: $12.50", formatted with the default locale.
        holder.binding.priceTV.text = "Price: $" + String.format("%.2f",category[position].st_price!!.toDouble())
        holder.binding.nameTV.text = category[position].st_dish_name
        holder.binding.foodTypeTV.text = "Food Type: " + category[position].food_type
        holder.binding.dishTypeTV.text = "Diet type:" + category[position].diettype_name
        var days = ""
        // Each digit 1 to 7 anywhere in availablity maps to a day, Sunday to Saturday, and days
        // always come out in that fixed order; for example "4,2" gives "Monday,Wednesday,".
        if(category[position].availablity!!.contains("1")){
            days += "Sunday,"
        }
        if(category[position].availablity!!.contains("2")){
            days += "Monday,"
        }
        if(category[position].availablity!!.contains("3")){
            days += "Tuesday,"
        }
        if(category[position].availablity!!.contains("4")){
            days += "Wednesday,"
        }
        if(category[position].availablity!!.contains("5")){
            days += "Thursday,"
        }
        if(category[position].availablity!!.contains("6")){
            days += "Friday,"
        }
        if(category[position].availablity!!.contains("7")){
            days += "Saturday,"
        }
        try {
            // Drops the trailing comma; with no day matched, substring(0, -1) throws and the text
            // is emptied.
            holder.binding.availTV.text = "Avaiability :" + days.substring(0, days.length-1)
        }catch (e : Exception){ holder.binding.availTV.text = "" }

        // Time is left empty when empty or "NA"; otherwise it must parse as whole minutes, e.g. 135
        // gives "2 hour(s):15 mintues".
        holder.binding.timeTV.text = ""
        // cooking_time must be non-null, and any other value must be a whole number, because toInt
        // throws uncaught on text such as "1.5".
        if(category[position].cooking_time!!.isNotEmpty() && category[position].cooking_time != "NA"){
            val minutes = category[position].cooking_time!!.toInt()
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            val formattedTime = String.format("%d hour(s):%02d mintues", hours, remainingMinutes)
            // Output: "1 hour(s):20 mintues"
            holder.binding.timeTV.text = "Cooking Time:" + formattedTime
        }
        holder.binding.dishTV.text = "Dish Type :" + category[position].dishtype_name
        try {
            // Any exception while handling the image, such as a null list or URL, is swallowed and
            // the view is left as it was.
            if(category[position].dish_image!!.size==0){
                holder.binding.userIV?.setImageDrawable(null)
                Glide.with(baseActivity).clear(holder.binding.userIV)
            }else{
                if(category[position]!!.dish_image!![0]!!.image_URL!!.length!=0){
                    try {
                        // Clearing first cancels a pending request left on this recycled view, so
                        // an earlier dish's image cannot arrive late.
                        Glide.with(baseActivity).clear(holder.binding.userIV)
                        baseActivity?.let {
                            // Spaces are removed from the URL before loading, and clearOnDetach
                            // releases the request when the view detaches.
                            Glide.with(it)
                                .load(category[position]!!.dish_image!![0]!!.image_URL!!.replace(" ",""))
                                .into(holder.binding.userIV)
                                .clearOnDetach()
                        }
                    }catch (e:Exception){
                        Glide.with(baseActivity).clear(holder.binding.userIV)
                    }

                }
                else{
                    Glide.with(baseActivity).clear(holder.binding.userIV)
                }
            }
        }catch (e:Exception){

        }

        // The listener is replaced on every bind and captures the position at bind time.
        holder.binding.editBT.setOnClickListener {
            // These activity fields are reset so the edit screen starts from empty cuisine, dish
            // type, image and day selections.
            baseActivity?.store?.setBoolean("isImageview", false)
            baseActivity!!.imagesAray!!.clear()
            baseActivity?.subcusineId = ""
            baseActivity?.subcusineName = ""
            baseActivity?.cusineName = ""
            baseActivity?.cusineId = ""
            baseActivity?.dishtype = ""
            baseActivity?.sun = 0
            baseActivity?.mon = 0
            baseActivity?.tue = 0
            baseActivity?.wed = 0
            baseActivity?.thur = 0
            baseActivity?.fri = 0
            baseActivity?.sat = 0
            Utils.goToFragment(baseActivity!!, EditItemFragment().newInstance(category[position]!!)!!, R.id.container)
        }
    }

    override fun getItemCount(): Int {
        return category.size
    }


    /**
     * View Holder for UI Elements
     */
    class MyViewHolder(var binding: AdapterItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
