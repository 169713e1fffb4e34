/*
 * Describes an empty-state view made of an image, optional texts and a button whose click runs a
 * supplied callback.
 */
package com.brilabex.navi.favorites.data

import android.view.View
import androidx.annotation.DrawableRes

import com.brilabex.navi.utils.FormattedString

data class FavoriteEmptyStateViewComponent(
        @DrawableRes val image: Int,
        val title: FormattedString = FormattedString.empty(),
        val subtitle: FormattedString = FormattedString.empty(),
        val buttonTitle: FormattedString = FormattedString.empty(),
        private val onButtonClickCallback: () -> Unit = { }
) {
    // The button is visible only when buttonTitle differs from FormattedString.empty(), so with
    // default arguments it is GONE.
    val buttonVisibility = if (buttonTitle != FormattedString.empty()) View.VISIBLE else View.GONE

    fun onButtonClick() {
        onButtonClickCallback()
    }
}
