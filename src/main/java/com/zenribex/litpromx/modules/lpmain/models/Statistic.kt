/*
 * A display pair: formatted value text plus its localized label.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class Statistic(
    var statistic: String,
    var label: String
) {
    override fun toString(): String {
        return "(statistic: $statistic, label: $label)"
    }
}
