/*
 * Robolectric tests that drive MainActivity through the earnings tabs and filters, withdrawals,
 * bank accounts and reviews. Each test first signs in a new cook, then seeds orders or reviews
 * with StandInServer or Consts calls using the stored user_id and tokens. It then taps views and
 * waits with idleUntil before asserting on list rows, toasts, dialogs and the records the server
 * kept. Every helper reads the shared main field, so signIn must run first, and main must be
 * reassigned whenever the activity is rebuilt.
 */
package com.ixtavan.michefcook

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.databinding.DialogAddAccountBinding
import com.ixtavan.michefcook.view.dialog.AddAccountDialog
import com.ixtavan.michefcook.view.dialog.FilterDialog
import com.ixtavan.michefcook.view.dialog.MessageDialog
import com.ixtavan.michefcook.view.dialog.WithDrawDialog
import com.ixtavan.michefcook.view.dialog.YearDialog
import com.ixtavan.michefcook.view.fragment.BankAccountFragment
import com.ixtavan.michefcook.view.fragment.EarningFragment
import com.ixtavan.michefcook.view.fragment.EarningListFragment
import com.ixtavan.michefcook.view.fragment.HomeFirstFragment
import com.ixtavan.michefcook.view.fragment.MyViewPageStateAdapter
import com.ixtavan.michefcook.view.fragment.ReviewFragment
import com.ixtavan.tradeworld.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.OrderItem
import standin.StandInServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Earnings, withdraw, bank accounts, reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EarningJobsTest {
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if any helper runs before
     * signIn; the recreation test reassigns it to the controller's new instance.
     */
    private lateinit var main: MainActivity

    /**
     * Waits for HomeFirstFragment in the container, so later header taps start from the home
     * screen.
     */
    private fun signIn() {
        main = signInNewCook() as MainActivity
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFirstFragment }
    }

    /**
     * Both store reads use !!, so a missing key fails the test at once with a
     * NullPointerException.
     */
    private fun chef() = main.store.getString("user_id")!!
    private fun token() = main.store.getString("tokens")!!
    private fun frag() = main.supportFragmentManager.findFragmentById(R.id.container)
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** A customer's order of [total], placed at [date] and moved to delivered through the app's status calls. */
    private fun delivered(date: LocalDateTime, total: Double): String {
        // The date is sent as text in yyyy-MM-dd HH:mm:ss form, so its timestamp decides which
        // earnings tab and filter the order falls under.
        val id = StandInServer.placeOrder(chef(), "Eva", "Green", "5550111", "2 Oak Road", listOf(OrderItem("Lasagna", 1, total)),
            orderDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        // The three status changes run synchronously through execute(), in this order, before the
        // app asks for earnings.
        for (s in listOf(1, 4, 6)) Consts.changestatus(s, id, chef(), "", token(), 0).execute()
        return id
    }

    /**
     * The cast fails if the header tap has not put EarningFragment in the container; the wait for
     * eraning lets the loaded data arrive before callers read prices or tabs.
     */
    private fun openEarnings(): EarningFragment {
        tap(main.binding!!.headerLL.earningTV)
        val e = frag() as EarningFragment
        idleUntil { e.eraning != null }
        return e
    }

    /** The list of the earnings tab [i], once it shows [count] rows. */
    private fun tab(e: EarningFragment, i: Int, count: Int): List<View> {
        e.fragmentHomeBinding!!.tabs.getTabAt(i)!!.select()
        // Takes the page from the pager's adapter by index instead of searching the view tree.
        val page = (e.fragmentHomeBinding!!.pager.adapter as MyViewPageStateAdapter).getItem(i) as EarningListFragment
        // An exact count is awaited, so count 0 still waits for the page's view to exist.
        idleUntil { page.view != null && rows(page.fragmentHomeBinding!!.itemRV).size == count }
        return rows(page.fragmentHomeBinding!!.itemRV)
    }

    /**
     * Returns only after the dialog closes, which a refused or failed submit does not do.
     */
    private fun addAccount(name: String, number: String, routing: String, bank: String) {
        tap(main.binding!!.mainToolLL.addAccountIV)
        val d = shown<AddAccountDialog>()
        fill(d.binding!!, name, number, routing, bank)
        tap(d.binding!!.submitBT)
        idleUntil { !d.isShowing }
    }

    /**
     * setText replaces earlier contents, so one open dialog can be refilled on each round of the
     * empty-field test.
     */
    private fun fill(b: DialogAddAccountBinding, name: String, number: String, routing: String, bank: String) {
        b.nameET.setText(name); b.accountNumberET.setText(number); b.rountingET.setText(routing); b.bankNoET.setText(bank)
    }

    /**
     * The cast is valid only while BankAccountFragment is the shown screen.
     */
    private fun accounts() = (frag() as BankAccountFragment).fragmentHomeBinding!!.itemRV

    /**
     * Three delivered orders and one undelivered order check the total, the three tabs, the
     * last-7-days filter, the year filter and reset.
     */
    @Test
    fun earningsTabsAndFilter() {
        signIn()
        // The first earnings load fails on "earinglist" and must end in an error toast.
        assertEquals("Internal Server Error", whileFailing("earinglist") { toastAfter { tap(main.binding!!.headerLL.earningTV) } })
        val now = LocalDateTime.now()
        delivered(now, 20.0)
        // Fixing the 15th keeps this date well inside the previous calendar month.
        val lastMonth = delivered(now.minusMonths(1).withDayOfMonth(15), 30.0)
        val old = delivered(now.minusYears(2), 12.5)
        // This order never goes through the status calls, so its 99.00 is left out of the
        // earnings.
        StandInServer.placeOrder(chef(), "Tom", "Hill", "5550122", "3 Elm Road", listOf(OrderItem("Soup", 1, 99.0)))
        val e = openEarnings()
        // 20.00 + 30.00 + 12.50 = 62.50, without the undelivered 99.00.
        assertEquals("$62.50 USD", e.fragmentHomeBinding!!.priceTV.text.toString())
        // Tab 0 lists all three delivered orders, newest first.
        assertEquals(listOf("$20.00", "$30.00", "$12.50"), tab(e, 0, 3).map { text(it, R.id.totalTV) })
        assertEquals(listOf("$20.00"), tab(e, 1, 1).map { text(it, R.id.totalTV) })
        // Tab 2 holds only the order dated in the previous month, shown by its id.
        assertEquals(listOf("Order number:$lastMonth"), tab(e, 2, 1).map { text(it, R.id.orderidTV) })

        tap(e.fragmentHomeBinding!!.filterIV)
        tap(shown<FilterDialog>().binding!!.last7TV)
        // Only the order from now lies within the last seven days.
        assertEquals(listOf("$20.00"), tab(e, 0, 1).map { text(it, R.id.totalTV) })
        tap(e.fragmentHomeBinding!!.filterIV)
        tap(shown<FilterDialog>().binding!!.yearTV)
        val years = shown<YearDialog>().binding!!.itemRV
        // Two years are awaited: the current one and the one two years back.
        idleUntil { rows(years).size == 2 }
        tap(rows(years).first { text(it, R.id.yaerTV) == "${now.year - 2}" })
        // the year's list has one row, like the last-7-days list before it: wait for its order
        idleUntil { tab(e, 0, 1).map { text(it, R.id.orderidTV) } == listOf("Order number:$old") }
        tap(e.fragmentHomeBinding!!.filterIV)
        // Reset brings tab 0 back to all three orders.
        tap(shown<FilterDialog>().binding!!.resetTV)
        tab(e, 0, 3)
    }

    /**
     * A new cook has no orders, so the rebuilt screen must still open earnings and show a zero
     * total.
     */
    @Test
    fun earningsTabsAreRestoredWhenTheActivityIsRecreated() {
        signIn()
        // A second activity is built from the same intent and set up, and main moves to it so the
        // helpers act on it.
        val c = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        main = c.get()
        // Tab 2 is empty for a new cook, so this only waits for its page to exist.
        tab(openEarnings(), 2, 0)
        c.recreate() // the tabs are made again by the fragment manager, then the main screen opens home
        main = c.get()
        idleUntil { frag() is HomeFirstFragment }
        assertEquals("$0.00 USD", openEarnings().fragmentHomeBinding!!.priceTV.text.toString())
    }

    /**
     * A full withdrawal with no account leads to the bank screen; after an account is added, a
     * 15.00 withdrawal is sent.
     */
    @Test
    fun withdrawToANewAccount() {
        signIn()
        delivered(LocalDateTime.now(), 40.0)
        var w = openEarnings().fragmentHomeBinding!!.withdrawBT.let { tap(it); shown<WithDrawDialog>() }
        tap(w.binding!!.fullRB)
        tap(w.binding!!.withDrawBT)
        val ask = shown<AlertDialog>()
        // Confirming the prompt must open BankAccountFragment.
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(frag() is BankAccountFragment)
        addAccount("Eva Cook", "123456789", "021000021", "First Bank")

        val e = openEarnings()
        // Waits until the new account number is in the stored user_detail before opening the
        // withdraw dialog again.
        idleUntil { "123456789" in main.store.getString("user_detail")!! }
        w = e.fragmentHomeBinding!!.withdrawBT.let { tap(it); shown<WithDrawDialog>() }
        // The number is masked to five stars and its last four digits: 123456789 gives *****6789.
        assertEquals("*****6789", w.binding!!.accountTV.text.toString())
        tap(w.binding!!.amountRB)
        w.binding!!.amountET.setText("15")
        tap(w.binding!!.withDrawBT)
        toast("Withdraw request sent successfully")
        // Exactly one withdraw record must exist, its amount written with two decimals.
        assertEquals("15.00", StandInServer.sent(chef()).single { it["kind"] == "withdraw" }["amount"])
        // 40.00 earned minus 15.00 withdrawn leaves 25.00.
        assertEquals("$25.00 USD", openEarnings().fragmentHomeBinding!!.priceTV.text.toString())
    }

    /**
     * With a zero balance, a full withdrawal, an empty amount and 500 are each refused with a
     * toast; the dialog stays open and nothing is sent.
     */
    @Test
    fun withdrawChecksAndRefusals() {
        signIn()
        tap(main.binding!!.headerLL.bankTV)
        addAccount("Eva Cook", "99887766", "021000021", "First Bank")
        val e = openEarnings()
        idleUntil { "99887766" in main.store.getString("user_detail")!! }
        val w = e.fragmentHomeBinding!!.withdrawBT.let { tap(it); shown<WithDrawDialog>() }
        tap(w.binding!!.fullRB)
        tap(w.binding!!.withDrawBT)
        toast("Please enter a valid amount")
        tap(w.binding!!.amountRB)
        tap(w.binding!!.withDrawBT)
        toast("Please enter amount")
        w.binding!!.amountET.setText("500")
        tap(w.binding!!.withDrawBT)
        toast("Amount is more than your current balance")
        assertTrue(w.isShowing)
        assertTrue(StandInServer.sent(chef()).none { it["kind"] == "withdraw" })
    }

    /**
     * The & and # characters in names must survive adding and editing; the forced failures on
     * default and remove leave the list as it was.
     */
    @Test
    fun bankAccountsAddEditDefaultRemove() {
        signIn()
        tap(main.binding!!.headerLL.bankTV)
        assertEquals("There no bank account!", shown<MessageDialog>().binding!!.messageTV.text.toString())
        shown<MessageDialog>().dismiss()
        addAccount("Eva Cook", "11112222", "021000021", "Smith & Sons Bank")
        addAccount("Eva & Al Cook", "33334444", "011000015", "Second Bank")
        idleUntil { rows(accounts()).size == 2 }
        tap(rows(accounts())[1].findViewById(R.id.editAccountTV))
        val edit = shown<AddAccountDialog>()
        assertEquals("33334444", edit.binding!!.accountNumberET.text.toString())
        edit.binding!!.bankNoET.setText("Harbor #2 Bank")
        tap(edit.binding!!.submitBT)
        idleUntil { rows(accounts()).map { text(it, R.id.bankNameTv) } == listOf("Smith & Sons Bank", "Harbor #2 Bank") }
        whileFailing("editbankdetail", "removeaccount") {
            tap(rows(accounts())[1].findViewById(R.id.checkRB))
            assertEquals("Internal Server Error", toastAfter { shown<Dialog>().findViewById<View>(R.id.sendTV).performClick() })
            assertEquals("Internal Server Error", toastAfter { rows(accounts())[0].findViewById<View>(R.id.remobeTV).performClick() })
        }
        tap(rows(accounts())[1].findViewById(R.id.checkRB))
        tap(shown<Dialog>().findViewById(R.id.sendTV))
        // The second row alone is checked once the default change is confirmed in the dialog's
        // sendTV.
        idleUntil { rows(accounts()).map { it.findViewById<android.widget.RadioButton>(R.id.checkRB).isChecked } == listOf(false, true) }
        tap(rows(accounts())[0].findViewById(R.id.remobeTV))
        toast("Account removed successfully")
        idleUntil { rows(accounts()).size == 1 }
        val stored = Consts.getBackACcount(chef(), token(), 0).execute().body()!!.accounts!!
        // The server keeps just the edited second account, with payee, bank and account_type "1".
        assertEquals(listOf(listOf("Harbor #2 Bank", "Eva & Al Cook", "1")), stored.map { listOf(it.bank_name, it.payee_name, it.account_type) })
    }

    /**
     * Each server failure must raise the error toast, and the add, edit and withdraw dialogs stay
     * open after their call fails.
     */
    @Test
    fun serverErrorsOnAccountsAndWithdrawAreTold() {
        signIn()
        delivered(LocalDateTime.now(), 40.0)
        tap(main.binding!!.headerLL.bankTV)
        shown<MessageDialog>().dismiss()
        // Runs the action while the endpoint fails and checks that it ends in the error toast.
        val error = { endpoint: String, action: () -> Unit -> assertEquals("Internal Server Error", whileFailing(endpoint) { toastAfter(action) }) }
        tap(main.binding!!.mainToolLL.addAccountIV)
        val d = shown<AddAccountDialog>()
        fill(d.binding!!, "Eva Cook", "55556666", "021000021", "First Bank")
        error("addbankaccount") { tap(d.binding!!.submitBT) }
        assertTrue(d.isShowing)
        // added, then the list's reload fails
        error("getbankdetail") { tap(d.binding!!.submitBT) }
        tap(main.binding!!.headerLL.bankTV)
        // One row shows, because only the second submit's add was stored.
        idleUntil { rows(accounts()).size == 1 }
        tap(rows(accounts())[0].findViewById(R.id.editAccountTV))
        val edit = shown<AddAccountDialog>()
        error("editbankdetail") { tap(edit.binding!!.submitBT) }
        assertTrue(edit.isShowing)
        edit.dismiss()
        val e = openEarnings()
        idleUntil { "55556666" in main.store.getString("user_detail")!! }
        val w = e.fragmentHomeBinding!!.withdrawBT.let { tap(it); shown<WithDrawDialog>() }
        tap(w.binding!!.amountRB)
        w.binding!!.amountET.setText("15")
        error("withdrawrequest") { tap(w.binding!!.withDrawBT) }
        assertTrue(w.isShowing)
    }

    /**
     * Each round blanks one field, and the matching toast must follow; the bank name is a single
     * space, so blank text counts as empty.
     */
    @Test
    fun addAccountRefusesEachEmptyField() {
        signIn()
        tap(main.binding!!.headerLL.bankTV)
        shown<MessageDialog>().dismiss()
        tap(main.binding!!.mainToolLL.addAccountIV)
        val d = shown<AddAccountDialog>()
        for ((fields, msg) in listOf(
            listOf("", "1234", "5678", "Bank") to "Please enter name",
            listOf("Eva", "", "5678", "Bank") to "Please enter account number",
            listOf("Eva", "1234", "", "Bank") to "Please enter rounting number",
            listOf("Eva", "1234", "5678", " ") to "Please enter bank name")) {
            fill(d.binding!!, fields[0], fields[1], fields[2], fields[3])
            tap(d.binding!!.submitBT)
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
        }
        assertTrue(d.isShowing)
        // No refused submit may store an account.
        assertTrue(Consts.getBackACcount(chef(), token(), 0).execute().body()!!.accounts!!.isEmpty())
    }

    /**
     * Removing one account and making the other the default are sent so that the replies cross.
     */
    @Test
    fun bankAccountRepliesCrossing() {
        signIn()
        tap(main.binding!!.headerLL.bankTV)
        shown<MessageDialog>().dismiss()
        addAccount("Eva Cook", "11112222", "021000021", "First Bank")
        addAccount("Eva Cook", "33334444", "011000015", "Second Bank")
        idleUntil { rows(accounts()).size == 2 }
        val (first, second) = rows(accounts())
        // The first account's removal is answered before the second is made the default.
        tapsCrossing(first.findViewById(R.id.remobeTV), second.findViewById(R.id.checkRB))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sendTV).performClick()
        // After the crossing, one account is left and it is the checked default.
        idleUntil { rows(accounts()).map { it.findViewById<android.widget.RadioButton>(R.id.checkRB).isChecked } == listOf(true) }
        assertEquals("Second Bank", text(rows(accounts())[0], R.id.bankNameTv))
    }

    /**
     * With no reviews a toast tells so; two reviews must then show in the order added, with names,
     * comments, ratings parsed from "5" and "3", and ages of 2 days and 3 hours.
     */
    @Test
    fun reviewsWithNoneAndWithTwo() {
        signIn()
        tap(main.binding!!.headerLL.reviewTV)
        toast("No Reviews Found")
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        StandInServer.addReview(chef(), "Ana", "Lopez", "5", "Delicious lasagna", date = LocalDateTime.now().minusDays(2).format(fmt))
        StandInServer.addReview(chef(), "Ben", "Ray", "3", "A bit salty", date = LocalDateTime.now().minusHours(3).format(fmt))
        tap(main.binding!!.headerLL.reviewTV)
        val rv = (frag() as ReviewFragment).fragmentHomeBinding!!.itemRV
        idleUntil { rows(rv).size == 2 }
        assertEquals(listOf("Ana", "Ben"), rows(rv).map { text(it, R.id.nameTV) })
        assertEquals(listOf("Delicious lasagna", "A bit salty"), rows(rv).map { text(it, R.id.commentTV) })
        assertEquals(listOf(5f, 3f), rows(rv).map { it.findViewById<RatingBar>(R.id.ratingRB).rating })
        assertEquals(listOf("2 days ago", "3 hours ago"), rows(rv).map { text(it, R.id.daysTV) })
    }
}
