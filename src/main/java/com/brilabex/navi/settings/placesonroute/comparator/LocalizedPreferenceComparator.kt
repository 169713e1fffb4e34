/*
 * Orders Preference items by title with a locale-aware Collator, following the device language's
 * sorting rules rather than raw character codes.
 */
package com.brilabex.navi.settings.placesonroute.comparator

import androidx.preference.Preference
import java.text.Collator
import java.util.Comparator
import java.util.Locale
import javax.inject.Inject

class LocalizedPreferenceComparator @Inject constructor() : Comparator<Preference> {

    /**
     * Created on first comparison, using whatever default locale is current then.
     */
    private val collator: Collator by lazy {
        Collator.getInstance(Locale.getDefault()).apply {
            decomposition = Collator.CANONICAL_DECOMPOSITION
            strength = Collator.TERTIARY
        }
    }

    override fun compare(first: Preference?, second: Preference?): Int = collator.compare(first?.title, second?.title)
}
