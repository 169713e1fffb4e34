/*
 * Reports failed characteristic discovery to the service's delegate, passing null; without a
 * delegate it does nothing.
 */
package com.zenribex.litpromx.modules.lpmain.session

internal class DidFailDiscoverCharacteristicsAction(
    private val service: RBBLEService
): () -> Unit {
    override fun invoke() {
        service.delegate?.didFailToDiscoverCharacteritics(null)
    }
}
