/*
 * Displays the error list for one garage entry and drives a progress dialog and Bluetooth
 * reconnect from the view model's LiveData. The entry id and title arguments are read in
 * onCreateView before the binding first touches the lazily built view model, which receives that
 * id as a parameter. When the progress destination can't be reached yet, its directions are queued
 * in the navigator. The destination listener, registered per view, replays them once this fragment
 * is current again. While resumed, auto-connect is run through the view model.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.dialogs.ErrorDialog
import com.veldanix.bikeapp.dialogs.ResourceLookup
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.ui.NavDirectionsQueueImpl
import com.veldanix.bikeapp.ui.NavigationHandler
import com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter
import com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel
import com.veldanix.bikeapp.viewmodel.dialog.ToggleEventViewModel
import com.veldanix.databinding.FragmentOperatingConditionBinding
import kotlinx.coroutines.launch
import belvino.canNavigate
import belvino.navigateToDirectionsSafely
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OperatingConditionFragment : ScopeFragment() {

    private var garageEntryId: String? = null
    private var garageTitle: String? = null
    private var binding: FragmentOperatingConditionBinding? = null
    /**
     * The lazy delegate evaluates parametersOf on first access, so garageEntryId must already be
     * set; otherwise the view model gets null.
     */
    private val viewModel by viewModel<OperatingConditionViewModel> {
        parametersOf(garageEntryId)
    }
    private val adapter by inject<BikeErrorAdapter>()
    /**
     * Stores directions that couldn't be navigated yet; the destination listener reads and clears
     * them.
     */
    private val navigator: NavigationHandler = NavDirectionsQueueImpl()
    private val dialogViewModel by activityViewModel<ToggleEventViewModel>()

    // Once this fragment is the current destination again, runs directions queued while it was not.
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.operatingConditionFragment) {
            navigator.pendingDirections?.let {
                // Cleared before navigating so the same directions are not replayed on a later
                // destination change.
                navigator.clearPendingDirections()
                findNavController().navigateToDirectionsSafely(it)
            }
        }
    }


    private fun observeViewModel() {
        // The whole list is replaced and every row rebound on each emission.
        viewModel.errorListLive.observe(viewLifecycleOwner) { errorList ->
            adapter.items = errorList
            adapter.notifyDataSetChanged()
        }

        viewModel.reloadActiveLive.observe(viewLifecycleOwner) {
            // Comparing with true sends null as well as false to the branch that posts false.
            if (it == true) {
                if (findNavController().canNavigate(GarageGlobalDirections.indeterminateProgress())) {
                    // Posted true just before the progress destination is opened; the else branch
                    // below posts false when reloading stops.
                    dialogViewModel.booleanEvent.postValue(true)
                    findNavController().navigateToDirectionsSafely(GarageGlobalDirections.indeterminateProgress())
                } else {
                    // Not navigable right now; shown later by the destination listener.
                    navigator.navigate(GarageGlobalDirections.indeterminateProgress())
                }
            } else {
                dialogViewModel.booleanEvent.postValue(false)
            }
        }

        viewModel.errorResultLive.observe(viewLifecycleOwner) {
            // The numeric response code is turned into a string and used as the key to look up the
            // message text.
            ErrorDialog(context).showError(
                getString(R.string.operating_sync_error),
                ResourceLookup.resolveString(context, it.responseCode.toString()),
                getString(R.string.button_close)
            )
        }

        viewModel.reloadCall.observe(viewLifecycleOwner) {
            // Without an id from the arguments nothing happens; connectionMode passes this
            // fragment's destination id to the connect screen.
            garageEntryId?.let { id ->
                findNavController().navigateToDirectionsSafely(
                    GarageGlobalDirections.bluetoothConnect(
                        garageEntryId = id,
                        connectionMode = R.id.operatingConditionFragment
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the binding setup below, which triggers the lazy view model creation
        // with garageEntryId.
        arguments?.let {
            garageEntryId =
                it.getString("garageEntryId")
            garageTitle =
                it.getString("garageTitle")
        }

        return FragmentOperatingConditionBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
            viewModel = this@OperatingConditionFragment.viewModel
            adapter = this@OperatingConditionFragment.adapter
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so each view instance adds and removes
        // the listener once.
        findNavController().removeOnDestinationChangedListener(destinationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findNavController().addOnDestinationChangedListener(destinationListener)

        requireBinding().toolbar.setupToolbar(findNavController(), garageTitle)

        observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is started whenever the fragment reaches RESUMED and cancelled when it
            // falls below it, so autoconnectBle may run many times.
            this@OperatingConditionFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.autoconnectBle()
            }
        }
    }

    /**
     * Throws a NullPointerException if called before onCreateView has assigned binding.
     */
    private fun requireBinding(): FragmentOperatingConditionBinding = binding!!
}
