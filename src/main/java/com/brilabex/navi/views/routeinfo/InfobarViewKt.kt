/*
 * Data binding adapters that fill route info TextViews with distance and ETA strings, skipping
 * blank values.
 */
@file:JvmName("InfobarViewKt")

package com.brilabex.navi.views.routeinfo

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter(requireAll = true, value = ["distance"])
fun TextView.setDistance(distance: String?) {
    // A null or blank distance leaves the previous text in place instead of clearing it.
    if (distance.isNullOrBlank()) return
    text = distance
}

@BindingAdapter(requireAll = true, value = ["eta", "distance"])
fun TextView.setEtaAndDistance(eta: String?, distance: String?) {
    val isValidEta = !eta.isNullOrBlank()
    val isValidDistance = !distance.isNullOrBlank()
    val stringBuilder = StringBuilder()
    if (isValidEta) stringBuilder.append(eta)
    // The separator appears only when both parts are non-blank; with one part blank the other is
    // shown alone, and with both blank the text is empty.
    if (isValidEta && isValidDistance) stringBuilder.append("\u30FB")
    if (isValidDistance) stringBuilder.append(distance)
    text = stringBuilder.toString()
}
