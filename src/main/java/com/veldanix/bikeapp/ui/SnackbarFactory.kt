/*
 * Builds long-duration Material snackbars in the app's snackbar colours and returns null when
 * there is no view to anchor them to; callers still have to show them. The action variant allows
 * more lines of text and adds a button that runs the given lambda.
 */
package com.veldanix.bikeapp.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.snackbar.Snackbar
import com.veldanix.R

@StabilityInferred(parameters = 0)
object SnackbarFactory {
    fun makeSnackbar(view: View?, context: Context, message: String): Snackbar? {
        if (view != null) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            // Hard cast: this throws if the snackbar view has no snackbar_text TextView.
            val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
            // Lets a message wrap to up to three lines.
            textView.maxLines = 3
            // Colours are resolved against the theme of the given context, not the theme of the
            // view.
            snackbar.setBackgroundTint(
                context.resources.getColor(
                    R.color.snackbarBackground,
                    context.theme
                )
            )
            snackbar.setTextColor(
                context.resources.getColor(
                    R.color.snackbarText,
                    context.theme
                )
            )
            return snackbar
        }
        return null
    }

    fun makeActionSnackbar(
        view: View?, context: Context, message: String,
        action: () -> Unit
    ): Snackbar? {
        if (view != null) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
            // Five lines here, two more than the plain snackbar allows.
            textView.maxLines = 5
            snackbar.setBackgroundTint(
                context.resources.getColor(
                    R.color.snackbarBackground,
                    context.theme
                )
            )
            snackbar.setTextColor(
                context.resources.getColor(
                    R.color.snackbarText,
                    context.theme
                )
            )
            snackbar.setActionTextColor(
                context.resources.getColor(
                    R.color.enabledButtonColor,
                    context.theme
                )
            )
            // The button label is the settings tab string whatever the action does; a click just
            // forwards to action.
            snackbar.setAction(R.string.tabbar_item_settings) {
                action()
            }
            return snackbar
        }
        return null
    }
}
