/*
 * Public DSL marker that stops nested blocks of annotated types from reaching outer receivers.
 */
package com.brilabex.sdk

@DslMarker
annotation class AudioDsl
