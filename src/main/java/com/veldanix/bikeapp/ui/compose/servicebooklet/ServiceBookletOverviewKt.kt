/*
 * Renders a bike's service booklet screen inside a toolbar window. When the app reports being
 * online, it shows the bike's nickname, a scrollable list of its service history entries and an
 * add button; otherwise it shows only an offline notice. ServiceBookletOverview reads the entries
 * from the bike's command queue and builds one ServiceHistoryEntryRow per entry, handing down
 * delete and click callbacks that receive the entry id. Each row formats the date, converts the
 * stored distance to the app's selected unit and lets flagged entries be swiped away to delete
 * them. Three previews and a sample entry list render the filled, empty and loading states.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.veldanix.R
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.kmToMiles
import com.veldanix.bikeapp.milesToKm
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.ui.compose.global.noInternet
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.util.formatDotted
import com.veldanix.mob.type.OperationDurationUnit

import java.util.Locale

import org.joda.time.LocalDate

/**
 * Applied to every entry row so UI tests can find and count the rows by this tag.
 */
const val entryRowTestTag = "TestTag_ServiceBookletOverview_EntryRow"

/**
 * Callers supply the bike whose booklet is shown. The callbacks onEntryDelete and onServiceClicked
 * receive an entry id and are only invoked for entries whose id is non-null.
 */
@Composable
fun ServiceBookletOverview(
    onAdd: () -> Unit,
    selectedBike: BikeScreenState,
    onEntryDelete: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    selectedDealer: ChangeDcnAction2? = null,
    onServiceClicked: (String) -> Unit
) {
    // The list state is remembered, so the effect below is keyed to one stable instance and runs
    // only when the screen first enters composition.
    val listState = rememberLazyListState()
    // Jumps to the first item on entry, so the newest layout starts at the top rather than at a
    // restored offset.
    LaunchedEffect(listState) {
        listState.scrollToItem(0)
    }
    toolbarWindow(
        name = "ServiceBookletOverview",
        title = stringResource(id = R.string.garage_action_service_booklet),
        modifier = modifier,
        backAction = onBackClick
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When offline, the whole content branch, including the list and the add button, is
            // replaced by the centred notice in the else branch.
            if (BikeAppState.instance.isOnline) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = selectedBike.displayNickname,
                        style = MaterialTheme.appTypography.title
                    )
                }

                divider()

                // The weight makes the list take all height left over, which keeps the button
                // column below it pinned to the bottom even with few entries.
                LazyColumn(
                    modifier = Modifier.weight(1F),
                    state = listState
                ) {
                    // Without a DCN the list starts with a field to enter one.
                    if (selectedBike.odometer.value == null) {
                        // The item content is built through OverviewItemContent with the bike and
                        // the optional dealer, and is shown only when the odometer value is null,
                        // so the previews at 177 and 191 hide and show it respectively.
                        item { with(OverviewItemContent(selectedBike, selectedDealer)) { renderNoDcnItem() } }
                    }
                    // Each element is a LoadableState wrapper; the row is built from its unwrapped
                    // value.
                    items(selectedBike.commandQueue.entries) { item ->
                        val entry = item.value!!
                        // Keying on the wrapper object resets remembered row state, such as the
                        // swipe state, when a different entry lands in this slot, so a dismissed
                        // position does not carry over to the next entry.
                        key(item) {
                            ServiceHistoryEntryRow(
                                entry = entry,
                                onEntryDelete = { entry.id?.let { onEntryDelete(it) } },
                                onEntryClicked = { entry.id?.let { onServiceClicked(it) } },
                                modifier = Modifier.testTag(entryRowTestTag)
                            )
                        }
                    }
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(25.dp))

                    // The empty message requires both conditions, so it does not appear while
                    // entries are still loading. The loading preview at 204 therefore shows only
                    // the button.
                    if (selectedBike.commandQueue.loadingState.isLoading.not() && selectedBike.commandQueue.entries.isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(45.dp))

                            Text(
                                text = stringResource(id = R.string.service_booklet_overview_no_services)
                                    .uppercase(Locale.ROOT),
                                modifier = Modifier.padding(horizontal = 20.dp),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Left,
                                style = MaterialTheme.typography.h4
                            )
                        }
                    }

                    // Shown whenever the app is online, whether or not entries exist, and forwards
                    // taps to onAdd.
                    PrimaryButton(
                        text = stringResource(id = R.string.service_booklet_overview_btn_add_service),
                        modifier = Modifier.padding(top = 0.dp),
                        onClick = onAdd
                    )
                }
            } else {
                // Takes the remaining height and centres the notice both ways, with side padding.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxWidth()
                        .padding(horizontal = 45.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    noInternet()
                }
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ServiceBookletOverviewPreview() {
    val bike = BikeScreenState()
    bike.nickname.value = "Tom Turbo"
    bike.commandQueue.entries.addAll(sampleEntries)
    // A non-null odometer hides the leading list item, leaving only the sample entry.
    bike.odometer.value = 12345.0

    ServiceBookletOverview(
        onAdd = {},
        selectedBike = bike,
        onEntryDelete = {}
    ) {}
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ServiceBookletOverviewPreviewEmpty() {
    val bike = BikeScreenState()
    bike.nickname.value = "Tom Turbo"
    // A null odometer with an empty queue that is not loading shows both the leading item and the
    // empty-list message.
    bike.odometer.value = null

    ServiceBookletOverview(
        onAdd = {},
        selectedBike = bike,
        onEntryDelete = {}
    ) {}
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ServiceBookletOverviewPreviewLoading() {
    val bike = BikeScreenState()
    // Starts loading on an empty queue, so neither the empty message nor any row is rendered.
    bike.commandQueue.loadingState.startLoading()

    ServiceBookletOverview(
        onAdd = {},
        selectedBike = bike,
        onEntryDelete = {}
    ) {}
}

/**
 * A single wrapped entry used only by the filled preview.
 */
val sampleEntries = listOf(
    LoadableState(
        ServiceHistoryEntry().apply {
            action = "New Toaster"
            date = LocalDate.parse("2022-01-12").toDate()
            operationDuration = "65.000"
            extra = "km"
        }
    )
)

@Suppress("DEPRECATION")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ServiceHistoryEntryRow(
    entry: ServiceHistoryEntry,
    onEntryDelete: () -> Unit,
    onEntryClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every proposed state change is accepted, so the swipe always settles. Only a settle at
    // DismissedToStart calls onEntryDelete.
    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it == DismissValue.DismissedToStart) onEntryDelete()
            true
        }
    )
    // The background is left empty, so nothing is drawn behind the sliding row.
    SwipeToDismiss(
        state = dismissState,
        background = {},
        directions =
        if (entry.flagged == true) setOf(DismissDirection.EndToStart) else emptySet(),
        dismissContent = {
            Row(
                modifier = modifier
                    .height(69.dp)
                    .padding(horizontal = 20.dp)
                    .clickable { onEntryClicked() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = entry.date?.formatDotted() ?: "-",
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.W700),
                        )
                        // A null flag counts as not flagged here as well, so the icon and
                        // swipeability always appear together.
                        if (entry.flagged == true) {
                            Image(
                                modifier = Modifier
                                    .width(32.dp)
                                    .padding(start = 8.dp),
                                painter = painterResource(id = R.drawable.ic_profile),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(Color(0xFF888888))
                            )
                        }
                    }
                    val extra = entry.extra
                    // An entry stored with extra "h" is labelled in hours. Every other entry gets
                    // the app's distance label: "mi" for MILES and "km" for any other setting.
                    val unit: String = if (extra == "h") {
                        "hrs"
                    } else {
                        when (BikeAppState.instance.formState.unit) {
                            OperationDurationUnit.MILES -> "mi"
                            else -> "km"
                        }
                    }
                    // Converts the stored distance into the unit the app is set to
                    val duration = when {
                        // Conversion happens only when the stored unit and the app setting differ.
                        // For example, with the app set to KILOMETER and extra equal to the MILES
                        // raw value, the stored string goes through milesToKm; a matching or
                        // hour-based entry keeps its stored value unchanged.
                        BikeAppState.instance.formState.unit == OperationDurationUnit.KILOMETER &&
                                extra == OperationDurationUnit.MILES.rawValue() -> {
                            entry.operationDuration?.let { it.milesToKm() }
                        }
                        BikeAppState.instance.formState.unit == OperationDurationUnit.MILES &&
                                extra == OperationDurationUnit.KILOMETER.rawValue() -> {
                            entry.operationDuration?.let { it.kmToMiles() }
                        }
                        else -> {
                            entry.operationDuration
                        }
                    }

                    // The duration and its label are joined with one space, so the number always
                    // sits next to the unit picked above.
                    Text(
                        text = "$duration $unit",
                        color = MaterialTheme.appColors.primary,
                        style = MaterialTheme.appTypography.subtitle
                    )
                }
                // The trailing arrow uses the same primary tint as the duration text; the whole
                // row, arrow included, responds to the click set above.
                Image(
                    painter = painterResource(id = R.drawable.arrow_button),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.primary)
                )
            }
        }
    )
}
