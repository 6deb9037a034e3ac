package com.ixtavan.michefcook.model

/**
 * One participant of a chat, stored in the chat database under
 * privateChats/<otherId>_<myId>/chatData/<userId>; the keys are the property names. Every
 * parameter has a default, so the database can build it with no arguments. profile_image is
 * never null, because the chat list shows it as text.
 */
class PrivateChatData(
    id: String? = null,
    name: String? = null,
    state: String? = null,
    profile_image: String? = null
) {
    var id: String? = id
    var name: String? = name
    /**
     * "online" when written by ChatActivity.
     */
    var state: String? = state
    var profile_image: String = profile_image ?: ""
}
