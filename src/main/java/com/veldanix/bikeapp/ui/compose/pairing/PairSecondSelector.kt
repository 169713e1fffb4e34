package com.veldanix.bikeapp.ui.compose.pairing

/** Selects the second element of a pair. */
internal object PairSecondSelector : (Pair<String, String>) -> String {
    /**
     * Only the second component is returned; the first is dropped.
     */
    override fun invoke(it: Pair<String, String>): String = it.second
}
