/*
 * Pairs one histogram bar's percentage and label with a flag marking the maximum entry.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

data class HistogramEntry(val percentage: Float, val isMaxEntry: Boolean, val label: String)
