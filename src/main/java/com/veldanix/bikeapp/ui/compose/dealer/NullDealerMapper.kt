/*
 * Mapper that ignores its argument and always returns null.
 */
package com.veldanix.bikeapp.ui.compose.dealer

object NullDealerMapper : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
