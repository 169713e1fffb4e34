/*
 * Holds the app's shared screen state as Compose snapshot state, so composables that read a
 * property recompose when it is assigned. Nearly every property is a public var whose getter and
 * setter go through a private MutableState, and the lists are SnapshotStateLists that are observed
 * through changes to their contents. Screens reach one process-wide object through instance and
 * read and write its fields directly, with no call order required. A few properties are second
 * names for the same backing state rather than separate values.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mobsdk.cuo.CuoWifiManager
import java.io.File

class BikeAppState {

    /**
     * This pattern repeats throughout: the MutableState stays private and the property forwards to
     * its value, so callers never touch the state object. Under Compose's default structural
     * policy, assigning a value that is equal by == to the current one counts as no change, so no
     * recomposition follows. Changes made inside the held ErrorState are seen only if ErrorState's
     * own fields are snapshot state.
     */
    private val _rootState = mutableStateOf(ErrorState())
    var rootState: ErrorState
        get() = _rootState.value
        set(value) {
            _rootState.value = value
        }

    companion object {
        /**
         * The first BikeAppState is created when the companion is first used, so it exists even if
         * nothing ever assigns instance. This field is a plain var, so Compose does not observe it
         * being replaced.
         */
        private var sharedInstance: BikeAppState = BikeAppState()
        /**
         * Assigning a new object sends every later read of instance to it. Code that already holds
         * the old object keeps reading and writing the old state.
         */
        var instance: BikeAppState
            get() = sharedInstance
            set(value) { sharedInstance = value }
    }

    /**
     * To update the UI, add, remove or set items in this list, because the list itself is
     * observed. Assigning a new list to the var is not observed, and anything that already holds
     * the old list keeps it.
     */
    var itemListState = mutableStateListOf<BikeScreenState>()

    /**
     * itemListState is still empty here, so this always starts as null. It does not follow later
     * changes to itemListState.
     */
    private val _selectedItem = mutableStateOf(itemListState.firstOrNull())
    /**
     * This is set apart from itemListState. It is not cleared when its item is removed from the
     * list, and it may hold an item the list never contained.
     */
    var selectedItem: BikeScreenState?
        get() = _selectedItem.value
        set(value) {
            _selectedItem.value = value
        }

    /** The riding coach screens' name for selectedItem. */
    var selectedBike: BikeScreenState?
        get() = selectedItem
        set(value) { selectedItem = value }

    private val _label = mutableStateOf("")
    var label: String
        get() = _label.value
        set(value) {
            _label.value = value
        }

    private val _text = mutableStateOf("")
    var text: String
        get() = _text.value
        set(value) {
            _text.value = value
        }

    private val _loading = mutableStateOf(false)
    var loading: Boolean
        get() = _loading.value
        set(value) {
            _loading.value = value
        }

    private val _dealers = mutableStateOf(StateHolder<Dealer>())
    var dealers: StateHolder<Dealer>
        get() = _dealers.value
        set(value) {
            _dealers.value = value
        }

    private val _selectedDealer = mutableStateOf<Dealer?>(null)
    var selectedDealer: Dealer?
        get() = _selectedDealer.value
        set(value) { _selectedDealer.value = value }

    private val _message = mutableStateOf<String?>(null)
    var message: String?
        get() = _message.value
        set(value) { _message.value = value }

    private val _configState = mutableStateOf(EnabledFeatures())
    var configState: EnabledFeatures
        get() = _configState.value
        set(value) { _configState.value = value }

    /** The settings and riding coach screens' names for configState. */
    val featureToggles: EnabledFeatures get() = configState
    /**
     * Both names are getters only, so the flags are replaced by assigning configState, which these
     * names then return.
     */
    val featureFlags: EnabledFeatures get() = configState

    /**
     * RideFormState's fields are snapshot state themselves, so editing formState.distanceText and
     * its siblings recomposes readers without replacing formState. Assigning a new RideFormState
     * resets every text field to empty and the unit to KILOMETER.
     */
    private val _formState = mutableStateOf(RideFormState())
    var formState: RideFormState
        get() = _formState.value
        set(value) { _formState.value = value }

    private val _reportState = mutableStateOf(LocationState())
    var reportState: LocationState
        get() = _reportState.value
        set(value) { _reportState.value = value }

    private val _dataState = mutableStateOf(MainViewState())
    var dataState: MainViewState
        get() = _dataState.value
        set(value) { _dataState.value = value }

    /**
     * Same rule as itemListState: change the list's contents, because reassigning the var is not
     * observed.
     */
    var entries = mutableStateListOf<BikeState>()

    private val _contentState = mutableStateOf(SearchState())
    var contentState: SearchState
        get() = _contentState.value
        set(value) { _contentState.value = value }

    private val _errorText = mutableStateOf<String?>(null)
    var errorText: String?
        get() = _errorText.value
        set(value) { _errorText.value = value }

    private val _tripState = mutableStateOf(ErrorState())
    var tripState: ErrorState
        get() = _tripState.value
        set(value) { _tripState.value = value }

    /**
     * This is kept apart from bikeModelState. Assigning one does not change the other, so a screen
     * that reads both sees them agree only if both are set.
     */
    private val _bikeModel = mutableStateOf<BikeModel?>(null)
    var bikeModel: BikeModel?
        get() = _bikeModel.value
        set(value) { _bikeModel.value = value }

    private val _bikeModelState = mutableStateOf(LoadableState<BikeModel>(initialValue = null))
    var bikeModelState: LoadableState<BikeModel>
        get() = _bikeModelState.value
        set(value) { _bikeModelState.value = value }

    private val _measurementState = mutableStateOf(LoadableState<Triple<Double, Int, Int>>())
    var measurementState: LoadableState<Triple<Double, Int, Int>>
        get() = _measurementState.value
        set(value) { _measurementState.value = value }

    private val _profileState = mutableStateOf(ErrorState())
    var profileState: ErrorState
        get() = _profileState.value
        set(value) { _profileState.value = value }

    private val _garageState = mutableStateOf(ErrorState())
    var garageState: ErrorState
        get() = _garageState.value
        set(value) { _garageState.value = value }

    private val _serviceState = mutableStateOf(ErrorState())
    var serviceState: ErrorState
        get() = _serviceState.value
        set(value) { _serviceState.value = value }

    private val _historyState = mutableStateOf(ErrorState())
    var historyState: ErrorState
        get() = _historyState.value
        set(value) { _historyState.value = value }

    private val _statsState = mutableStateOf(ErrorState())
    var statsState: ErrorState
        get() = _statsState.value
        set(value) { _statsState.value = value }

    /**
     * This is null until assigned, which is not the same as an empty list. LogFile compares its
     * bytes by array identity, so a newly built list whose files hold fresh arrays is never equal
     * to the current one. Every such assignment therefore counts as a change, even when the bytes
     * match.
     */
    private val _logFiles = mutableStateOf<List<LogFile>?>(null)
    var logFiles: List<LogFile>?
        get() = _logFiles.value
        set(value) { _logFiles.value = value }

    private val _optionState = mutableStateOf(LoadableState<LogIndexState>())
    var optionState: LoadableState<LogIndexState>
        get() = _optionState.value
        set(value) { _optionState.value = value }

    /**
     * Same rule as itemListState: reassigning this var is not observed.
     */
    var files = mutableStateListOf<File>()

    var records = mutableStateListOf<SyncState>()

    private val _busy = mutableStateOf(false)
    var busy: Boolean
        get() = _busy.value
        set(value) { _busy.value = value }

    private val _resultState = mutableStateOf(LoadableState<RidingCoachSubscriptionState>())
    var resultState: LoadableState<RidingCoachSubscriptionState>
        get() = _resultState.value
        set(value) { _resultState.value = value }

    private val _dialogState = mutableStateOf(UiState())
    var dialogState: UiState
        get() = _dialogState.value
        set(value) { _dialogState.value = value }

    private val _alertState = mutableStateOf(UiState())
    var alertState: UiState
        get() = _alertState.value
        set(value) { _alertState.value = value }

    private val _ready = mutableStateOf(false)
    var ready: Boolean
        get() = _ready.value
        set(value) { _ready.value = value }

    private val _statusText = mutableStateOf("")
    var statusText: String
        get() = _statusText.value
        set(value) { _statusText.value = value }

    private val _subtitle = mutableStateOf("")
    var subtitle: String
        get() = _subtitle.value
        set(value) { _subtitle.value = value }

    private val _updating = mutableStateOf(false)
    var updating: Boolean
        get() = _updating.value
        set(value) { _updating.value = value }

    private val _enabled = mutableStateOf(false)
    var enabled: Boolean
        get() = _enabled.value
        set(value) { _enabled.value = value }

    /**
     * This starts true, as isOnline does. The other Boolean flags here start false.
     */
    private val _visible = mutableStateOf(true)
    var visible: Boolean
        get() = _visible.value
        set(value) { _visible.value = value }

    private val _canSave = mutableStateOf(false)
    var canSave: Boolean
        get() = _canSave.value
        set(value) { _canSave.value = value }

    private val _searchQuery = mutableStateOf(LoadableState<String>(initialValue = ""))
    var searchQuery: LoadableState<String>
        get() = _searchQuery.value
        set(value) {
            _searchQuery.value = value
        }

    /**
     * This starts Disconnected. Nothing in this class updates it, so it stays that way until a
     * caller assigns wifiState.
     */
    private val _wifiState = mutableStateOf<CuoWifiManager.WifiConnectionState>(CuoWifiManager.WifiConnectionState.Disconnected)
    var wifiState: CuoWifiManager.WifiConnectionState
        get() = _wifiState.value
        set(value) { _wifiState.value = value }

    /**
     * This returns the value at call time. Called during composition, it reads the backing state,
     * so that composable is subscribed to later changes.
     */
    fun wifiConnectionState() = wifiState

    /**
     * Whether the phone is online; the dealer search and the service booklet show their
     * no-internet content while it is false. Starts true.
     */
    private val _isOnline = mutableStateOf(true)
    var isOnline: Boolean
        get() = _isOnline.value
        set(value) { _isOnline.value = value }
}
