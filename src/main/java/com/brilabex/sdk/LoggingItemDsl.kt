/*
 * Marks builder DSL scopes, so nested blocks cannot implicitly call outer receivers.
 */
package com.brilabex.sdk

@DslMarker
annotation class LoggingItemDsl
