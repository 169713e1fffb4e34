/*
 * Shows the premium subscription plans and turns the PremiumPurchaseViewModel's LiveData into UI
 * updates and navigation. Choosing a plan starts a billing flow through BillingRepository. A
 * completed purchase either launches Brilabex or pops back to the plan chooser. State updates set
 * prices, visibility and button labels, and a terms request opens the consent screen. The binding
 * exists only between onCreateView and onDestroyView, and every observer is tied to
 * viewLifecycleOwner so it stops with the view.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.CurrencyFormatter.formatCurrency
import com.veldanix.bikeapp.util.BrilabexLauncher
import com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel
import com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel.PlanType
import com.veldanix.databinding.PremiumPlanFragmentBinding
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * View visual element of the subscription plans
 */
class PremiumPlanFragment : Fragment() {

    /**
     * Nullable so the view hierarchy is released in onDestroyView while the fragment itself may
     * stay on the back stack.
     */
    private var binding: PremiumPlanFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so every
     * caller must run while the view exists.
     */
    private val requiredBinding get() = binding!!
    private val viewModel: PremiumPurchaseViewModel  by viewModel()
    private val logger by inject<BrilabexLogger>()
    private val eventHandler by inject<BrilabexEventHandler>()
    private val platform by inject<AnalyticsLogger>()
    private val repository by inject<BillingRepository>()
    /**
     * Supplies garageEntryId, which is passed to the Brilabex launcher after a purchase.
     */
    private val args: PremiumPlanFragmentArgs by navArgs()
    /**
     * Holds the coroutine that cycles the subscription button labels; each state emission cancels
     * and may replace it.
     */
    private var job: Job? = null

    /**
     * Determines if the app should navigate to Brilabex.
     *
     * If set to true, after the purchase is completed,
     * navigate to Brilabex.
     */
    private var shouldNavigateToBrilabex = false

    /**
     * The unused view parameter lets this be passed as a method reference to
     * setNavigationOnClickListener.
     */
    private fun onNavigateUpClicked(view: View) {
        platform.log("nav_purchase_premium_plan_back_pressed", null)
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the flag directly from the arguments bundle; a missing key gives false, and null
        // arguments leave the default false.
        arguments?.let { shouldNavigateToBrilabex = it.getBoolean("shouldNavigateToBrilabex") }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.premium_plan_fragment,
            container,
            false
        )
        // Setting lifecycleOwner to the view's owner lets LiveData used in the layout expressions
        // update the views, and stop when the view is destroyed.
        requiredBinding.apply {
            viewModel = this@PremiumPlanFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the consent screen opened by
        // termsRequested, with refreshState called before onTermsAccepted.
        viewModel.refreshState()
        viewModel.onTermsAccepted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requiredBinding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)

        // The callback is tied to this fragment's view lifecycle and is removed when the view is
        // destroyed. It logs the same event as the toolbar up button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            platform.log("nav_purchase_premium_plan_back_pressed", null)
            findNavController().popBackStack()
        }

        // Each emission starts a new billing flow in the view's lifecycle scope, which cancels the
        // coroutine if the view is destroyed first. A null or any other plan value only logs an
        // error.
        viewModel.selectedPlan.observe(viewLifecycleOwner) {
            when (it) {
                PlanType.ANNUALLY -> {
                    // billing flow for yearly subscription
                    viewLifecycleOwner.lifecycleScope.launch {
                        with(repository) {
                            // Called on repository with the current activity and a plan identifier
                            // string; the monthly branch differs only in that string.
                            launchBillingFlow2(requireActivity(), "nav_premium_annually")
                        }
                    }
                }
                PlanType.MONTHLY -> {
                    // billing flow for monthly subscription
                    viewLifecycleOwner.lifecycleScope.launch {
                        with(repository) {
                            launchBillingFlow2(requireActivity(), "nav_premium_monthly")
                        }
                    }
                }
                else -> Timber.tag("[PremiumPlanFragment]")
                    .e("Couldn't navigate to purchase because type is null or unknown ")
            }
        }

        // The emitted value is ignored; any emission navigates away.
        viewModel.purchaseCompleted.observe(viewLifecycleOwner) {
            if (shouldNavigateToBrilabex) {
                BrilabexLauncher.startLauncherFromActivity(
                    requireActivity(),
                    logger,
                    eventHandler,
                    MainActivity::class.java.name,
                    args.garageEntryId,
                )
                // With inclusive set to true, navChooseAPlanFragment is removed as well, because
                // the user continues in Brilabex instead of returning to the plan chooser.
                findNavController()
                    .popBackStack(R.id.navChooseAPlanFragment, true)
            } else {
                // With inclusive set to false, navChooseAPlanFragment stays and becomes the
                // visible destination.
                findNavController()
                    .popBackStack(R.id.navChooseAPlanFragment, false)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->

            // Define subscription prices and hides data if needed
            val monthlySubscription = state.premiumMonthlyPrice
            val annualSubscription = state.premiumAnnuallyPrice
            val saveMonthly = state.premiumAnnuallySavedMoney

            val definedMonthly = monthlySubscription != null
            val definedAnnual = annualSubscription != null
            // Savings and the "or" label need both prices. Example: monthly price set and annual
            // null shows the monthly rows, hides the yearly rows, and hides saveMoneyAmount and
            // textViewOr even if premiumAnnuallySavedMoney is non-null.
            val definedBoth = definedMonthly && definedAnnual
            with(requiredBinding) {
                monthlySubscriptionDescription.isVisible = definedMonthly
                monthlyPremiumSubscriptionButton.isVisible = definedMonthly
                monthlyPremiumPrice.isVisible = definedMonthly
                // Becomes null when the price is missing; the view is hidden in that case anyway.
                monthlyPremiumPrice.text = monthlySubscription
                    ?.let { monthly ->
                        getString(
                            R.string.premium_plan_monthly_price,
                            formatCurrency(monthly.price, monthly.currencyCode),
                        )
                    }
                yearlySubscriptionDescription.isVisible = definedAnnual
                yearlyPremiumSubscriptionButton.isVisible = definedAnnual
                yearlyPremiumPrice.isVisible = definedAnnual
                yearlyPremiumPrice.text = annualSubscription
                    ?.let { annual ->
                        getString(
                            R.string.premium_plan_annual_price,
                            formatCurrency(annual.price, annual.currencyCode),
                        )
                    }
                saveMoneyAmount.isVisible = definedBoth
                saveMoneyAmount.text = saveMonthly
                    ?.let { save ->
                        getString(
                            R.string.premium_plan_save_money_amount,
                            formatCurrency(save.price, save.currencyCode),
                        )
                    }
                textViewOr.isVisible = definedBoth
            }

            // Cancelling first keeps two label cyclers from writing to the same buttons after
            // repeated state emissions.
            job?.cancel()

            if (state.isTrialAvailable) {
                job =
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The block starts each time the view reaches RESUMED and is cancelled
                        // when it drops below it. Cycling therefore pauses in the background and
                        // the block runs again on return.
                        viewLifecycleOwner.repeatOnLifecycle(
                            Lifecycle.State.RESUMED,
                        ) {
                            // The same string is the first item for both buttons.
                            val longRun = getString(R.string.riding_coach_trial_available)
                            // This coroutine and the next one run at the same time, one per
                            // button. Each gets a 2_000 timeout, a two-item list and a callback
                            // that writes the button text.
                            launch {
                                cycleWithDelay(
                                    timeout = 2_000,
                                    items = listOf(
                                        longRun,
                                        getString(R.string.premium_plan_monthly),
                                    ),
                                ) { requiredBinding.monthlyPremiumSubscriptionButton.text = it }
                            }
                            launch {
                                cycleWithDelay(
                                    timeout = 2_000,
                                    items = listOf(
                                        longRun,
                                        getString(R.string.premium_plan_annual),
                                    ),
                                ) { requiredBinding.yearlyPremiumSubscriptionButton.text = it }
                            }
                        }
                    }
            } else {
                // The fixed labels are set here because an earlier trial state may have left
                // cycled text on the buttons after its job was cancelled above.
                requiredBinding.monthlyPremiumSubscriptionButton.text =
                    getString(R.string.premium_plan_monthly)
                requiredBinding.yearlyPremiumSubscriptionButton.text =
                    getString(R.string.premium_plan_annual)
            }
        }

        viewModel.termsRequested.observe(viewLifecycleOwner) {
            // Opens the consent destination with the argument true; the view model's
            // onTermsAccepted is called again when this fragment resumes.
            findNavController().navigateToDirectionsSafely(
                PremiumPlanFragmentDirections.navConsentAction(
                    true
                )
            )
        }
    }
}
