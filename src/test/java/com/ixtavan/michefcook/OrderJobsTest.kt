package com.ixtavan.michefcook

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.view.adapter.AcceptOrderAdapter
import com.ixtavan.michefcook.view.adapter.CompletedDeliveriesAdapter
import com.ixtavan.michefcook.view.adapter.NewOrderAdapter
import com.ixtavan.michefcook.view.dialog.DeclineDialog
import com.ixtavan.michefcook.view.dialog.NewOrderAcceptDialog
import com.ixtavan.michefcook.view.dialog.OrderFilterDialog
import com.ixtavan.michefcook.view.dialog.YearDialog
import com.ixtavan.michefcook.view.fragment.AcceptedOrderFragment
import com.ixtavan.michefcook.view.fragment.CompletedDeliveryFragment
import com.ixtavan.michefcook.view.fragment.DeliveryFragment
import com.ixtavan.michefcook.view.fragment.HomeFirstFragment
import com.ixtavan.michefcook.view.fragment.MyDeliveryFragment
import com.ixtavan.michefcook.view.fragment.MyOrderFRagments
import com.ixtavan.michefcook.view.fragment.MyOrderFragment
import com.ixtavan.michefcook.view.fragment.NewOrderFragment
import com.ixtavan.michefcook.view.fragment.PendingDelievreyFragment
import com.ixtavan.tradeworld.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.OrderItem
import standin.StandInServer
import java.time.LocalDateTime
import java.util.Locale
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * Set by each test before chef, order or move are used; replaced after a decline, which starts
     * a new main screen.
     */
    private lateinit var main: MainActivity
    /**
     * Read from the app's stored session on each use, so it follows whichever main screen is
     * current.
     */
    private val chef get() = main.store.getString("user_id")!!
    /**
     * JUnit makes a new instance for each test, so each test has one fixed reference time for
     * placing and filtering orders.
     */
    private val now = LocalDateTime.now()

    /** A customer's order of two soups and a bread ($12) with $2 delivery; returns its id. */
    private fun order(name: String, at: LocalDateTime = now, type: String = "1", mobile: String = "5550000", pay: String = "cash",
                      items: List<OrderItem> = listOf(OrderItem("Soup", 2, 4.5), OrderItem("Bread", 1, 3.0)), distance: String = "2.5", due: LocalDateTime = at) =
        StandInServer.placeOrder(chef, name, "Lee", mobile, "12 $name Road", items, distance = distance,
            orderType = type, paymentMethod = pay, deliveryCharge = 2.0, lat = "40.7306", lng = "-73.9352",
            orderDate = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), deliveryTime = due.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))

    /** The cook's other session moves an order on, with the app's own request. */
    private fun move(id: String, status: Int, reason: String = "") {
        // The response must carry status "1"; the server's msg is the failure message when it does
        // not.
        val r = Consts.changestatus(status, id, chef, reason, main.store.getString("tokens")!!, 0).execute().body()!!
        assertEquals(r.msg, "1", r.status)
    }

    private fun tap(id: Int) {
        // Waits for the view to exist, as after a fragment swap it appears only once the
        // transaction runs.
        idleUntil { main.findViewById<View>(id) != null }
        tap(main.findViewById<View>(id))
    }

    /**
     * Selects the tab at index i in the screen's TabLayout; the pager page then changes to match.
     */
    private fun tab(screen: Fragment, i: Int) =
        screen.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(i)!!.select()

    private inline fun <reified T : Fragment> shown(): T {
        // Waits until the container holds a fragment of type T; reified T lets the check use "is".
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is T }
        return main.supportFragmentManager.findFragmentById(R.id.container) as T
    }

    private inline fun <reified T : Fragment> Fragment.page(): RecyclerView {
        // Pager pages are child fragments made on demand, so this waits for one of type T with its
        // view created.
        idleUntil { childFragmentManager.fragments.any { it is T && it.view != null } }
        // Returns the first page of type T's item list.
        return childFragmentManager.fragments.first { it is T }.requireView().findViewById(R.id.itemRV)
    }

    /** The first names on the list's cards once it shows [n] of them. */
    private fun names(rv: RecyclerView, n: Int): List<String> {
        // Waits for exactly n cards, then takes the first word of each card's name, e.g. "Ann Lee"
        // gives "Ann".
        idleUntil { rv.adapter?.itemCount == n }
        return (0 until n).map { text(row(rv, it), R.id.restoTV).substringBefore(" ") }
    }

    private inline fun <reified T : Dialog> dialogAfter(action: () -> Unit): T {
        // Only dialogs shown after the action count, so an earlier dialog of the same type is
        // never returned.
        val before = ShadowDialog.getShownDialogs().size
        action()
        idleUntil { ShadowDialog.getShownDialogs().drop(before).any { it is T && it.isShowing } }
        // The last matching dialog is the one the action opened.
        return ShadowDialog.getShownDialogs().drop(before).last { it is T } as T
    }

    /**
     * Reads a step bar's background color; the cast expects a ColorDrawable.
     */
    private fun bar(row: View, id: Int) = (row.findViewById<View>(id).background as ColorDrawable).color
    /**
     * The color a step bar has once its step is done.
     */
    private val done get() = ContextCompat.getColor(main, R.color.lightpech)

    /** Filters the list on [screen] with [choice] of OrderFilterDialog (and [year] in YearDialog). */
    private fun filter(screen: Fragment, choice: Int, year: Int? = null, n: Int): List<String> {
        // The list view on the screen being filtered.
        val rv = screen.requireView().findViewById<RecyclerView>(R.id.itemRV)
        // Filtering gives the list a new adapter, so the old one is kept to tell when the new one
        // arrives.
        val old = rv.adapter
        val d = dialogAfter<OrderFilterDialog> { screen.requireView().findViewById<View>(R.id.filterIV).performClick() }
        // Period choices apply at once; the year choice opens YearDialog, whose rows load first,
        // and the row whose text equals the year is tapped.
        if (year == null) d.findViewById<View>(choice).performClick() else {
            val years = dialogAfter<YearDialog> { d.findViewById<View>(choice).performClick() }.findViewById<RecyclerView>(R.id.itemRV)
            idleUntil { (years.adapter?.itemCount ?: 0) > 0 }
            tap((0 until years.adapter!!.itemCount).map { row(years, it) }.first { text(it, R.id.yaerTV) == "$year" })
        }
        // Waits for the adapter to be replaced, so names reads the filtered list and not the old
        // one.
        idleUntil { rv.adapter !== old }
        return names(rv, n)
    }

    @Test
    fun acceptAndDeclineNewOrders() {
        main = signInNewCook() as MainActivity
        // Ann is placed one minute ago and Bob two, and the new list shows the newest first.
        order("Ann", now.minusMinutes(1))
        order("Bob", now.minusMinutes(2))
        tap(R.id.orderLL)
        val orders = shown<MyOrderFragment>()
        var rv = orders.page<NewOrderFragment>()
        assertEquals(listOf("Ann", "Bob"), names(rv, 2))
        val ann = row(rv, 0)
        // Two soups at 4.50, one bread at 3.00 and 2.00 delivery: 9.00 + 3.00 + 2.00 = 14.00.
        assertEquals("Total:$14.00", (rv.getChildViewHolder(ann) as NewOrderAdapter.MyViewHolder).binding.priceTV.text.toString())
        // The "cash" payment method is shown as "Direct Pay".
        assertEquals("Payment: Direct Pay", text(ann, R.id.paymentTV))
        val items = ann.findViewById<android.view.ViewGroup>(R.id.itemsLL)
        assertEquals(2, items.childCount)
        // One row per item, each shown as quantity x unit price.
        assertEquals("2x$4.50", text(items.getChildAt(0), R.id.itemTV))

        // Accepting opens NewOrderAcceptDialog; after OK, the order leaves the new list and
        // appears under the accepted tab.
        val accepted = dialogAfter<NewOrderAcceptDialog> { ann.findViewById<View>(R.id.acceptTV).performClick() }
        tap(accepted.findViewById<View>(R.id.okBT))
        assertEquals(listOf("Bob"), names(rv, 1))
        tab(orders, 1)
        assertEquals(listOf("Ann"), names(orders.page<AcceptedOrderFragment>(), 1))

        // Bob's order is declined: the app goes back to the main screen; the reason is on the card.
        tab(orders, 0)
        val decline = dialogAfter<DeclineDialog> { row(rv, 0).findViewById<View>(R.id.declineTV).performClick() }
        decline.findViewById<View>(R.id.chefRL).performClick()
        // Submitting a decline starts a new main screen, which is launched and used from here on.
        decline.findViewById<View>(R.id.submitBT).performClick()
        main = launch(nextStarted(main)!!) as MainActivity
        tap(R.id.orderLL)
        val again = shown<MyOrderFragment>()
        rv = again.page<NewOrderFragment>()
        idleUntil { rv.adapter?.itemCount == 0 }
        tab(again, 1)
        rv = again.page<AcceptedOrderFragment>()
        assertEquals(listOf("Ann", "Bob"), names(rv, 2))
        // A declined order is listed under the accepted tab, with its reason in its status text.
        assertEquals("REJECTED (Chef unavailable)", text(row(rv, 1), R.id.statsuTV))
    }

    @Test
    fun acceptsCrossing() {
        main = signInNewCook() as MainActivity
        for ((i, name) in listOf("Ann", "Bob", "Cid").withIndex()) order(name, now.minusMinutes(i + 1L))
        tap(R.id.orderLL)
        val rv = shown<MyOrderFragment>().page<NewOrderFragment>()
        // Waits for all three cards before the two accept buttons are taken.
        names(rv, 3)
        val accept = (0..1).map { row(rv, it).findViewById<View>(R.id.acceptTV) }
        // Ann's acceptance is answered before Bob's is sent.
        tapsCrossing(accept[0], accept[1])
        // Both crossing acceptances must succeed, leaving only Cid's order as new.
        assertEquals(listOf("Cid"), names(rv, 1))
    }

    @Test
    fun declineNeedsAReason() {
        main = signInNewCook() as MainActivity
        order("Cid")
        tap(R.id.orderLL)
        val rv = shown<MyOrderFragment>().page<NewOrderFragment>()
        names(rv, 1)
        val d = dialogAfter<DeclineDialog> { row(rv, 0).findViewById<View>(R.id.declineTV).performClick() }
        // Submitting with no reason chosen is refused with a toast, and the dialog stays.
        assertEquals("Please select reason", toastAfter { d.findViewById<View>(R.id.submitBT).performClick() })
        d.findViewById<View>(R.id.otherRL).performClick()
        d.findViewById<EditText>(R.id.otherET).setText("  ")
        // The "other" reason is refused when it is only spaces, so it is checked after trimming.
        assertEquals("Please enetr your reason", toastAfter { d.findViewById<View>(R.id.submitBT).performClick() })
        d.findViewById<EditText>(R.id.otherET).setText("Out of flour & eggs #2")
        d.findViewById<View>(R.id.submitBT).performClick()
        main = launch(nextStarted(main)!!) as MainActivity
        tap(R.id.orderLL)
        val orders = shown<MyOrderFragment>()
        tab(orders, 1)
        val done = orders.page<AcceptedOrderFragment>()
        names(done, 1)
        // The typed reason appears verbatim in the status, "&" and "#" included.
        assertEquals("REJECTED (Out of flour & eggs #2)", text(row(done, 0), R.id.statsuTV))
    }

    @Test
    fun moveAcceptedOrdersToDelivered() {
        main = signInNewCook() as MainActivity
        val dan = order("Dan", now.minusMinutes(1))
        // Type "2" makes Eve's a pickup order, so its second step's toast says ready for pickup,
        // not out for delivery.
        val eve = order("Eve", now.minusMinutes(2), type = "2")
        move(dan, 1)
        move(eve, 1)
        // The accepted tile on home opens the order tabs directly on the accepted page.
        tap(R.id.acceptedRL)
        val rv = shown<MyOrderFragment>().page<AcceptedOrderFragment>()
        assertEquals(listOf("Dan", "Eve"), names(rv, 2))
        // For each card, the three steps run in order; each click shows its toast and turns that
        // step's bar to the done color.
        for ((i, out) in listOf(0 to "Order is out for delivery", 1 to "Order is ready for pickup")) {
            assertEquals("Order is being prepared", toastAfter { row(rv, i).findViewById<View>(R.id.readyLL).performClick() })
            assertEquals(done, bar(row(rv, i), R.id.readyVW))
            assertEquals(out, toastAfter { row(rv, i).findViewById<View>(R.id.outOfDeliveryLL).performClick() })
            assertEquals(done, bar(row(rv, i), R.id.outOfDeliveryVV))
            assertEquals("Order delivered", toastAfter { row(rv, i).findViewById<View>(R.id.deliveredLL).performClick() })
            assertEquals(done, bar(row(rv, i), R.id.deliveredVV))
        }
        // The server kept the steps: the reloaded list shows both delivered.
        tap(R.id.homeLL)
        tap(R.id.acceptedRL)
        val again = shown<MyOrderFragment>().page<AcceptedOrderFragment>()
        // Going home and back makes a new list; waiting for a different RecyclerView with two
        // cards makes the checks read the reloaded data.
        idleUntil { again !== rv && again.adapter?.itemCount == 2 }
        assertEquals(done, bar(row(again, 0), R.id.deliveredVV))
        assertEquals(done, bar(row(again, 1), R.id.deliveredVV))
    }

    @Test
    fun orderStatusServerRefusals() {
        main = signInNewCook() as MainActivity
        val dot = order("Dot", now.minusMinutes(1))
        val eve = order("Eve", now.minusMinutes(2))
        move(eve, 1)
        // Eve is accepted and then moved to 6 before the list loads, so only Dot's order shows as
        // new.
        move(eve, 6)
        tap(R.id.orderLL)
        val orders = shown<MyOrderFragment>()
        val rv = orders.page<NewOrderFragment>()
        names(rv, 1)
        // The order changes after the list has loaded, so the card still offers accept.
        move(dot, 1) // answered meanwhile in the cook's other session
        assertEquals("This order has already been answered", toastAfter { row(rv, 0).findViewById<View>(R.id.acceptTV).performClick() })
        assertEquals(1, rv.adapter!!.itemCount)
        // A refused accept leaves the card in place and opens no accept dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it is NewOrderAcceptDialog })

        tab(orders, 1)
        val acc = orders.page<AcceptedOrderFragment>()
        assertEquals(listOf("Dot", "Eve"), names(acc, 2))
        val toasts = ShadowToast.shownToastCount()
        // Eve's order is already past the preparing step; the click sends nothing, so no toast
        // appears.
        tap(row(acc, 1).findViewById<View>(R.id.readyLL)) // preparing only from accepted: nothing is sent
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals("This order is not in progress", toastAfter { row(acc, 1).findViewById<View>(R.id.outOfDeliveryLL).performClick() })
        // Eve's delivered bar already shows done, from the server's status.
        assertEquals(done, bar(row(acc, 1), R.id.deliveredVV))
    }

    @Test
    fun filterByPeriodAndYear() {
        main = signInNewCook() as MainActivity
        val old = now.minusYears(2)
        // New orders: Amy now, Ben a month ago and Cal two years ago. Dee is accepted and so is a
        // pending delivery; Eli (two years ago) and Fox (five minutes ago) are moved to 6 and so
        // are completed.
        order("Amy", now)
        order("Ben", now.minusMonths(1))
        order("Cal", old)
        val dee = order("Dee", now)
        move(dee, 1)
        val eli = order("Eli", old)
        move(eli, 1)
        move(eli, 6)
        val fox = order("Fox", now.minusMinutes(5))
        move(fox, 1)
        move(fox, 6)
        tap(R.id.orderLL)
        val orders = shown<MyOrderFragment>()
        val rv = orders.page<NewOrderFragment>()
        assertEquals(listOf("Amy", "Ben", "Cal"), names(rv, 3))
        val list = orders.childFragmentManager.fragments.first { it is NewOrderFragment }
        // Last seven days and this month both keep only Amy; last month keeps only Ben; six months
        // keeps Amy and Ben; the year choice keeps Cal; reset restores all three.
        assertEquals(listOf("Amy"), filter(list, R.id.lastSevenDaysTV, n = 1))
        // The filtered list still uses NewOrderAdapter, so its cards keep their accept and decline
        // actions.
        assertTrue(rv.adapter is NewOrderAdapter)
        assertEquals(listOf("Amy"), filter(list, R.id.thisMOnthTV, n = 1))
        assertEquals(listOf("Ben"), filter(list, R.id.lastMonthTV, n = 1))
        assertEquals(listOf("Amy", "Ben"), filter(list, R.id.lastSixMonthTV, n = 2))
        assertEquals(listOf("Cal"), filter(list, R.id.selectYearTV, old.year, n = 1))
        assertEquals(listOf("Amy", "Ben", "Cal"), filter(list, R.id.resetTV, n = 3))

        tap(R.id.deliveryLL)
        val deliveries = shown<MyDeliveryFragment>()
        // The completed page is made and waited for before the pending page is read.
        deliveries.page<CompletedDeliveryFragment>()
        assertEquals(listOf("Dee"), names(deliveries.page<PendingDelievreyFragment>(), 1))
        val pending = deliveries.childFragmentManager.fragments.first { it is PendingDelievreyFragment }
        assertEquals(listOf("Dee"), filter(pending, R.id.lastSevenDaysTV, n = 1))
        val completed = deliveries.childFragmentManager.fragments.first { it is CompletedDeliveryFragment }
        val completedRv = completed.requireView().findViewById<RecyclerView>(R.id.itemRV)
        assertEquals(listOf("Fox"), filter(completed, R.id.lastSevenDaysTV, n = 1))
        // Filtering completed deliveries keeps CompletedDeliveriesAdapter, both for a period and
        // for a year.
        assertTrue(completedRv.adapter is CompletedDeliveriesAdapter)
        assertEquals(listOf("Eli"), filter(completed, R.id.selectYearTV, old.year, n = 1))
        assertTrue(completedRv.adapter is CompletedDeliveriesAdapter)
        assertEquals(listOf("Fox", "Eli"), filter(completed, R.id.resetTV, n = 2))
        // After reset the second card is Eli's, and its status button opens the detail with Eli's
        // order id.
        tap(row(completedRv, 1).findViewById<View>(R.id.OrderStatusBT))
        assertEquals("Order Id:$eli", text(shown<DeliveryFragment>().requireView(), R.id.orderidTV))
    }

    @Test
    fun deliveriesDetailAndMap() {
        main = signInNewCook() as MainActivity
        val due = now.plusDays(1)
        // The expected delivery time is built with the app's own parseDate, so the check follows
        // its format.
        val dueText = "Delivery Time:" + main.parseDate(due.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val fay = order("Fay", now.minusMinutes(1), due = due)
        val gus = order("Gus", now.minusMinutes(2), type = "2")
        val hal = order("Hal", now.minusMinutes(3), mobile = "5550303", pay = "card", due = due)
        for (id in listOf(fay, gus, hal)) move(id, 1)
        // Gus's order, a pickup, is moved to 4 and stays pending; Hal's is moved to 6 and is
        // completed.
        move(gus, 4)
        move(hal, 6)
        tap(R.id.deliveryLL)
        val pending = shown<MyDeliveryFragment>().page<PendingDelievreyFragment>()
        assertEquals(listOf("Fay", "Gus"), names(pending, 2))
        tap(row(pending, 0).findViewById<View>(R.id.OrderStatusBT))
        val map = shown<DeliveryFragment>()
        // Waits for the map to place one marker, at the order's coordinates, with the camera at
        // zoom 12.
        idleUntil { map.mGoogleMap?.markers?.size == 1 }
        val at = map.mGoogleMap!!.markers[0].position
        assertEquals(40.7306, at.latitude, 1e-9)
        assertEquals(-73.9352, at.longitude, 1e-9)
        assertEquals(12f, map.mGoogleMap!!.cameraPosition.zoom)
        // The delivery address is shown with a trailing newline.
        assertEquals("Delivered To:12 Fay Road\n", text(map.requireView(), R.id.address1TV))
        assertEquals(dueText, text(map.requireView(), R.id.deliveryTime1TV))
        // The detail button starts an ACTION_VIEW geo intent that searches the address, aimed at
        // the maps app's package.
        map.requireView().findViewById<View>(R.id.detailBT).performClick()
        val geo = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, geo.action)
        assertEquals("geo:0,0?q=12 Fay Road", geo.dataString)
        assertEquals("com.google.android.apps.maps", geo.`package`)

        tap(R.id.deliveryLL)
        val deliveries = shown<MyDeliveryFragment>()
        tab(deliveries, 1)
        val completed = deliveries.page<CompletedDeliveryFragment>()
        assertEquals(listOf("Hal"), names(completed, 1))
        tap(row(completed, 0).findViewById<View>(R.id.OrderStatusBT))
        val detail = shown<DeliveryFragment>().requireView()
        // A "card" payment shows as "In-App"; the total is the default order's 14.00.
        assertEquals("Payment: In-App", text(detail, R.id.paymentTyeTV))
        assertEquals("Total Price:$14.00", text(detail, R.id.totalPriceTV))
        assertEquals("Phone Number:5550303", text(detail, R.id.phoenNumberTV))
        assertEquals("Delivered To:12 Hal Road\n", text(detail, R.id.addressTV))
        assertEquals(dueText, text(detail, R.id.deliveryTimeTV))
        // One row for each of the order's two items.
        assertEquals(2, detail.findViewById<android.view.ViewGroup>(R.id.itemsLL).childCount)
    }

    @Test
    fun deliveriesAfterRecreationAndUnderACommaLocale() {
        main = signInNewCook() as MainActivity
        val c = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        main = c.get()
        // Ada's order has one soup at 4.50 and no delivery charge, so its total is 4.50. It is
        // moved to 6 and is completed; Bea's is accepted and pending.
        val ada = StandInServer.placeOrder(chef, "Ada", "Lee", "5550000", "1 Ada Road", listOf(OrderItem("Soup", 1, 4.5, instruction = "No onions")),
            deliveryCharge = null)
        for (s in listOf(1, 6)) move(ada, s)
        move(order("Bea"), 1)
        tap(R.id.deliveryLL)
        shown<MyDeliveryFragment>().page<CompletedDeliveryFragment>()
        // Recreating the activity while the delivery tabs are shown must end on home.
        c.recreate() // the tabs are made again by the fragment manager, then the main screen opens home
        main = c.get()
        shown<HomeFirstFragment>()
        // Only the order's screens run under the comma locale (the list rows are not in this test).
        val old = Locale.getDefault()
        // Sets the German locale, which writes decimals with a comma, just before a card's detail
        // opens, so only the detail screens are built under it.
        fun open(row: View) { Locale.setDefault(Locale.GERMANY); tap(row.findViewById<View>(R.id.OrderStatusBT)) }
        try {
            tap(R.id.deliveryLL)
            open(row(shown<MyDeliveryFragment>().page<PendingDelievreyFragment>(), 0))
            // Under the comma locale, the distance keeps the server's "2.5".
            assertEquals("Distance: 2.5 Miles", text(shown<DeliveryFragment>().requireView(), R.id.distance3TV))
            Locale.setDefault(old)
            tap(R.id.deliveryLL)
            tab(shown<MyDeliveryFragment>(), 1)
            open(row(shown<MyDeliveryFragment>().page<CompletedDeliveryFragment>(), 0))
            val detail = shown<DeliveryFragment>().requireView()
            assertEquals("Disctance: 2.5 Miles", text(detail, R.id.distanceTV))
            // String.format uses the default locale, German again after open, so the expected
            // total is written the way the screen writes it.
            assertEquals("Total Price:$" + String.format("%.2f", 4.5), text(detail, R.id.totalPriceTV))
            val special = detail.findViewById<android.view.ViewGroup>(R.id.itemsLL).getChildAt(0).findViewById<View>(R.id.specailTV)
            // An item with an instruction shows its special-instruction text.
            assertEquals(View.VISIBLE to "Special Instruction: No onions", special.visibility to (special as android.widget.TextView).text.toString())
        } finally {
            Locale.setDefault(old)
        }
    }

    @Test
    fun callTheCustomerAfterPermission() {
        main = signInNewCook() as MainActivity
        // Ivy's order stays new; Jon's is accepted, so it is the only pending delivery.
        order("Ivy", mobile = "5550101")
        move(order("Jon", now.minusMinutes(1), mobile = "5550202"), 1)
        tap(R.id.orderLL)
        val rv = shown<MyOrderFragment>().page<NewOrderFragment>()
        names(rv, 1)
        tap(row(rv, 0).findViewById<View>(R.id.callIV))
        // Without the permission, the call icon asks for CALL_PHONE instead of calling.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // The result is delivered as the system would deliver it once permission is granted; the
        // call then goes to Ivy's number.
        main.onRequestPermissionsResult(123, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        var call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:5550101", call.dataString)

        tap(R.id.deliveryLL)
        val pending = shown<MyDeliveryFragment>().page<PendingDelievreyFragment>()
        names(pending, 1)
        tap(row(pending, 0).findViewById<View>(R.id.OrderStatusBT))
        // The permission is already granted here, so the contact button calls Jon's number at
        // once.
        tap(shown<DeliveryFragment>().requireView().findViewById<View>(R.id.contactBT))
        call = shadowOf(main).nextStartedActivity
        assertEquals("tel:5550202", call.dataString)
    }

    @Test
    fun myOrdersFromDrawerAndAccount() {
        main = signInNewCook() as MainActivity
        val kim = order("Kim", now.minusMinutes(1))
        move(kim, 1)
        move(kim, 6)
        // Kim's order is completed, Lou's is declined with a reason and Max's stays new.
        move(order("Lou", now.minusMinutes(2)), 2, "Chef unavailable")
        order("Max")
        // The drawer's My Orders row is tapped without opening the drawer; the history sets the
        // toolbar title.
        tap(R.id.myOrderTV)
        val history = shown<MyOrderFRagments>()
        assertEquals("My Orders", main.binding!!.mainToolLL!!.titleTV!!.text.toString())
        // The history lists the completed and declined orders, not the new one.
        assertEquals(listOf("Kim", "Lou"), names(history.requireView().findViewById(R.id.itemRV), 2))
        tap(R.id.accountLL)
        tap(R.id.myordersRL)
        val fromAccount = shown<MyOrderFRagments>().requireView().findViewById<RecyclerView>(R.id.itemRV)
        assertEquals(listOf("Kim", "Lou"), names(fromAccount, 2))
        // filtered, the rows still open the order's detail
        assertEquals(listOf("Kim", "Lou"), filter(shown<MyOrderFRagments>(), R.id.lastSevenDaysTV, n = 2))
        tap(row(fromAccount, 0).findViewById<View>(R.id.OrderStatusBT))
        assertEquals("Order Id:$kim", text(shown<DeliveryFragment>().requireView(), R.id.orderidTV))
    }

    @Test
    fun cardsUnderACommaLocaleAndInReusedRows() {
        main = signInNewCook() as MainActivity
        // One discounted item: two soups at 4.50 with 10 off.
        val off = listOf(OrderItem("Soup", 2, 4.5, discount = 10.0))
        // on each list, a discounted order 3.14159 miles away, due in two days, then a plain one with no distance
        val due = now.plusDays(2)
        // Ann has the discount, a distance of 3.14159 and a due date; Bob has no distance.
        order("Ann", now.minusMinutes(1), items = off, distance = "3.14159", due = due)
        order("Bob", now.minusMinutes(2), distance = "")
        // For Cid, Dan, Eve and Fox, even indexes (Cid, Eve) get the discount and a distance, odd
        // ones a plain tea with none. All four are accepted, and Eve and Fox are then moved to 6.
        for ((i, name) in listOf("Cid", "Dan", "Eve", "Fox").withIndex()) {
            val id = order(name, now.minusMinutes(3L + i), items = if (i % 2 == 0) off else listOf(OrderItem("Tea", 1, 2.0)),
                distance = if (i % 2 == 0) "3.14159" else "", due = due)
            move(id, 1)
            if (i > 1) move(id, 6)
        }
        // Expected dates use the app's parseDate on the same pattern the orders were placed with.
        fun at(t: LocalDateTime) = main.parseDate(t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        fun ago(minutes: Long) = at(now.minusMinutes(minutes))
        // One cart item as JSON whose price is filled in with format.
        val cart = """[{"name":"Tea","quantity":"1","price":"%s","discount":"10.00","bucketPrice":null,"minDiscountItem":null}]"""
        val old = Locale.getDefault()
        // The whole block runs under the German locale; finally restores the old one even when an
        // assertion fails.
        Locale.setDefault(Locale.GERMANY)
        try {
            tap(R.id.orderLL)
            val orders = shown<MyOrderFragment>()
            val fresh = orders.page<NewOrderFragment>()
            assertEquals(listOf("Ann", "Bob"), names(fresh, 2))
            // 3.14159 shows as "3.14", with a dot, under the comma locale.
            assertEquals("Distance: 3.14 Miles", text(row(fresh, 0), R.id.distanceTV))
            assertEquals(listOf("Placed on:" + ago(1), "Delivery Time:" + at(due)), listOf(text(row(fresh, 0), R.id.placedOnTV), text(row(fresh, 0), R.id.deliveryTimeTV)))
            // Bob's card, through reused with 0 and 1, must have empty discount and distance
            // texts, so nothing of Ann's card may remain.
            var bob = reused(fresh, 0, 1).itemView
            assertEquals(listOf("", ""), listOf(text(bob, R.id.totalDiscountTV), text(bob, R.id.distanceTV)))
            (fresh.adapter as NewOrderAdapter).category[1].cart_data_new = cart.format("2.00")
            bob = reused(fresh, 1, 1).itemView.findViewById<android.view.ViewGroup>(R.id.itemsLL).getChildAt(0)
            assertEquals("Discount (10%) ", text(bob, R.id.discountPriceLabelTV))

            tab(orders, 1)
            val acc = orders.page<AcceptedOrderFragment>()
            // The accepted tab lists all four, completed ones included.
            assertEquals(listOf("Cid", "Dan", "Eve", "Fox"), names(acc, 4))
            assertEquals("Distance: 3.14 Miles", text(row(acc, 0), R.id.distanceTV))
            assertEquals(listOf("Placed on:" + ago(3), "Delivery Time:" + at(due)), listOf(text(row(acc, 0), R.id.placedOnTV), text(row(acc, 0), R.id.deliveryTimeTV)))
            val dan = reused(acc, 0, 1).itemView
            assertEquals(listOf("", ""), listOf(text(dan, R.id.totalDiscountTV), text(dan, R.id.distanceTV)))
            (acc.adapter as AcceptOrderAdapter).category[1].cart_data_new = cart.format("n/a")
            assertEquals("Tea", text(reused(acc, 1, 1).itemView.findViewById<android.view.ViewGroup>(R.id.itemsLL).getChildAt(0), R.id.nameTV))

            tap(R.id.deliveryLL)
            val deliveries = shown<MyDeliveryFragment>()
            for (i in 0..1) {
                tab(deliveries, i)
                val page = if (i == 0) deliveries.page<PendingDelievreyFragment>() else deliveries.page<CompletedDeliveryFragment>()
                assertEquals(if (i == 0) listOf("Cid", "Dan") else listOf("Eve", "Fox"), names(page, 2))
                assertEquals("Distance: 3.14 Miles", text(row(page, 0), R.id.distanceTV))
                // The pending page's first card is Cid (3 minutes ago), the completed page's is
                // Eve (5 minutes ago): 3 + 2 × i.
                assertEquals(listOf("Placed On:" + ago(3L + 2 * i), "Delivery Time:" + at(due)), listOf(text(row(page, 0), R.id.placedONTV), text(row(page, 0), R.id.deliveryTimeTV)))
                assertEquals("", text(reused(page, 0, 1).itemView, R.id.distanceTV))
            }
        } finally {
            Locale.setDefault(old)
        }
    }
}
