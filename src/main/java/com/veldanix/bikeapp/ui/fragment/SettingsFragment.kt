/*
 * Hosts the settings screen. It binds two Koin-provided view models to the fragment_settings
 * layout, then listens for their one-shot events. Most events navigate to another screen through
 * generated directions. The distance-format event instead stores the chosen unit in the default
 * shared preferences. Binding happens in onCreateView, the observers are attached in
 * onViewCreated, and the purchase state is refreshed on every resume.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.viewmodel.AppSettingsViewModel
import com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel
import com.veldanix.databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsFragment : Fragment() {

    /**
     * Koin returns a Lazy here, and the delegated property below reads through it, so the view
     * model is resolved on first access in onCreateView.
     */
    private val settingsViewModelLazy: Lazy<BaseSettingsViewModel> =
        viewModel()

    private val viewModel: BaseSettingsViewModel
            by settingsViewModelLazy


    private val purchasesViewModelLazy: Lazy<AppSettingsViewModel> =
        viewModel()

    private val purchasesViewModel: AppSettingsViewModel
            by purchasesViewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast to FragmentSettingsBinding only holds while the inflated layout is
        // fragment_settings; any other layout throws ClassCastException.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_settings,
                container,
                false
            ) as FragmentSettingsBinding
        binding.viewModel = viewModel
        binding.purchasesSettingsViewModel = purchasesViewModel
        // Using viewLifecycleOwner makes the layout's LiveData expressions update while the view
        // exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the plan screens opened below, so
        // the purchase state is read again each time.
        purchasesViewModel.refreshPurchaseState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, then customer-service visibility is computed; all
        // observers are tied to viewLifecycleOwner.
        observeViewModel()
        viewModel.computeCustomerServiceVisibility()
    }

    private fun observeViewModel() {

        // Each navigation observer logs a label under TAG and then navigates with
        // navigateToDirectionsSafely and a generated action.
        viewModel.legalEvent.observe(viewLifecycleOwner) {
            Timber.tag(TAG).i("legalSelected")
            findNavController().navigateToDirectionsSafely(
                SettingsFragmentDirections.factory.actionToLegalSettings(),
            )
        }
        viewModel.faqEvent.observe(viewLifecycleOwner) {
            Timber.tag(TAG).i("faqSelected")
            findNavController().navigateToDirectionsSafely(
                SettingsFragmentDirections.factory.actionToFaq(),
            )
        }
        viewModel.customerServiceEvent.observe(viewLifecycleOwner) {
            Timber.tag(TAG).i("customerServiceSelected")
            findNavController().navigateToDirectionsSafely(
                SettingsFragmentDirections.factory.actionToCustomerService(),
            )
        }
        // The localized labels are set in order metric, imperial, and the list is rebuilt each
        // time the view is created.
        viewModel.menuItems.value = listOf(
            getString(R.string.global_settings_units_type_metric),
            getString(R.string.global_settings_units_type_imperial),
        )
        viewModel.distanceFormatEvent.observe(viewLifecycleOwner) {
            // The safe calls skip the write when the preferences or editor is null; apply saves
            // asynchronously.
            PreferenceManager.getDefaultSharedPreferences(requireContext())?.edit()
                ?.putString(
                    getString(R.string.preferenceKey_regional_distanceUnitsFormat),
                    it.value.toString()
                )?.apply()
        }
        // This one navigates without logging.
        viewModel.developerOptionsEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                SettingsFragmentDirections.factory.actionToDeveloperOptions(),
            )
        }

        // Both purchase events open a plan-choice screen.
        purchasesViewModel.openPurchaseLiveEvent.observe(viewLifecycleOwner) {
            Timber.tag(TAG).i("shouldNavigateToNavigationPurchase")
            findNavController().navigateToDirectionsSafely(
                SettingsFragmentDirections.factory.actionToNavChooseAPlan(),
            )
        }
        purchasesViewModel.settingsLiveEvent.observe(viewLifecycleOwner) {
            Timber.tag(TAG).i("shouldNavigateToRidingCoachPurchase")
            findNavController().navigateToDirectionsSafely(
                SettingsFragmentDirections.factory.actionToRidingCoachChoosePlan(),
            )
        }
    }

    companion object {
        const val TAG = "[SettingsViewModel]"
    }
}
