package com.veldanix.bikeapp.ui.compose.global

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

// The screens' shared building blocks: a screen frame with a top bar, dividers, spacers, loading
// and empty-list contents, a search field and a card.

/**
 * A screen with a top bar showing [title], a back arrow when [backAction] is given, and [actions] at
 * the end of the bar; [content] fills the rest. [name] tags the screen for tests ("TestTag_<name>").
 */
@Composable
fun toolbarWindow(
    name: String = "",
    title: String,
    modifier: Modifier = Modifier,
    backAction: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .testTag("TestTag_$name"),
    ) {
        TopAppBar(
            title = { Text(text = title.toUpperCaseWhenFlagC(), style = MaterialTheme.appTypography.titleStyle) },
            navigationIcon = backAction?.let { back ->
                {
                    IconButton(onClick = back, modifier = Modifier.testTag("TestTag_Toolbar_Back")) {
                        Image(painter = painterResource(R.drawable.ic_nav_back), contentDescription = "")
                    }
                }
            },
            actions = actions,
            backgroundColor = MaterialTheme.colors.background,
            elevation = 0.dp,
        )
        content()
    }
}

/** A full-width 1dp line between list rows. */
@Composable
fun divider(modifier: Modifier = Modifier, color: Color = MaterialTheme.appColors.dividerColor) {
    Divider(modifier = modifier.fillMaxWidth(), color = color, thickness = 1.dp)
}

/** A full-width 1dp line between the sections of a settings list. */
@Composable
fun horizontalDivider(modifier: Modifier = Modifier) = divider(modifier)

/** The gap above a section of a settings list. */
@Composable
fun sectionSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(30.dp))
}

/** A spinning progress indicator. */
@Composable
fun loading(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = MaterialTheme.appColors.accent)
}

/** A list's content while it loads: the progress indicator in the middle of the free space. */
@Composable
fun loadingContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        loading(Modifier.size(60.dp))
    }
}

/** A list's content after its loading failed: the error's text in the middle of the free space. */
@Composable
fun errorContent(error: Any?, modifier: Modifier = Modifier) {
    centeredMessage(error?.toString() ?: stringResource(R.string.dialog_error), modifier)
}

/** A list's content when nothing matches: [messageRes] in the middle of the free space. */
@Composable
fun noSearchResultsContent(modifier: Modifier = Modifier, @StringRes messageRes: Int = R.string.add_bike_no_results_title) {
    centeredMessage(stringResource(messageRes), modifier)
}

@Composable
private fun centeredMessage(text: String, modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize().padding(30.dp), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.bodyStyle,
        )
    }
}

/** A one-line search field with a search icon and [hint] while it is empty. */
@Composable
fun searchField(value: String, hint: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    AppTextField(
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        uppercaseLabel = false,
        placeholder = hint,
        leadingIcon = { Image(painter = painterResource(R.drawable.search), contentDescription = "", modifier = Modifier.height(18.dp)) },
        testTag = "TestTag_SearchField",
    )
}

/** The small bar at the top of a bottom sheet. */
@Composable
fun sheetDragHandle(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(top = 10.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(4.dp)
                .background(MaterialTheme.appColors.dividerColor, RoundedCornerShape(2.dp)),
        )
    }
}

/** A card with rounded corners holding [content]. */
@Composable
fun genericCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = modifier, shape = RoundedCornerShape(12.dp), backgroundColor = MaterialTheme.colors.surface) {
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

/** A section header: [title] with the info icon at its end, which calls [onClick] when tapped. */
@Composable
fun infoIconHeader(title: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = title.toUpperCaseWhenFlagC(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.sectionTitle,
        )
        if (onClick != null) infoIcon(onClick = onClick)
    }
}

/** A screen's content while the phone is offline: the no-internet message in the free space. */
@Composable
fun noInternet(modifier: Modifier = Modifier) {
    centeredMessage(stringResource(R.string.no_internet_warning_message), modifier)
}
