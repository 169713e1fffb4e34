/*
 * Button data: the kind defaults to LINK, the URL is optional and the disabled flag is mutable.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NotificationButtonInfo(
    val type: NotificationButtonInfoType = NotificationButtonInfoType.LINK,
    val text: String,
    val url: String? = null,
    var isDisabled: Boolean = false
)
