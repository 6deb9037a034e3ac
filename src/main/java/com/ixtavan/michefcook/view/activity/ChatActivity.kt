/*
 * Runs a one-to-one chat backed by Firebase Realtime Database under privateChats/<chatID>, where
 * chatID joins the other user's id and the current user's id. The other user comes from intent
 * extras, and the current user's profile comes from a JSON string in the store. Startup does a
 * one-time read of privateChats, then attaches a persistent listener on the chat's message node
 * and writes both participants into chatData. Sending pushes one message under a generated key
 * and, once the write completes, asks the server to send a notification. The message listener is
 * detached in onDestroy.
 */
package com.ixtavan.michefcook.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.ActivityChatBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.PrivateChatData
import com.ixtavan.michefcook.model.PrivateMessage
import com.ixtavan.michefcook.view.adapter.ChatAdapter
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

class ChatActivity : BaseActivity() {

    var binding: ActivityChatBinding? = null

    internal var userDetailModel: UserData? = null
    var anotherUserName: String? = null
    var anotherUserProfile: String? = null
    var chatData: DatabaseReference? = null
    var messagesDB: DatabaseReference? = null
    var chatDB: DatabaseReference? = null
    var privateChatsDB: DatabaseReference? = null
    var chatID: String? = null
    /**
     * Set from the one-time read: true when privateChats had no child named chatID at startup.
     */
    private var freshChat: Boolean? = false
    var mChatData: PrivateChatData? = null
    /**
     * Reset to 0 at the top of every message callback, so the scroll check there compares against
     * 0.
     */
    private var mChatSize: Int = 0
    var anotherUserID: String? = ""
    var list: ArrayList<PrivateMessage>? = null
    private lateinit var adapter: ChatAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        init()

    }


    private fun init() {

        val gson = Gson()
        val json: String? = store?.getString("user_detail")
        // The parsed UserData supplies info.chef_name and info.profileImg for this user's
        // participant entry.
        userDetailModel = gson.fromJson(json,
            object : TypeToken<UserData>() {}.type)

        anotherUserID = intent.getStringExtra("id")
        anotherUserName = intent.getStringExtra("name")
        anotherUserProfile = intent.getStringExtra("image")
        // Only the literal text "null" is replaced with "User"; any other value, including a
        // missing extra, is shown as is.
        if (anotherUserName.equals("null")) {
            binding!!.nameTV!!.text = "User"
        } else {
            binding!!.nameTV!!.text = anotherUserName

        }


        binding!!.backIV!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        // createChatID also assigns chatID itself; the database paths below depend on it being set
        // first.
        chatID = createChatID()

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this@ChatActivity, RecyclerView.VERTICAL, false)
        binding?.itemRV!!.layoutManager = layoutManager

        // Resulting layout: privateChats/<chatID>/chatData holds participants and
        // privateChats/<chatID>/chat holds messages.
        privateChatsDB = FirebaseDatabase.getInstance().reference.child("privateChats")
        chatDB = privateChatsDB!!.child(chatID!!)
        chatData = chatDB!!.child("chatData")
        messagesDB = chatDB!!.child("chat")



        // Both branches detach and then reattach the message listener, so repeated calls never
        // leave it registered twice; they differ only in the freshChat value.
        privateChatsDB!!.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.hasChild(chatID!!)) {
                    freshChat = false
                    if (messagesDB != null && mChatListEventListener != null) {
                        messagesDB!!.removeEventListener(mChatListEventListener)
                        messagesDB!!.addValueEventListener(mChatListEventListener)
                    }
                } else {
                    freshChat = true
                    if (messagesDB != null && mChatListEventListener != null) {
                        messagesDB!!.removeEventListener(mChatListEventListener)
                        messagesDB!!.addValueEventListener(mChatListEventListener)
                    }
                }

                // Runs whether or not the chat existed, rewriting both participant entries each
                // time the screen opens.
                saveChatParticipants()
            }

            override fun onCancelled(error: DatabaseError) {
            }


        })

        binding!!.sendBT?.setOnClickListener {

            // Only an exactly empty field is rejected; text made only of spaces is still sent.
            if (binding!!.messageET!!.text.toString().length == 0) {
                showToast("Please enter message")
            } else {
                sendMessage(binding!!.messageET!!.text.toString())
            }
        }

    }

    /**
     * Writes one PrivateChatData per user, keyed by that user's id under chatData, each with state
     * "online".
     */
    private fun saveChatParticipants(){

        val userID: String? = store?.getString("user_id")
        val username: String? = userDetailModel!!.info!!.chef_name
        val state = "online"
        val chefImg = userDetailModel!!.info!!.profileImg
        mChatData = PrivateChatData(userID, username, state, chefImg)
        chatData!!.child(store!!.getString("user_id").toString()).setValue(mChatData);

        mChatData = PrivateChatData(anotherUserID, anotherUserName, state, anotherUserProfile)
        chatData!!.child(anotherUserID.toString()).setValue(mChatData);

        stopProgressDialog()
    }


    /**
     * Every change to the message node rebuilds the whole list and sets a new adapter, rather than
     * appending to the existing one.
     */
    private val mChatListEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            mChatSize = 0
            val iterator = dataSnapshot.children.iterator()
            list = ArrayList()
            while (iterator.hasNext()) {
                val chatMessage = iterator.next().getValue(PrivateMessage::class.java)!!
                list!!.add(chatMessage)
            }

            adapter = ChatAdapter(list!!, this@ChatActivity)
            binding!!.itemRV.adapter = adapter

            // Because mChatSize was just reset to 0, any non-empty chat scrolls to the end: with 5
            // messages, 0 != 5, so position 4 is shown.
            if (mChatSize != adapter.itemCount) {
                binding!!.itemRV.scrollToPosition(adapter.itemCount - 1);
            }
            mChatSize = adapter.itemCount
        }

        override fun onCancelled(databaseError: DatabaseError) {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops database callbacks from touching this activity's binding after it is destroyed.
        messagesDB?.removeEventListener(mChatListEventListener)
    }

    // Chat id is the other user's id followed by the current user's id
    private fun createChatID(): String {
        // The id depends on who opens the chat: with the current user "7" and the other user "3"
        // it is "3_7", while the other side builds "7_3".
        chatID = anotherUserID.toString() + "_" + store!!.getString("user_id")
        return chatID.toString()
    }


    private fun sendMessage(messageText: String) {

        // The input is cleared before the write, so the text survives only in messageText.
        binding!!.messageET!!.setText("")
        // push() produces a unique, time-ordered key on the client without writing anything yet.
        val id = messagesDB!!.push().key
        val updates = HashMap<String, PrivateMessage>()

        var message:PrivateMessage? = null

        // The sender id comes from the store's "user_id", and the last argument is the current
        // epoch time in milliseconds, as text.
        message = PrivateMessage(
            false,
            "",
            messageText,
            store!!.getString("user_id"),
            "currentDateTime",
            System.currentTimeMillis().toString()
        )

        updates[id!!] = message
        // Adds just the one child under its pushed key; the completion callback runs on both
        // success and failure, and it does not check databaseError before notifying.
        messagesDB!!.updateChildren(updates as Map<String, Any>) { databaseError, databaseReference ->
            sendNotificatuon(messageText)
        }
    }


    private fun sendNotificatuon(messageText: String) {

        // The message text fills the first two arguments; sender id, stored tokens and the
        // app_upadte int (default 0) come from the store, and the recipient is anotherUserID.
        val callChatNotification: Call<ForgotPasswordData> = Consts.sendNotificatuon(
            messageText,
            messageText,
            store?.getString("user_id").toString(),
            "1",
            store?.getString("tokens").toString(),
            anotherUserID.toString(),
            store?.getInt("app_upadte", 0)!!
        )

        object : ServerRequest<ForgotPasswordData>(this@ChatActivity, callChatNotification, false) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    val result: ForgotPasswordData = response.body()!!
                    if (result.status?.equals(Consts.STTAUSOK)!!) {

                    }
                }
            }

        }
    }


}
