/*
 * Hosts the sag assistant screen. It reads a garage entry id and title from the arguments, binds
 * the layout to a Koin-provided view model built with that id, and turns the view model's LiveData
 * events into navigation. Most events open a one-button info dialog from title, unit and body
 * string resources, while confirm and dismiss navigate up. A destination listener installs a
 * back-press callback each time this screen becomes current, so back presses and the toolbar's up
 * action both go to the view model's onBackPressed.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.viewmodel.SagAssistantViewModel
import com.veldanix.databinding.FragmentSagAssistantBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SagAssistantFragment : Fragment() {

    /**
     * Lazy, so the factory reads garageEntryId only on first access; that first access happens in
     * onCreateView after the arguments are read, and touching viewModel earlier would pass null.
     */
    private val viewModel by viewModel<SagAssistantViewModel> {
        parametersOf(garageEntryId)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSagAssistantBinding? = null

    private var garageEntryId: String? = null
    private var garageTitle: String? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    private val viewModelOf: SagAssistantViewModel
        get() = viewModel

    private val resolvedBinding: FragmentSagAssistantBinding
        get() = checkNotNull(binding)

    private val destinationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.sagAssistantFragment) return@OnDestinationChangedListener

            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ClickThrottle.runThrottled {
                        viewModelOf.onBackPressed()
                    }
                }
            }
            // Dropping the previous callback keeps a single registration; otherwise every return
            // from a dialog would stack another callback. Registering with the fragment as
            // lifecycle owner also lets the dispatcher remove it when the fragment is destroyed.
            backPressedCallback?.remove()
            requireActivity().onBackPressedDispatcher
                .addCallback(this@SagAssistantFragment, callback)
            backPressedCallback = callback
        }

    private fun showHelpPage(
        @StringRes titleResId : Int,
        @StringRes unitResId : Int,
        @StringRes bodyResId: Int
    ) {
        // A unit id of 0 is passed when the help text has no length unit.
        val action = SagAssistantDirections.oneButtonInfoDialog(titleResId, unitResId, bodyResId)
        findNavController().navigateToDirectionsSafely(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { args ->
            garageEntryId = args.getString("garageEntryId")
            garageTitle = args.getString("garageTitle")
        }

        binding = FragmentSagAssistantBinding.inflate(inflater, container, false)
        resolvedBinding.viewModel = viewModelOf
        resolvedBinding.lifecycleOwner = viewLifecycleOwner
        return resolvedBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navController = findNavController()
        // The NavController calls the listener at once if a destination is already set, so the
        // back callback is in place from the start; the listener is removed again in
        // onDestroyView.
        navController.addOnDestinationChangedListener(destinationListener)

        viewModelOf.onStandEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_assistant_label, 0, R.string.sag_assistant_help_text)
        })
        viewModelOf.withoutRiderEvent.observe(viewLifecycleOwner, Observer {
            // The length unit is read when the event fires, and it falls back to 0 while the
            // LiveData holds no value.
            showHelpPage(R.string.sag_bike_on_stand, viewModelOf.getLengthUnit().value ?: 0, R.string.motorcycle_on_stand_help_text)
        })
        viewModelOf.withRiderEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_bike_wo_rider, viewModelOf.getLengthUnit().value ?: 0, R.string.motorcycle_without_rider_help_text)
        })
        viewModelOf.onStandResetEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_bike_with_rider, viewModelOf.getLengthUnit().value ?: 0, R.string.motorcycle_with_rider_help_text)
        })
        viewModelOf.withRiderResetEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_rider_sag, 0, R.string.rider_sag_help_text)
        })
        viewModelOf.rearResetEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_static_sag, 0, R.string.static_sag_help_text)
        })
        viewModelOf.withoutRiderResetEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_shock_preload, 0, R.string.shock_preload_help_text)
        })
        viewModelOf.saveEvent.observe(viewLifecycleOwner, Observer {
            showHelpPage(R.string.sag_spring_rate, 0, R.string.spring_rate_help_text)
        })
        viewModelOf.confirmEvent.observe(viewLifecycleOwner, Observer {
            // Confirm and dismiss both leave the screen the same way, by popping one level of
            // navigation.
            findNavController().navigateUp()
        })
        viewModelOf.dismissEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Up goes through the view model, as back does, so both exits follow one path.
        resolvedBinding.toolbar.setupToolbar(
            findNavController(),
            onUp = {
                viewModelOf.onBackPressed()
            }
        )

        resolvedBinding.title.text = garageTitle
        // A null theme resolves the color without theme attributes.
        resolvedBinding.title.setTextColor(resources.getColor(R.color.secondaryTextColor, null))

        // The seek bars only display values; consume touches so the user cannot drag them.
        resolvedBinding.riderSagSeekBar.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        resolvedBinding.staticSagSeekBar.setOnTouchListener { _: View?, _: MotionEvent? -> true }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        findNavController().removeOnDestinationChangedListener(destinationListener)
        // Clearing the reference stops the fragment from holding views after they are destroyed.
        binding = null
    }
}
