package com.zenribex.litpromx.modules.lpmain.util

/**
 * A message for the user: its text, how it is shown, what kind it is and an optional title; code
 * is the HTTP status when the message comes from a failed call.
 */
data class Response(
    var message: String,
    val uiComponentType: UIComponentType,
    val messageType: MessageType,
    val title: String? = null,
    val code: Int? = null
)
