/*
 * Module-internal DSL marker that blocks implicit access to outer receivers of annotated types.
 */
package com.brilabex.sdk

@DslMarker
internal annotation class AppendersDsl
