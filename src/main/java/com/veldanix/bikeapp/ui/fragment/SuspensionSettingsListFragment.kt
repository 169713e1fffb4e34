/*
 * Shows a garage entry's saved suspension settings in a RecyclerView and routes the user either to
 * the sag assistant or to a suspension setting screen, falling back to an error dialog when the
 * bike model lacks the needed recommendation data. onCreateView reads the navigation arguments and
 * builds the binding. onViewCreated attaches the adapter, whose click and delete events feed the
 * view model. onActivityCreated subscribes to the view model's refresh, setting-id and settings
 * streams. Both navigation paths resolve the garage entry and then its bike model by article id
 * before choosing a destination.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.adapter.SuspensionSettingsAdapter
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel
import com.veldanix.databinding.FragmentSuspensionSettingsListBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment responsible for displaying a list of suspension settings.
 */
class SuspensionSettingsListFragment : Fragment() {

    companion object {
        const val TAG = "[SuspensionSettingsListFragment]"
    }

    private val viewModel: SuspensionSettingViewModel by viewModel { parametersOf(garageEntryId) }
    /**
     * Resolved from the Koin scope when the fragment object is constructed, not lazily.
     */
    private val platformManager = getKoinScope().get<AppLogger>()

    private var garageEntryId: String? = null
    private var garageTitle: String? = null

    private var settingsAdapter: SuspensionSettingsAdapter? = null

    private var binding: FragmentSuspensionSettingsListBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private fun getBinding() = binding!!

    /**
     * Observers are tied to viewLifecycleOwner, so this must run after the view exists; it is
     * called from onViewCreated.
     */
    private fun observeSettings() {
        settingsAdapter = SuspensionSettingsAdapter().also {
            it.itemClickEvents.observe(viewLifecycleOwner) { settingId ->
                ClickThrottle.runThrottled {
                    viewModel.selectSettingId(settingId)
                }
            }
            it.deleteEvents.observe(viewLifecycleOwner) {
                ClickThrottle.runThrottled {
                    viewModel.applySetting(it)
                    settingsAdapter?.items = emptyList()
                }
            }
        }

        getBinding().savedSettingsRecyclerView.adapter = settingsAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each refresh event walks a chain: entry id, garage entry, article id, bike model, sag
        // data, title. A missing link before the sag check ends the handler with no feedback. Only
        // missing sag data logs an error and opens the error dialog.
        viewModel.getRefreshEvent().observe(viewLifecycleOwner) {
            garageEntryId?.let { entryId ->
                val garageEntry = getKoinScope().get<GarageEntryRepository>().findById(entryId)
                val articleId = garageEntry?.articleId
                if (articleId != null) {
                    val bmdr: BikeModelDataRepository = getKoinScope().get()
                    val bikeModelData = bmdr.findBikeModelByArticleId(articleId)
                    bikeModelData?.let {
                        if (it.bikeModel.plugins.suspensionRecommendation.sag != null) {
                            garageTitle?.let { title ->
                                findNavController().navigateToDirectionsSafely(SuspensionSettingsListDirections.sagAssistantAction(
                                        entryId,
                                        title
                                    ))
                            }
                        } else {
                            platformManager.error("$TAG values for sag settings are empty for articleId ${bikeModelData.articleId}\"")
                            findNavController().navigateToDirectionsSafely(SuspensionSettingsListDirections.customErrorDialog(R.string.sag_no_data_error))
                        }
                    }
                }
            }
        }

        // Mirrors the refresh handler but checks suspension data and also forwards the selected
        // setting id.
        viewModel.getSettingIdEvent().observe(viewLifecycleOwner) { settingId ->
            garageEntryId?.let { entryId ->
                val garageEntry = getKoinScope().get<GarageEntryRepository>().findById(entryId)
                val articleId = garageEntry?.articleId
                if (articleId != null) {
                    val bmdr: BikeModelDataRepository = getKoinScope().get()
                    val bikeModelData = bmdr.findBikeModelByArticleId(articleId)
                    bikeModelData?.let {
                        if (it.bikeModel.plugins.suspensionRecommendation.suspension != null) {
                            garageTitle?.let { title ->
                                findNavController().navigateToDirectionsSafely(SuspensionSettingsListDirections.suspensionSettingsAction(
                                        entryId,
                                        title,
                                        settingId ?: "NEW_SUSPENSION_SETTING"
                                    ))
                            }
                        } else {
                            platformManager.error("$TAG values for suspension settings are empty for articleId ${bikeModelData.articleId}")
                            findNavController().navigateToDirectionsSafely(SuspensionSettingsListDirections.customErrorDialog(R.string.suspension_no_data_error))
                        }
                    }
                }
            }
        }

        viewModel.settings.observe(viewLifecycleOwner) {
            // Replaces the whole item list and redraws every row instead of diffing.
            settingsAdapter?.items = it
            settingsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // get the navigation arguments
        arguments?.let {
            // Either value stays null if the argument is absent, which later silently disables
            // both navigation handlers.
            garageEntryId = it.getString("garageEntryId")
            garageTitle = it.getString("garageTitle")
        }

        // inflate view
        binding = FragmentSuspensionSettingsListBinding.inflate(inflater, container, false)
        getBinding().viewModel = viewModel
        getBinding().lifecycleOwner = viewLifecycleOwner
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so both references are dropped here to avoid keeping
        // the destroyed view hierarchy alive.
        settingsAdapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers asynchronously on the main thread, so updateTrigger receives a null
        // value after each resume, including the first.
        viewModel.updateTrigger.postValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prepare the toolbar
        getBinding().toolbar.setupToolbar(findNavController())
        getBinding().title.text = garageTitle
        // Passing null as the theme resolves the color without theme attributes.
        getBinding().title.setTextColor(resources.getColor(R.color.secondaryTextColor, null))

        observeSettings()
    }
}
