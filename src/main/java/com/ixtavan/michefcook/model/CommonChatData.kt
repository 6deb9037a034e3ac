package com.ixtavan.michefcook.model

/**
 * One row of the chat list: the other participant (from PrivateChatData), the chat's key under
 * privateChats, and its last message with the time in epoch milliseconds. Built in code only.
 */
class CommonChatData {
    var id: String? = null
    var name: String? = null
    var profile_image: String = ""
    var chatkey: String = ""
    var message: String = ""
    var time: Long = 0
}
