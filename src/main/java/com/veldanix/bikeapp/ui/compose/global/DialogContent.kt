/*
 * Builds a dialog body as a composable lambda: an optional title and subtitle, a required body,
 * then an optional filled button and an optional text button, all centered. Everything stacks in
 * one Column. DialogBackgroundDraw paints its background, and it scrolls with the caller's
 * ScrollState. Each click handler is wrapped in a nullable invoker that is remembered per
 * callback. A null callback gives a button that does nothing when tapped.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.veldanix.R

/**
 * A null title, subtitle, primaryText or secondaryText leaves that element out. Each enabled flag
 * only matters when its matching text is non-null.
 */
internal class DialogContent(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val title: String?,
    private val subtitle: String?,
    private val body: String,
    private val primaryText: String?,
    private val primaryEnabled: Boolean,
    private val onPrimaryClick: (() -> Unit)?,
    private val secondaryText: String?,
    private val onSecondaryClick: (() -> Unit)?,
    private val secondaryEnabled: Boolean
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // The drawable is fetched on each recomposition. A null result means no background,
        // because DialogBackgroundDraw skips null.
        val drawable = ContextCompat.getDrawable(context, R.drawable.dialogBackground)
        Column(
            modifier = modifier
                .wrapContentSize()
                .fillMaxWidth()
                .drawBehind(DialogBackgroundDraw(drawable))
                .verticalScroll(scrollState)
        ) {
            // The 45dp top gap stays even when the title and the subtitle are both null.
            Spacer(modifier = Modifier.height(45.dp))
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.title
                )
            }
            // The subtitle uses the same title style as the title, so only its order sets it
            // apart.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.title
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = body,
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.body
            )
            // The padding here gives 30dp at each side and 40dp above and below. It is present
            // even with no buttons, which leaves 80dp of empty height.
            Column(
                Modifier.fillMaxWidth().padding(start = 30.dp, top = 40.dp, end = 30.dp, bottom = 40.dp),
            ) {
                if (primaryText != null) {
                    // remember is keyed on onPrimaryClick, so the same invoker instance survives
                    // recompositions until the callback itself changes.
                    SecondaryButton(
                        text = primaryText,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = primaryEnabled,
                        onClick = remember(onPrimaryClick) { NullableActionInvoker(onPrimaryClick) }
                    )
                }
                if (secondaryText != null) {
                    // The 50dp horizontal padding makes this text button narrower than the
                    // full-width primary button above it.
                    TextButton(
                        onClick = remember(onSecondaryClick) { NullableDismissInvoker(onSecondaryClick) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp, vertical = 20.dp),
                        enabled = secondaryEnabled
                    ) {
                        // The label lambda is invoked directly with the TextButton's RowScope
                        // receiver, which reuses the shared button label styling.
                        ButtonLabelContent(
                            label = secondaryText
                        ).invoke(this)
                    }
                }
            }
        }
    }
}
