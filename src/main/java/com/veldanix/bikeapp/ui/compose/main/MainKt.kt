/*
 * Builds the app's top-level Compose screen. It is a Material Scaffold whose navigation drawer
 * shows the user, the selected dealer, the tab destinations and a logout row, and whose body is a
 * NavHost that starts on the garage tab. MainApplication creates the inner nav controller,
 * scaffold state and coroutine scope, then hands them both to the drawer and to MainNavGraph,
 * which also receives every action object for building the graph. The user and dealer rows read
 * BikeAppState.instance directly when they compose, so the preview fills that shared state first.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.veldanix.R
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.PairingProgress
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SelectBikeModelAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SetSuspensionSensorAction
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RideFormState
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun AppPreview() {
    // The preview writes sample data into the shared BikeAppState singleton instead of passing it
    // in, so composing the preview changes global state.
    with(BikeAppState.instance) {
        // MainDrawerUser joins timeText and speedText with a space for the name line and shows
        // costText below it, so this header reads "THOMAS MAGNUM" over "VERY LONG NICKNAME".
        formState = RideFormState().apply {
            timeText = "Thomas"
            speedText = "Magnum"
            costText = "Very Long nickname"
        }
        // A non-null dealer makes MainDrawerDealer show the name and town block instead of the
        // "Add favorite dealer" row.
        selectedDealer =
            Dealer(name = "Example Motorcycle Dealer", town = "1234 Sampletown")
    }
    AppTheme {
        MainApplication()
    }
}

/**
 * Every parameter defaults to null or a no-op so the preview can call this with no arguments; the
 * actions are forwarded unchanged to MainNavGraph. The navController parameter is separate from
 * the inner navHostController created below: the drawer navigates the inner one, while the
 * parameter only reaches the logout callback and the graph.
 */
@Composable
fun MainApplication(
    vm: () -> Unit = {},
    pairingProgress: PairingProgress? = null,
    pairCuAction: PairCuAction? = null,
    addBikeAction: AddBikeAction? = null,
    disconnectConnectingBikeAction: DisconnectConnectingBikeAction? = null,
    loadBikeListFiltersAction2: LoadBikeListFiltersAction2? = null,
    loadBikeListFiltersAction: LoadBikeListFiltersAction? = null,
    loadBikeModelByVinAction: LoadBikeModelByVinAction? = null,
    changeVinAction: ChangeVinAction? = null,
    selectBikeModelAction: SelectBikeModelAction? = null,
    navController: NavController? = null,
    changeBikeNicknameAction: ChangeBikeNicknameAction? = null,
    changeDcnAction2: ChangeDcnAction2? = null,
    changeDeviceIdAction: ChangeDeviceIdAction? = null,
    connectBikeAction: ConnectBikeAction? = null,
    setSuspensionSensorAction: SetSuspensionSensorAction? = null,
    setAutoLoggingAction: SetAutoLoggingAction? = null,
    claimCuAction: ClaimCuAction? = null,
    resetCuAction: ResetCuAction? = null,
    featureToggles: FeatureToggles? = null,
    changeDcnAction: ChangeDcnAction? = null,
    deleteBikeAction: DeleteBikeAction? = null,
    garageSyncAction: GarageSyncAction? = null,
    bleAutoconnectionService: BleAutoconnectionService? = null,
    ridingCoachEngagementLogService: RidingCoachEngagementLogService? = null,
    loginService: LoginService? = null,
) {
    // Remembered so the back stack survives recomposition; this controller drives the NavHost and
    // also the drawer's highlight of the current tab.
    val navHostController = rememberNavController()
    val scaffoldState = rememberScaffoldState()
    // The scope is tied to this composition; drawer click handlers use it to call the suspending
    // drawerState.close(), which they cannot call directly.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    val scrimColor = Color.Black.copy(alpha = 0.5f)
    val drawerBackgroundColor = Color(0xFF1F1F1F)

    // LogoutAndNavigateToLogin is called whenever the drawer content composes, and its result
    // becomes the drawer's logout callback.
    Scaffold(
        scaffoldState = scaffoldState,
        drawerContent = {
            MainDrawer(
                navHostController,
                coroutineScope,
                scaffoldState,
                { route -> navHostController.navigate(route) },
                LogoutAndNavigateToLogin(loginService, context, navController),
            )
        },
        drawerGesturesEnabled = true,
        // Drawer is a plain rectangle, 800px wide
        drawerShape = object : Shape {
            // Only size.height is used: the outline always starts at x = 0 and is 800 raw pixels
            // wide, not dp, so the drawn width depends on screen density, e.g. about 267dp at
            // density 3; layoutDirection and density are ignored.
            override fun createOutline(
                size: Size,
                layoutDirection: LayoutDirection,
                density: Density,
            ): Outline = Outline.Rectangle(Rect(0f, 0f, 800f, size.height))
        },
        drawerScrimColor = scrimColor,
        drawerBackgroundColor = drawerBackgroundColor,
    ) { paddingValues ->
        NavHost(
            navHostController,
            MainTab.GarageTab.name,
            Modifier.padding(paddingValues),
            builder = MainNavGraph(
                vm,
                pairingProgress,
                pairCuAction,
                addBikeAction,
                disconnectConnectingBikeAction,
                loadBikeListFiltersAction2,
                loadBikeListFiltersAction,
                loadBikeModelByVinAction,
                changeVinAction,
                selectBikeModelAction,
                navController,
                changeBikeNicknameAction,
                changeDcnAction2,
                changeDeviceIdAction,
                connectBikeAction,
                setSuspensionSensorAction,
                setAutoLoggingAction,
                claimCuAction,
                resetCuAction,
                featureToggles,
                changeDcnAction,
                deleteBikeAction,
                garageSyncAction,
                coroutineScope,
                scaffoldState,
                bleAutoconnectionService,
                ridingCoachEngagementLogService,
            )::buildGraph
        )
    }
}

/**
 * This list sets the order of the drawer rows; each tab's name doubles as its route, which matches
 * the NavHost start route MainTab.GarageTab.name.
 */
private val drawerItems = listOf(
    MainTab.ProfileTab,
    MainTab.GarageTab,
    MainTab.SettingsTab,
)

/**
 * The shared drawer row: an 18dp inset, a 40dp-high tinted icon, a 20dp gap and the title at 16sp.
 * Callers supply height, width and click handling through modifier.
 */
@Composable
private fun AppDrawerRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconTint: Color,
    title: String,
    textColor: Color = MaterialTheme.colors.onSurface,
) {
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(18.dp))
        Image(
            painterResource(id = iconRes), contentDescription = "",
            modifier = Modifier.height(40.dp),
            colorFilter = ColorFilter.tint(iconTint)
        )
        Spacer(Modifier.width(20.dp))
        // The title is uppercased here, so callers that pass text already in capitals, such as the
        // logout row, get the same result.
        Text(
            text = title.uppercase(),
            style = MaterialTheme.typography.h5.copy(fontSize = 16.sp)
                .copy(
                    color = textColor,
                )
        )
    }
}

@Composable
private fun MainDrawer(
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navigate: (String) -> Unit,
    logout: () -> Unit,
) {
    // Reading the back stack as state makes the drawer recompose and move the highlight after
    // every navigation; before the graph has an entry, destination is null and no row is
    // highlighted.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val destination = backStackEntry?.destination

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(10.dp))
        MainDrawerUser()
        divider()
        Spacer(Modifier.height(10.dp))
        MainDrawerDealer()
        Spacer(Modifier.height(10.dp))
        divider()
        Spacer(Modifier.height(10.dp))
        // The destination is passed down only for highlighting; clicks go through the navigate
        // lambda, which targets the inner navHostController.
        MainDrawerDestinations(destination, coroutineScope, scaffoldState, navigate)
        // The weighted spacer takes all the remaining height, which pins the logout row to the
        // bottom of the drawer.
        Spacer(Modifier.weight(1f))
        MainDrawerLogout(logout)
        Spacer(Modifier.height(10.dp))
    }
}

@Composable
private fun MainDrawerDealer() {
    // The dealer is read from shared state, not passed as a parameter, so what shows depends on
    // whatever BikeAppState holds when this composes.
    val selectedDealer = BikeAppState.instance.selectedDealer
    val dealerModifier =
        Modifier
            .padding(start = 18.dp)
    if (selectedDealer == null) {
        AppDrawerRow(
            Modifier.fillMaxWidth().height(70.dp),
            R.drawable.drawer_plus,
            Color(0xFFB4B4B4),
            "Add favorite dealer"
        )
    }
    else {
        Column(
            dealerModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Name and town are each optional and skipped when null; the 4dp spacer between them
            // stays either way.
            selectedDealer.name?.let {
                Text(
                    it.uppercase(), color = Color(0xFFFFFFFF),
                    style = MaterialTheme.typography.caption.copy(fontSize = 14.sp, lineHeight = 14.sp)
                )
            }
            Spacer(Modifier.height(4.dp))
            selectedDealer.town?.let {
                Text(it, color = Color(0xFFB7B7B7), style = MaterialTheme.typography.caption.copy(fontSize = 12.sp, lineHeight = 14.sp))
            }
        }
    }
}

@Composable
private fun MainDrawerDestinations(
    destination: NavDestination?,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navigate: (String) -> Unit,
) {
    // drawerItems has three tabs, so three rows are composed, in list order.
    drawerItems.forEach { screen ->
        val selected = destination?.hierarchy?.any { it.route == screen.name } == true
        AppDrawerRow(
            Modifier
                .fillMaxWidth()
                .height(70.dp)
                .clickable {
                    // Navigation is triggered first and the drawer close is launched afterwards;
                    // close() suspends while it animates, so it has to run in the coroutine scope.
                    navigate(screen.name)
                    coroutineScope.launch { scaffoldState.drawerState.close() }
                },
            iconRes = screen.iconRes,
            iconTint = if (selected) MaterialTheme.colors.primary else Color(0xFFB4B4B4),
            title = stringResource(screen.titleRes),
        )
    }
}

@Composable
private fun MainDrawerLogout(
    logout: () -> Unit,
) {
    // The logout row uses the same layout as the tab rows, but both its icon and its text use one
    // fixed red so it stands apart; a tap only calls the supplied logout callback.
    AppDrawerRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .clickable { logout() },
        iconRes = R.drawable.drawer_logout,
        iconTint = Color(0xFFD80A31),
        title = "Logout".uppercase(),
        textColor = Color(0xFFD80A31)
    )
}

@Composable
private fun MainDrawerUser() {
    // Like the dealer row, the user header reads shared state instead of taking parameters.
    val formState = BikeAppState.instance.formState
    Row(
        Modifier.height(100.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(15.dp))
        // The avatar is cropped to a 64dp circle with a 2dp border in the primary colour;
        // ContentScale.Crop fills the circle without distorting the image.
        Image(
            painter = painterResource(R.drawable.elbike), contentDescription = "",
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .border(2.dp, MaterialTheme.colors.primary, CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(15.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name line combines two form fields, so an empty field leaves a stray space,
            // which uppercase() keeps.
            Text(
                text = "${formState.timeText} ${formState.speedText}".uppercase(),
                style = MaterialTheme.typography.h5
            )
            Text(
                text = formState.costText.uppercase(),
                color = Color(0xFFB7B7B7),
                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp, lineHeight = 16.sp)
            )
            Text(
                text = "#89", color = Color(0xFFB7B7B7),
                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp, lineHeight = 16.sp)
            )
        }
    }
}
