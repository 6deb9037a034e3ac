/*
 * Lists the user's dishes with price, name, diet type and first image. The edit icon resets the
 * dish-editing state held on BaseActivity and then opens EditItemFragment with that dish. The
 * delete icon sends a remove request built by Consts.removeItem through ServerRequest. The dish is
 * dropped from the list and all rows are refreshed only when the reply status equals
 * Consts.STTAUSOK; any other status shows the server's message.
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
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.AdapterHomeItemBinding
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.view.fragment.EditItemFragment
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.utils.Utils
import retrofit2.Call
import retrofit2.Response

class HomeItemAdapter(public val category: ArrayList<DishListData.Dishlist>, val baseActivity: BaseActivity) : RecyclerView.Adapter<HomeItemAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_home_item,
            parent, false)
        return MyViewHolder(binding as AdapterHomeItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // st_price is parsed as a Double and formatted to two decimals, so "12.5" shows as
        // "$12.50".
        holder.binding.priceTV.text = "$"+String.format("%.2f",category.get(position)!!.st_price!!.toDouble())
        holder.binding.nameTV.text = category.get(position)!!.st_dish_name
        holder.binding.descriptionTV.text = category.get(position)!!.diettype_name

        // Any exception in the image block, such as a null dish_image or image_URL reaching !!, is
        // swallowed here so the text fields stay bound.
        try {

            val size=category.get(position)!!.dish_image!!.size
            if (size==0){
                holder.binding.userIV?.setImageDrawable(null)
                // Rows are recycled, so clearing cancels any load still pending for an earlier
                // dish and stops its image from landing in this row.
                Glide.with(baseActivity).clear(holder.binding.userIV)
            }else{

                // Only the first image of the dish is ever shown.
                var isblank=category.get(position)!!.dish_image!!.get(0)!!.image_URL!!.isEmpty()
                if (isblank==false){
                    try{
                        Glide.with(baseActivity).clear(holder.binding.userIV)
                        baseActivity?.let {
                            // clearOnDetach makes Glide clear this request when the view leaves
                            // the window.
                            Glide.with(it).load(category.get(position)!!.dish_image!!.get(0)!!.image_URL!!.replace(" ",""))
                                .into(holder.binding.userIV).clearOnDetach()
                        }
                    }catch (e:Exception){
                        Glide.with(baseActivity).clear(holder.binding.userIV)
                    }

                }else{
                    Glide.with(baseActivity).clear(holder.binding.userIV)
                }
            }

        }catch (e:Exception){
        }


        holder.binding.editIV.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {

                // Before the editor opens, the shared state on the activity is reset. The image
                // list is cleared, the cuisine, sub-cuisine and dish-type fields are emptied, and
                // every weekday flag is set to 0. This keeps values from an earlier edit out of
                // this one.
                baseActivity?.store?.setBoolean("isImageview",false)
                baseActivity?.imagesAray!!.clear()
                baseActivity?.subcusineId = ""
                baseActivity?.subcusineName  = ""
                baseActivity?.cusineName = ""
                baseActivity?.cusineId  = ""
                baseActivity?.dishtype  = ""
                baseActivity?.sun = 0
                baseActivity?.mon = 0
                baseActivity?.tue = 0
                baseActivity?.wed = 0
                baseActivity?.thur = 0
                baseActivity?.fri = 0
                baseActivity?.sat  = 0

                // The dish object itself is handed to the fragment, not a copy of its id.
                Utils.goToFragment(baseActivity,EditItemFragment().newInstance(category.get(position)!!)!!,R.id.container)
            }
        })

        holder.binding.deleteIV.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                    // The position is the one captured at bind time. This stays correct because
                    // every deletion calls notifyDataSetChanged, which rebinds all rows.
                    deleteITem(position)
            }
        })
    }

    /**
     * Reads user_id, tokens and app_upadte (default 0) from the activity's store to build the
     * remove call. The dish is captured before the request, so the callback removes that object by
     * equality even if the list changed while waiting.
     */
    private fun deleteITem(position: Int) {
        val dish = category.get(position)
        val call = Consts.removeItem(category.get(position)!!.in_dish_id,baseActivity?.store?.getString("user_id").toString(),baseActivity?.store?.getString("tokens").toString(),baseActivity?.store?.getInt("app_upadte",0)!!)

        object :ServerRequest<ForgotPasswordData>(baseActivity,call,true){
            override fun onCompletion(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                // A null body leaves the list unchanged.
                response.body()?.let {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        category.remove(dish)
                        // A full refresh rebinds every row, so the positions captured by click
                        // listeners shift to match the shorter list.
                        notifyDataSetChanged()
                    } else {
                        // On a non-OK status the server's msg is shown as a toast and the dish
                        // stays in the list.
                        baseActivity.showToast(response.body()!!.msg)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return category!!.size
    }

    class MyViewHolder(var binding: AdapterHomeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
