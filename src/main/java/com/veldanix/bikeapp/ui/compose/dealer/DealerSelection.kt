/*
 * Shows a searchable, sortable dealer list in a Compose screen, with a modal bottom sheet for the
 * chosen dealer's contact details and a button that selects it, stores it as the preferred dealer,
 * or clears that preference. On first composition and whenever location permission changes, the
 * screen either asks for permission or reads the last known location. That location goes to the
 * dealer loader and is reverse-geocoded to see whether it lies in the profile's country. Distance
 * labels and distance sorting depend on that match. Tapping a row sets the shared selected id and
 * the sheet-open flag, and dismissing the sheet clears both once its hide animation ends.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.StateHolder
import com.veldanix.bikeapp.LocationHolder
import com.veldanix.bikeapp.actions.LoadDealersAction
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.AlertSeverity
import com.veldanix.bikeapp.ui.compose.global.AppDialog
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.errorContent
import com.veldanix.bikeapp.ui.compose.global.loadingContent
import com.veldanix.bikeapp.ui.compose.global.noInternet
import com.veldanix.bikeapp.ui.compose.global.noSearchResultsContent
import com.veldanix.bikeapp.ui.compose.global.searchField
import com.veldanix.bikeapp.ui.compose.global.sheetDragHandle
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.ui.compose.global.TextButton
import com.veldanix.bikeapp.ui.compose.global.SecondaryButton
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.util.AddressGeocoder
import com.veldanix.bikeapp.util.ReverseGeocodeUtils
import com.veldanix.bikeapp.util.iso3ToCountryCode
import com.veldanix.mob.type.OperationDurationUnit
import com.renletra.profile.manager.AuthenticationManager
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Preview data: 21 loaded dealers with ids "0" to "20" and names Testdealer0 to Testdealer20, all
 * sharing one town and one pair of coordinates.
 */
val sampleDealers = StateHolder<Dealer>().apply {
    val list = stateList

    repeat(21) {
        val id = it.toString()
        list.add(
            LoadableState(
                Dealer(
                    id,
                    name = "Testdealer$it",
                    town = "Kobernaussen",
                    geoCodeLongitude = 13.1215605,
                    geoCodeLatitude = 48.1021381,
                )
            )
        )
    }
}

/**
 * Index 1 is the dealer with id "1", so the previews treat that row as the current dealer.
 */
val sampleDealer: Dealer? = sampleDealers.stateList[1].value

/**
 * Full list in search mode; passing showSearch = true matches the default, so rows show the info
 * icon rather than the favorite star.
 */
@Preview
@Composable
fun DealerSelectionPreview() {
    DealerSelection(
        showSearch = true,
        dealers = sampleDealers,
        onDealerSelected = {},
        dealer = sampleDealer,
    )
}

/**
 * Empty holder; which placeholder appears depends on the holder's initial loading and error flags,
 * checked in the order of the when block in DealerSelection.
 */
@Preview
@Composable
fun DealerSelectionPreviewEmpty() {
    DealerSelection(
        dealers = StateHolder(),
        onDealerSelected = {},
        dealer = sampleDealer,
    )
}

/**
 * The error is set on currentState, so the error branch is taken, because it is checked before the
 * empty-list branch.
 */
@Preview
@Composable
fun DealerSelectionPreviewError() {
    val dealers = StateHolder<Dealer>().apply {
        currentState.showError(ErrorCode2.Empty)
    }
    DealerSelection(
        dealers = dealers,
        onDealerSelected = {},
        dealer = sampleDealer,
    )
}

/**
 * Loading is the first branch checked, so it wins over error, empty and list content.
 */
@Preview
@Composable
fun DealerSelectionPreviewLoading() {
    val dealers = StateHolder<Dealer>().apply {
        currentState.startLoading()
    }
    DealerSelection(
        dealers = dealers,
        onDealerSelected = {},
        dealer = sampleDealer,
    )
}

/**
 * Clears the stored preferred dealer before calling onClick, so the caller's dismissal happens
 * after the clear. With a null clearer, only onClick runs.
 */
@Composable
private fun ResetPreferredDealerButton(
    modifier: Modifier,
    clearer: PreferredDealerClearer?,
    onClick: () -> Unit
) {
    SecondaryButton(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 32.dp),
        text = stringResource(R.string.remove_favorite),
        onClick = {
            clearer?.clearPreferredDealer()
            onClick()
        },
    )
}

/**
 * One list row: a location icon over a distance caption, then the dealer name and address, then a
 * trailing icon. With isEnabled false the trailing icon is a favorite star that stores or clears
 * the preferred dealer directly. With isEnabled true it is an info icon that calls onInfoClicked.
 */
@Composable
fun DealerRow(
    dealer: Dealer,
    isFavorite: Boolean,
    subtitle: String?,
    onClick: () -> Unit,
    backAction: () -> Unit,
    onInfoClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    favoriteConsumer: StorePreferredDealerAction?,
    clearer: PreferredDealerClearer?
){
    // clickable comes first, so the whole padded row is tappable. The accent background is applied
    // before padding, so it fills the padding area too.
    val lastContentItem = modifier
        .clickable {
            onClick()
        }
        .then(
            if (isSelected) {
                Modifier.background(MaterialTheme.appColors.accent)
            } else Modifier
        )
        .padding(horizontal = 15.dp, vertical = 0.dp)

    Row(verticalAlignment = Alignment.CenterVertically, modifier = lastContentItem) {
        Column {
            Icon(
                painter = painterResource(R.drawable.add_location),
                contentDescription = "location Icon",
                modifier = Modifier.width(24.dp).height(24.dp),
                tint = if (isSelected) MaterialTheme.appColors.onAccent else MaterialTheme.appColors.accent
            )

            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .padding(top= 5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A null subtitle, for example when no distance is shown, falls back to the short
                // "not available" text.
                Text(
                    subtitle ?: stringResource(R.string.not_available_short_version),
                    color = if (isSelected) MaterialTheme.colors.surface else MaterialTheme.appColors.textSecondary,
                    style = MaterialTheme.appTypography.caption
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(12.dp)
        ) {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
            ) {

                // A dealer without a name shows no title line at all rather than an empty one.
                dealer.name?.let{
                    Text(
                        it,
                        color = if (isSelected) MaterialTheme.colors.surface else MaterialTheme.appColors.textPrimary,
                        style = MaterialTheme.appTypography.subtitle
                    )
                }
            }
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
            ) {
                // The address parts are joined as "street, postcode town".
                Text(
                    "${dealer.street}, ${dealer.postcode} ${dealer.town}",
                    color = if (isSelected) MaterialTheme.colors.surface else MaterialTheme.appColors.textTertiary,
                    fontWeight = FontWeight(500),
                    style = MaterialTheme.appTypography.caption
                )

            }
        }
        Column(
            modifier = Modifier
        ) {

            // The DealerSelection caller passes showSearch as isEnabled, so search mode gets the
            // info icon and non-search mode gets the star.
            if (!isEnabled) {
                val icon = if (isFavorite) {
                    R.drawable.favorite_star_filled
                } else {
                    R.drawable.favorite_star
                }

                Icon(
                    painter = painterResource(icon),
                    contentDescription = "favorite icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // A filled star clears the preference and an empty one stores this
                            // dealer. Nothing changes here locally; the star only flips when the
                            // caller's isFavorite input changes.
                            if (isFavorite) {
                                clearer?.clearPreferredDealer()
                            } else {
                                favoriteConsumer?.dispatchStoredDealer(dealer)
                            }
                        },
                    tint = if (isSelected) MaterialTheme.appColors.onAccent else MaterialTheme.appColors.accent
                )
            }
            else{
                // This branch does not call the favoriteConsumer or the clearer; the tap only goes
                // to onInfoClicked.
                Icon(
                    painter = painterResource(
                        R.drawable.ic_app_info
                    ),
                    contentDescription = "favorite icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            onInfoClicked()
                        },
                    tint = MaterialTheme.appColors.textSecondary
                )
            }

        }
    }
}

/**
 * Action button of the bottom sheet. text carries the selected dealer id, not a label, and the
 * button is enabled only when that id is non-empty. isSelect chooses between the "select" and "set
 * favorite" labels and behaviour.
 */
@Composable
private fun DealerSelectButton(
    text: String,
    dealers: StateHolder<Dealer>,
    onDealerSelected: (dealer: Dealer) -> Unit,
    onClick: () -> Unit,
    consumer: StorePreferredDealerAction?,
    isSelect: Boolean
) {
    PrimaryButton(
        fullWidth = true,
        modifier = Modifier
            .padding(
                start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
            ),
        enabled = text.isNotEmpty(),
        text = stringResource(if (isSelect) R.string.select else R.string.set_favorite),
        onClick = {
            if (text.isNotEmpty()) {

                // The dealer is looked up by id in the holder passed in, and the first match wins.
                // If the id is not found, the click does nothing.
                val dealer = dealers.stateList
                    .firstOrNull { it.value?.id == text }?.value

                if (dealer != null) {
                    // In favorite mode, the dealer is stored as preferred and onClick runs before
                    // onDealerSelected. In select mode, only onDealerSelected runs.
                    if (!isSelect) {
                        consumer?.dispatchStoredDealer(dealer)
                        onClick()
                    }
                    onDealerSelected(dealer)
                }
            }
        }
    )
}



/**
 * Builds a LocationHolder whose location is set to fixed coordinates. The non-null assertions hold
 * because location was assigned just above.
 */
fun buildDefaultLocationHolder(): LocationHolder {
    val locationHolder = LocationHolder()
    locationHolder.location = Location("")
    locationHolder.location!!.latitude = 48.2919196
    locationHolder.location!!.longitude = 14.2998005
    return locationHolder
}


/**
 * Screen entry point. dealer is the current preferred or selected dealer and drives favorite
 * marking. loader receives the device location or null. consumer and clearer store and clear the
 * preferred dealer. showSearch switches between select mode and favorite-management mode for rows
 * and the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun DealerSelection(
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    title: String = stringResource(R.string.dealer_search_title),
    showSearch: Boolean = true,
    dealers: StateHolder<Dealer>,
    onDealerSelected: (dealer: Dealer) -> Unit,
    onDismiss: () -> Unit = {},
    dealer: Dealer? = null,
    unit: OperationDurationUnit = OperationDurationUnit.KILOMETER,
    loader: LoadDealersAction? = null,
    consumer: StorePreferredDealerAction? = null,
    clearer: PreferredDealerClearer? = null
) {
    val context = LocalContext.current
    // Created once per composition lifetime, so every location fetch uses the same client.
    val fusedLocationClient = remember {
        LocationServices.getFusedLocationProviderClient(context)
    }
    val distanceName = stringResource(R.string.distance)
    val ascName = stringResource(R.string.name_ascending)
    val descName = stringResource(R.string.name_descending)
    val listState = rememberLazyListState()
    // selectedDealerId and filterText use rememberSaveable, so the selection and search text
    // survive recreation. The other flags below use remember and start again from their initial
    // values.
    val selectedDealerId = rememberSaveable{ mutableStateOf("") }
    val filterText = rememberSaveable{ mutableStateOf("") }
    val permissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    val backgroundLocationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)
    // Either fine or coarse permission counts as granted. Because this is derived state, the
    // effects keyed on it rerun when either grant changes.
    val hasLocationPermission = remember { derivedStateOf {
        permissionState.status.isGranted || backgroundLocationPermissionState.status.isGranted }
    }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open step.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val expandDealerBottomSheetList = remember { mutableStateOf(false)}
    // The settings dialog starts visible exactly when no location permission is held.
    val isLocationDialogShown = remember { mutableStateOf(!hasLocationPermission.value) }
    // Recomputed on every recomposition: keeps only loaded entries where name, town, street or
    // postcode contains the search text, ignoring case. For example, "linz" keeps a dealer whose
    // town is "Linz" even if its name does not match. toMutableList gives sortDealers a fresh list
    // to sort, so dealers.stateList keeps its order.
    val filtered = dealers.stateList.filter { item ->
        item.value?.let { dealer ->
            dealer.name?.contains(filterText.value, ignoreCase = true) == true ||
                    dealer.town?.contains(filterText.value, ignoreCase = true) == true ||
                    dealer.street?.contains(filterText.value, ignoreCase = true) == true ||
                    dealer.postcode?.contains(filterText.value, ignoreCase = true) == true
        } ?: false
    }.toMutableList()

    // Holds the label of the active sort option. sortDealers compares it against the option
    // strings.
    val name = remember { mutableStateOf(ascName) }
    val isDealerInCountryOfSelectedLocation = remember { mutableStateOf(false) }
    // These lists are rebuilt on each composition; the second LaunchedEffect chooses which one
    // goes into options.
    val fullOptions = mutableListOf(distanceName, ascName, descName)
    val nameOptions = mutableListOf(ascName, descName)
    val options = remember { mutableStateOf<List<String>>(nameOptions) }

    // Handles the runtime permission answer. If granted, it fetches the location. If denied, the
    // loader is still dispatched with null, so dealers load without a position.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            fetchLastLocation(fusedLocationClient, loader, context, isDealerInCountryOfSelectedLocation)
        } else {
            loader?.dispatch(null)
        }
    }

    // Keyed on the permission flag, so this runs on entry and again after any grant change, for
    // example on return from app settings. It either launches the permission prompt or fetches the
    // location, then syncs the dialog flag and resets the app-wide dealers holder's current state.
    LaunchedEffect(hasLocationPermission.value) {
        requestLocationOrLaunch(
            hasLocationPermission,
            fusedLocationClient,
            loader,
            context,
            isDealerInCountryOfSelectedLocation,
            Manifest.permission.ACCESS_FINE_LOCATION,
            launcher
        )
        isLocationDialogShown.value = !hasLocationPermission.value
        BikeAppState.instance.dealers.currentState.reset()
    }

    // Rerun when permission or the country match changes. Distance becomes the default sort and a
    // choice only when both hold; otherwise sorting falls back to ascending name with two options.
    // Any sort the user picked earlier is overwritten each time this runs.
    LaunchedEffect(hasLocationPermission.value, isDealerInCountryOfSelectedLocation.value) {

        if (hasLocationPermission.value && isDealerInCountryOfSelectedLocation.value) {
            name.value = distanceName
            options.value = fullOptions
        } else {
            name.value = ascName
            options.value = nameOptions
        }
    }

    toolbarWindow(
        "DealerSelection",
        title,
        modifier = modifier.background(MaterialTheme.appColors.materialColors.background),
        backAction = onDismiss,
    ) {
        // Dismissing only hides the dialog for now. The LaunchedEffect sets it again whenever the
        // permission flag changes.
        if (isLocationDialogShown.value) {
            AppDialog(
                title = stringResource(R.string.rsa_dialog_location_headline),
                message = stringResource(R.string.rsa_dialog_location_subline),
                actionText = stringResource(R.string.yes),
                onAction = {
                    // Opens the app's system settings so the location permission can be granted
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                },
                closeText = stringResource(R.string.cancel),
                onDismiss = {
                    isLocationDialogShown.value = false
                },
            )
        }

        Column(modifier = Modifier.fillMaxSize()) {

            // When offline, the search field, list and sheet are all replaced by the no-internet
            // placeholder.
            if (BikeAppState.instance.isOnline) {

                Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                    // Editing the search text drops the current selection, so a row highlighted
                    // under the old filter is not kept selected.
                    searchField(
                        value = filterText.value,
                        hint = stringResource(R.string.dealer_service_search_placeholder),
                        onValueChange = {
                            filterText.value = it
                            selectedDealerId.value = ""
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Row(modifier = Modifier.fillMaxWidth().weight(1f)) {

                    // The order matters: loading, then error, then an empty source list with a
                    // country-specific message, then a filter with no hits with the generic
                    // message, and finally the list.
                    when {
                        dealers.currentState.isLoading -> loadingContent()

                        dealers.currentState.getCurrentError() != null -> errorContent(
                            dealers.currentState.getCurrentError()
                        )

                        dealers.stateList.isEmpty() -> noSearchResultsContent(
                            messageRes = R.string.no_dealers_for_country
                        )

                        filtered.isEmpty() -> noSearchResultsContent()

                        else -> {
                            LazyColumn(
                                modifier = Modifier.weight(1f),
                                state = listState
                            ) {
                                // The first lazy item is the row of sort options, so it scrolls
                                // with the dealers.
                                item {
                                    Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                                        options.value.forEach { option ->
                                            Text(
                                                text = option,
                                                modifier = Modifier
                                                    .padding(end = 10.dp)
                                                    .clickable {
                                                        // Picking an option changes name, which recomposes
                                                        // and re-sorts filtered. The scroll to index 0
                                                        // brings the header and the first sorted dealer back
                                                        // into view.
                                                        name.value = option
                                                        scope.launch { listState.scrollToItem(0) }
                                                    }
                                            )
                                        }
                                    }
                                }

                                // Sorts in place before items() reads the list, so rows appear in
                                // the chosen order.
                                sortDealers(ascName, filtered, descName, name)

                                items(filtered) { item ->
                                    item.value?.let {
                                        // isFavorite compares each row with the dealer parameter.
                                        // A distance subtitle is shown only with permission and a
                                        // country match; otherwise it is null and the row shows
                                        // "not available". A row tap and the info icon both go
                                        // through toggleFavorite, which toggles the selection and
                                        // the sheet together.
                                        DealerRow(
                                            dealer = it,
                                            isFavorite = it.id == dealer?.id,
                                            subtitle = if (hasLocationPermission.value && isDealerInCountryOfSelectedLocation.value) {
                                                formatDistance(it.distance, unit)
                                            } else null,
                                            onClick = {
                                                toggleFavorite(selectedDealerId, expandDealerBottomSheetList, it)
                                            },
                                            backAction = onDismiss,
                                            onInfoClicked = {
                                                toggleFavorite(selectedDealerId, expandDealerBottomSheetList, it)
                                            },
                                            modifier = Modifier,
                                            isSelected = selectedDealerId.value == it.id,
                                            isEnabled = showSearch,
                                            favoriteConsumer = consumer,
                                            clearer = clearer
                                        )
                                    }
                                }

                            }
                        }

                    }
                }

                // The sheet appears only while the flag is set; toggleFavorite sets it and the
                // dismiss callback clears it.
                if (expandDealerBottomSheetList.value) {
                    // When the selection is the dealer parameter itself, that object is used
                    // directly, so it can show even when the filtered source list does not contain
                    // it. Otherwise the dealer is looked up by id in the full list, not the
                    // filtered one.
                    val sheetDealer = if (dealer?.id != selectedDealerId.value) {
                        dealers.stateList
                            .firstOrNull { (it.value?.id ?: "") == selectedDealerId.value }?.value
                    } else {
                        dealer
                    }
                    // If no dealer matches the selected id, nothing is drawn, even though the flag
                    // stays set.
                    if (sheetDealer != null) {
                        // countryCode is passed only while the country matched, which makes the
                        // sheet show a distance only in that case.
                        DealerSelectionBottomSheet(
                            sheetState = sheetState,
                            modifier = modifier,
                            selectedDealerId = selectedDealerId.value,
                            showSearch = showSearch,
                            dealer = sheetDealer,
                            countryCode = sheetDealer.country.takeIf { isDealerInCountryOfSelectedLocation.value },
                            isFavorite = dealer?.id == selectedDealerId.value,
                            onDismissRequest = {
                                scope.launch { sheetState.hide() }.invokeOnCompletion {
                                    // These flags are cleared in invokeOnCompletion, so the sheet
                                    // leaves composition only after its hide animation ends or is
                                    // cancelled.
                                    expandDealerBottomSheetList.value = false
                                    selectedDealerId.value = ""
                                }
                            },
                            consumer = consumer,
                            clearer = clearer,
                            mileageUnit = unit,
                            onDealerSelected = onDealerSelected,
                            backAction = onDismiss,
                            hasLocationPermission = hasLocationPermission.value
                        )
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 45.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    noInternet()
                }
            }
        }
    }
}

/**
 * Bottom sheet content: a title row with a favorite star, an address line with distance, optional
 * website, phone and email links, then either a reset-favorite button or the select/set-favorite
 * button, and a Close button. Every dismissal path goes through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DealerSelectionBottomSheet(
    sheetState: SheetState,
    modifier: Modifier,
    selectedDealerId: String,
    showSearch: Boolean,
    dealer: Dealer?,
    countryCode: String?,
    isFavorite: Boolean,
    onDismissRequest: () -> Unit,
    consumer: StorePreferredDealerAction?,
    clearer: PreferredDealerClearer?,
    mileageUnit: OperationDurationUnit,
    onDealerSelected: (dealer: Dealer) -> Unit,
    backAction: () -> Unit,
    hasLocationPermission: Boolean
)
{
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // The action button looks up the selected id in this app-wide holder, not in the holder given
    // to DealerSelection.
    val dealers = BikeAppState.instance.dealers

    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        modifier = modifier.wrapContentSize(),
        sheetState = sheetState,
        shape = CutCornerShape(0.dp),
        containerColor = MaterialTheme.appColors.sheetBackground
    ) {
        sheetDragHandle(modifier.padding(bottom = 10.dp))

        Column(
            modifier = modifier.wrapContentSize(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(start = 15.dp, top = 15.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This 24 dp spacer matches the 24 dp star on the right, so the centred name
                    // stays centred in the row.
                    Spacer(modifier = Modifier.size(24.dp))
                    Text(
                        dealer?.name.toString(),
                        modifier = modifier
                            .padding(12.dp)
                            .wrapContentHeight()
                            .weight(1f),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.h4
                    )
                    // Like the row star, this only dispatches the store or clear action. The icon
                    // follows the isFavorite input.
                    Icon(
                        painter = painterResource(
                            if (isFavorite) R.drawable.favorite_star_filled else R.drawable.favorite_star
                        ),
                        contentDescription = "favorite icon",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                if (isFavorite) {
                                    clearer?.clearPreferredDealer()
                                } else {
                                    dealer?.let { consumer?.dispatchStoredDealer(it) }
                                }
                            },
                        tint = MaterialTheme.appColors.materialColors.primary
                    )
                }
            }

            // A distance is shown only with permission and when countryCode equals the dealer's
            // country. A negative distance makes formatDistance return null, which falls back to
            // the "not available" text.
            val distance = if (hasLocationPermission && countryCode == dealer?.country) {
                dealer?.let { formatDistance(it.distance, mileageUnit) }
                    ?: stringResource(R.string.not_available_short_version)
            } else {
                stringResource(R.string.not_available_short_version)
            }
            Text(
                "${dealer?.street}, ${dealer?.postcode} ${dealer?.town} ($distance)",
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 10.dp),
                color = MaterialTheme.appColors.textSecondary,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.body2
            )

            // Empty or missing website URLs are skipped entirely. Tapping opens the URL through
            // the platform URI handler.
            dealer?.websiteUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                Text(
                    text = url,
                    modifier = modifier
                        .padding(bottom = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable { uriHandler.openUri(url) },
                    color = MaterialTheme.appColors.accent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.link
                )
            }

            dealer?.phone?.takeIf { it.isNotEmpty() }?.let { phone ->
                val formattedPhone = PhoneNumberUtils.formatNumberToE164(phone, dealer.country)
                // formatNumberToE164 uses the dealer's country as the default region and returns
                // null for numbers it cannot parse. In that case "not available" is shown and
                // tapping does nothing.
                Text(
                    text = formattedPhone ?: stringResource(R.string.not_available),
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable { formattedPhone?.let { dialNumber(context, it) } },
                    color = MaterialTheme.appColors.accent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.link
                )
            }

            // Empty or missing email addresses produce no line.
            dealer?.email?.takeIf { it.isNotEmpty() }?.let { email ->
                Text(
                    text = email,
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable { sendEmail(context, email) },
                    color = MaterialTheme.appColors.accent,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.appTypography.link
                )
            }
        }

        // The reset button shows only in favorite-management mode when the selected dealer is
        // already the favorite. Otherwise the select or set-favorite button shows, with the
        // selected id as its text.
        if (!showSearch && isFavorite) {
            ResetPreferredDealerButton(
                modifier = modifier,
                clearer = clearer,
                onClick = onDismissRequest
            )
        } else {
            // In favorite mode, backAction is run as the button's onClick after the dealer is
            // stored, so choosing a favorite also leaves the screen.
            DealerSelectButton(
                text = selectedDealerId,
                dealers = dealers,
                onDealerSelected = onDealerSelected,
                onClick = backAction,
                consumer = consumer,
                isSelect = showSearch
            )
        }

        // This button uses the same onDismissRequest path as a swipe or an outside tap, so the
        // selection is cleared the same way.
        TextButton(
            text = "Close",
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 50.dp),
            onClick = { onDismissRequest() }
        )

    }
}

/**
 * Treats distance as meters. Negative values and units other than kilometers or miles give null.
 * For example, 12 400 becomes 12.4, which rounds to "12 km", and 400 rounds to 0, which gives "<1
 * km".
 */
private fun formatDistance(
    distance: Float,
    unit: OperationDurationUnit
): String? {
    return when {
        distance < 0 -> null
        unit == OperationDurationUnit.KILOMETER -> {
            val km = (distance / 1000).roundToInt()
            if(km < 1) "<1 km" else "$km km"
        }
        unit == OperationDurationUnit.MILES -> {
            // 1.60934 is kilometers per mile, so 5000 gives 5 / 1.60934 = 3.1, which rounds to "3
            // mi".
            val miles = (distance / 1000 / 1.60934).roundToInt()
            if(miles < 1) "<1 mi" else "$miles mi"
        }
        else -> null
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in. Any exception, such as no activity
 * to handle the intent, is caught and ignored.
 */
private fun dialNumber(context: Context, number: String) {
    try {
        val uri = Uri.parse("tel:$number")
        context.startActivity(Intent(Intent.ACTION_DIAL, uri))
    } catch (e: Throwable) {
    }
}

/**
 * Opens a share-style send intent with the address in EXTRA_EMAIL. Any exception from starting it
 * is caught and ignored.
 */
private fun sendEmail(context: Context, email: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("vnd.android.cursor.item/email")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        context.startActivity(intent)
    } catch (e: Throwable) {
    }
}



/**
 * Reads the permission state at the moment of the call. If not granted, it launches the system
 * prompt, and the launcher callback takes over. If granted, it fetches the location directly.
 */
private fun requestLocationOrLaunch(
    permissionGranted: State<Boolean>,
    client: FusedLocationProviderClient,
    loader: LoadDealersAction?,
    context: Context,
    locationMatch: MutableState<Boolean>,
    permission: String,
    launcher: ManagedActivityResultLauncher<String, Boolean>
) {
    if (!permissionGranted.value)
        launcher.launch(permission)
    else
        fetchLastLocation(
            client, loader, context, locationMatch
        )
}

/**
 * Both callers reach this only after a permission check has passed: the granted branch of
 * requestLocationOrLaunch and the granted result in the launcher.
 */
@SuppressLint("MissingPermission")
private fun fetchLastLocation(
    client: FusedLocationProviderClient,
    loader: LoadDealersAction?,
    context: Context,
    locationMatch: MutableState<Boolean>,
) {
    // Only a success listener is registered, so if the task fails, the loader is not dispatched
    // and locationMatch keeps its old value. A null last location is dispatched as null.
    client.lastLocation
        .addOnSuccessListener({ location: Location? ->
            loader?.dispatch(location)
            val geocoder = AddressGeocoder(
                context,
                Locale.getDefault()
            )
            // The reverse-geocoded two-letter country code of the device position, or null when
            // there is no location.
            val selectedLocationCode =
                location?.let {
                    ReverseGeocodeUtils.getCountryCode2(
                        it.latitude,
                        it.longitude,
                        null,
                        geocoder
                    )
                }

            val country =
                AuthenticationManager.profile.value?.country

            // The profile country is converted from its three-letter form before comparing. The
            // result switches distance labels and distance sorting on or off through the screen's
            // LaunchedEffect.
            locationMatch.value =
                selectedLocationCode == iso3ToCountryCode(
                    country ?: ""
                )
        })
}

/**
 * The order follows the label in sortHeader. When it equals the first string, the list sorts by
 * name ascending. When it equals the third argument, the comparator arguments are swapped, which
 * gives name descending. Any other label sorts by distance ascending. DealerSelection passes
 * ascName first and descName third.
 */
private fun sortDealers(
    thenName: String,
    items: MutableList<LoadableState<Dealer>>, distanceTxt: String,
    sortHeader: MutableState<String>
) {
    // compareValues ranks null before non-null, so dealers without names come first when ascending
    // and last when descending. sortWith is stable, so ties keep their filtered order.
    when (sortHeader.value) {
        thenName -> if (items.size > 1) {
            items.sortWith { foo, bar -> compareValues(foo.value?.name, bar.value?.name) }
        }
        distanceTxt -> if (items.size > 1) {
            items.sortWith { bar, foo -> compareValues(foo.value?.name, bar.value?.name) }
        }
        else -> if (items.size > 1) {
            items.sortWith { foo, bar -> compareValues(foo.value?.distance, bar.value?.distance) }
        }
    }
}

/**
 * Tapping the selected row again clears the selection and closes the sheet. Tapping another row
 * selects it and opens the sheet for it. A null id is stored as an empty string.
 */
private fun toggleFavorite(
    selectedDealerId: MutableState<String>,
    expandDealerBottomSheetList: MutableState<Boolean>,
    item: Dealer
) {

    val isSelected = selectedDealerId.value == item.id

    if (isSelected) {
        selectedDealerId.value = ""
        expandDealerBottomSheetList.value = false
    } else {
        selectedDealerId.value = item.id.orEmpty()
        expandDealerBottomSheetList.value = true
    }

}
