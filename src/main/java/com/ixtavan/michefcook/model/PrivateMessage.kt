package com.ixtavan.michefcook.model

/**
 * One chat message, stored in the chat database under privateChats/<chatId>/chat/<pushKey>; the
 * keys are the property names ("message" and "time" are read by key in the chat list). time is
 * the send time in epoch milliseconds, kept as text. Every parameter has a default, so the
 * database can build it with no arguments.
 */
class PrivateMessage(
    var seen: Boolean = false,
    var image: String = "",
    var message: String = "",
    var messageFromUser: String? = null,
    var dateTime: String = "",
    var time: String = ""
)
