/*
 * Accepts a Double and ignores it, for callers that require a consumer.
 */
package com.veldanix.bikeapp.ui.compose.global

internal object NoOpDoubleConsumer : Function1<Double, Unit> {
    override fun invoke(p1: Double) {}
}
