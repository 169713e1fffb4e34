/*
 * Edits one suspension setting for a garage entry. It binds the layout to a view model built from
 * the garage entry id and the setting id, both read from the fragment arguments. The view model
 * drives the screen through one-shot events. The fragment turns those into info dialogs, keyboard
 * focus changes, confirmation dialogs or a step back up the navigation stack. Toolbar navigation
 * and system back both go to the view model, which answers through its discard prompt event. The
 * destination listener is added once the view exists and removed in onDestroyView. Each time this
 * destination becomes current, it re-registers the back handler and runs any queued directions.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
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
import com.veldanix.bikeapp.ui.NavDirectionsQueueImpl
import com.veldanix.bikeapp.ui.NavigationHandler
import belvino.canNavigate
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel2
import com.veldanix.bikeapp.viewmodel.dialog.CloseConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmActionDialogViewModel
import com.veldanix.databinding.FragmentSuspensionSettingsBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SuspensionSettingsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSuspensionSettingsBinding? = null

    private val binding: FragmentSuspensionSettingsBinding
        get() = _binding!!

    /**
     * Like the next two fields, filled from the arguments in onCreateView and null when the key is
     * absent.
     */
    private var garageEntryId: String? = null

    private var garageTitle: String? = null

    private var suspensionSettingsId: String? = null

    /**
     * Created lazily on first access, so the two ids must already be read by then; onCreateView
     * assigns them just before binding.viewModel touches this.
     */
    private val viewModel: SuspensionSettingViewModel2 by viewModel {
        parametersOf(garageEntryId, suspensionSettingsId)
    }

    /**
     * Activity-scoped, so a dialog destination using the same view model can signal back; any
     * event from it pops this screen.
     */
    private val dialogViewModel: ConfirmActionDialogViewModel by activityViewModel()

    /**
     * Holds directions queued for later, which destinationListener runs on the next return to this
     * destination.
     */
    private val navigationHelper: NavigationHandler = NavDirectionsQueueImpl()

    private var backCallback: OnBackPressedCallback? = null

    /**
     * Activity-scoped; its event confirms saving over a duplicate name.
     */
    private val dialogHostViewModel: CloseConfirmDialogViewModel by activityViewModel()

    // On return to this screen: run pending directions and register the back handler.
    private val destinationListener = NavController.OnDestinationChangedListener { _,
        destination,
        _ ->
        if (destination.id != R.id.suspensionSettingsFragment) {
            // Moving to any other destination, such as a dialog, drops focus from the name field.
            KeyboardUtils.clearFocus(this, binding.suspensionSettingsNameEditText)
            return@OnDestinationChangedListener
        }

        // Clearing before navigating keeps the same directions from running again on a later
        // return.
        navigationHelper.getPendingDirections()?.run {
            navigationHelper.clearPendingDirections()
            findNavController().navigateToDirectionsSafely(this)
        }

        // Removing the previous callback first leaves one handler per visit instead of stacking a
        // new one each time the screen becomes current.
        backCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ClickThrottle.runThrottled {
                    handleBackPressed()
                }
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        backCallback = callback
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // NavController calls a newly added listener at once for the current destination, so the
        // back handler is also registered on first display.
        findNavController().addOnDestinationChangedListener(destinationListener)

        viewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
            showHelp(R.string.suspension_skill_level_label, R.string.suspension_skill_level_help_text)
        })

        viewModel.showHelpEvent.observe(viewLifecycleOwner, Observer {
            showHelp(R.string.suspension_track_type_label, R.string.suspension_track_type_help_text)
        })

        viewModel.showUnitsEvent.observe(viewLifecycleOwner, Observer {
            showHelp(R.string.suspension_terrain_label, R.string.suspension_terrain_help_text)
        })

        viewModel.showInfoEvent.observe(viewLifecycleOwner, Observer {
            showHelp(R.string.suspension_enduro_style_label, R.string.suspension_enduro_style_help_text)
        })

        viewModel.showDialogEvent.observe(viewLifecycleOwner, Observer {
            showHelp(R.string.ssr_tutorial_title, R.string.ssr_tutorial_content)
        })

        // True means there are unsaved edits. The not-saved dialog opens only if that action is
        // reachable from the current destination. False leaves at once.
        viewModel.discardPromptEvent.observe(viewLifecycleOwner, Observer { hasChanged ->
            if (hasChanged) {
                if(findNavController().canNavigate(SuspensionSettingsDirections.notSavedSuspensionDialog())) {
                    findNavController().navigateToDirectionsSafely(
                        SuspensionSettingsDirections.notSavedSuspensionDialog()
                    )
                }
            } else {
                findNavController().navigateUp()
            }
        })

        // Only the first toolbar menu item is toggled; the size check skips the update while the
        // menu is still empty.
        viewModel.saveEnabledLive.observe(viewLifecycleOwner, Observer { enabled ->
            val menu = binding.toolbar.menu
            if (menu.size() > 0) {
                menu.getItem(0).isEnabled = enabled
            }
        })

        dialogViewModel.event.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })

        viewModel.resetEvent.observe(viewLifecycleOwner, Observer {
            KeyboardUtils.clearFocus(this, binding.suspensionSettingsNameEditText)
        })

        viewModel.nameEmptyEvent.observe(viewLifecycleOwner, Observer {
            KeyboardUtils.requestFocus(this, binding.suspensionSettingsNameEditText)
        })

        viewModel.riderWeightEmptyEvent.observe(viewLifecycleOwner, Observer {
            KeyboardUtils.requestFocus(this, binding.riderWeightEditText)
        })

        // Opens the duplicate-name dialog; its confirmation comes back through
        // dialogHostViewModel, which calls saveOverwritingDuplicate.
        viewModel.nameErrorEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateToDirectionsSafely(
                SuspensionSettingsDirections.duplicatedSuspensionNameDialog()
            )
        })

        dialogHostViewModel.event.observe(viewLifecycleOwner, Observer {
            viewModel.saveOverwritingDuplicate()
        })

        viewModel.savedEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read before any access to viewModel, whose parameters need these ids.
        arguments?.run {
            garageEntryId = getString("garageEntryId")
            garageTitle = getString("garageTitle")
            suspensionSettingsId = getString("suspensionSettingsId")
        }
        _binding = FragmentSuspensionSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removed here because the listener reads binding, which is set to null right after.
        findNavController().removeOnDestinationChangedListener(destinationListener)

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupToolbar(findNavController()) { handleBackPressed() }
        binding.title.text = garageTitle
        binding.title.setTextColor(resources.getColor(R.color.secondaryTextColor, null))
        // Returns true only for the save item, so any other item is left to default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener if (menuItem.itemId == R.id.menu_suspension_settings_save) {
                ClickThrottle.runThrottled {
                    viewModel.save()
                }
                true
            } else {
                false
            }
        }

        binding.suspensionSettingsNameEditText.setLifecycleOwner(viewLifecycleOwner)
        binding.riderWeightEditText.setLifecycleOwner(viewLifecycleOwner)
        binding.gearWeightEditText.setLifecycleOwner(viewLifecycleOwner)

    }

    /**
     * Shared by toolbar navigation and system back; the outcome arrives later as
     * discardPromptEvent.
     */
    private fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Opens the one-button info dialog with the given title and body string resources.
     */
    private fun showHelp(@StringRes title: Int, @StringRes content: Int) {
        findNavController().navigateToDirectionsSafely(
            SuspensionSettingsDirections.oneButtonInfoDialog(title, content)
        )
    }
}
