/*
 * Edits an existing dish's pricing, bucket sizes, order limits, cooking time, diet, food type and
 * availability, as the second step after a name and description. onCreateView reads the arguments,
 * and initUI parses the dish JSON, wires the listeners and then calls setData to fill the form.
 * setData also writes diet, food type, availability and day flags into the hosting activity, and
 * sendToserver later reads dishtype and avialset back from it. On submit, setValidation trims the
 * inputs, fills in defaults and checks them. It stores the bucket texts in fields that
 * sendToserver then turns into the edit request.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentEditItemNextBinding
import com.ixtavan.michefcook.model.BuketTypeData
import com.ixtavan.michefcook.model.DishData
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.view.dialog.DishTypeDialog
import com.ixtavan.michefcook.view.dialog.FoodTypeDialog
import com.ixtavan.michefcook.view.dialog.SetAvailabliltyDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class EditItemNextFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later access goes through safe calls or `!!`, so the form can
     * only be used after inflation.
     */
    var fragmentHomeBinding: FragmentEditItemNextBinding? = null
    var name: String? = null
    var description: String? = null
    /**
     * Raw JSON of the dish being edited, turned into itemList by initUI.
     */
    var listInfo: String? = null
    /**
     * Parsed dish that setData copies into the form and whose in_dish_id identifies the dish in
     * the edit request.
     */
    var itemList: DishListData.Dishlist? = null

    /**
     * Builds a fresh fragment with the three values under the keys that readBundle reads back; the
     * receiver instance itself is not used.
     */
    fun newInstance(name: String?, description: String?, listInfo: String?): EditItemNextFragment {
        val args = Bundle()
        args.putString("name", name)
        args.putString("description", description)
        args.putString("listInfo", listInfo)
        val fragment = EditItemNextFragment()
        fragment.setArguments(args)
        return fragment
    }

    /**
     * A null bundle leaves all three fields null, so listInfo stays null and setData's
     * `itemList!!` throws.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            name = bundle.getString("name")
            description = bundle.getString("description")
            listInfo = bundle.getString("listInfo")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_item_next, container, false)
        val view: View? = fragmentHomeBinding?.getRoot()
        // Must run before initUI, since initUI parses listInfo.
        readBundle(getArguments())
        initUI()
        return view
    }

    private fun initUI() {
        val gson = Gson()
        val dishJson: String? = listInfo
        // An anonymous TypeToken subclass keeps the generic type at runtime so Gson knows the
        // target class.
        val type = object : TypeToken<DishListData.Dishlist>() {}.type
        // Gson returns null for null JSON, and setData requires a non-null result.
        itemList = gson.fromJson(dishJson, type)
        val activity: MainActivity? = getActivity() as MainActivity?
        if (activity != null) {
            // The toolbar is set only when the host can be cast to MainActivity; a different host
            // makes the `as` cast throw.
            activity.setToolbar(true, baseActivity!!.getString(R.string.add_item))
        }
        // The availability dialog gets the availLL view and 0, and is shown only while
        // baseActivity is non-null.
        fragmentHomeBinding?.availLL?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                baseActivity?.let {
                    SetAvailabliltyDialog(
                        it,
                        fragmentHomeBinding?.availLL!!,
                        0
                    )
                }?.show()
            }
        })

        // The diet dialog gets 2 and the dietCW view, and the food-type dialog below gets the
        // foodType view; each is shown only if baseActivity exists.
        fragmentHomeBinding?.dietCW?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                baseActivity?.let { DishTypeDialog(it, 2, fragmentHomeBinding?.dietCW!!) }?.show()
            }
        })
        fragmentHomeBinding?.submitBT?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                setValidation()
            }
        })
        fragmentHomeBinding?.foodType?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                baseActivity?.let { FoodTypeDialog(it, fragmentHomeBinding?.foodType!!) }?.show()
            }
        })
        // These three listeners are registered before setData runs. Setting isChecked to true
        // during prefill fires them, but they only clear on false, so loaded texts survive.
        // Unchecking clears that size's description and price, for example clearing mini clears
        // descOneET and priceoneET.
        fragmentHomeBinding?.miniCB?.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked == false) {
                    fragmentHomeBinding?.descOneET?.setText("")
                    fragmentHomeBinding?.priceoneET?.setText("")
                }
            }

        })
        fragmentHomeBinding?.mediumCB?.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked == false) {
                    fragmentHomeBinding?.descTwoET?.setText("")
                    fragmentHomeBinding?.priceTwoET?.setText("")
                }
            }

        })
        fragmentHomeBinding?.largeCB?.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked == false) {
                    fragmentHomeBinding?.desthreeET?.setText("")
                    fragmentHomeBinding?.pricethreeET?.setText("")
                }
            }

        })

        // Runs after all listeners are attached, so the prefill goes through them.
        setData()
    }

    private fun setData() {
        var dayNames = ""
        var gson = Gson()
        val typeToken = object : TypeToken<java.util.ArrayList<BuketTypeData?>?>() {}.type
        // A null buckets string parses to null, which the elvis swaps for an empty list, so no box
        // is checked.
        bucketArray = gson.fromJson(itemList!!.buckets, typeToken) ?: ArrayList()
        if (bucketArray != null) {
            // Each size has its own scan that stops at the first entry with exactly that name, so
            // a duplicate size entry is ignored. A name with different spelling or case matches no
            // box.
            for (i in 0 until bucketArray!!.size) {
                if (bucketArray!!.get(i).buketType.equals("Mini Bucket")) {
                    fragmentHomeBinding?.miniCB?.isChecked = true
                    fragmentHomeBinding?.descOneET?.setText(bucketArray!!.get(i).description)
                    fragmentHomeBinding?.priceoneET?.setText(bucketArray!!.get(i).price)
                    break
                }
            }
            for (i in 0 until bucketArray!!.size) {
                if (bucketArray!!.get(i).buketType.equals("Medium Bucket")) {
                    fragmentHomeBinding?.mediumCB?.isChecked = true
                    fragmentHomeBinding?.descTwoET?.setText(bucketArray!!.get(i).description)
                    fragmentHomeBinding?.priceTwoET?.setText(bucketArray!!.get(i).price)
                    break
                }
            }
            for (i in 0 until bucketArray!!.size) {
                if (bucketArray!!.get(i).buketType.equals("Large Bucket")) {
                    fragmentHomeBinding?.largeCB?.isChecked = true
                    fragmentHomeBinding?.desthreeET?.setText(bucketArray!!.get(i).description)
                    fragmentHomeBinding?.pricethreeET?.setText(bucketArray!!.get(i).price)
                    break
                }
            }
        }
        // Seeds the activity's food type and, below, its dishtype from the loaded dish. Sending an
        // unchanged form then reuses these values.
        baseActivity?.foodtype = itemList!!.food_type
        fragmentHomeBinding?.priceET?.setText(itemList!!.st_price)
        fragmentHomeBinding?.foodType?.setText(itemList!!.food_type)
        fragmentHomeBinding?.discountET?.setText(itemList!!.st_discount)
        fragmentHomeBinding?.discountMinET?.setText(itemList!!.st_discount_min_qty)
        fragmentHomeBinding?.servingET?.setText(itemList!!.st_serving_size)
        fragmentHomeBinding?.minOrderET?.setText(itemList!!.min_order)
        fragmentHomeBinding?.maxOrderET?.setText(itemList!!.max_order)
        // cooking_time must be non-null. Any value other than "" or "NA" must be an integer count
        // of minutes, or toInt throws.
        val cookingTime: String = itemList!!.cooking_time!!
        if (!cookingTime.isEmpty() && cookingTime != "NA") {
            val totalMinutes: Int = cookingTime.toInt()
            // Splits the total into two fields, for example "135" gives hours 2 and minutes 15. ""
            // or "NA" leaves both fields untouched.
            val hours = totalMinutes / 60 //since both are ints, you get an int
            val minutes = totalMinutes % 60
            fragmentHomeBinding?.timeET?.setText(hours.toString())
            fragmentHomeBinding?.minET?.setText(minutes.toString())
        }
        fragmentHomeBinding?.dietCW?.setText(itemList!!.diettype_name)
        baseActivity!!.dishtype = itemList!!.diettype_name
        // Availability holds day numbers, 1 = Sunday through 7 = Saturday
        baseActivity?.avialset = ""
        // avialset is rebuilt in day order and keeps a trailing comma, for example "1,3," for
        // Sunday and Tuesday. The matching day flags are set to 1, and flags for days not found
        // are left as they were.
        if (itemList!!.availablity!!.contains("1")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "1" + ","
            dayNames = "${dayNames}Sunday,"
            baseActivity!!.sun = 1
        }
        if (itemList!!.availablity!!.contains("2")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "2" + ","
            dayNames = "${dayNames}Monday,"
            baseActivity!!.mon = 1
        }
        if (itemList!!.availablity!!.contains("3")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "3" + ","
            dayNames = "${dayNames}Tuesday,"
            baseActivity!!.tue = 1
        }
        if (itemList!!.availablity!!.contains("4")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "4" + ","
            dayNames = "${dayNames}Wednesday,"
            baseActivity!!.wed = 1
        }
        if (itemList!!.availablity!!.contains("5")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "5" + ","
            dayNames = "${dayNames}Thursday,"
            baseActivity!!.thur = 1
        }
        if (itemList!!.availablity!!.contains("6")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "6" + ","
            dayNames = "${dayNames}Friday,"
            baseActivity!!.fri = 1
        }
        if (itemList!!.availablity!!.contains("7")) {
            baseActivity?.avialset = baseActivity?.avialset.toString() + "7" + ","
            dayNames = "${dayNames}Saturday,"
            baseActivity!!.sat = 1
        }
        // If no day matched, dayNames is empty and substring(0, -1) throws. The empty catch then
        // leaves the availability label unchanged. Otherwise this drops the trailing comma, so
        // "Sunday,Monday," is shown as "Sunday,Monday".
        try {
            fragmentHomeBinding?.availLL?.setText(dayNames.substring(0, dayNames.length - 1))
        } catch (e: Exception) {
        }
    }

    /**
     * Filled from the loaded dish by setData, then cleared and rebuilt from the checkboxes by
     * sendToserver.
     */
    var bucketArray: java.util.ArrayList<BuketTypeData>? = ArrayList()

    /**
     * Filled by setValidation and read by sendToserver, so setValidation has to run first within
     * the same submit.
     */
    var descone: String? = ""
    var desctwo: String? = ""
    var descthree: String? = ""
    var priceOne: String? = ""
    var priceTwo: String? = ""
    var priceThree: String? = ""
    var foodtype: String? = ""

    /**
     * Reads every field, replaces empty numeric inputs with defaults, runs the checks in order and
     * shows only the first failing message. Only when every check passes does it call
     * sendToserver.
     */
    private fun setValidation() {
        var price = fragmentHomeBinding?.priceET?.text.toString().trim()
        var serving = fragmentHomeBinding?.servingET?.text.toString().trim()
        var minOrder = fragmentHomeBinding?.minOrderET?.text.toString().trim()
        var maxOrder = fragmentHomeBinding?.maxOrderET?.text.toString().trim()
        var hours = fragmentHomeBinding?.timeET?.text.toString().trim()
        var minutes = fragmentHomeBinding?.minET?.text.toString().trim()
        var discount = fragmentHomeBinding?.discountET?.text.toString().trim()
        var discountMin = fragmentHomeBinding?.discountMinET?.text.toString().trim()
        // foodtype comes from the foodType view's text, not from the activity field that setData
        // seeded.
        foodtype = fragmentHomeBinding?.foodType?.text.toString().trim()
        priceOne = fragmentHomeBinding?.priceoneET?.text.toString().trim()
        priceTwo = fragmentHomeBinding?.priceTwoET?.text.toString().trim()
        priceThree = fragmentHomeBinding?.pricethreeET?.text.toString().trim()
        descone = fragmentHomeBinding?.descOneET?.text.toString().trim()
        desctwo = fragmentHomeBinding?.descTwoET?.text.toString().trim()
        descthree = fragmentHomeBinding?.desthreeET?.text.toString().trim()

        // Empty price and discount become "0", and an empty minimum discount quantity stays "0".
        if (price.isEmpty()) {
            price = "0"
        }
        if (discount.isEmpty()) {
            discount = "0"
        }
        var discountMinQty: String? = "0"
        if (!discountMin.isEmpty()) {
            discountMinQty = discountMin
        }
        // Empty hours, minutes and order limits become "00", which toInt reads as 0. Any other
        // text that is not an integer throws there.
        if (hours.isEmpty()) {
            hours = "00"
        }
        if (minutes.isEmpty()) {
            minutes = "00"
        }
        if (minOrder.isEmpty()) {
            minOrder = "00"
        }
        if (maxOrder.isEmpty()) {
            maxOrder = "00"
        }
        // Turns the two fields back into total minutes, for example 2 and 15 give "135". Empty
        // fields give "0".
        var time = (hours.toInt() * 60 + minutes.toInt()).toString()
        // With both limits empty, 0 equals 0, so the check passes.
        if (minOrder.toInt() > maxOrder.toInt()) {
            showToast("Please enter min order less than max order")
        } else if (maxOrder.toInt() < minOrder.toInt()) {
            showToast("Please enter max order greather  than min order")
        } else if (foodtype!!.isEmpty()) {
            showToast("Please select food type")
        } else if (fragmentHomeBinding?.miniCB?.isChecked == true
            && priceOne!!.isEmpty()
        ) {
            showToast("Please enter mini bucket price")
        } else if (fragmentHomeBinding?.mediumCB?.isChecked == true
            && priceTwo!!.isEmpty()
        ) {
            showToast("Please enter medium bucket price")
        } else if (fragmentHomeBinding?.largeCB?.isChecked == true
            && priceThree!!.isEmpty()
        ) {
            showToast("Please enter large bucket price")
        } else {
            // Sends the defaulted strings, not the raw inputs.
            sendToserver(price, serving, minOrder, maxOrder, time, discount, discountMinQty)
            return
        }
    }

    /**
     * Replaces the loaded bucket list with one entry per checked size, always in mini, medium,
     * large order. It then sends the edit with the activity's cuisine, diet, availability and
     * images.
     */
    private fun sendToserver(
        price: String,
        serving: String,
        minOrder: String,
        maxOrder: String,
        time: String,
        discount: String,
        discountMinQty: String?

    ) {
        try {
            bucketArray!!.clear()
            // A null binding or checkbox makes `!!` throw here, and the catch skips the remaining
            // sizes. The list then holds only the entries added so far.
            if (fragmentHomeBinding?.miniCB?.isChecked!!) {
                val buketTypeData = BuketTypeData()
                buketTypeData.buketType = "Mini Bucket"
                buketTypeData.price = priceOne
                buketTypeData.description = descone
                bucketArray!!.add(buketTypeData)
            }
            if (fragmentHomeBinding?.mediumCB?.isChecked!!) {
                val buketTypeData = BuketTypeData()
                buketTypeData.buketType = "Medium Bucket"
                buketTypeData.price = priceTwo
                buketTypeData.description = desctwo
                bucketArray!!.add(buketTypeData)
            }
            if (fragmentHomeBinding?.largeCB?.isChecked!!) {
                val buketTypeData = BuketTypeData()
                buketTypeData.buketType = "Large Bucket"
                buketTypeData.price = priceThree
                buketTypeData.description = descthree
                bucketArray!!.add(buketTypeData)
            }
        } catch (e: Exception) {
        }
        var gson = Gson()
        // With only medium checked, this is a one-element array. With nothing checked, it is an
        // empty array.
        val jsonBuket = gson.toJson(bucketArray)
        baseActivity?.log("json buket: $jsonBuket")

        // Strips the brackets from the list's string form, so "[a, b]" becomes "a, b". An unset
        // imagesAray makes `!!` throw.
        val imagesUrls: String =
            baseActivity?.imagesAray?.toString()!!.replace("[", "")
                .replace("]", "")

        // Read from the activity's store with a default of 0 and passed as the last argument of
        // the request.
        val appUpdate: Int =
            baseActivity?.store?.getInt("app_upadte", 0)!!
        // description and name go through toString, so a missing argument is sent as the text
        // "null". The image argument is the first entry of imagesAray, or "" when the list is
        // empty.
        val call: Call<DishData> = Consts.editDish(
            foodtype!!,
            jsonBuket.toString(),
            itemList!!.in_dish_id.toString(),
            price,
            serving,
            minOrder,
            maxOrder,
            time,
            imagesUrls,
            baseActivity!!.cusineId,
            baseActivity!!.cusineName,
            baseActivity!!.subcusineId,
            baseActivity!!.subcusineName,
            baseActivity!!.dishtype,
            baseActivity!!.avialset!!,
            baseActivity?.store?.getString("user_id").toString(), baseActivity?.store?.getString("tokens")
                .toString(), if (baseActivity!!.imagesAray!!
                    .isEmpty()
            ) "" else baseActivity!!.imagesAray!![0], description.toString(), name
                .toString(), discount, discountMinQty.toString(), appUpdate
        )
        // The request object is built from the activity, the call and true. onCompletion returns
        // to the main activity only when the body exists and its status equals Consts.STTAUSOK.
        object : ServerRequest<DishData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<DishData>, response: Response<DishData>) {
                if (response.body() != null) {
                    var data: DishData? = response.body()
                    // A body whose status is null makes `!!` throw. Any other status leaves the
                    // user on this screen with no message from this code.
                    if (data?.getStatus()?.equals(Consts.STTAUSOK)!!) {
                        baseActivity?.gotoMainActivity()
                    }
                }
            }
        }
    }


}
