/*
 * Collects the pricing, order limits, preparation time, discount, food type and up to three
 * optional bucket sizes for a dish, then submits them together with values held by the base
 * activity. onCreateView inflates the binding, reads name and description from the arguments, then
 * initUI attaches the dialogs, checkbox resets and submit handler. Submit runs setValidation,
 * which reads every field into locals and fields, fills placeholders, checks order limits and the
 * prices of checked buckets, and calls sendToserver. sendToserver turns the checked buckets into a
 * JSON array, builds the call with Consts.addDish and answers the reply with a dialog or a toast.
 */
package com.ixtavan.michefcook.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.FragmentNextAddItemBinding
import com.ixtavan.michefcook.model.BuketTypeData
import com.ixtavan.michefcook.model.DishData
import com.ixtavan.michefcook.view.dialog.DisAddDialog
import com.ixtavan.michefcook.view.dialog.DishTypeDialog
import com.ixtavan.michefcook.view.dialog.FoodTypeDialog
import com.ixtavan.michefcook.view.dialog.SetAvailabliltyDialog
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response

class NextItemFragment : BaseFragment() {

    /**
     * Set in onCreateView; every listener and both submit methods reach the views through it, so
     * it must be inflated before initUI runs.
     */
    var fragmentHomeBinding: FragmentNextAddItemBinding? = null
    var name: String? = null
    var description: String? = null
    /**
     * These six fields are copied from the size inputs in setValidation and read back in
     * sendToserver, so sendToserver relies on setValidation having run first in the same submit.
     */
    var descone: String? = ""
    var desctwo: String? = ""
    var descthree: String? = ""
    var priceOne: String? = ""
    var priceTwo: String? = ""
    var priceThree: String? = ""
    /**
     * Default sent when the foodType view's text is blank; a non-blank text replaces it and stays
     * in place for later submits from this fragment.
     */
    var foodtype: String? = "Breakfast,Lunch,Dinner"
    /**
     * Reused across submits: sendToserver clears it and then adds one entry per checked size.
     */
    var bucketArray: ArrayList<BuketTypeData>? = ArrayList<BuketTypeData>()

    /**
     * A member rather than a companion, so a caller needs an existing instance; it returns a new
     * fragment whose arguments use the same keys readBundle reads.
     */
    fun newInstance(name: String?, description: String?): NextItemFragment {
        val args = Bundle()
        args.putString("name", name)
        args.putString("description", description)
        val fragment = NextItemFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * With no arguments, name and description stay null, and sendToserver turns them into the text
     * "null" through toString.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            name = bundle.getString("name")
            description = bundle.getString("description")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        fragmentHomeBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_next_add_item, container, false)
        val rootView: View? = fragmentHomeBinding?.root
        // Arguments are read before initUI, and both run after inflation so the listeners find
        // non-null views.
        readBundle(arguments)
        initUI()
        return rootView
    }

    /**
     * The cast requires the host to be a MainActivity or null; any other activity type makes it
     * throw.
     */
    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true,
            getBaseActivity()!!.getString(R.string.add_item))
        // Each click builds a fresh dialog around availLL; when getBaseActivity returns null no
        // dialog is shown.
        fragmentHomeBinding?.availLL?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var dialog = getBaseActivity()?.let {
                    SetAvailabliltyDialog(it, fragmentHomeBinding?.availLL!!, 0)
                }
                dialog?.show()
            }
        })

        // Same pattern as availability: a new DishTypeDialog per click, bound to the dietCW view
        // with the value 2.
        fragmentHomeBinding?.dietCW?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var dialog = getBaseActivity()?.let {
                    DishTypeDialog(it, 2, fragmentHomeBinding?.dietCW!!)
                }
                dialog?.show()
            }
        })

        fragmentHomeBinding?.submitBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                setValidation()
            }

        })
        // The dialog receives the foodType view; setValidation later reads that view's text to
        // choose the food type.
        fragmentHomeBinding?.foodType?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var dialog = getBaseActivity()?.let {
                    FoodTypeDialog(it, fragmentHomeBinding?.foodType!!)
                }
                dialog?.show()
            }
        })

        // Unchecking a size empties its description and price fields, so checking it again starts
        // blank; checking does nothing.
        fragmentHomeBinding?.miniCB?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!isChecked) {
                    fragmentHomeBinding?.descOneET?.setText("")
                    fragmentHomeBinding?.priceoneET?.setText("")
                }
            }
        })
        fragmentHomeBinding?.mediumCB?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!isChecked) {
                    fragmentHomeBinding?.descTwoET?.setText("")
                    fragmentHomeBinding?.priceTwoET?.setText("")
                }
            }
        })
        fragmentHomeBinding?.largeCB?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!isChecked) {
                    fragmentHomeBinding?.desthreeET?.setText("")
                    fragmentHomeBinding?.pricethreeET?.setText("")
                }
            }
        })
    }

    private fun setValidation() {
        var price = fragmentHomeBinding?.priceET?.text.toString().trim()
        var serving = fragmentHomeBinding?.servingET?.text.toString().trim()
        var minOrder = fragmentHomeBinding?.minOrderET?.text.toString().trim()
        var maxOrder = fragmentHomeBinding?.maxOrderET?.text.toString().trim()
        var hours = fragmentHomeBinding?.timeET?.text.toString().trim()
        var minutes = fragmentHomeBinding?.minET?.text.toString().trim()
        var discount = fragmentHomeBinding?.discountET?.text.toString().trim()
        var minqty = fragmentHomeBinding?.discountMinET?.text.toString().trim()
        // Blank text leaves the default or the last chosen food type in foodtype.
        var foodTypeT = fragmentHomeBinding?.foodType?.text.toString().trim()
        if (!foodTypeT.isEmpty()) {
            foodtype = foodTypeT
        }
        priceOne = fragmentHomeBinding?.priceoneET?.text.toString().trim()
        priceTwo = fragmentHomeBinding?.priceTwoET?.text.toString().trim()
        priceThree = fragmentHomeBinding?.pricethreeET?.text.toString().trim()
        descone = fragmentHomeBinding?.descOneET?.text.toString().trim()
        desctwo = fragmentHomeBinding?.descTwoET?.text.toString().trim()
        descthree = fragmentHomeBinding?.desthreeET?.text.toString().trim()
        // Empty fields fall back to placeholder values before being parsed or sent
        if (price.isEmpty()) {
            // Price, discount and minimum quantity become a single space rather than "00", so they
            // are sent as non-empty strings but are never parsed as numbers here.
            price = " "
        }
        if (minqty.isEmpty()) {
            minqty = " "
        }
        if (discount.isEmpty()) {
            discount = " "
        }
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
        // Converts hours plus minutes to total minutes, e.g. hours "2" and minutes "30" give 150. Empty
        // fields were set to "00", so they count as 0. Text that is not an integer makes toInt
        // throw here.
        var totalTime = ((hours.toInt() * 60) + minutes.toInt())
        // Order limits are compared as integers, e.g. min 5 and max 3 show the first toast and
        // stop the submit; equal values pass.
        if (minOrder.toInt() > maxOrder.toInt()) {
            showToast("Please enter min order less than max order")
        } else if (maxOrder.toInt() < minOrder.toInt()) {
            showToast("Please enter max order greather  than min order")
        }  else if (foodtype!!.isEmpty()) {
            showToast("Please select food type")
        } else if (fragmentHomeBinding?.miniCB?.isChecked == true) {
            if (priceOne!!.isEmpty()) {
                showToast("Please enter mini bucket price")
            } else if (fragmentHomeBinding?.mediumCB?.isChecked == true) {
                if (priceTwo!!.isEmpty()) {
                    showToast("Please enter medium bucket price")
                } else if (fragmentHomeBinding?.largeCB?.isChecked == true) {
                    if (priceThree!!.isEmpty()) {
                        showToast("Please enter large bucket price")
                    } else {
                        sendToserver(price, serving, minOrder, maxOrder,
                            totalTime.toString(), discount, minqty)
                    }
                } else {
                    sendToserver(price, serving, minOrder, maxOrder,
                        totalTime.toString(), discount, minqty)
                }
            } else if (fragmentHomeBinding?.largeCB?.isChecked == true) {
                if (priceThree!!.isEmpty()) {
                    showToast("Please enter large bucket price")
                } else {
                    sendToserver(price, serving, minOrder, maxOrder,
                        totalTime.toString(), discount, minqty)
                }
            } else {
                sendToserver(price, serving, minOrder, maxOrder,
                    totalTime.toString(), discount, minqty)
            }
        } else if (fragmentHomeBinding?.mediumCB?.isChecked == true) {
            if (priceTwo!!.isEmpty()) {
                showToast("Please enter medium bucket price")
            } else if (fragmentHomeBinding?.largeCB?.isChecked == true) {
                if (priceThree!!.isEmpty()) {
                    showToast("Please enter large bucket price")
                } else {
                    sendToserver(price, serving, minOrder, maxOrder,
                        totalTime.toString(), discount, minqty)
                }
            } else {
                sendToserver(price, serving, minOrder, maxOrder,
                    totalTime.toString(), discount, minqty)
            }
        } else if (fragmentHomeBinding?.largeCB?.isChecked == true) {
            if (priceThree!!.isEmpty()) {
                showToast("Please enter large bucket price")
            } else {
                sendToserver(price, serving, minOrder, maxOrder,
                    totalTime.toString(), discount, minqty)
            }
        } else {
            // No size checked: the dish is sent with an empty bucket list.
            sendToserver(price, serving, minOrder, maxOrder,
                totalTime.toString(), discount, minqty)
        }

    }

    private fun sendToserver(price: String, serving: String, minOrder: String,
        maxOrder: String, totalTime: String, discount: String, minqty: String) {
        // Entries are added in mini, medium, large order and only for checked boxes, using the
        // values setValidation copied.
        try {
            bucketArray!!.clear()
            if (fragmentHomeBinding!!.miniCB!!.isChecked) {
                var bucketTypeData = BuketTypeData()
                bucketTypeData.buketType = "Mini Bucket"
                bucketTypeData.price = priceOne
                bucketTypeData.description = descone
                bucketArray!!.add(bucketTypeData)
            }
            if (fragmentHomeBinding!!.mediumCB!!.isChecked) {
                var bucketTypeData = BuketTypeData()
                bucketTypeData.buketType = "Medium Bucket"
                bucketTypeData.price = priceTwo
                bucketTypeData.description = desctwo
                bucketArray!!.add(bucketTypeData)
            }
            if (fragmentHomeBinding!!.largeCB!!.isChecked) {
                var bucketTypeData = BuketTypeData()
                bucketTypeData.buketType = "Large Bucket"
                bucketTypeData.price = priceThree
                bucketTypeData.description = descthree
                bucketArray!!.add(bucketTypeData)
            }
        } catch (e: Exception) {
        }
        // Gson turns the list into a JSON array string, for example one checked mini bucket gives
        // a one-element array holding buketType, price and description.
        var jsonBuketType = Gson().toJson(bucketArray)
        getBaseActivity()?.log("json buket: $jsonBuketType")
        // The image list's toString has its brackets removed, so a list of a and b becomes "a, b"
        // with a space after each comma.
        var images = getBaseActivity()?.getImagesAray()!!.toString().replace("[", "").replace("]", "")
        // Besides the form values, the call takes the cuisine, sub-cuisine, dish type and
        // availability from the base activity, the user id and tokens from its store, the first
        // image or "" when there are no images, and the store's app_upadte int with default 0.
        var call = Consts.addDish(foodtype!!, jsonBuketType, price, serving, minOrder,
            maxOrder, totalTime, images, getBaseActivity()!!.getCusineId(),
            getBaseActivity()!!.getCusineName(), getBaseActivity()!!.getSubcusineId(),
            getBaseActivity()!!.getSubcusineName(), getBaseActivity()!!.getDishtype(),
            getBaseActivity()!!.getAvialset()!!,
            getBaseActivity()?.getStore()?.getString("user_id").toString(),
            getBaseActivity()?.getStore()?.getString("tokens").toString(),
            if (getBaseActivity()!!.getImagesAray()!!.size == 0) "" else getBaseActivity()!!.getImagesAray()!!.get(
                0), description.toString(), name.toString(), discount, minqty,
            getBaseActivity()?.getStore()?.getInt("app_upadte", 0)!!
        )

        // The request runs with the base activity as its Context and the flag set to true; replies
        // arrive in onCompletion.
        object : ServerRequest<DishData>(
            getBaseActivity() as Context, call, true
        ) {
            // A body whose status equals Consts.STTAUSOK opens DisAddDialog with the server
            // message. Any other status shows that message as a toast. A missing body shows the
            // HTTP response message instead.
            override fun onCompletion(call: Call<DishData>, response: Response<DishData>) {

                if (response.body() != null) {
                    val data = response.body()
                    if (data!!.getStatus()!!.equals(Consts.STTAUSOK)){
                        var dialog = DisAddDialog(
                            getBaseActivity()!!,
                            response.body()!!.getMsg()!!
                        )
                        dialog.show()
                    }else{
                        getBaseActivity()?.showToast(response.body()!!.getMsg())
                    }

                } else {
                    getBaseActivity()?.showToast(response.message())
                }
            }
        }

    }
}
