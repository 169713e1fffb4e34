/*
 * Shows an ongoing roadside assistance case on a map and keeps it updated while the screen is
 * visible. The case id comes from the fragment arguments and is written to default shared
 * preferences with a timestamp; the id then parameterises the case view model. Polling starts in
 * onResume and stops in onPause, and each service-execution update redraws the client and patrol
 * markers joined by a line once the map is ready. Dial events open the phone dialer, a success
 * event moves to the review screen, and the loaded country code picks the service contacts shown.
 * Back and toolbar navigation both return to the garage destination.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import app.maps.addCurrentMarker
import app.maps.drawableToDescriptor
import app.motorsport.RaceFlagStore
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.veldanix.R
import com.veldanix.bikeapp.GetServiceExecutionQuery2
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.viewmodel.RoadsideAssistanceViewModel
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import com.veldanix.databinding.FragmentRsaAssistanceInProgressBinding
import belvino.navigateToDirectionsSafely
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.IOException
import java.util.Locale

/**
 * In-progress assistance screen that shows the case location and the assistance vehicle on a map.
 */
@StabilityInferred(parameters = 0)
class RsaAssistanceInProgressFragment : Fragment() {
    /**
     * Assigned in onCreateView before caseViewModel is first touched, because the view model
     * factory below reads it.
     */
    private lateinit var caseId: String

    private val platformService: AppLogger by inject()

    /**
     * Shared at activity scope; supplies the client location, the pending case id and the service
     * contact lookup.
     */
    private val locationViewModel: RsaCaseViewModel by activityViewModel()
    /**
     * Created lazily on first access with caseId as its parameter, so it must not be read before
     * caseId is set.
     */
    private val caseViewModel: RoadsideAssistanceViewModel by viewModel { parametersOf(caseId) }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentRsaAssistanceInProgressBinding? = null

    private val analyticsService: AnalyticsLogger by inject()

    /**
     * Set in onMapReady; drawing checks isInitialized because service updates can arrive before
     * the map is ready.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * The markers currently on the map; drawRoute rebuilds this list and fits the camera to it.
     */
    private val markers = mutableListOf<Marker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start and tied to this fragment's lifecycle, so it only handles back
        // presses while the fragment is at least started; popping with inclusive false keeps the
        // garage screen on the stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.garageFragment, false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let {
            caseId = it.getString("caseId")!!
        }

        // commit writes synchronously, so both keys are stored before the view is built.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().apply {
            putString("RSA_CASE_REVIEW_ID", caseId).commit()
        }

        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().apply {
            putString("RSA_CASE_REVIEW_TIMESTAMP", DateTime().toString()).commit()
        }

        // Using the view lifecycle owner stops the layout's LiveData bindings when the view is
        // destroyed, even though the fragment itself can live on.
        binding = FragmentRsaAssistanceInProgressBinding.inflate(inflater, container, false).apply {
            viewModel = caseViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view must get its destroy call while the binding still references it.
        binding?.assistanceMapView?.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // This flag is on only between onResume and onPause.
        RaceFlagStore.INSTANCE.enabled = false

        // Paired with startPolling in onResume, so no service-execution requests run while the
        // screen is not in the foreground.
        caseViewModel.stopPollingServiceExecution()

        binding?.assistanceMapView?.onPause()
    }

    override fun onResume() {
        super.onResume()

        RaceFlagStore.INSTANCE.enabled = true

        caseViewModel.startPolling()

        binding?.assistanceMapView?.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbar.run {
            setupToolbar(findNavController())

            setNavigationOnClickListener(::onToolbarNavigate)
        }

        binding!!.assistanceMapView.onCreate(savedInstanceState)

        binding!!.assistanceMapView.onResume()

        observeViewModels()

        // The result arrives through countryCodeSource, whose observer is registered in
        // observeViewModels just before this call.
        caseViewModel.loadRoadsideCountryCode(locationViewModel.pendingCaseId)
    }

    private fun onToolbarNavigate(view: View) {
        findNavController().popBackStack(R.id.garageFragment, false)
    }

    private fun observeViewModels() {
        // The callback runs later, so googleMap stays uninitialised until then.
        binding!!.assistanceMapView.getMapAsync { googleMap ->
            onMapReady(googleMap)
        }

        // ACTION_DIAL only opens the dialer with the number filled in; any failure to start it is
        // logged and reported with a generic error toast.
        caseViewModel.getPhoneNumberEvent().observe(viewLifecycleOwner) { phoneNumber ->
            analyticsService.log("roadside_assistance_called", hashMapOf("state" to "RsaAssistanceInProgress"))

            val intent =
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }

            try {
                startActivity(intent)
            } catch (e: Exception) {
                this.platformService.error("couldn't start ACTION_DIAL Intent")

                Toast.makeText(context, getString(R.string.profile_generic_error), Toast.LENGTH_SHORT).show()
            }
        }

        // The timestamp is refreshed before navigating so the review screen sees the time the case
        // finished.
        caseViewModel.getRsaSuccessEvent().observe(viewLifecycleOwner) {
            PreferenceManager
                .getDefaultSharedPreferences(requireContext())
                .edit()
                .putString("RSA_CASE_REVIEW_TIMESTAMP", DateTime().toString())
                .commit()

            findNavController().navigateToDirectionsSafely(
                AssistanceInProgressFragmentDirections.factory.actionToReviewFragment(
                    5,
                    caseId,
                ),
            )
        }

        // Null data or a missing patrol position throws at the !! operators. Updates that arrive
        // before onMapReady has assigned googleMap are not drawn.
        caseViewModel.getServiceExecutionData().observe(
            viewLifecycleOwner,
            Observer { data: GetServiceExecutionQuery2.ServiceExecution? ->
                val technicianLatitude =
                    data
                        ?.patrolAlt
                        ?.realtimePositionAlt
                        ?.latitudeAlt!!
                val technicianLongitude =
                    data.patrolAlt!!
                        .realtimePositionAlt!!
                        .longitudeAlt!!

                if (::googleMap.isInitialized) {
                    drawRoute(
                        googleMap,
                        locationViewModel.location,
                        LatLng(technicianLatitude, technicianLongitude),
                    )
                }
            },
        )

        // Fill out address and service info

        // for the address, always use a reverse geolocated address
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        // Asks for at most one reverse-geocoded result; a null result or an IOException both
        // become an empty list, and then no address is shown.
        val addresses: List<Address?> =
            try {
                geocoder.getFromLocation(
                    locationViewModel.location.latitude,
                    locationViewModel.location.longitude,
                    1,
                ) ?: listOf<Address?>()
            } catch (e: IOException) {
                listOf<Address?>()
            }
        if (!addresses.isEmpty()) {
            // The first entry may itself be null, in which case nothing is shown.
            addresses.get(0)?.let {
                caseViewModel.showAddress(it)
            }
        }

        // Each country code delivered is mapped to that country's service contacts, which become
        // the selected item.
        caseViewModel.countryCodeSource.observe(viewLifecycleOwner) { countryCode ->
            val serviceInfo = this.locationViewModel.findServiceContacts(countryCode)

            caseViewModel.setSelectedItem(serviceInfo)
        }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map

        map.mapType = GoogleMap.MAP_TYPE_NORMAL

        // The night style is applied only when the brand full name matches this one literal.
        if (DefaultBrandNameSource().fullName == "KTM") {
            map.setMapStyle(
                context?.let {
                    MapStyleOptions.loadRawResourceStyle(it, R.raw.mapstyle_night)
                },
            )
        }

        // Removes anything drawn before the map became ready.
        map.clear()

        // Padding is left, top, right, bottom in pixels; the 600 top padding keeps fitted markers
        // in the lower part of the map.
        map.setPadding(70, 600, 70, 70)
    }

    /**
     * Redraws from scratch on every update: clears the map, adds the client pin, adds the truck
     * marker when a patrol position is given, joins them with a line and then fits the camera
     * around every marker in the list.
     */
    private fun drawRoute(
        map: GoogleMap,
        clientLatLng: LatLng,
        technicianLatLng: LatLng?,
    ) {
        map.clear()
        // The map no longer holds the previous markers, so they must not count for the bounds
        markers.clear()

        markers.add(
            addCurrentMarker(
                map,
                clientLatLng,
                drawableToDescriptor(requireContext(), R.drawable.ic_marker_pin)!!,
            ),
        )

        if (technicianLatLng != null) {
            addCurrentMarker(
                map,
                technicianLatLng,
                drawableToDescriptor(requireContext(), R.drawable.ic_truck)!!,
            ).also {
                markers.add(it)
            }
        }

        // The only caller always passes a non-null patrol position, so the line always has two
        // ends.
        val polylineOptions =
            PolylineOptions()
                .add(clientLatLng, technicianLatLng!!)
                .width(6f)
                .color(resources.getColor(R.color.primaryFlavorColor))

        map.addPolyline(polylineOptions)

        // Create bounds that include all markers
        val builder = LatLngBounds.Builder()

        // With a client at (48.0, 16.0) and a truck at (48.2, 16.3), the bounds span latitudes
        // 48.0 to 48.2 and longitudes 16.0 to 16.3.
        for (marker in markers) {
            builder.include(marker.position)
        }

        val bounds = builder.build()

        // Zero extra padding here; the margin comes from the map padding set in onMapReady.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }
}
