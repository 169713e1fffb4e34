/*
 * Top-level composable lambdas for use as slot content: some render nothing, two draw the back and
 * search icons, and the rest call shared composables such as the drop-down, header and toolbar
 * with fixed sample values. Because each is a top-level val, every reference gets the same lambda
 * instance.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.veldanix.R

/**
 * An empty body draws nothing, so passing this fills a required slot without adding any UI.
 */
val emptyLambdaOne: @Composable () -> Unit = {
}

val emptyLambdaTwo: @Composable () -> Unit = {
}

val rowScopeLambda: @Composable (RowScope.() -> Unit) = {
}

val backIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_nav_back), contentDescription = ""
    )
}

val searchIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.search),
        modifier = Modifier.height(18.dp),
        contentDescription = ""
    )
}

val zeroArgCallLambda: @Composable () -> Unit = {
    noSearchResultsContent()
}

val loadingContentLambda: @Composable () -> Unit = {
    loadingContent()
}

val innerContentLambda: @Composable () -> Unit = {
}

val trailingContentLambda: @Composable () -> Unit = {
}

/**
 * The chosen device is kept in remembered state starting at "CCU2". Picking an option writes it
 * back, which recomposes the drop-down with the new text.
 */
val deviceSelectorLambda: @Composable () -> Unit = {
    var deviceState by remember { mutableStateOf("CCU2") }
    appDropDown(label = "Device",
        text = deviceState,
        options = listOf("CCU2", "CUO", "BCCU"),
        onValueSelected = { deviceState = it }
    )
}

val trackConditionLambda: @Composable () -> Unit = {
    com.veldanix.bikeapp.ui.compose.global.infoIconHeader(title = "Track Condition")
}

val previewLambda: @Composable () -> Unit = {
    noInternet()
}

/**
 * The toolbar's gifContent slot receives previewLambda, so that slot shows whatever noInternet
 * draws.
 */
val titleLambda: @Composable () -> Unit = {
    com.veldanix.bikeapp.ui.compose.global.toolbarWindow(
        title = "TITLE",
        modifier = Modifier,
        onNavigationIconClick = {},
        gifContent = previewLambda
    )
}
