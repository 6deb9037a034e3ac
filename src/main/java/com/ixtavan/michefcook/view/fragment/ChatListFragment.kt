/*
 * Lists the current user's private chats from the privateChats node of the Firebase Realtime
 * Database, one row per chat showing the other party and the newest message, and a swipe deletes a
 * chat. onResume attaches chatListValueEventListener and onPause detaches it. Each change it
 * reports goes to setupPrivateList, which clears commanList and starts a one-shot query per
 * matching chat. Each reply adds a row and calls setDataInAdpter, which sorts the list and sets a
 * new ChatListAdapter. The shared listRound counter drops replies that belong to an older change.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FragmentFaqBinding
import com.ixtavan.michefcook.model.CommonChatData
import com.ixtavan.michefcook.model.PrivateChatData
import com.ixtavan.michefcook.utils.SwipeToDeleteCallback
import com.ixtavan.michefcook.view.adapter.ChatListAdapter
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Date

class ChatListFragment : BaseFragment() {
    var fragmentHomeBinding: FragmentFaqBinding? = null
    private lateinit var chatListAdapter: ChatListAdapter
    private var privateChatsDB: DatabaseReference? = null
    /**
     * Rows shown in the list: filled by the per-chat replies in setupPrivateList, shrunk by
     * swipes, and handed to each new ChatListAdapter.
     */
    private var commanList = ArrayList<CommonChatData>()
    var list = ArrayList<PrivateChatData>()
    // Counts the changes to privateChats, so that the per-chat answers of an earlier change add
    // no rows.
    private var listRound = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set before initUI, which reads itemRV from it.
        fragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        val view = fragmentHomeBinding?.root
        initUI()
        return view
    }

    private fun initUI() {
        (activity as MainActivity?)?.setToolbar(true, baseActivity!!.getString(R.string.chat))
        fragmentHomeBinding?.itemRV?.layoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)



        val itemTouchHelper =
            ItemTouchHelper(object : SwipeToDeleteCallback(baseActivity!!) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { // Remove swiped item from list and notify the RecyclerView
                    // Swiping deletes the whole privateChats/<chatkey> node on the server, not
                    // just the row. While the value listener is attached, that change also makes
                    // setupPrivateList rebuild the list.
                    val position = viewHolder.adapterPosition
                    val fbDb =
                            FirebaseDatabase.getInstance().getReference("privateChats")

                    fbDb.child(commanList[position].chatkey).removeValue()
                    commanList.removeAt(position)
                    chatListAdapter.notifyDataSetChanged()
                }
            })
        itemTouchHelper.attachToRecyclerView(fragmentHomeBinding?.itemRV!!)

    }

    private val chatListValueEventListener: ValueEventListener =
        object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                setupPrivateList(dataSnapshot)
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        }


    override fun onResume() {
        super.onResume()
        // The reference is made once and reused, so onPause detaches the listener from the same
        // reference.
        if (privateChatsDB == null) {
            privateChatsDB = FirebaseDatabase.getInstance().getReference().child("privateChats")
        }
        if (chatListValueEventListener != null) {
            // Removing before adding leaves a single registration if onResume runs while the
            // listener is still attached.
            privateChatsDB!!.removeEventListener(chatListValueEventListener!!)
            privateChatsDB!!.addValueEventListener(chatListValueEventListener!!)
        }
    }

    // The listener stops while the list is not in front; onResume adds it again.
    override fun onPause() {
        super.onPause()
        privateChatsDB?.removeEventListener(chatListValueEventListener)
    }

    /**
     * Runs on every change to privateChats: the list is cleared, then refilled row by row as the
     * per-chat queries of this change return.
     */
    private fun setupPrivateList(dataSnapshot: DataSnapshot) {
        commanList.clear()
        val round = ++listRound
        for (iData in dataSnapshot.children) {
            if (iData != null && iData.key != null) {
                val chatKey = iData.key.toString()
                baseActivity!!.log(chatKey)

                // Keys are two ids joined by an underscore, with the current user second. For
                // "abc_42" and user_id "42", key[0] is "abc" and selects chatData/abc. A key with
                // no underscore throws on key[1], and the catch skips that chat.
                val key = chatKey.split("_")
                try {
                    if (key[1] == baseActivity?.getStore()?.getString("user_id")) {
                        val userkey = key[0]
                        val chatData = iData.child("chatData").child(userkey)
                                .getValue(PrivateChatData::class.java)

                        if (chatData != null) {
                            var comman = CommonChatData()
                            comman.name = chatData.name
                            comman.profile_image = chatData.profile_image
                            comman.id = chatData.id
                            comman.chatkey = chatKey

                            var fbDb = FirebaseDatabase.getInstance()
                                    .reference.child("privateChats")
                                    .child(chatKey).child("chat")

                            // Ordering by key and keeping only the last child fetches just the
                            // newest message, so the loop below runs at most once; a chat with no
                            // messages leaves message and time unset.
                            var query: Query = fbDb.orderByKey().limitToLast(1)
                            query.addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(snapshot: DataSnapshot) {
                                    // Example: change 1 starts round 1. Change 2 clears the list
                                    // and sets listRound to 2, so a late reply holding round 1
                                    // returns here without adding a stale row.
                                    if (round != listRound) return

                                    for (data in snapshot.children) {
                                        comman.message = data.child("message").value.toString()
                                        comman.time = data.child("time").value.toString().toLong()
                                    }
                                    commanList.add(comman)

                                    // This runs after every added row, so the list is re-sorted
                                    // and a fresh adapter is set each time a reply arrives.
                                    setDataInAdpter()
                                }

                                override fun onCancelled(error: DatabaseError) {

                                }
                            })


                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }


    private fun setDataInAdpter() {

        if (commanList.size == 0) {
            baseActivity!!.showToast("There no chat data!")
        } else {
            setSortChatUserList()
            chatListAdapter = ChatListAdapter(commanList, baseActivity!!)
            fragmentHomeBinding?.itemRV?.adapter = chatListAdapter
        }
    }


    // Orders chats by last message time, newest first
    private fun setSortChatUserList() {


        Collections.sort(commanList, object : Comparator<CommonChatData> {
            override fun compare(lhs: CommonChatData, rhs: CommonChatData): Int {
                var compare = 0
                try {

                    // Formatting and parsing through this pattern keeps only whole seconds. Times
                    // of 1200 and 1900 ms compare equal and keep their order. With lhs at 1000 ms
                    // and rhs at 5000 ms the result is positive, which places lhs after rhs.
                    val f: DateFormat = SimpleDateFormat("yyMMddHHmmssZ")
                    val date: Date = Date(rhs.time)
                    val date1: Date = Date(lhs.time)
                    // If either parse fails, getDateTime returns null and the !! throws; the catch
                    // then leaves compare at 0, so the pair counts as equal.
                    compare = getDateTime(f.format(date))!!.compareTo(getDateTime(f.format(date1)))
                } catch (e: Exception) {
                }
                return compare
            }
        })
    }

    /**
     * Returns null, after printing the stack trace, when time does not match yyMMddHHmmssZ.
     */
    fun getDateTime(time: String): Date? {
        val formatter = SimpleDateFormat("yyMMddHHmmssZ")
        var date: Date? = null
        try {
            date = formatter.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }


}
