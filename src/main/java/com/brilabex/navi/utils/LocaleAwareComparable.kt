package com.brilabex.navi.utils

import java.text.Collator
import java.util.Locale

/**
 * A simple comparable that provides a String representation of the name, which can be collated.
 */
interface LocaleAwareComparable {

    /**
     * Returns a String representation of the instance.
     */
    fun getLocalizedName(): String
}

/**
 * Items are grouped by their lower-cased, trimmed name, and only the distinct names are collated.
 * Items sharing a name keep their original relative order.
 */
fun <T : LocaleAwareComparable> MutableList<T>.localeAwareSort(collator: Collator) {
    val comparators: MutableMap<String, MutableList<T>> = mutableMapOf()
    val keys: MutableList<String> = mutableListOf()

    for (item in this) {
        val key = item.getLocalizedName().lowercase(Locale.getDefault()).trim()
        if (!keys.contains(key)) {
            keys.add(key)
        }
        comparators[key] = (comparators[key] ?: mutableListOf()).apply { add(item) }
    }
    keys.sortWith(collator)
    clear()
    for (key in keys) {
        // Every entry in keys was put into the map in the loop above.
        addAll(comparators[key]!!)
    }
}
