/*
 * Shows a list of bikes to add to the garage, with VIN entry, segment and year filter chips and a
 * help menu, and reacts to events from a shared BikeListViewModel. The binding is created in
 * onCreateView, wired in onViewCreated and cleared in onDestroyView, so every binding!! use must
 * fall between those calls. The add-bike, model-fetch and VIN-check streams share the isNavigating
 * flag to open and close one progress dialog, then route failures to no-internet or generic error
 * screens. A network callback registered with the view asks the view model to retry fetching
 * whenever a network becomes available.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.services.backend.GarageService.AddBikeState
import com.veldanix.bikeapp.ui.SelectableDividerItemDecoration
import com.veldanix.bikeapp.ui.adapter.BikeListAdapter
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.viewmodel.BikeListViewModel
import com.veldanix.bikeapp.viewmodel.BikeListViewModel.FetchModelsState
import com.veldanix.bikeapp.viewmodel.BikeListViewModel.FetchModelsState.FetchStatus
import com.veldanix.bikeapp.viewmodel.BikeListViewModel.VinCheckState
import com.veldanix.bikeapp.viewmodel.BikeListViewModel.VinCheckState.VinStatus
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.databinding.FragmentBikeListBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BikeListFragment : ScopeFragment() {

    /**
     * Nullable so the view hierarchy is released in onDestroyView while the fragment instance
     * lives on.
     */
    private var binding: FragmentBikeListBinding? = null
    /**
     * Shared view models are scoped to the host activity, so search text, filters and loaded bikes
     * carry over between screens that share that activity.
     */
    private val bikeListViewModel: BikeListViewModel by sharedViewModel()
    private val vinViewModel: GarageEntryViewModel by sharedViewModel()
    private lateinit var connectivityManager: ConnectivityManager
    private val adapter: BikeListAdapter by inject()

    /**
     * Fires for each network that becomes the default; it is registered in onViewCreated and
     * unregistered in onDestroyView, so it only triggers retryFetch while a view exists.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            bikeListViewModel.retryFetch()
        }
    }

    /**
     * The suppression covers the deprecated soft-input constant below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizes the window when the keyboard opens, so the VIN field and list stay visible above
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data-binding variables get the view model and adapter, and using viewLifecycleOwner
        // stops LiveData updates to the layout once the view is destroyed.
        binding = FragmentBikeListBinding.inflate(inflater, container, false).apply {
            viewModel = bikeListViewModel
            adapter = this@BikeListFragment.adapter
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is dropped, so onAvailable cannot reach a view that is
        // gone.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so filter values changed while this fragment was in the background
        // are applied before the list is shown; loading happens only when no bikes are held yet.
        bikeListViewModel.applyFilters()
        bikeListViewModel.loadBikesIfEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hooks the toolbar into navigation with clearVinAndNavigateBack as the back action.
        binding!!.toolbar.apply {
            setupToolbar(findNavController()) {
                clearVinAndNavigateBack()
            }
        }

        addItemDecorations()
        observeViewModel()

        binding!!.vinEditText.setSearchIcon(0)

        // Clearing the value makes the segment observer hide this chip, and applyFilters refreshes
        // the list without that filter.
        binding!!.segmentFilterChip.setOnCloseIconClickListener {
            bikeListViewModel.segmentFilter.value = ""
            bikeListViewModel.applyFilters()
        }
        binding!!.yearFilterChip.setOnCloseIconClickListener {
            bikeListViewModel.yearFilter.value = ""
            bikeListViewModel.applyFilters()
        }

        // Confirming the VIN only hides the keyboard here.
        binding!!.vinEditText.setOnEditConfirmedListener(object : AppEditTextLayout.EditConfirmedListener {
            override fun onEditConfirmed() {
                KeyboardUtils.hideKeyboard(this@BikeListFragment, binding!!.vinEditText)
            }
        })

        // Configures the toolbar again, adds the help menu item and points the navigation icon at
        // clearVinAndNavigateBack.
        binding!!.toolbar.apply {
            setupToolbar(findNavController())

            // Returns true only for the help item, so other menu clicks stay unhandled.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_bike_add_help -> {
                        findNavController().navigateToDirectionsSafely(BikeListDirections.vinHelpDialog())
                        true
                    }
                    else -> false
                }
            }
            setNavigationOnClickListener {
                clearVinAndNavigateBack()
            }
        }

        view.apply {
            // View has to focusable so as to receive event callbacks
            isFocusableInTouchMode = true
            // Request focus so that this view receives event callback
            requestFocus()
            // setting the onkeylistener to the fragment ... to capture to backbutton callbacks
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // A back press sends DOWN then UP; both are consumed but only UP navigates, so
                    // one press leaves the screen once.
                    if (event.action == KeyEvent.ACTION_UP) {
                        clearVinAndNavigateBack()
                    }
                    // Consume event only if actually handled.
                    true
                } else {
                    false
                }
            }
        }

        // The connectivity service is taken from the host activity and used to watch the default
        // network.
        connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Uses a normal and a selected divider drawable; if either resource cannot be loaded, that
     * drawable is simply not set.
     */
    private fun addItemDecorations() {
        val divider = SelectableDividerItemDecoration().apply {
            ContextCompat.getDrawable(binding!!.bikeListRecyclerView.context, R.drawable.list_item_divider)?.let {
                drawable = it
            }
            ContextCompat.getDrawable(binding!!.bikeListRecyclerView.context, R.drawable.list_item_divider_selected)?.let {
                setSelectedDrawable(it)
            }
        }
        binding!!.bikeListRecyclerView.addItemDecoration(divider)
    }

    private fun observeViewModel() {
        // Each new list clears any selection first, so no stale position stays selected, then
        // replaces all items and redraws the whole list.
        bikeListViewModel.bikesLiveData.observe(viewLifecycleOwner, { bikes ->
            adapter.clearSelection()
            adapter.items = bikes.toList()
            adapter.notifyDataSetChanged()
        })

        // Each of these three events puts its own message on the VIN field; context?.let skips the
        // update when the fragment is detached.
        bikeListViewModel.vinNotFoundEvent.observe(viewLifecycleOwner, {
            context?.let {
                binding!!.vinEditText.setErrorText(it.getString(R.string.addbike_list_unsupported_vin))
            }
        })

        bikeListViewModel.vinErrorEvent.observe(viewLifecycleOwner, {
            context?.let {
                binding!!.vinEditText.setErrorText(it.getString(R.string.addbike_list_invalid_vin))
            }
        })

        bikeListViewModel.addErrorEvent.observe(viewLifecycleOwner, {
            context?.let {
                binding!!.vinEditText.setErrorText(it.getString(R.string.addBike_list_vin_in_use))
            }
        })

        // Decides on the current fetch state: a Failed state opens no-internet for StabilityHolder
        // and the generic error for any other error; a null or non-failed state opens the bike
        // filter dialog.
        bikeListViewModel.fetchModelsNavigationEvent.observe(viewLifecycleOwner, {
            val fetchBikeModelState = bikeListViewModel.fetchModelsEvents.value

            if (fetchBikeModelState != null && fetchBikeModelState.status == FetchStatus.Failed) {
                when (fetchBikeModelState.error) {
                    is FetchModelsState.StabilityHolder -> {
                        findNavController().navigateToDirectionsSafely(GarageGlobalDirections.noInternet())
                    }
                    else -> {
                        findNavController().navigateToDirectionsSafely(GarageGlobalDirections.genericError())
                    }
                }
            } else {
                findNavController().navigateToDirectionsSafely(BikeListDirections.bikeFilter())
            }
        })

        // For example, a value of "" hides the chip, while any non-empty value shows it with that
        // text.
        bikeListViewModel.segmentFilter.observe(viewLifecycleOwner, {
                binding!!.segmentFilterChip.apply {
                    visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = it
                }
        })

        bikeListViewModel.yearFilter.observe(viewLifecycleOwner, {
            binding!!.yearFilterChip.apply {
                visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = it
            }
        })
        // Resets search and both filters before showing the dialog, so the list is unfiltered when
        // the dialog is closed.
        bikeListViewModel.duplicateBikeEvent.observe(viewLifecycleOwner, { bikeName ->
            KeyboardUtils.hideKeyboard(this, binding!!.vinEditText)
            bikeListViewModel.clearSearch()
            bikeListViewModel.yearFilter.value = ""
            bikeListViewModel.segmentFilter.value = ""
            bikeListViewModel.applyFilters()
            findNavController().navigateToDirectionsSafely(BikeListDirections.vinMissingDialog(bikeName))
        })

        // Trace: Loading with isNavigating false opens the progress dialog and sets the flag; a
        // later Failed sees the flag, pops the dialog, clears the flag, then opens the error
        // screen. Popping first matters, because a navigateUp after the error screen opened would
        // close it instead.
        bikeListViewModel.addBikeEvents
            .observe(viewLifecycleOwner, Observer { updateState ->
                if (!isNavigating && updateState.status == AddBikeState.Status.Loading) {
                    findNavController().navigateToDirectionsSafely(BikeListDirections.actionGlobalIndeterminateProgressDialog())
                    isNavigating = true
                } else if (isNavigating && updateState.status != AddBikeState.Status.Loading) {
                    findNavController().navigateUp()
                    isNavigating = false
                }

                // Only a Failed status opens an error dialog. UnknownErrorState maps to the
                // no-internet screen, the other two error types to the generic one, and any other
                // error shows nothing.
                if (updateState.status == AddBikeState.Status.Failed) {
                    if ((updateState.error is AddBikeState.Error) || (updateState.error is AddBikeState.UnknownError)) {
                        findNavController().navigateToDirectionsSafely(GarageGlobalDirections.genericError())
                    } else if (updateState.error is AddBikeState.UnknownErrorState) {
                        findNavController().navigateToDirectionsSafely(GarageGlobalDirections.noInternet())
                    }
                } else if (updateState.status == AddBikeState.Status.Succeeded) {
                    // The progress dialog is already popped above, so this navigateUp leaves the
                    // bike list itself after a successful add, and the filters are reset for the
                    // next visit.
                    findNavController().navigateUp()
                    bikeListViewModel.yearFilter.value = ""
                    bikeListViewModel.segmentFilter.value = ""
                }
            })

        // Same progress handling as for adding bikes; because the flag is shared, a non-Loading
        // state on any of the three streams closes a dialog opened by another.
        bikeListViewModel.fetchModelsEvents
            .observe(viewLifecycleOwner, Observer { modelsTuple ->
                when {
                    isNavigating.not() && (modelsTuple.status == FetchStatus.Loading) -> {
                        findNavController().navigateToDirectionsSafely(BikeListDirections.actionGlobalIndeterminateProgressDialog())
                        isNavigating = true
                    }
                    isNavigating && (modelsTuple.status != FetchStatus.Loading) -> {
                        findNavController().navigateUp()
                        isNavigating = false
                    }
                }
                if (modelsTuple.status == FetchStatus.Failed) {
                    when (modelsTuple.error) {
                        is FetchModelsState.StabilityHolder -> {
                            // The search is shown again before the no-internet screen opens.
                            bikeListViewModel.showSearch()
                            findNavController().navigateToDirectionsSafely(GarageGlobalDirections.noInternet())
                        }
                    }
                    // StabilityHolderError goes to the generic error screen; any other error type
                    // on a Failed fetch opens nothing.
                    when (modelsTuple.error) {
                        is FetchModelsState.StabilityHolderError -> {
                            findNavController().navigateToDirectionsSafely(GarageGlobalDirections.genericError())
                        }
                    }
                }
            })

        // A failed VIN check opens no-internet for StabilityHolder and the generic error for
        // UnknownVinError; other errors only close the progress dialog.
        bikeListViewModel.vinCheckEvents
            .observe(viewLifecycleOwner, Observer { vinCheckState ->
                when {
                    isNavigating.not() && (vinCheckState.status == VinStatus.Loading) -> {
                        findNavController().navigateToDirectionsSafely(BikeListDirections.actionGlobalIndeterminateProgressDialog())
                        isNavigating = true
                    }
                    isNavigating && (vinCheckState.status != VinStatus.Loading) -> {
                        findNavController().navigateUp()
                        isNavigating = false
                    }
                }
                if (vinCheckState.status == VinStatus.Failed) {
                    when (vinCheckState.error) {
                        is VinCheckState.StabilityHolder -> {
                            findNavController().navigateToDirectionsSafely(GarageGlobalDirections.noInternet())
                        }
                    }
                    when (vinCheckState.error) {
                        is VinCheckState.UnknownVinError -> {
                            findNavController().navigateToDirectionsSafely(GarageGlobalDirections.genericError())
                        }
                    }
                }
            })
    }

    /**
     * Hides the keyboard while the binding still exists, leaves the screen, then clears search and
     * both filters and reapplies them, so the shared view model starts unfiltered on the next
     * visit.
     */
    private fun clearVinAndNavigateBack() {
        KeyboardUtils.hideKeyboard(this, binding!!.vinEditText)
        findNavController().navigateUp()
        bikeListViewModel.clearSearch()
        bikeListViewModel.yearFilter.value = ""
        bikeListViewModel.segmentFilter.value = ""
        bikeListViewModel.applyFilters()
    }

    /** Flag to check if View is in loading state */
    private var isNavigating = false
}
