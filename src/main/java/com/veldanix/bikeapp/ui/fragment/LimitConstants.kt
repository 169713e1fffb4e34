/*
 * Shared integer limits for list size, timeout, retries and thumbnail size.
 */
package com.veldanix.bikeapp.ui.fragment

const val MAX_ITEMS: Int = 100

const val TIMEOUT_MILLIS: Int = 4000

const val RETRY_COUNT: Int = 10

const val MAX_THUMBNAIL_SIZE: Int = 160
