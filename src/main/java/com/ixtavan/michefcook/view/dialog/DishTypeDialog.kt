/*
 * Shows a pick-one list dialog for cuisine, sub-cuisine or diet type and copies the chosen entry
 * into the calling screen. The constructor takes the host BaseActivity, a mode number and the
 * EditText to fill. onCreate sets up the window and title, then starts one server request chosen
 * by the mode. When the reply's status matches Consts.STTAUSOK, the response handler keeps the
 * returned list in a field, builds the matching adapter and attaches the shared click listener. A
 * click looks up the tapped row in that same list, stores its values on the BaseActivity, writes
 * the name into the EditText and dismisses.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.model.CuisinesListData
import com.ixtavan.michefcook.model.DishData
import com.ixtavan.michefcook.view.adapter.CuisinesAdapter
import com.ixtavan.michefcook.view.adapter.DishTypeAdapter
import com.ixtavan.michefcook.view.adapter.SubCuisinesAdapter
import com.ixtavan.tradeworld.utils.Consts
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response

/**
 * tye selects which list is shown and is kept in type; editext is the field that receives the
 * picked name.
 */
class DishTypeDialog(context: BaseActivity, tye : Int, editext : EditText): Dialog(context) {

    /**
     * Host screen; it supplies the stored user id, token and update flag for requests and receives
     * the picked ids and names.
     */
    var baseActivity: BaseActivity? = null
    // 0 = sub-cuisines, 2 = dish types, anything else = cuisines
    var type = 0
    var editext:EditText? = null
    var dialog : Dialog? = null
    private lateinit var itemRV: RecyclerView
    var dishTypeAdapter: DishTypeAdapter? = null
    var cuisinesAdapter : CuisinesAdapter? = null
    var subcuisinesAdapter : SubCuisinesAdapter? = null
    /**
     * Each list is set only by its request's success handler and stays null until then; the click
     * listener indexes into the list that matches type, so a row position maps straight to an
     * entry.
     */
    var dishList: ArrayList<DishData.Dishtypes>? = null
    var cuisinesList: ArrayList<CuisinesListData.Cuisines>? = null
    var subcuisinesList: ArrayList<CuisinesListData.Sub_cuisines>? = null

    init {
        // The dialog is not cancelable from construction until onCreate, which runs on first show
        // and turns cancelling back on.
        setCancelable(false)
        this.type = tye
        this.baseActivity = context
        this.editext = editext
        dialog = Dialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_dish_type)

        // Fully transparent, so no default dialog background shows behind the inflated layout.
        val color = ColorDrawable(Color.TRANSPARENT)
        color.alpha = 0

        setCancelable(true)
        // Width fills the screen and height follows the content.
        window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window!!.setBackgroundDrawable(color)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        val titleTV = findViewById<View>(R.id.titleTV) as TextView
        itemRV = findViewById<View>(R.id.itemRV) as RecyclerView

        if (type == 0){
            titleTV.text = "Dish Type"
        }else if (type == 2){
            titleTV.text = "Diet Type"
        }else{
            titleTV.text = "Cuisine Type"
        }

        // itemRV and its layout manager must exist before any request starts, because the
        // callbacks attach adapters to itemRV.
        itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Mode 0 and the default both call the cuisine endpoint, since one reply carries both
        // cuisines and sub_cuisines; only mode 2 calls the dish endpoint.
        if (type == 0){
            getCusinies()
        }else if (type == 2){
            setadapter()
        }else{
            getCusinies()
        }
    }

    private fun getCusinies() {

        // User id and token are read as strings from the host's store, and the update flag
        // defaults to 0; the !! throws if the activity or its store is null.
        val call = Consts.getCusinies(
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!

        )
        object : ServerRequest<CuisinesListData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<CuisinesListData>,
                response: Response<CuisinesListData>
            ) {
                // When the body is null or the status differs from STTAUSOK, nothing is set, and
                // the dialog stays open with an empty list.
                if (response.body() != null){
                    when (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        true -> {
                            cuisinesList = response.body()!!.cuisines
                            subcuisinesList = response.body()!!.sub_cuisines

                            // Mode 0 shows sub_cuisines; any other mode that reaches here shows
                            // cuisines.
                            if (type == 0){
                                subcuisinesAdapter = SubCuisinesAdapter(subcuisinesList!!, type, baseActivity!!)
                                itemRV.adapter = subcuisinesAdapter
                                subcuisinesAdapter!!.setOnItemClickListener(onItemClickListener)
                            }else{
                                cuisinesAdapter = CuisinesAdapter(cuisinesList!!, type, baseActivity!!)
                                itemRV.adapter = cuisinesAdapter
                                cuisinesAdapter!!.setOnItemClickListener(onItemClickListener)
                            }

                        }
                        false -> {}
                    }
                }
            }
        }
    }

    private fun setadapter() {

        val call = Consts.getDishData(
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!

        )
        object : ServerRequest<DishData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<DishData>,
                response: Response<DishData>
            ) {
                if (response.body() != null){
                    when (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        true -> {
                            // The dishtypes list is kept so the click listener can read the tapped
                            // entry's type by position; the EditText also goes to the adapter.
                            dishList = response.body()!!.dishtypes
                            dishTypeAdapter = DishTypeAdapter(dishList!!, baseActivity!!, editext!!)
                            itemRV.adapter = dishTypeAdapter
                            dishTypeAdapter!!.setOnItemClickListener(onItemClickListener)
                        }
                        false -> {}
                    }
                }
            }
        }
    }

    /**
     * All three adapters share this listener, so it branches on type to know which list the tapped
     * row came from.
     */
    private val onItemClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // getChildAdapterPosition maps the clicked row view back to its adapter index, which
            // is the same index in the stored list; tapping the third row gives 2.
            val position: Int = itemRV.getChildAdapterPosition(view)
            if (type == 0){
                baseActivity!!.subcusineId = subcuisinesList!!.get(position).cuisine_id
                baseActivity!!.subcusineName = subcuisinesList!!.get(position).cuisine_name
                // This writes into the EditText passed to the constructor.
                editext.setText(baseActivity!!.subcusineName)
            }else if (type == 2){
                baseActivity!!.dishtype = dishList!!.get(position).type
                editext.setText(baseActivity!!.dishtype)
            }else{
                baseActivity!!.cusineId = cuisinesList!!.get(position).cuisine_id
                baseActivity!!.cusineName = cuisinesList!!.get(position).cuisine_name
                editext.setText(baseActivity!!.cusineName)
            }
            // The dialog closes after every pick, so only one value is chosen, and the activity
            // fields keep it for the caller to read.
            dismiss()
        }
    }
}
