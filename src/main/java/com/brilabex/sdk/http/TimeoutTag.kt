/*
 * Carries a request's optional millisecond timeout as an OkHttp request tag.
 */
package com.brilabex.sdk.http

data class TimeoutTag(val timeout: Int?)
