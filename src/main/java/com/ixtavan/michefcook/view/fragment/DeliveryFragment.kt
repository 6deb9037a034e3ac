/*
 * Shows one order's delivery screen. The order JSON and a view type arrive as fragment arguments;
 * onCreateView reads them, and initUI parses the order with Gson. initUI then fills either a
 * detail panel with payment, charges, totals and one inflated row per item (setData) or a compact
 * panel next to the map (showMap). The child map fragment is asked for its map in both cases, and
 * onMapReady hands it to showLocation, which centres and marks the lat and lng that initUI parsed
 * from the order. Both call buttons go through callToUser, which keeps the number in phone so
 * permGranted can dial it later.
 */
package com.ixtavan.michefcook.view.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FragmentOrderDeliveryBinding
import com.ixtavan.michefcook.model.AppCartData
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.tradeworld.view.fragment.BaseFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Implements OnMapReadyCallback so it can pass itself to getMapAsync, and PermCallback so
 * callToUser can pass itself to baseActivity's checkPermissions.
 */
class DeliveryFragment : BaseFragment(), OnMapReadyCallback, BaseActivity.PermCallback {
    /**
     * Set in onCreateView and null before that; most accesses use ?. and do nothing while it is
     * unset, but setData dereferences it with !!.
     */
    var fragmentHomeBinding: FragmentOrderDeliveryBinding? = null
    /**
     * Raw order JSON copied from the arguments by readBundle and parsed in initUI; it must
     * describe one order object.
     */
    var deliveryData: String? = null
    /**
     * Only the exact string "1" selects the detail panel; any other value, including null, selects
     * the map panel.
     */
    var type: String? = null
    /**
     * Assigned only in onMapReady; showLocation dereferences it with !!, so it must run after the
     * map has been delivered.
     */
    var mGoogleMap: GoogleMap? = null
    var mapFrag: SupportMapFragment? = null
    /**
     * Null until initUI parses deliveryData; every later read uses !!, so all handlers assume
     * initUI has run.
     */
    var orderData: OrderListData.Order? = null
    /**
     * Holds the last number given to callToUser so that permGranted can dial the same number after
     * the permission is granted.
     */
    var phone: String? = null
    /**
     * Starts at 0.0 and is replaced in initUI by the order's parsed coordinates; showLocation
     * reads lat and lng.
     */
    var lat: Double? = 0.0
    var lng: Double? = 0.0

    /**
     * An instance method, so a caller needs a DeliveryFragment to call it; it returns a separate
     * new fragment. The keys "deliveryData" and "type" must match those read in readBundle.
     */
    fun newInstance(
        deliveryData: String?,
        type: String?
    ): DeliveryFragment {
        val bundle = Bundle()
        bundle.putString("deliveryData", deliveryData)
        bundle.putString("type", type)
        val fragment = DeliveryFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * A null bundle leaves deliveryData and type null. type then selects the map panel, and
     * initUI's parse gets no JSON.
     */
    private fun readBundle(arguments: Bundle?) {
        if (arguments != null) {
            deliveryData = arguments.getString("deliveryData")
            type = arguments.getString("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentHomeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_order_delivery,
                container,
                false
            )
        val v = fragmentHomeBinding?.root
        // readBundle must come before initUI, because initUI parses deliveryData and branches on
        // type.
        readBundle(arguments)
        initUI()
        return v
    }

    private fun initUI() {
        // A TypeToken gives Gson the full target type; with a null deliveryData, Gson returns null
        // and the later orderData!! throws.
        val orderDataType = object : TypeToken<OrderListData.Order>() {}.type
        orderData =
            Gson().fromJson(deliveryData, orderDataType)

        (activity as MainActivity?)?.setToolbar(
            true, baseActivity!!.getString(
                R.string.delivery
            )
        )
        // The map fragment must be declared in this layout under R.id.map, or the !! throws. The
        // map is requested for both panel types, so a marker is placed even when mapLL is hidden.
        val fragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        fragment!!.getMapAsync(this)

        fragmentHomeBinding?.detailBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {}
        })
        // lat and lng arrive as strings and are parsed here, for example "40.71" to 40.71. A null
        // or non-numeric value throws before any panel is filled.
        val strLat = orderData!!.lat
        val strLng = orderData!!.lng
        lat = strLat!!.toDouble()
        lng = strLng!!.toDouble()
        // This listener replaces the one set above. It opens a geo URI whose query is the order's
        // address, restricted to the maps app package.
        fragmentHomeBinding?.detailBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val gmmIntentUri =
                    Uri.parse("geo:0,0?q=" + orderData!!.address)
                val mapIntent =
                    Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                mContext!!.startActivity(mapIntent)
            }
        })
        // Type "1" shows topLL filled by setData; any other type shows mapLL filled by showMap.
        if (type == "1") {

            fragmentHomeBinding?.mapLL?.setVisibility(View.GONE)
            fragmentHomeBinding?.topLL?.visibility = View.VISIBLE
            setData()
        } else {
            fragmentHomeBinding?.mapLL?.visibility = View.VISIBLE
            fragmentHomeBinding?.topLL?.setVisibility(View.GONE)
            showMap()
        }

        // contactBT and callBT both dial the order's mobile number through callToUser.
        fragmentHomeBinding?.contactBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callToUser(orderData!!.mobile.toString())
            }
        })
        fragmentHomeBinding?.callBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callToUser(orderData!!.mobile.toString())
            }
        })
    }

    private fun setData() {
        // Only the exact value "cash" shows Direct Pay; every other value, null included, shows
        // In-App.
        if (orderData!!.payment_method == "cash") {
            fragmentHomeBinding!!.paymentTyeTV.text = "Payment: Direct Pay"
        } else {
            fragmentHomeBinding!!.paymentTyeTV.text = "Payment: In-App"
        }
        fragmentHomeBinding?.orderidTV?.text = "Order Id:" + orderData!!.orderid
        fragmentHomeBinding?.restoTV?.text =
            orderData!!.fname.toString() + " " + orderData!!.lname.toString()
        // The distance is rounded to at most two decimals with US symbols. For example, "3.14159"
        // shows 3.14, and "4" becomes "4" and then 4.0. A null or empty distance leaves the
        // layout's own text.
        if (orderData!!.user_distance != null && orderData!!.user_distance!!.isNotEmpty()) {

            val pointValue = orderData!!.user_distance!!.toDouble()
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            val value = df.format(orderData!!.user_distance!!.toDouble()).toDouble()
            fragmentHomeBinding?.distanceTV?.text = "Disctance: $value Miles"
        }
        // The same parsed delivery time is written again to deliveryTime2TV further down.
        fragmentHomeBinding?.deliveryTimeTV?.text =
            "Delivery Time:" + baseActivity!!.parseDate(orderData!!.delivery_time)

        // A null or empty charge leaves the view's layout text; otherwise "4.5" shows as "Delivery
        // Charges:$4.50". The service line below works the same way with credit_card_fee.
        if (orderData!!.delivery_charge != null && orderData!!.delivery_charge != "")
            fragmentHomeBinding?.deliveryChargesTV?.text =
                "Delivery Charges:$" + String.format("%.2f", orderData!!.delivery_charge!!.toDouble())

        if (orderData!!.credit_card_fee != null && orderData!!.credit_card_fee != "")
            fragmentHomeBinding?.serviceTV?.text =
                "Service Charges:$" + String.format("%.2f", orderData!!.credit_card_fee!!.toDouble())


        // For flg_order_type "1", the delivery charge is added to the cart total, for example 20 +
        // 4.5 shows 24.50. An empty or null delivery_charge shows the cart total alone. Other
        // order types always show cart_total unchanged.
        if (orderData!!.cart_total != null && orderData!!.cart_total != "") {
            if (orderData!!.flg_order_type == "1") {
                if (orderData!!.delivery_charge.isNullOrEmpty()) {
                    fragmentHomeBinding?.totalPriceTV?.text =
                        "Total Price:$" + String.format("%.2f", orderData!!.cart_total!!.toDouble())
                } else {
                    val mTotalPrice = orderData!!.cart_total!!.toDouble() + orderData!!.delivery_charge!!.toDouble()
                    fragmentHomeBinding?.totalPriceTV?.text =
                        "Total Price:$" + String.format("%.2f", mTotalPrice)
                }
            } else {
                fragmentHomeBinding?.totalPriceTV?.text = "Total Price:$" + String.format("%.2f", orderData!!.cart_total!!.toDouble())
            }

        }

        fragmentHomeBinding?.deliveryTime2TV?.text =
            "Delivery Time:" + baseActivity!!.parseDate(orderData!!.delivery_time)
        fragmentHomeBinding?.phoenNumberTV?.text = "Phone Number:" + orderData!!.mobile
        fragmentHomeBinding?.addressTV?.text =
            "Delivered To:" + orderData!!.address + "\n" + orderData!!.address2

        // A non-null cart_data_new that is still non-empty after stripping "N;" and spaces is read
        // as a JSON item list. Otherwise the rows come from order_detail, and both order_detail
        // branches add one row per entry.
        if (orderData!!.cart_data_new != null) {
            // For example, "N;" alone strips to "", so the rows come from order_detail instead of
            // a JSON parse.
            if (orderData!!.cart_data_new!!.replace("N;", "").replace(" ", "").isNotEmpty()) {
                val cartItemsType = object : TypeToken<ArrayList<AppCartData?>?>() {}.type
                val orderDetail = Gson().fromJson<ArrayList<AppCartData>>(
                    orderData!!.cart_data_new,
                    cartItemsType
                ) as ArrayList<AppCartData>
                // Each loop pass inflates a new layout_order_items row, fills it from one cart
                // entry, and appends it to itemsLL.
                val cnt = orderDetail.size

                for (i in 0 until cnt) {
                    val rowView =
                        baseActivity!!.layoutInflater.inflate(R.layout.layout_order_items, null)
                    val nameTV =
                        rowView.findViewById<TextView>(R.id.nameTV)
                    val itemTV =
                        rowView.findViewById<TextView>(R.id.itemTV)
                    val priceTV =
                        rowView.findViewById<TextView>(R.id.priceTV)
                    val specailTV =
                        rowView.findViewById<TextView>(R.id.specailTV)

                    val buketPriceTV =
                        rowView.findViewById<TextView>(R.id.buketPriceTV)
                    val discountPriceLabelTV =
                        rowView.findViewById<TextView>(R.id.discountPriceLabelTV)
                    val discountText =
                        rowView.findViewById<TextView>(R.id.discountText)


                    nameTV.text = orderDetail[i].name.toString()
                    // An exception anywhere in this block skips the rest of it for that row;
                    // priceTV and the instruction below are still set and the row is still added.
                    try {

                        // Shows quantity and unit price, for example quantity 2 and price "5" give
                        // "2x$5.00".
                        itemTV.text = "" + orderDetail[i].quantity + "x" + "$" + String.format(
                            "%.2f", orderDetail[i].price!!.toDouble())

                        // The discount stays 0.0 when the field is null or made only of spaces;
                        // otherwise it is parsed as a percentage.
                        var discountItem = 0.0
                        if (orderDetail[i].discount != null) {
                            if ((orderDetail[i].discount).replace(" ", "") != "") {
                                discountItem = orderDetail[i].discount!!.toDouble()
                            }
                        }

                        // A bucket price that parses to 0, such as "0.00", hides the view; any
                        // other parsed value is shown as text after "Bucket Price: $".
                        if (!orderDetail[i].bucketPrice.equals(" ")) {

                            if (orderDetail[i].bucketPrice?.toDouble() == 0.0) {
                                buketPriceTV.visibility = View.GONE
                            } else {
                                buketPriceTV.setText("Bucket Price: $" + orderDetail[i].bucketPrice)
                                buketPriceTV.visibility = View.VISIBLE

                            }
                        }
                        // minDiscount stays 0.0 when minDiscountItem is null or blank, so any
                        // quantity qualifies for the discount.
                        var minDiscount = 0.0
                        if (orderDetail[i].minDiscountItem != null) {
                            if ((orderDetail[i].minDiscountItem).replace(" ", "") != "") {
                                minDiscount = orderDetail[i].minDiscountItem!!.toDouble()
                            }
                        }
                        var itemPrice = 0.0
                        var itemQty = 0
                        itemPrice = orderDetail[i].price!!.toDouble()
                        itemQty = orderDetail[i].quantity!!.toInt()
                        var totalItemPrice = 0.0
                        totalItemPrice = itemPrice * itemQty
                        // The label and the discounted amount show only for a positive discount;
                        // otherwise both views are hidden.
                        if (discountItem > 0) {
                            try {
                                // A blank minimum gives a label such as "Discount (15%) "; a
                                // minimum of "3" gives "15% discount on 3 or more items ". replace
                                // drops every ".00" in the text, so "15.00" becomes "15".
                                if (orderDetail[i].minDiscountItem!!.replace(" ", "") == "") {

                                    discountPriceLabelTV.text = "Discount (" +
                                            orderDetail[i].discount!!.replace(".00", "") + "%) "
                                } else {

                                    discountPriceLabelTV.text = orderDetail[i].discount!!.replace(".00", "") + "% discount on " +
                                            orderDetail[i].minDiscountItem!! + " or more items "
                                }

                                // The discount applies when the quantity reaches the minimum. For
                                // example, price 10, quantity 3, discount 20 and minimum 2 give 30
                                // × 80 / 100 = "$24.00", while quantity 1 shows the undiscounted
                                // "$10.00".
                                if (orderDetail[i].quantity!!.toInt() >= minDiscount) {
                                    discountText.text =
                                        "$" + String.format(
                                            "%.2f",
                                            (totalItemPrice * (100.0 - discountItem) / 100.0)
                                        )

                                } else {
                                    discountText.text =
                                        "$" + String.format(
                                            "%.2f",
                                            (totalItemPrice)
                                        )
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            try {
                                discountPriceLabelTV.visibility = View.GONE
                                discountText.visibility = View.GONE
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    // The line total is unit price times quantity, for example 5.0 × 2 = "$10.00".
                    // It is computed outside the try, so a null or bad price or quantity throws
                    // here.
                    priceTV.text = "$" + String.format(
                        "%.2f",
                        orderDetail[i].price!!.toDouble() * orderDetail[i].quantity!!.toInt()
                    )

                    // The instruction view is shown only for a non-empty description and hidden
                    // otherwise, so row reuse cannot leave stale text.
                    if (orderDetail[i].description != null && orderDetail[i].description?.isNotEmpty() == true) {
                        specailTV.visibility = View.VISIBLE
                        specailTV.text = "Special Instruction: " + orderDetail[i].description
                    } else {
                        specailTV.visibility = View.GONE
                    }

                    fragmentHomeBinding!!.itemsLL.addView(rowView)
                }

            } else {

                // In this path order_detail must be non-null, or the !! throws.
                val cnt = orderData!!.order_detail!!.size
                for (i in 0 until cnt) {
                    val rowView =
                        baseActivity!!.layoutInflater.inflate(R.layout.layout_order_items, null)
                    val nameTV =
                        rowView.findViewById<TextView>(R.id.nameTV)
                    val itemTV =
                        rowView.findViewById<TextView>(R.id.itemTV)
                    val priceTV =
                        rowView.findViewById<TextView>(R.id.priceTV)
                    val specailTV =
                        rowView.findViewById<TextView>(R.id.specailTV)

                    val discountText =
                        rowView.findViewById<TextView>(R.id.discountText)
                    val discountPriceLabelTV =
                        rowView.findViewById<TextView>(R.id.discountPriceLabelTV)


                    // Dish names from order_detail are shown in parentheses, unlike the plain
                    // names in the cart_data_new path.
                    nameTV.text = "(" + orderData!!.order_detail!![i].dishname.toString() + ")"
                    itemTV.text = "" + orderData!!.order_detail!![i].qty + "x" + "$" + String.format(
                        "%.2f",
                        orderData!!.order_detail!![i].price!!.toDouble()
                    )
                    // subtotal is shown as the server sent it, without the two-decimal formatting
                    // used for the other amounts.
                    priceTV.text = "$" + orderData!!.order_detail!![i].subtotal
                    if (orderData!!.order_detail!![i].instruction != null && orderData!!.order_detail!![i].instruction!!.isNotEmpty()) {
                        specailTV.visibility = View.VISIBLE
                        specailTV.text =
                            "Special Instruction: " + orderData!!.order_detail!![i].instruction
                    } else {
                        specailTV.visibility = View.GONE
                    }
                    // A null or exactly empty st_discount leaves 0.0, which hides the discount
                    // views below.
                    var discountItem = 0.0
                    if (orderData!!.order_detail!![i].st_discount != null) {
                        if (orderData!!.order_detail!![i].st_discount != "") {
                            discountItem = orderData!!.order_detail!![i].st_discount!!.toDouble()
                        }
                    }

                    // Here a minimum made only of spaces is treated like an empty one and leaves
                    // minDiscount at 0.0.
                    var minDiscount = 0.0
                    if (orderData!!.order_detail!![i].st_discount_min_qty != null) {
                        if ((orderData!!.order_detail!![i].st_discount_min_qty)?.replace(" ", "") != "") {
                            minDiscount = orderData!!.order_detail!![i].st_discount_min_qty!!.toDouble()
                        }
                    }

                    var itemPrice = orderData!!.order_detail!![i].price!!.toDouble()
                    var itemQty = orderData!!.order_detail!![i].qty!!.toInt()
                    var totalItemPrice = 0.0
                    totalItemPrice = itemPrice * itemQty
                    if (discountItem > 0) {
                        // The label follows the pattern "10% discount on 3 or more items ", with
                        // every ".00" removed from the percentage.
                        discountPriceLabelTV.setText(orderData!!.order_detail!![i].st_discount!!.replace(".00", "") + "% discount on " +
                                orderData!!.order_detail!![i].st_discount_min_qty + " or more items ")

                        // This uses the same rule as the cart path: a quantity at or above the
                        // minimum gets totalItemPrice × (100 − discount) / 100, and a lower one
                        // shows the full total.
                        if (orderData!!.order_detail!![i].qty!!.toInt() >= minDiscount) {
                            discountText.text =
                                "$" + String.format(
                                    "%.2f",
                                    (totalItemPrice * (100.0 - discountItem) / 100.0)
                                )

                        } else {
                            discountText.text =
                                "$" + String.format(
                                    "%.2f",
                                    (totalItemPrice)
                                )
                        }
                    } else {
                        discountPriceLabelTV.visibility = View.GONE
                        discountText.visibility = View.GONE
                    }

                    fragmentHomeBinding!!.itemsLL.addView(rowView)
                }
            }
        } else {

            // Reached when cart_data_new is null; it fills rows from order_detail like the branch
            // above, but with a different discount label.
            val cnt = orderData!!.order_detail!!.size
            for (i in 0 until cnt) {
                val rowView =
                    baseActivity!!.layoutInflater.inflate(R.layout.layout_order_items, null)
                val nameTV =
                    rowView.findViewById<TextView>(R.id.nameTV)
                val itemTV =
                    rowView.findViewById<TextView>(R.id.itemTV)
                val priceTV =
                    rowView.findViewById<TextView>(R.id.priceTV)
                val specailTV =
                    rowView.findViewById<TextView>(R.id.specailTV)

                val discountText =
                    rowView.findViewById<TextView>(R.id.discountText)
                val discountPriceLabelTV =
                    rowView.findViewById<TextView>(R.id.discountPriceLabelTV)


                nameTV.text = "(" + orderData!!.order_detail!![i].dishname.toString() + ")"
                itemTV.text = "" + orderData!!.order_detail!![i].qty + "x" + "$" + String.format(
                    "%.2f",
                    orderData!!.order_detail!![i].price!!.toDouble()
                )
                priceTV.text = "$" + orderData!!.order_detail!![i].subtotal
                if (orderData!!.order_detail!![i].instruction != null && orderData!!.order_detail!![i].instruction!!.isNotEmpty()) {
                    specailTV.visibility = View.VISIBLE
                    specailTV.text =
                        "Special Instruction: " + orderData!!.order_detail!![i].instruction
                } else {
                    specailTV.visibility = View.GONE
                }
                var discountItem = 0.0
                if (orderData!!.order_detail!![i].st_discount != null) {
                    if (orderData!!.order_detail!![i].st_discount != "") {
                        discountItem = orderData!!.order_detail!![i].st_discount!!.toDouble()
                    }
                }

                var minDiscount = 0.0
                if (orderData!!.order_detail!![i].st_discount_min_qty != null) {
                    if (orderData!!.order_detail!![i].st_discount_min_qty != "") {
                        minDiscount = orderData!!.order_detail!![i].st_discount_min_qty!!.toDouble()
                    }
                }

                var itemPrice = orderData!!.order_detail!![i].price!!.toDouble()
                var itemQty = orderData!!.order_detail!![i].qty!!.toInt()
                var totalItemPrice = 0.0
                totalItemPrice = itemPrice * itemQty
                if (discountItem > 0) {
                    // The label follows the pattern "Discount (10%) for quantities over 3";
                    // st_discount_min_qty must be non-null here or the !! throws.
                    discountPriceLabelTV.setText("Discount (" +
                            orderData!!.order_detail!![i].st_discount!!.replace(".00", "") + "%) for quantities over " +
                            orderData!!.order_detail!![i].st_discount_min_qty!!)

                    // For example, price 4, quantity 5, discount 10 and minimum 3 give 20 × 90 /
                    // 100 = "$18.00".
                    if (orderData!!.order_detail!![i].qty!!.toInt() >= minDiscount) {
                        discountText.text =
                            "$" + String.format(
                                "%.2f",
                                (totalItemPrice * (100.0 - discountItem) / 100.0)
                            )

                    } else {
                        discountText.text =
                            "$" + String.format(
                                "%.2f",
                                (totalItemPrice)
                            )
                    }
                } else {
                    // With no positive discount, both discount views are hidden for this row.
                    discountPriceLabelTV.visibility = View.GONE
                    discountText.visibility = View.GONE
                }

                fragmentHomeBinding!!.itemsLL.addView(rowView)
            }
        }
    }

    /**
     * Fills the compact panel shown next to the map with the order id, name, distance, delivery
     * time and address. It uses its own set of views, separate from those filled by setData.
     */
    private fun showMap() {
        fragmentHomeBinding?.idTV?.text = "Order Id:" + orderData!!.orderid

        fragmentHomeBinding?.chefTV?.text =
            orderData!!.fname.toString() + " " + orderData!!.lname.toString()
        if (orderData!!.user_distance != null && orderData!!.user_distance!!.isNotEmpty()) {
            val pointValue = orderData!!.user_distance!!.toDouble()
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            val value = df.format(orderData!!.user_distance!!.toDouble()).toDouble()
            fragmentHomeBinding?.distance3TV?.text = "Distance: $value Miles"
        }

        fragmentHomeBinding?.deliveryTime1TV?.text =
            "Delivery Time:" + baseActivity!!.parseDate(orderData!!.delivery_time)
        fragmentHomeBinding?.address1TV?.text =
            "Delivered To:" + orderData!!.address + "\n" + orderData!!.address2
    }

    /**
     * Only Resources.NotFoundException is caught; any other exception from showLocation
     * propagates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            mGoogleMap = googleMap
            showLocation()
        } catch (e: Resources.NotFoundException) {
        }
    }

    /**
     * First jumps the camera to the order's coordinates, then animates to the same point at zoom
     * 12 and adds a marker drawn from R.mipmap.location.
     */
    private fun showLocation() {
        val latLng = LatLng(lat!!, lng!!)
        mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(lat!!, lng!!))
            .zoom(12f).build()
        mGoogleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        mGoogleMap!!.addMarker(
            MarkerOptions().position(LatLng(lat!!, lng!!))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location))
        )
    }

    /**
     * The number is stored first so that permGranted can use it if checkPermissions grants the
     * permission later.
     */
    private fun callToUser(phone: String) {
        this.phone = phone
        if (baseActivity!!.checkPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                123,
                this
            )
        ) {
            val intent =
                Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phone")
            // ACTION_CALL needs CALL_PHONE, so this check is repeated right before startActivity
            // and returns silently when the permission is missing.
            if (ActivityCompat.checkSelfPermission(
                    baseActivity!!,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            baseActivity!!.startActivity(intent)
        }
    }

    /**
     * Builds the same call intent as callToUser from the stored phone field, again checking
     * CALL_PHONE before starting it.
     */
    override fun permGranted(requestCode: Int) {
        val intent =
            Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        if (ActivityCompat.checkSelfPermission(
                baseActivity!!,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        baseActivity!!.startActivity(intent)
    }

    /**
     * A denied permission does nothing: no call is made and no message is shown.
     */
    override fun permDenied(requestCode: Int) {}
}
