/*
 * Closed set of singleton message kinds, made Parcelable with @Parcelize so they can travel in
 * Bundles or Intents; a when over them needs no else branch.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class MessageType : Parcelable {
    @Parcelize
    object Error: MessageType()

    @Parcelize
    object Success: MessageType()

    @Parcelize
    object Title: MessageType()

    @Parcelize
    object Info: MessageType()

    @Parcelize
    object None: MessageType()
}
