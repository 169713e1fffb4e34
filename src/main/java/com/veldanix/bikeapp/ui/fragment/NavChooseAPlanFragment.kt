/*
 * Shows the plan choice screen, with a feature comparison table and the basic and premium buttons,
 * and links PurchaseViewModel to navigation and billing. The view model's state LiveData sets each
 * button's visibility, label and click target. Its event streams lead elsewhere: plans events go
 * to the premium screen, purchase events start the billing repository's subscription flow, retry
 * events start the Brilabex launcher, and terms events open the consent screen. The binding exists
 * only from onCreateView to onDestroyView. onResume asks the view model to refresh, so coming back
 * from the store or the consent screen shows the new state.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.customviews.FeatureTable
import com.veldanix.bikeapp.util.CurrencyFormatter.formatCurrency
import com.veldanix.bikeapp.util.BrilabexLauncher
import com.veldanix.bikeapp.viewmodel.PurchaseViewModel
import com.veldanix.databinding.FragmentNavChooseAPlanBinding
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavChooseAPlanFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: FragmentNavChooseAPlanBinding? = null
    private val viewModel: PurchaseViewModel by viewModel()

    /**
     * Supplies finishOnBack, shouldNavigateToBrilabex and garageEntryId, which pick the back
     * behaviour and what later navigation carries.
     */
    private val navArgs: NavChooseAPlanFragmentArgs by navArgs()
    /**
     * Holds the coroutine that cycles the premium label. Each state emission cancels it before it
     * may start a new one.
     */
    private var job: Job? = null
    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!
    private val brilabexLogger: BrilabexLogger by inject()
    private val brilabexEventHandler: BrilabexEventHandler by inject()
    private val platformService: AnalyticsLogger by inject()
    private val planRepository: BillingRepository by inject()

    /**
     * Runs from the toolbar navigation icon, while system back runs the same steps in the callback
     * set up in onViewCreated. With finishOnBack true the whole activity closes instead of going
     * up one screen.
     */
    private fun handleBackClick(v: View) {
        platformService.log("nav_purchase_choose_plan_back_pressed", null)
        if (navArgs.finishOnBack) {
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Attached to the premium button only when the current plan is PREMIUM. It opens the Play
     * Store subscriptions page for this app's package name. Any exception from startActivity, such
     * as no app able to handle the view intent, is swallowed.
     */
    private fun onSubscribeClick(v: View) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${requireContext().applicationContext.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // ignore
        }
        // Runs even when startActivity threw, so this screen closes in both cases.
        findNavController().popBackStack()
    }

    /**
     * Attached to the premium button when the plan is BASIC or NONE.
     */
    private fun onManageClick(v: View) {
        viewModel.openPlans()
    }

    /**
     * Each row's state list has two entries, one per plan column. The first three rows are
     * included in both columns, and the last four only in the second.
     */
    private fun features(): List<FeatureTable.FeatureData> {
        val featureIncluded = FeatureTable.FeatureState.Included
        val featureNotIncluded = FeatureTable.FeatureState.NotIncluded

        return listOf(
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_save_favorites), listOf(featureIncluded, featureIncluded)),
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_2D_map), listOf(featureIncluded, featureIncluded)),
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_POIs_around), listOf(featureIncluded, featureIncluded)),
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_additional_infos_on_map), listOf(featureNotIncluded, featureIncluded)),
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_curvy_route), listOf(featureNotIncluded, featureIncluded)),
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_audio_warnings), listOf(featureNotIncluded, featureIncluded)),
                FeatureTable.FeatureData(getString(R.string.navigation_choose_a_plan_features_gpx), listOf(featureNotIncluded, featureIncluded))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_choose_a_plan, container, false)
        // Using the view lifecycle makes LiveData bindings in the layout stop when the view is
        // destroyed, not when the fragment is.
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().viewModel = viewModel
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the store, the consent screen or
        // the launcher.
        viewModel.refreshState()
        viewModel.continueAfterTerms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            platformService.log("nav_purchase_choose_plan_back_pressed", null)
            if (navArgs.finishOnBack) {
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }
        getBinding().toolbar.setNavigationOnClickListener { handleBackClick(it) }

        // The table is rebuilt from features() each time the view is created.
        FeatureTable(getBinding().tableLayoutFeatures)
                .setFeatures(features())

        viewModel.plansEvents.observe(viewLifecycleOwner, {
            // Forwards the Brilabex flag and garage entry id so the premium screen can continue
            // the same flow.
            findNavController().navigateToDirectionsSafely(ChoosePlanDirections.choosePlanToPremium(navArgs.shouldNavigateToBrilabex, navArgs.garageEntryId))
        })

        viewModel.purchaseEvents.observe(viewLifecycleOwner) {
            // Launched in the view's lifecycle scope, so the coroutine is cancelled if the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                planRepository.launchSubscriptionFlow(requireActivity())
            }
        }

        viewModel.retryEvents.observe(viewLifecycleOwner) {
            // Retry acts only when this screen was opened on the way to Brilabex. It starts the
            // launcher, then removes this screen.
            if (navArgs.shouldNavigateToBrilabex) {
                BrilabexLauncher.startLauncherFromActivity(
                    requireActivity(),
                    brilabexLogger,
                    brilabexEventHandler,
                    MainActivity::class.java.name,
                    navArgs.garageEntryId
                )
                // Pops only after the launcher has been started, and only inside the Brilabex
                // branch.
                findNavController().popBackStack()
            }
        }

        viewModel.termsEvents.observe(viewLifecycleOwner) {
            // Passes true to the consent screen.
            findNavController().navigateToDirectionsSafely(ChoosePlanDirections.chooseAPlanToConsent(true))
        }

        // Each emission rewrites every view it touches, so the screen depends only on the latest
        // state.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            with(getBinding()) {

                // Visible only if a basic price is known and no plan is active. For example,
                // basicPrice set with actualPlan BASIC gives GONE.
                buttonBasic.visibility = if (state.basicPrice != null && state.actualPlan == PurchaseViewModel.PlanType.NONE) View.VISIBLE else View.GONE
                buttonBasic.text = state.basicPrice?.let {getString(R.string.navigation_choose_a_plan_basic_button_label, formatCurrency(it.price, it.currencyCode)) }

                // Hidden only when there is no monthly price and the plan is not PREMIUM. A
                // PREMIUM user sees the button even without a price, labelled as a plan change.
                buttonPremium.visibility = if (state.premiumMonthlyMinPrice == null && state.actualPlan != PurchaseViewModel.PlanType.PREMIUM) View.GONE else View.VISIBLE

                // Stops any earlier cycling loop so it cannot overwrite the label once the state
                // changes, for instance when the plan becomes PREMIUM.
                job?.cancel()

                when (state.actualPlan) {
                    PurchaseViewModel.PlanType.PREMIUM -> {
                        buttonPremium.text = getString(R.string.navigation_choose_a_plan_change_plan)
                    }
                    else -> {
                        // On the trial path a null price starts no loop and sets no text, so the
                        // button keeps its previous label.
                        if (state.premiumTrialAvailable) {
                            state.premiumMonthlyMinPrice?.let { fullPrice ->
                                // Alternates the premium price label with the second premium label while resumed
                                job = viewLifecycleOwner.lifecycleScope.launch {
                                    // Restarts the block each time the view reaches RESUMED and
                                    // cancels it when the view drops below RESUMED.
                                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                        val service = buttonPremium
                                        // Passes a 2000 ms interval and two labels: the priced
                                        // label first, then the second label.
                                        cycleWithDelay(2000L, listOf(getString(R.string.navigation_choose_a_plan_premium_button_label, formatCurrency(fullPrice.price, fullPrice.currencyCode)), getString(R.string.navigation_choose_a_plan_premium_button_label2))) { label ->
                                            service.text = label
                                        }
                                    }
                                }
                            }

                        } else {
                            state.premiumMonthlyMinPrice?.let {
                                buttonPremium.text = getString(R.string.navigation_choose_a_plan_premium_button_label, formatCurrency(it.price, it.currencyCode))

                            }
                        }
                    }
                }
                // PREMIUM goes to the store subscriptions page, and BASIC or NONE goes to
                // viewModel.openPlans.
                if (state.actualPlan == PurchaseViewModel.PlanType.PREMIUM) {
                    buttonPremium.setOnClickListener { onSubscribeClick(it) }
                } else {
                    buttonPremium.setOnClickListener { onManageClick(it) }
                }

                with(textViewActualPlanText) {
                    // The current plan text and its border show only when a plan is active. The
                    // "or" text follows the opposite rule.
                    visibility = if (state.actualPlan == PurchaseViewModel.PlanType.NONE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = when (state.actualPlan) {
                        PurchaseViewModel.PlanType.PREMIUM -> getString(R.string.navigation_choose_a_plan_actual_plan_premium)
                        PurchaseViewModel.PlanType.BASIC -> getString(R.string.navigation_choose_a_plan_actual_plan_basic)
                        PurchaseViewModel.PlanType.NONE -> null
                    }
                }
                viewActualPlanBorder.visibility = if (state.actualPlan == PurchaseViewModel.PlanType.NONE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                textViewOr.visibility = if (state.actualPlan == PurchaseViewModel.PlanType.NONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        // The HTML string is rendered with LinkMovementMethod so the anchors in it respond to
        // taps.
        getBinding().andManyMoreLink.apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(getString(R.string.navigation_choose_a_plan_many_more), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }
}
