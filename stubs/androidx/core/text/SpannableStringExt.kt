// Stand-in for an androidx core-ktx text extension the code imports but the served core-ktx does
// not hold: a CharSequence as a SpannableString (its spans kept).
@file:JvmName("SpannableStringExtKt")
package androidx.core.text

import android.text.SpannableString

fun CharSequence.toSpannableString(): SpannableString = SpannableString(this)
