/*
 * Shows one garage entry (a bike) as a page, binding its layout to a per-entry view model and
 * turning that view model's events into navigation, permission requests, image loading or updates
 * on the activity-wide view model. The entry id comes from the fragment arguments and is read in
 * onCreateView before garageViewModel is first touched, because the Koin delegate passes entryId
 * to the view model's constructor on first access. Observers attach in onViewCreated. A Bluetooth
 * connect request picks a permission launcher by SDK level, and a grant calls
 * connectBluetoothDevice. onResume pushes stored popup texts and onPause hides the
 * operating-conditions panel.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.SnackbarFactory
import com.veldanix.bikeapp.util.AppSettingsIntents
import com.veldanix.bikeapp.util.BikeConnectionState
import com.veldanix.bikeapp.util.isNotOffRoad
import com.veldanix.bikeapp.util.isOffRoadSegment
import com.veldanix.bikeapp.util.tbt.TbtSessionHandler
import com.veldanix.bikeapp.viewmodel.BikeGaragePageViewModel
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.bikeapp.dialogs.ResourceLookup
import com.veldanix.databinding.ItemBikeGarageBinding
import com.veldanix.mob.resolver.datamodel.BikeModel
import app.notifications.NotificationPersistence
import app.notifications.SharedPrefsNameSpace
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GaragePageFragment : Fragment() {

    companion object {
        /**
         * Visibility posted in onPause so the operating-conditions panel is gone while the page is
         * not in front.
         */
        private const val HIDDEN_STATE = View.GONE
        /**
         * Argument key written by newInstance and setGarageEntryId and read in onCreateView; the
         * id is always stored as a String.
         */
        private const val ENTRY_ID_KEY = "garageEntryId"

        /**
         * The id lands in the arguments Bundle, so it survives fragment recreation and is picked
         * up again in onCreateView.
         */
        fun newInstance(id: String): GaragePageFragment {
            val fragment = GaragePageFragment()
            fragment.arguments = Bundle().apply {
                putString(ENTRY_ID_KEY, id)
            }
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; the permission callbacks and the image loader reach the view
     * through it.
     */
    private var binding: ItemBikeGarageBinding? = null
    /**
     * When null, the layout gets no view model and observeViewModel is skipped entirely.
     */
    private var entryId: String? = null

    // ── ViewModels ────────────────────────────────────────────────────────────
    private val garageViewModel: BikeGaragePageViewModel by viewModel { parametersOf(entryId) }
    /**
     * Activity-scoped, so every garage page of the activity shares this instance and reports
     * loaded, not-connected, settings and popup events into it.
     */
    private val bikeViewModel: GarageEntryViewModel by activityViewModel()

    /**
     * Resolved eagerly from Koin when the fragment is constructed, unlike the lazy delegates
     * above.
     */
    private val notificationPrefs: NotificationPersistence = get()
    private val platform: AppLogger by inject()

    /**
     * Records that the establishing-connection screen was pushed, so a repeated true does not push
     * it twice and a false only pops a screen this fragment opened.
     */
    private var isNavigating = false

    /**
     * Kept as a field so the same observer instance is reused; the emitted address is ignored and
     * any change just refreshes the Bluetooth labels.
     */
    private val refreshObserver = Observer<String> { garageViewModel.updateBluetoothLabels() }

    // ── Permission launchers ──────────────────────────────────────────────────
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) garageViewModel.connectBluetoothDevice()
            else SnackbarFactory.makeActionSnackbar(
                binding!!.root,
                requireContext(),
                getString(com.veldanix.R.string.location_permission_needed)
            ) {
                // After a denial the snackbar action opens the app's settings screen so the
                // permission can be granted by hand.
                val intent = AppSettingsIntents.settingsIntent(requireContext())
                ContextCompat.startActivity(requireContext(), intent, null)
            }?.show()
        }

    /**
     * Connects only when every returned permission is true; an empty result map also passes, since
     * allMatch on an empty stream returns true.
     */
    private val nearbyPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.stream().allMatch { it }) garageViewModel.connectBluetoothDevice()
            else SnackbarFactory.makeActionSnackbar(
                binding!!.root,
                requireContext(),
                getString(com.veldanix.R.string.nearby_permission_needed)
            ) {
                val intent = AppSettingsIntents.settingsIntent(requireContext())
                ContextCompat.startActivity(requireContext(), intent, null)
            }?.show()
        }

    // ── Observers ─────────────────────────────────────────────────────────────
    private fun observeViewModel() {
        // Inside this block, unqualified event names refer to the page view model, not the shared
        // one.
        with(garageViewModel) {
            // Starts the claiming service for each emitted model while the fragment still has a
            // context, and logs instead when it does not.
            bikeModelLiveData.observe(viewLifecycleOwner) { bikeModel ->
                context?.let { initClaimingService(bikeModel, this@GaragePageFragment) }
                    ?: platform.error("CONTEXT IS NULL")
                // Posted for every model emission, so the shared view model learns that this page
                // has loaded.
                bikeViewModel.loadedEvent.postCall()
            }

            bikeNotConnected.observe(viewLifecycleOwner) {
                bikeViewModel.bikeNotConnected.call()
            }
            settingsEvent.observe(viewLifecycleOwner) {
                bikeViewModel.getGarageEntries().postValue(it)
            }
            // Visibility changes go straight to the shared view model's observer, with no mapping
            // here.
            operatingConditionsVisibility.observe(viewLifecycleOwner, bikeViewModel.observer)

            connectionSuccessfulEvent.observe(viewLifecycleOwner) {
                findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionGlobalConnectionSuccessful())
            }
            // The emitted value is resolved to a string and becomes the error screen's description
            // under a fixed title.
            registerErrorEvent.observe(viewLifecycleOwner) {
                findNavController().navigateToDirectionsSafely(
                    GarageFragmentDirections.actionGlobalCustomError(
                        titleId = com.veldanix.R.string.settings_register_error,
                        description = ResourceLookup.resolveString(context, it)
                    )
                )
            }
            alreadyClaimedEvent.observe(viewLifecycleOwner) {
                findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionToAlreadyClaimedBike())
            }
            // The page's own id is passed as the destination argument.
            bluetoothPairingEvent.observe(viewLifecycleOwner) {
                entryId?.let { findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionToBluetoothPairing(it)) }
            }
            // Trace: true pushes the screen and sets the flag, a second true does nothing, and
            // false navigates up and clears the flag; a false with no screen pushed is ignored.
            establishingConnectionEvent.observe(viewLifecycleOwner) { establishing ->
                when {
                    establishing && !isNavigating -> { findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionGlobalEstablishingConnection()); isNavigating = true }
                    !establishing && isNavigating -> { findNavController().navigateUp(); isNavigating = false }
                }
            }
            // The emitted value is used as the image URL. An off-road bike whose URL fails or is
            // null shows placeholder_offroad, and every other bike shows placeholder_bike.
            pendingArticleId.observe(viewLifecycleOwner) { url ->
                val bikeModel = garageViewModel.bikeData.value?.bikeModel
                val placeholder = if (bikeModel?.isOffRoadSegment() == true)
                    com.veldanix.R.drawable.placeholder_offroad else com.veldanix.R.drawable.placeholder_bike
                Glide.with(this@GaragePageFragment).asBitmap()
                    .load(url).error(placeholder).fallback(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Bitmap?> {
                        // Returning false lets Glide still apply the error or fallback drawable.
                        // The same false goes to setLoadingIndicatorVisible, so the indicator is
                        // hidden whether the load fails or succeeds.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean) = false.also { setLoadingIndicatorVisible(it) }
                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource, isFirstResource: Boolean) = false.also { setLoadingIndicatorVisible(it) }
                    })
                    .into(binding!!.bikeImageView)}
            // Maps each connection state to its label text, for example OUT_OF_RANGE to the
            // not-in-range string; any other state clears the label. The loaded event is posted
            // again after each update.
            bluetoothConnectionStateLive.observe(viewLifecycleOwner) { state ->
                bluetoothLabelTextLive.value = when (state) {
                    BikeConnectionState.SUPPORTED    -> getString(com.veldanix.R.string.bluetooth_label_not_connected)
                    BikeConnectionState.CLAIMED      -> getString(com.veldanix.R.string.bluetooth_label_claimed)
                    BikeConnectionState.OUT_OF_RANGE -> getString(com.veldanix.R.string.bluetooth_label_not_in_range)
                    BikeConnectionState.CONNECTING   -> getString(com.veldanix.R.string.bluetooth_label_connecting)
                    BikeConnectionState.CONNECTED    -> getString(com.veldanix.R.string.bluetooth_label_connected)
                    else                             -> ""
                }
                bikeViewModel.loadedEvent.postCall()
            }
            permissionRequestEvent.observe(viewLifecycleOwner) {
                // On API 31 and above, Bluetooth needs the nearby-device permissions
                // BLUETOOTH_SCAN and BLUETOOTH_CONNECT; older versions need fine location instead.
                if (Build.VERSION.SDK_INT >= 31)
                    nearbyPermissionLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
                else
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            firmwareAvailableEvent.observe(viewLifecycleOwner) {
                entryId?.let { findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionToFirmwareAvailable(it)) }
            }
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before garageViewModel is first read, since the delegate captures entryId at
        // that moment.
        entryId = arguments?.getString(ENTRY_ID_KEY)
        binding = DataBindingUtil.inflate<ItemBikeGarageBinding>(
            inflater, com.veldanix.R.layout.item_bike_garage, container, false
        ).apply {
            // Ties the binding's LiveData expressions to the view lifecycle, so they stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            if (entryId != null) viewModel = garageViewModel
        }
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // postValue applies on the main thread later, not synchronously during the pause.
        garageViewModel.operatingConditionsVisibilityLive.postValue(HIDDEN_STATE)
    }

    override fun onResume() {
        super.onResume()
        // The CUO popup is forwarded only when both its title and body are stored; a missing half
        // suppresses it.
        val (cuoTitle, cuoBody) = notificationPrefs.getPopupTitle(SharedPrefsNameSpace.CUO_UPDATE_PREFS) to
                notificationPrefs.getPopupBody(SharedPrefsNameSpace.CUO_UPDATE_PREFS)
        if (cuoTitle != null && cuoBody != null)
            // The shared view model receives a map with "title" and "body" keys.
            bikeViewModel.paramsEvent.postValue(hashMapOf("title" to cuoTitle, "body" to cuoBody))

        val (monthlyTitle, monthlyBody) = notificationPrefs.getPopupTitle(SharedPrefsNameSpace.RIDER_MONTHLY_PREFS) to
                notificationPrefs.getPopupBody(SharedPrefsNameSpace.RIDER_MONTHLY_PREFS)
        if (monthlyTitle != null && monthlyBody != null)
            // Same check for the monthly rider popup, but this one is sent through extrasEvent.
            bikeViewModel.extrasEvent.postValue(hashMapOf("title" to monthlyTitle, "body" to monthlyBody))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an id the event observers are never attached, and the page stays unbound.
        if (entryId != null) observeViewModel()

        // Registered even without an id, which creates garageViewModel with a null parameter. Each
        // non-off-road model re-adds refreshObserver; LiveData ignores a repeat observe with the
        // same observer and owner.
        garageViewModel.bikeModelLiveData.observe(viewLifecycleOwner) { bikeModel: BikeModel ->
            if (bikeModel.isNotOffRoad())
                TbtSessionHandler.connectedAddress.observe(viewLifecycleOwner, refreshObserver)
        }

        // The heart-rate indicator pulses from transparent to opaque over 1000 ms and back,
        // forever.
        binding?.hrmActiveIndication?.let { view ->
            view.startAnimation(
                AlphaAnimation(0f, 1f).apply {
                    duration = 1000
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
            )
        }
    }

    /**
     * Creates the arguments Bundle if absent and stores the id as a String. It only takes effect
     * if called before onCreateView reads the key.
     */
    fun setGarageEntryId(id: Long) {
        if (arguments == null) arguments = Bundle()
        arguments?.putString(ENTRY_ID_KEY, id.toString())
    }
}
