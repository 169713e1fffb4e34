/*
 * Shows a roadside assistance request form with a map for choosing where help is needed.
 * onCreateView reads the garage entry id that the form view model is built with, inflates the
 * data-bound layout and registers the fine-location permission launcher; onViewCreated then starts
 * the map and wires every observer. The chosen position lives in the activity-scoped
 * RsaCaseViewModel, written either from the device's last known location or by a long press on the
 * map, while the form view model owns the fields and emits submit, error and validation events. A
 * submit event with a location asks the form view model to submit, and a non-empty reference
 * number opens the processing screen.
 */
package com.veldanix.bikeapp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.util.AddressGeocoder
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel
import com.veldanix.databinding.FragmentRsaCreateRequestBinding
import app.category.RsaCategories
import com.veldanix.bikeapp.ui.fragment.CreateRequestFragmentDirections
import app.maps.addCurrentMarker
import app.maps.animateCameraTo
import app.maps.drawableToDescriptor
import belvino.navigateToDirectionsSafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/**
 * Missing-permission lint is silenced for the whole class; requestCurrentLocation checks
 * ACCESS_FINE_LOCATION itself before reading the last location.
 */
@SuppressLint("MissingPermission")
class RsaCreateRequestFragment : Fragment() {
    private val platformService: AnalyticsLogger by inject()
    private var _binding: FragmentRsaCreateRequestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so the chosen location is shared with other screens of the
     * same activity rather than tied to this fragment.
     */
    private val submitViewModel: RsaCaseViewModel by activityViewModel()
    private lateinit var googleMap: GoogleMap

    /**
     * The factory lambda reads garageEntryId only on first access, so onCreateView must set the id
     * before binding.viewModel touches formViewModel.
     */
    private val formViewModel: RsaCreateRequestViewModel by
    viewModel {
        parametersOf(garageEntryId)
    }
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var requestSinglePermission: ActivityResultLauncher<String>

    /**
     * Stays null when the fragment has no arguments or no "garageEntryId" key.
     */
    private var garageEntryId: String? = null

    @SuppressLint("UseGetLayoutInflater", "SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let {
            garageEntryId = it.getString("garageEntryId")
        }
        _binding = FragmentRsaCreateRequestBinding.inflate(inflater, container, false)
        binding.viewModel = formViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // On grant, requestCurrentLocation runs again and now passes its permission check; on
        // denial, a dismissal dialog is shown instead.
        requestSinglePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    requestCurrentLocation()
                } else {
                    findNavController().navigateToDirectionsSafely(CreateRequestFragmentDirections.permissionDismissedDialog())
                }
            }
        return binding.root
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupToolbar(findNavController())
        // MapView needs its lifecycle calls forwarded by hand; onDestroyView ends them with
        // onPause and onDestroy.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()

        observeViewModels()

        binding.apply {
            // The trailing asterisk marks a mandatory field; the error text reads as the mandatory
            // message, then the phone label, then the asterisk.
            phoneEditText.setHintText("${resources.getString(R.string.phone)} *")
            phoneEditText.setLabelText("${resources.getString(R.string.phone)} *")
            phoneEditText.setErrorText(
                resources.getString(R.string.profile_field_mandatory) + " ${
                    resources.getString(
                        R.string.phone
                    )
                } *"
            )
            textInputLayoutCategory.hint= "${resources.getString(R.string.choose_category)} *"
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is paused and destroyed before _binding is cleared, since binding access
        // afterwards would throw.
        binding.mapView.onPause()
        binding.mapView.onDestroy()
        _binding = null
    }

    @SuppressLint("UseGetLayoutInflater", "SuspiciousIndentation")
    private fun observeViewModels() {
        // The callback may arrive after the fragment is detached; context?.let then skips all map
        // setup.
        binding.mapView.getMapAsync { map ->
            context?.let { safeContext ->
                this.googleMap = map
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                // The night style is applied only when the brand's full name equals this one fixed
                // value.
                if (DefaultBrandNameSource().getFullName() == "KTM") {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(safeContext, R.raw.mapstyle_night))
                }
                googleMap.clear()
                // A long press clears the map first so only one pin remains, then stores that
                // point as the request location.
                googleMap.setOnMapLongClickListener { latlng ->
                    googleMap.clear()
                    val descriptor = drawableToDescriptor(requireContext(), R.drawable.ic_marker_pin)
                    addCurrentMarker(googleMap, latlng, descriptor!!)
                    animateCameraTo(googleMap, latlng)
                    submitViewModel.location = latlng
                }
                // Keeps the scroll view from taking over map gestures
                googleMap.setOnCameraMoveListener {
                    binding.createRequestScrollable.requestDisallowInterceptTouchEvent(true)
                }
                // Location is first requested here, after googleMap is assigned, because
                // requestCurrentLocation draws on the lateinit map.
                requestCurrentLocation()
            }
        }

        formViewModel.submitEvent.observe(viewLifecycleOwner) {
            // Each submit event creates its own LiveData and observer; a null or empty reference
            // number is ignored and no navigation happens.
            val successLiveData = MutableLiveData<String>()
            successLiveData.observe(viewLifecycleOwner) { referenceNumber ->
                if (referenceNumber != null && referenceNumber != "") {
                    // The analytics parameter falls back to the literal "NULL" when there is no
                    // garage entry.
                    platformService.log("roadside_assistance_request_submitted", hashMapOf("articleId" to (formViewModel.garageEntry?.articleId ?: "NULL")))
                    findNavController().navigateToDirectionsSafely(CreateRequestFragmentDirections.processingRequest(referenceNumber))
                }
            }
            // Without a location the form is not submitted; instead it scrolls up by the button
            // height plus an offset, e.g. a 48px button and 16px offset scroll by -64px.
            if (!submitViewModel.isLocationAvailable()) {
                binding.createRequestScrollable.smoothScrollBy(
                    0,
                    -binding.startAssistanceButton.height - resources.getDimension(R.dimen.rsa_submit_button_layout_offset).toInt()
                )
            } else {
                // The geocoder uses the device's default locale; nothing is submitted if the
                // fragment is detached.
                context?.let { safeContext ->
                    formViewModel.submitRequest(successLiveData, submitViewModel.location, AddressGeocoder(safeContext, Locale.getDefault()))
                }
            }
        }

        // Every change to the location text disables the VIN field, whatever the text is.
        formViewModel.locationField.text.observe(viewLifecycleOwner) { text ->
            binding.vinEditText.setEnabledState(false)
        }

        // Each URL is loaded as a bitmap and handed to the view model; DiskCacheStrategy.ALL
        // caches both the source data and the decoded result.
        formViewModel.bikeImageUrl.observe(viewLifecycleOwner){ bitmapURL ->

            Glide.with(this)
                .asBitmap()
                .load(bitmapURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        formViewModel.setImage(resource)
                    }

                    // Nothing in this fragment references the bitmap directly, so there is nothing
                    // to detach here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // No-op
                    }

                })
        }

        // The event value is not inspected; every emission logs a failure and opens the failure
        // dialog.
        formViewModel.errorEvent.observe(viewLifecycleOwner) { hasError ->
            platformService.log("roadside_assistance_request_failed", null)
            findNavController().navigateToDirectionsSafely(CreateRequestFragmentDirections.createRequestFailedDialog())
        }

        formViewModel.noSelectionEvent.observe(viewLifecycleOwner) {
            // This error stays until a category is picked, when the item click listener clears it.
            binding.textInputLayoutCategory.error= resources.getString(R.string.profile_field_mandatory)

        }

        // A non-empty error string shows the invalid-number message; null or empty shows the
        // mandatory-field message. Either way the phone field is scrolled into view.
        formViewModel.phoneErrorEvent.observe(viewLifecycleOwner) { error ->
            if(!error.isNullOrEmpty()) {
                binding.phoneEditText.setErrorText(resources.getString(R.string.rsa_phone_number_invalid))
            } else {
                binding.phoneEditText.setErrorText(resources.getString(R.string.profile_field_mandatory) + " ${resources.getString(R.string.phone)} *")

            }
            postScrollToView(binding.phoneEditText)
        }

        formViewModel.resetEvent.observe(viewLifecycleOwner) { reset ->
            postScrollToView(binding.textInputLayoutCategory)
        }

        binding.autoCompleteCategory.apply {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_simple,
                    RsaCategories.getCategoryNames(requireContext())
                )
            )

            adapter.isEnabled(binding.viewModel?.selectedIndex ?: 0)


            // The clicked position indexes the category-name list and is stored as the view
            // model's selected index.
            setOnItemClickListener { parent, auview, position, id ->
                if (binding.viewModel != null) {
                    binding.viewModel!!.selectedIndex = position
                }
                binding.textInputLayoutCategory.error = null
            }
        }

    }

    /**
     * Checks run in order: a location provider must be on, then fine-location permission, and only
     * then is the last location read.
     */
    private fun requestCurrentLocation() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider being enabled is enough to continue.
        val isGpsEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (!isGpsEnabled) {
            findNavController().navigateToDirectionsSafely(CreateRequestFragmentDirections.locationOffDialog())
            return
        }

        val perm = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
            // Returns now; the launcher's callback calls this method again once permission is
            // granted.
            requestSinglePermission.launch(perm)
            return
        }

        // The last location can be null when the device has no recent fix, and then the map and
        // stored location are left unchanged.
        val fusedLocClint = fusedLocationClient.getLastLocation()
        fusedLocClint.addOnSuccessListener { location  ->
            context?.let { ctx ->
                if (location != null) {
                    // Overwrites any point chosen earlier by long press, then redraws the single
                    // pin and moves the camera there.
                    submitViewModel.location = LatLng(location.latitude, location.longitude)
                    googleMap.clear()
                    val descriptor = drawableToDescriptor(ctx, R.drawable.ic_marker_pin)
                    addCurrentMarker( googleMap, LatLng(location.latitude, location.longitude), descriptor!!)
                    animateCameraTo(googleMap, LatLng(location.latitude, location.longitude))
                }
            }
        }
    }

    private fun postScrollToView(view: View) {
        // Posting defers the scroll until after the pending layout pass, so the view's top
        // position is measured.
        binding.createRequestScrollable.post{ scrollViewToTop(view)}
    }

    private fun scrollViewToTop(view: View){
        // Leaves 150px above the target; e.g. a view whose top is 900 scrolls to 750. view.top is
        // measured relative to the view's parent.
        val scrollExtra = -150
        binding.createRequestScrollable.scrollTo(0, view.top + scrollExtra)
    }
}
