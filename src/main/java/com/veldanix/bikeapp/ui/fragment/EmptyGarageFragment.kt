/*
 * Shows the empty-garage layout bound to EmptyGaragePageViewModel and turns the view model's two
 * events into navigation. onCreateView inflates and binds the layout, and onViewCreated then
 * registers the observers. A full-count event leads to the bike-limit screen. A low-count event
 * picks one of three add-bike routes from the feature toggles.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.viewmodel.EmptyGaragePageViewModel
import com.veldanix.databinding.ItemEmptyGarageBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class EmptyGarageFragment : Fragment() {

    /**
     * The view model.
     */
    private val viewModel: EmptyGaragePageViewModel by viewModel()

    /**
     * A reference to an instance of [AppLogger].
     */
    private val logger: AppLogger by inject()

    /**
     * A reference to an instance of [FeatureToggles].
     */
    private val garageManager: FeatureToggles by inject()

    /**
     * Runs during construction, and reading logger here resolves the lazily injected instance
     * through Koin, so Koin must already be started when the fragment is created.
     */
    init {
        logger.log(EmptyGarageFragment::class.java.simpleName)
        logger.debug("init")
    }

    /**
     * Listening for live data items emitted by the [EmptyGaragePageViewModel].
     */
    private fun observeNavigation() {
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and the next onViewCreated adds fresh ones instead of stacking them. The emitted value
        // is ignored, and only the event's arrival matters.
        viewModel.fullCountEvent.observe(viewLifecycleOwner, Observer { _ ->
            findNavController().navigateToDirectionsSafely(
                GarageFragmentDirections.actionToBikeLimitReached()
            )
        })
        viewModel.lowCountEvent.observe(viewLifecycleOwner, Observer { _ ->
            when {
                // Order matters: NewBikeAdd is checked first, so with both flags on the user goes
                // to bike add rather than the new bike list, and with neither on the plain bike
                // list is used.
                garageManager.isEnabled(FeatureFlag.NewBikeAdd) -> findNavController().navigateToDirectionsSafely(
                    GarageFragmentDirections.actionToBikeAdd()
                )
                garageManager.isEnabled(FeatureFlag.RefactoredBikeAdd) -> findNavController().navigateToDirectionsSafely(
                    GarageFragmentDirections.actionToNewBikeList()
                )
                else -> findNavController().navigateToDirectionsSafely(
                    GarageFragmentDirections.actionToBikeList()
                )
            }
        })
    }

    /** {@inheritDoc} */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val emptyGarageBinding: ItemEmptyGarageBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_empty_garage,
                container,
                false
            )

        return emptyGarageBinding.apply {
            // Needed so LiveData used in the layout's binding expressions updates while the view
            // is alive.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@EmptyGarageFragment.viewModel
        }.root
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate because viewLifecycleOwner can only be read once the
        // view exists.
        observeNavigation()
    }
}
