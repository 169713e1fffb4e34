package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.ui.compose.global.AddBikeDialog
import com.veldanix.bikeapp.ui.compose.global.BikeModelPreview
import com.veldanix.bikeapp.ui.compose.global.VinHelpDialog
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.errorContent
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.loadingContent
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.noSearchResultsContent
import com.veldanix.bikeapp.ui.compose.global.searchField
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.mob.resolver.datamodel.BikeModel

/**
 * The new add-bike list: a search field, category and year filters (from [loadFiltersAction]), the
 * bike models [loadBikeListAction] finds, and a tap on a model asks to add it with [addBikeAction].
 * A search that looks like a VIN (17 characters) also asks [loadBikeModelAction] for its model.
 * [onGarage] is called once the bike is added, [onDismiss] by the back arrow.
 */
@Composable
fun BikeListMain(
    loadFiltersAction: LoadBikeListFiltersAction2? = null,
    loadBikeListAction: LoadBikeListFiltersAction? = null,
    addBikeAction: AddBikeAction? = null,
    loadBikeModelAction: LoadBikeModelByVinAction? = null,
    onDismiss: () -> Unit = {},
    onGarage: () -> Unit = {},
    appState: BikeAppState = BikeAppState.instance,
) {
    val searchState = appState.contentState
    var search by rememberSaveable { mutableStateOf("") }
    var category by rememberSaveable { mutableStateOf<String?>(null) }
    var year by rememberSaveable { mutableStateOf<String?>(null) }
    var showFilters by remember { mutableStateOf(false) }
    var showHelp by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf<BikeModel?>(null) }
    var adding by remember { mutableStateOf(false) }

    val reload = { loadBikeListAction?.loadBikeList(category, search, year, reset = true) }

    LaunchedEffect(Unit) {
        loadFiltersAction?.loadFilters()
        reload()
    }

    // The add action reports through the trip state: its screen flag means the bike is in the garage.
    val addState = appState.tripState
    if (adding && addState.isScreenShown()) {
        adding = false
        addState.reset()
        onGarage()
    }

    toolbarWindow(
        name = "BikeList",
        title = stringResource(R.string.addbike_screen_title),
        backAction = onDismiss,
        actions = {
            IconButton(onClick = { showHelp = true }, content = BikeListSingletons.bikeListHelpIcon)
            IconButton(onClick = { showFilters = !showFilters }, content = BikeListSingletons.bikeListFilterIcon)
        },
    ) {
        if (showHelp) {
            VinHelpDialog(closeClick = { showHelp = false })
        }
        selected?.let { model ->
            AddBikeDialog(
                bikeModel = model,
                onAddClick = {
                    selected = null
                    adding = true
                    addBikeAction?.addBike(model.articleId)
                },
                onCloseClick = { selected = null },
            )
        }
        if (adding) {
            addState.loadingDialog()
            addState.errorDialog(header = stringResource(R.string.dialog_error))
        }

        searchField(
            value = search,
            hint = stringResource(R.string.addbike_screen_title),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            onValueChange = {
                search = it
                if (it.length == 17) {
                    loadBikeModelAction?.launchLoadBikeModel(it, false, appState.searchQuery.updatingState)
                }
                reload()
            },
        )

        if (showFilters) {
            val filters = searchState.filterState.value
            LazyRow(modifier = Modifier.padding(horizontal = 20.dp)) {
                items(filters?.first.orEmpty()) { name ->
                    filterChip(name, name == category) {
                        category = if (category == name) null else name
                        reload()
                    }
                }
                items(filters?.second.orEmpty()) { y ->
                    filterChip(y.toString(), y.toString() == year) {
                        year = if (year == y.toString()) null else y.toString()
                        reload()
                    }
                }
            }
            Row(modifier = Modifier.padding(horizontal = 20.dp).clickable {
                category = null
                year = null
                reload()
            }) {
                BikeListSingletons.bikeListResetButton(this)
            }
        }

        val models = searchState.bikeModels
        val list = models.value.orEmpty()
        when {
            models.loadingState.isDialogShown() -> loadingContent()
            models.loadingState.getCurrentError() != null -> errorContent(models.loadingState.getCurrentError()?.message)
            list.isEmpty() -> noSearchResultsContent()
            else -> LazyColumn(modifier = Modifier.testTag("TestTag_BikeList")) {
                items(list) { model ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selected = model }
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                    ) {
                        BikeModelPreview(model)
                    }
                    divider()
                }
            }
        }
    }
}

@Composable
private fun filterChip(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick).padding(end = 16.dp, top = 8.dp, bottom = 8.dp),
        color = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.appColors.secondaryText,
        style = MaterialTheme.appTypography.textStyle,
    )
}
