/*
 * Holds the error-message pattern Response uses to accept empty HEAD bodies.
 */
@file:JvmName("ResponseKt")

package com.brilabex.sdk.http

internal const val CONTENT_LENGTH_MISMATCH_PATTERN = "Content-Length \\(\\d+\\) and stream length \\(0\\) disagree"
