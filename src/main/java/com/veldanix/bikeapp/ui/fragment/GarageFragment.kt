package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.GarageEntryWithModel
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.services.OnboardingFlowViewModel.FlowStep
import com.veldanix.bikeapp.ui.adapter.GaragePagerAdapter
import com.veldanix.bikeapp.util.NavArgs2
import com.veldanix.bikeapp.util.isCaseReviewRecent
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.viewmodel.EventHub
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.bikeapp.viewmodel.GarageViewModel
import com.veldanix.databinding.FragmentGarageBinding
import io.realm.RealmResults
import kotlinx.coroutines.launch
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel

/**
 * The garage: one page per bike (plus the add-bike card), the plugins of the selected bike, pull
 * to refresh (a garage sync), and the navigation preparation steps of the selected bike.
 */
class GarageFragment : Fragment() {

    private var binding: FragmentGarageBinding? = null

    /** The stored garage entries while the view exists; each change has the view model read them again. */
    private var garageEntries: RealmResults<GarageEntry>? = null

    internal val garageViewModel: GarageViewModel by createViewModelLazy(
        GarageViewModel::class,
        { viewModelStore },
        factoryProducer = GarageViewModelFactoryProducer({ this }, null, null, getKoinScope())
    )

    /** The activity's view model, to which each garage page hands the entry whose settings icon was tapped. */
    private val garageEntryViewModel: GarageEntryViewModel by activityViewModel()

    private val pluginsAdapter by lazy(KoinGarageAdapterResolver(this, null, null))
    private val garageSyncAction by lazy(KoinGarageSyncActionResolver(this, null, null))
    private val ridingCoachInitializer by lazy(KoinRidingCoachInitializerResolver(this, null, null))

    /** The selected bike with its model: the plugin cards follow it. */
    private val selectedBike = MutableLiveData<GarageEntryWithModel>()

    internal val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding!!.swipeRefresh

    /** Syncs the garage with the backend; the busy flag drives the refresh indicator. */
    internal fun triggerBikeRefresh() {
        garageSyncAction.launchSync()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGarageBinding.inflate(inflater, container, false)
        binding.viewModel = garageViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        val pagerAdapter = GaragePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.garageViewPager.adapter = pagerAdapter
        binding.garageViewPager.registerOnPageChangeCallback(garageViewModel.pageChangeBroadcaster)
        binding.pluginsCarouselPager.adapter = pluginsAdapter
        binding.swipeRefresh.setOnRefreshListener { triggerBikeRefresh() }
        // the riding coach's LITPro session (athlete profile, theme, queued offline syncs) for this activity
        ridingCoachInitializer.initialize(requireActivity())

        garageViewModel.articleIdsLive.observe(viewLifecycleOwner) { ids ->
            pagerAdapter.tabs = ids.filterNotNull()
            loadSelectedBike()
        }
        garageViewModel.pageIndexEvent.observe(viewLifecycleOwner) { index ->
            binding.garageViewPager.setCurrentItem(index, false)
        }
        // a manual found or downloaded: the selected bike's cards are worked out again (its manuals card)
        garageViewModel.manualEvent.observe(viewLifecycleOwner) { loadSelectedBike() }
        garageViewModel.favoriteMessages.observe(viewLifecycleOwner) { showMessage(it) }
        garageViewModel.defaultMessages.observe(viewLifecycleOwner) { showMessage(it) }
        garageViewModel.syncErrorEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionToGarageSyncError())
        }
        // A page's operating-conditions panel shows or hides: the pager measures its page again.
        garageEntryViewModel.observer = Observer { binding.garageViewPager.requestLayout() }
        // A page's settings icon opens the bike settings of its garage entry.
        garageEntryViewModel.getGarageEntries().observe(viewLifecycleOwner) { entry ->
            findNavController().navigateToDirectionsSafely(
                GarageFragmentDirections.actionToBikeSettings(entry.garageEntry._id, entry.title)
            )
        }
        // A page's stored push popups (CUO firmware update, rider monthly) and its not-connected
        // notice open their dialogs.
        garageEntryViewModel.paramsEvent.observe(viewLifecycleOwner) { popup ->
            findNavController().navigateToDirectionsSafely(
                GarageFragmentDirections.actionToOtaNotificationPopup(popup["title"].orEmpty(), popup["body"].orEmpty())
            )
        }
        garageEntryViewModel.extrasEvent.observe(viewLifecycleOwner) { popup ->
            findNavController().navigateToDirectionsSafely(
                GarageFragmentDirections.actionToRiderMonthlyNotification(popup["title"].orEmpty(), popup["body"].orEmpty())
            )
        }
        garageEntryViewModel.bikeNotConnected.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionToNotConnectedInformation())
        }
        garageViewModel.naviPreparation.flowSteps.observe(viewLifecycleOwner) { step ->
            onFlowStep(step)
        }
        // the navigation plugin card of the selected bike starts its navigation preparation
        EventHub.INSTANCE.authEvent.observe(viewLifecycleOwner) {
            selectedEntryId()
                ?.let { garageViewModel.garageEntriesRepository.findById(it) }
                ?.let { garageViewModel.startFlow(it) }
        }

        // the plugin cards of the selected bike: a tap selects a card, a tap on the selected card
        // opens its screen for that bike
        garageViewModel.pageChangeBroadcaster.selectedPage.observe(viewLifecycleOwner) { loadSelectedBike() }
        val rsaCases = getActivityViewModel<RsaCaseViewModel>()
        selectedBike.observe(viewLifecycleOwner) { bike ->
            pluginsAdapter.updateButtons(bike?.model?.let { AppBikeData(it) }, bike)
            // a tapped RSA push's case: the rider's cases load as for the card, whose answer opens it
            if (bike != null && pushedCaseId != null && !rsaCasesRequested) {
                rsaCases.pendingCaseId = bike.garageEntry._id
                rsaCasesRequested = true
                rsaCases.loadCases(null)
            }
        }
        EventHub.INSTANCE.progressEvent.observe(viewLifecycleOwner) { pluginsAdapter.selectPlugin(it) }
        EventHub.INSTANCE.downloadEvent.observe(viewLifecycleOwner) {
            openForSelectedBike { entry ->
                // the engine maps' upload reads its bike from the app state
                BikeAppState.instance.selectedBike = BikeAppState.instance.itemListState.firstOrNull { it.displayName == entry.garageEntry._id }
                GarageFragmentDirections.actionToEngineSettingsList(entry.garageEntry.bikeId.orEmpty())
            }
        }
        EventHub.INSTANCE.uploadEvent.observe(viewLifecycleOwner) {
            openForSelectedBike { GarageFragmentDirections.actionToSuspensionSettingsList(it.garageEntry._id, it.title) }
        }
        EventHub.INSTANCE.syncEvent.observe(viewLifecycleOwner) {
            openForSelectedBike { entry ->
                // the coach's screens read their bike from the app state
                BikeAppState.instance.selectedBike = BikeAppState.instance.itemListState.firstOrNull { it.displayName == entry.garageEntry._id }
                GarageFragmentDirections.actionToRidingCoach()
            }
        }
        // the RSA card: an expired service shows its dialog; else the rider's open case is resumed
        // (processing or in progress); without one the welcome, the consent or the start follows
        EventHub.INSTANCE.rideEvent.observe(viewLifecycleOwner) {
            val entry = selectedBike.value?.garageEntry ?: return@observe
            rsaCases.pendingCaseId = entry._id
            if (parseDate(entry.roadsideAssistanceServiceEndDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.before(Date()) == true) {
                findNavController().navigateToDirectionsSafely(GarageFragmentDirections.actionToRsaExpiredDialog())
            } else {
                rsaCasesRequested = true
                rsaCases.loadCases(null)
            }
        }
        // the cases screens' polls post emptyEvent too (on a failed load): only the card's own load counts
        // (a pushed case no longer open is done: its review, while the rider may still give it)
        rsaCases.emptyEvent.observe(viewLifecycleOwner) {
            val pushed = pushedCaseId
            if (takeRsaCasesRequest()) when {
                pushed == null -> openForSelectedBike {
                    when {
                        !garageViewModel.isRsaWelcomeShown() ->
                            GarageFragmentDirections.actionToRsaWelcome(it.garageEntry._id, it.garageEntry.articleId)
                        garageViewModel.isRsaTermsAccepted() -> GarageFragmentDirections.actionToStartAssistance()
                        else -> GarageFragmentDirections.actionToRsaConsent(it.garageEntry._id)
                    }
                }
                isCaseReviewRecent() -> openForSelectedBike { GarageFragmentDirections.actionToReview(5, pushed) }
            }
        }
        rsaCases.caseIdEvent.observe(viewLifecycleOwner) { caseId ->
            if (takeRsaCasesRequest()) openForSelectedBike { GarageFragmentDirections.actionToProcessingRequest(caseId) }
        }
        rsaCases.ticketIdEvent.observe(viewLifecycleOwner) { caseId ->
            if (takeRsaCasesRequest()) openForSelectedBike { GarageFragmentDirections.actionToAssistanceInProgress(caseId) }
        }
        EventHub.INSTANCE.alertEvent.observe(viewLifecycleOwner) {
            openForSelectedBike { GarageFragmentDirections.actionToManuals(it.garageEntry.articleId, it.garageEntry.hasCuo) }
        }
        EventHub.INSTANCE.resetEvent.observe(viewLifecycleOwner) {
            openForSelectedBike { GarageFragmentDirections.actionToServiceBooklet(it.garageEntry.bikeId.orEmpty()) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                garageViewModel.loadingIndicatorVisibility.collect(RefreshingCollector(this@GarageFragment))
            }
        }
        // What a tapped notification opened the garage with (NavArgs2), taken once: an RSA push's
        // case (above), the RCM's navigation setup of its bike.
        arguments?.let { args ->
            pushedCaseId = args.getString(NavArgs2.CASE_ID)
            if (args.getString(NavArgs2.LAUNCH_SOURCE) == NavArgs2.NotificationTypes.RCM_NAVI_SETUP) {
                args.getString(NavArgs2.GARAGE_ENTRY_ID)
                    ?.let { garageViewModel.garageEntriesRepository.findById(it) }
                    ?.let { garageViewModel.startFlow(it) }
            }
            args.remove(NavArgs2.CASE_ID)
            args.remove(NavArgs2.LAUNCH_SOURCE)
        }
        // The garage is synced with the backend whenever it is shown, as the Compose garage does
        triggerBikeRefresh()
        // The pages come from the stored garage entries: read now and after every change.
        garageViewModel.garageChangeEvent.value = Unit
        garageEntries = garageViewModel.garageEntriesRepository.getGarageEntriesSorted()?.apply {
            addChangeListener { _ -> garageViewModel.garageChangeEvent.value = Unit }
        }
    }

    /** Set by a tap on the RSA card until its cases load answers (while the view lasts). */
    private var rsaCasesRequested = false

    /** The case a tapped RSA push named, until the rider's cases load answers. */
    private var pushedCaseId: String? = null

    private fun takeRsaCasesRequest() = rsaCasesRequested.also { rsaCasesRequested = false; pushedCaseId = null }

    /** The garage entry id of the selected page (the first page while none is selected). */
    private fun selectedEntryId(): String? =
        garageViewModel.articleIdsLive.value.orEmpty().getOrNull(garageViewModel.selectedIndex ?: 0)

    private fun loadSelectedBike() {
        selectedEntryId()?.let { garageViewModel.loadGarageEntryWithModel(it, selectedBike) }
    }

    private fun openForSelectedBike(directions: (GarageEntryWithModel) -> NavDirections) {
        selectedBike.value?.let { findNavController().navigateToDirectionsSafely(directions(it)) }
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Opens the screen of a navigation preparation step for the bike the flow was started for. */
    private fun onFlowStep(step: FlowStep?) {
        val state = garageViewModel.naviPreparation.state
        if (state == null) {
            if (step == FlowStep.PromptForTermsAndConditionsConfirmation) MissingEntryIdHandler(this).invoke()
            return
        }
        val garageEntryId = state.garageEntryId
        val directions = when (step) {
            FlowStep.PromptForVinInput ->
                GarageFragmentDirections.actionToVinForNavEnter(garageEntryId, state.articleId)
            FlowStep.PromptForTermsAndConditionsConfirmation ->
                GarageFragmentDirections.actionToNavTermsAndConditions(garageEntryId)
            FlowStep.ShowWelcome -> GarageFragmentDirections.actionToNavWelcome(garageEntryId)
            FlowStep.ShowNandAttention -> GarageFragmentDirections.actionToNavNandAttention(garageEntryId)
            FlowStep.ShowChoosePlan -> GarageFragmentDirections.actionToNavChoosePlan(
                shouldNavigateToBrilabex = true,
                garageEntryId = garageEntryId
            )
            FlowStep.ShowLicenseCheckFailed -> GarageFragmentDirections.actionToVinLicenseCheckFailed()
            FlowStep.ShowLicenseCheckResultedWithError -> GarageFragmentDirections.actionToVinLicenseError()
            else -> null
        }
        directions?.let { findNavController().navigateToDirectionsSafely(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        garageEntries?.removeAllChangeListeners()
        garageEntries = null
        garageEntryViewModel.observer = Observer { }
        rsaCasesRequested = false
        pushedCaseId = null
        binding = null
    }
}
