/*
 * Exercises the cook's notifications list and customer chats under Robolectric, with a cook signed
 * in through signInNewCook. Requests and messages are put on StandInServer, while chat traffic is
 * written straight into the Firebase tree under privateChats, in the shape a customer's app uses.
 * The screens are then read through their RecyclerViews. Helpers wait for the container fragment
 * to become a given type, read row texts once an adapter reaches a count, drag a row left to swipe
 * it away, and check whether a chat key exists. Each test must set main first, since chef and the
 * chat paths are read from its store.
 */
package com.ixtavan.michefcook

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.model.PrivateChatData
import com.ixtavan.michefcook.model.PrivateMessage
import com.ixtavan.michefcook.view.adapter.ChatListAdapter
import com.ixtavan.michefcook.view.activity.ChatActivity
import com.ixtavan.michefcook.view.fragment.ChatListFragment
import com.ixtavan.michefcook.view.fragment.NotificationFragment
import com.ixtavan.tradeworld.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Set at the start of each test; chef and the fragment helpers read from it.
     */
    private lateinit var main: MainActivity
    /**
     * Read from the signed-in store on every access.
     */
    private val chef get() = main.store.getString("user_id")!!
    private val chats get() = FirebaseDatabase.getInstance().getReference("privateChats")


    private inline fun <reified T : Fragment> shown(): T {
        // Waits while the container holds any other fragment, then casts to T.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is T }
        return main.supportFragmentManager.findFragmentById(R.id.container) as T
    }

    private fun texts(rv: RecyclerView, n: Int, id: Int): List<String> {
        // Waits for exactly n items, then reads id's text from rows 0 to n-1.
        idleUntil { rv.adapter?.itemCount == n }
        return (0 until n).map { text(row(rv, it), id) }
    }

    /** Drags [row] to the left across the list, as a finger would. */
    private fun swipe(rv: RecyclerView, row: View) {
        // The drag starts at the row's vertical middle at 90% of the list's width and moves 8% per
        // step over ten steps, 16 ms apart, ending at 10% of the width; the up event comes at 200
        // ms.
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        var x = rv.width * 0.9f
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            x -= rv.width * 0.08f
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { true }
    }

    /** What a customer's app writes: the customer's entry and a message at [time]. */
    private fun customerSays(user: String, name: String, text: String, time: Long = System.currentTimeMillis(), image: String = "") {
        // The chat key is the customer id, an underscore and the chef's id, such as u7_ followed
        // by the chef id; the customer's entry goes under chatData and each message under a new
        // push key in chat.
        val chat = chats.child("${user}_$chef")
        chat.child("chatData").child(user).setValue(PrivateChatData(user, name, "online", image))
        val messages = chat.child("chat")
        // The time is stored as a string of epoch milliseconds, and the chat list orders chats by
        // it, newest first.
        messages.child(messages.push().key!!).setValue(PrivateMessage(false, "", text, user, "", "$time"))
    }

    private fun exists(key: String): Boolean {
        // Returns only what the listener has set by the time the call returns; the shown caller
        // polls it with idleUntil.
        var found = false
        chats.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { found = snapshot.hasChild(key) }
            override fun onCancelled(error: DatabaseError) {}
        })
        return found
    }

    private fun openNotifications(): NotificationFragment {
        // From the home tab, the notification icon opens NotificationFragment in the container.
        tap(main.findViewById<View>(R.id.homeLL))
        tap(main.findViewById<View>(R.id.notificationIV))
        return shown()
    }

    @Test
    fun notificationsAcceptAndDelete() {
        main = signInNewCook() as MainActivity
        StandInServer.sendRequest(chef, "u1", "Nina", "Mac & cheese tray", "A cake for ten")
        StandInServer.sendRequest(chef, "u2", "Omar", "Vegan lunch", "Lunch for two")
        StandInServer.sendMessage(chef, "u3", "Pia", "Is the soup ready?")
        var rv = openNotifications().requireView().findViewById<RecyclerView>(R.id.itemRV)
        // Newest first: Pia's message, sent last, tops the list, and the first request, Mac &
        // cheese, is last.
        assertEquals(listOf("New message from Pia", "Vegan lunch", "Mac & cheese tray"), texts(rv, 3, R.id.titleTV))
        assertEquals(View.VISIBLE, row(rv, 2).findViewById<View>(R.id.checkBT).visibility)
        // Accepting the oldest request hides its check button.
        assertEquals("Request accepted", toastAfter { row(rv, 2).findViewById<View>(R.id.submitBT).performClick() })
        assertEquals(View.GONE, row(rv, 2).findViewById<View>(R.id.checkBT).visibility)
        val told = StandInServer.sent(chef).last()
        // The accept notice goes to u1 with type 4 and names the dish in its description.
        assertEquals(listOf("4", "u1"), listOf(told["type"], told["user_id"]))
        assertTrue(told["description"]!!.contains("Mac & cheese tray"))

        // The swipe removes Vegan lunch, then the cancel button removes Pia's message.
        assertEquals("Notification deleted", toastAfter { swipe(rv, row(rv, 1)) })
        assertEquals("Notification deleted", toastAfter { row(rv, 0).findViewById<View>(R.id.cancelBT).performClick() })
        assertEquals(listOf("Mac & cheese tray"), texts(rv, 1, R.id.titleTV))

        // Reopened: the server kept only the accepted request, which shows as accepted.
        val again = openNotifications()
        rv = again.requireView().findViewById(R.id.itemRV)
        assertEquals(listOf("Mac & cheese tray"), texts(rv, 1, R.id.titleTV))
        assertEquals(View.GONE, row(rv, 0).findViewById<View>(R.id.checkBT).visibility)
        // The delete icon clears the whole list and the empty text is shown.
        assertEquals("All notifications deleted", toastAfter { again.requireView().findViewById<View>(R.id.deleteIV).performClick() })
        idleUntil { again.requireView().findViewById<View>(R.id.emptyTV).visibility == View.VISIBLE }
    }

    @Test
    fun notificationCrossingRepliesAndServerErrors() {
        main = signInNewCook() as MainActivity
        for ((u, title) in listOf("u1" to "Soup", "u2" to "Pie", "u3" to "Cake")) StandInServer.sendRequest(chef, u, "Nina", title, "For two")
        val rv = openNotifications().requireView().findViewById<RecyclerView>(R.id.itemRV)
        // Newest first, so rows 0 to 2 are Cake, Pie and Soup.
        assertEquals(listOf("Cake", "Pie", "Soup"), texts(rv, 3, R.id.titleTV))
        val rows = (0 until 3).map { row(rv, it) }
        // With both calls failing, accept and delete each show the server's message.
        whileFailing("addNotification", "deleteNotification") {
            assertEquals("Internal Server Error", toastAfter { rows[0].findViewById<View>(R.id.submitBT).performClick() })
            assertEquals("Internal Server Error", toastAfter { rows[0].findViewById<View>(R.id.cancelBT).performClick() })
        }
        // Cake's delete is answered before Pie's delete and Soup's accept are sent.
        tapsCrossing(rows[0].findViewById(R.id.cancelBT), rows[1].findViewById(R.id.cancelBT), rows[2].findViewById(R.id.submitBT))
        // Waits for Soup's accept notice and for Cake and Pie to leave the list.
        idleUntil { StandInServer.sent(chef).any { it["type"] == "4" } && rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Soup"), texts(rv, 1, R.id.titleTV))
        idleUntil { row(rv, 0).findViewById<View>(R.id.checkBT).visibility == View.GONE }
    }

    @Test
    fun chatWithCustomers() {
        main = signInNewCook() as MainActivity
        // A 48x48 PNG in cacheDir gives Quinn a photo path.
        val photo = File(main.cacheDir, "quinn.png").also { ImageIO.write(BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Quinn's message is a minute older, so Rosa lists first.
        customerSays("u7", "Quinn", "Hi chef", System.currentTimeMillis() - 60000, photo.path)
        customerSays("u8", "Rosa", "Do you deliver?")
        tap(openNotifications().requireView().findViewById<View>(R.id.chatsIV))
        val list = shown<ChatListFragment>().requireView().findViewById<RecyclerView>(R.id.itemRV)
        assertEquals(listOf("Rosa", "Quinn"), texts(list, 2, R.id.nameTV))
        assertEquals(listOf("Do you deliver?", "Hi chef"), texts(list, 2, R.id.msgTV))
        // Quinn's row reused for Rosa, who has no photo, shows no photo.
        val reuse = reused(list, 1, 1) as ChatListAdapter.MyViewHolder
        idleUntil { reuse.binding.userIV.drawable != null }
        list.adapter!!.bindViewHolder(reuse, 0)
        assertNull(reuse.binding.userIV.drawable)

        // Row 1 is Quinn; its top area starts ChatActivity.
        tap(row(list, 1).findViewById<View>(R.id.topLL))
        val chat = launch(nextStarted(main)!!) as ChatActivity
        assertEquals("Quinn", chat.findViewById<TextView>(R.id.nameTV).text.toString())
        val rv = chat.findViewById<RecyclerView>(R.id.itemRV)
        val input = chat.findViewById<EditText>(R.id.messageET)
        // Sends text and waits until StandInServer records a chat push to u7 carrying that text.
        fun send(text: String) {
            input.setText(text)
            tap(chat.findViewById<View>(R.id.sendBT))
            idleUntil { StandInServer.sent(chef).any { it["kind"] == "chat" && it["msg"] == text && it["user_id"] == "u7" } }
        }
        send("Good morning")
        // The input is cleared after a send.
        assertEquals("", input.text.toString())
        customerSays("u7", "Quinn", "Two soups please")
        send("Your order #12 is ready")
        // Customer and cook alternate, so odd indexes are the cook's right-hand bubbles and even
        // ones the customer's left-hand bubbles.
        val said = listOf("Hi chef", "Good morning", "Two soups please", "Your order #12 is ready")
        idleUntil { rv.adapter?.itemCount == 4 }
        for ((i, text) in said.withIndex()) {
            val mine = i % 2 == 1
            val bubble = row(rv, i).findViewById<View>(if (mine) R.id.rightLL else R.id.leftLL)
            assertEquals(View.VISIBLE, bubble.visibility)
            assertEquals(text, text(bubble, if (mine) R.id.rightMessageTV else R.id.leftMessgaeTV))
        }

        // Back on the list, Rosa's chat is swiped away.
        val rosa = (0 until 2).map { row(list, it) }.first { text(it, R.id.nameTV) == "Rosa" }
        swipe(list, rosa)
        // The swipe removes the chat's node from Firebase, not only its row.
        idleUntil { !exists("u8_$chef") }
        assertEquals(listOf("Quinn"), texts(list, 1, R.id.nameTV))
        // Changes that come before the chats' own answers list each chat once.
        Query.deferSingleEvents = true
        try {
            // Sol's time is a minute ahead, so Sol lists above Quinn.
            customerSays("u9", "Sol", "Hello?", System.currentTimeMillis() + 60000)
            assertEquals(listOf("Sol", "Quinn"), texts(list, 2, R.id.nameTV))
            // Once the deferred answers are delivered, the count stays at two.
            idle()
            assertEquals(2, list.adapter!!.itemCount)
        } finally {
            // Reset even when an assertion fails, as the setting applies to every Query.
            Query.deferSingleEvents = false
        }
        // Off the list, its listener stops: a new chat does not rebuild the old list.
        val before = list.adapter
        tap(main.findViewById<View>(R.id.homeLL))
        customerSays("u10", "Tom", "Open today?")
        idle()
        // The same adapter instance means the old list was not rebuilt.
        assertTrue(list.adapter === before)
    }

    @Test
    fun notificationAndChatRefusals() {
        main = signInNewCook() as MainActivity
        // sendRequest returns the notification's id, used below to delete it outside the app.
        val gone = StandInServer.sendRequest(chef, "u4", "Sam", "Tacos", "For six")
        StandInServer.sendRequest(chef, "u5", "Tia", "Curry", "Mild")
        val notes = openNotifications()
        val rv = notes.requireView().findViewById<RecyclerView>(R.id.itemRV)
        // Waits until both rows show; rows are newest first, so row 1 is the Tacos request.
        texts(rv, 2, R.id.titleTV)
        // deleted meanwhile in the cook's other session: the server refuses, the row stays
        Consts.deleteNotifications(gone, chef, main.store.getString("tokens")!!, 0).execute()
        assertEquals("Notification not found", toastAfter { row(rv, 1).findViewById<View>(R.id.cancelBT).performClick() })
        assertEquals(2, rv.adapter!!.itemCount)
        // While delete fails, both the single swipe and the delete-all button are refused and both
        // rows stay.
        whileFailing("deleteNotification") {
            assertEquals("Internal Server Error", toastAfter { swipe(rv, row(rv, 0)) })
            assertEquals("Internal Server Error", toastAfter { notes.requireView().findViewById<View>(R.id.deleteIV).performClick() })
        }
        assertEquals(2, rv.adapter!!.itemCount)

        customerSays("u6", "Uma", "Hello")
        // Opened directly with id, name and image extras for Uma's chat.
        val c = Robolectric.buildActivity(ChatActivity::class.java, android.content.Intent(main, ChatActivity::class.java)
            .putExtra("id", "u6").putExtra("name", "Uma").putExtra("image", "")).setup()
        val chat = c.get()
        // An empty message is refused in the app: the list keeps only Uma's Hello and no chat push
        // is recorded.
        assertEquals("Please enter message", toastAfter { chat.findViewById<View>(R.id.sendBT).performClick() })
        assertEquals(1, chat.findViewById<RecyclerView>(R.id.itemRV).adapter!!.itemCount)
        assertFalse(StandInServer.sent(chef).any { it["kind"] == "chat" })
        // Closed, the chat screen no longer follows the messages.
        c.pause().stop().destroy()
        customerSays("u6", "Uma", "Still there?")
        idleUntil { true }
        // The closed screen still shows one message after Uma's second one is written.
        assertEquals(1, chat.findViewById<RecyclerView>(R.id.itemRV).adapter!!.itemCount)
    }
}
