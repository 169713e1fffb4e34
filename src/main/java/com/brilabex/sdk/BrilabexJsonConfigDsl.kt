/*
 * Declares a DSL marker annotation that scopes the JSON configuration builder lambdas.
 */
package com.brilabex.sdk

import kotlin.DslMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@DslMarker
annotation class BrilabexJsonConfigDsl
