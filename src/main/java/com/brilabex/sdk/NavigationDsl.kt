/*
 * Declares a DSL marker, so nested builder lambdas cannot implicitly reach outer receivers.
 */
package com.brilabex.sdk

@DslMarker
annotation class NavigationDsl
