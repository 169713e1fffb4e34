/*
 * Marks builder types so nested DSL lambdas cannot implicitly reach outer receivers.
 */
package com.brilabex.sdk

import kotlin.DslMarker

@DslMarker
annotation class OnlineDsl
