/*
 * Draws the riding coach plan chooser from the shared BikeAppState singleton. Its resultState
 * supplies the loading dialog, the purchase-error dialog, the success hook and the
 * RidingCoachSubscriptionState that decides what is laid out. With no network, only the offline
 * view is drawn. Otherwise the screen shows a header image, the current plan, whichever monthly
 * and annual prices exist, and then either subscribe buttons (when actualPlan is NONE) or a
 * change-plan button. The subscribe buttons buy nothing themselves: they log an event and call
 * showRidingCoachConsent with the chosen period, and with a trial available their labels flip
 * every two seconds.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.RidingCoachSubscriptionState
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.SecondaryButton
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.NoInternetDialog
import com.veldanix.bikeapp.ui.compose.global.onSuccess
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.CurrencyFormatter
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * A view responsible for prompting the user with riding coach purchases and offer
 * logic
 */
@Composable
fun RidingCoachSubscriptions(
    modifier: Modifier = Modifier,
    purchaseAction: PurchaseRidingCoachAction? = null,
    purchased: () -> Unit,
    backAction: () -> Unit,
    articleId: String,
    showRidingCoachConsent: (RenewalPeriod) -> Unit,
    engagementLogService: RidingCoachEngagementLogService? = null,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    analytics: AnalyticsLogger? = null
) {
    // Keyed on owner: if a different LifecycleOwner is passed, onDispose removes the observer from
    // the old lifecycle before a fresh one is added to the new lifecycle. The fresh one is built
    // with the same log service and article id. Leaving composition also removes it, so each
    // composition keeps one observer attached.
    DisposableEffect(owner) {
        val observer = RidingCoachLifecycleObserver(engagementLogService, articleId)
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
    // Read from the global singleton rather than a parameter, which is why every preview replaces
    // BikeAppState.instance before composing. The same resultState drives the dialogs, the success
    // hook and the plan data below.
    val state = BikeAppState.instance.resultState
    toolbarWindow(
        name = "RidingCoachSubscriptions",
        title = stringResource(id = R.string.riding_coach_choose_a_subscription_title),
        modifier = modifier,
        backAction = backAction
    ) {
        // The loading and error dialogs are declared before the Column, so they are composed
        // whichever branch below is taken, the offline view included.
        state.loadingState.loadingDialog()
        // Read once here, and every branch below works on this snapshot. A null value hides the
        // current plan row and both price rows, and it sends the button area to the change-plan
        // branch.
        val subscriptionState = state.value
        state.updatingState.errorDialog(
            header = stringResource(id = R.string.rider_failed_to_purchase)
        )
        // The purchased callback is used nowhere else in this function. It only reaches the caller
        // through SubscriptionDismissAction, which is handed to onSuccess together with the
        // updating state.
        state.updatingState.onSuccess(SubscriptionDismissAction(state.updatingState, purchased))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // Without a network (BikeAppState.visible, set by MainActivity) only the offline view is
            // drawn: no prices, no buttons, no current plan.
            if (!BikeAppState.instance.visible) NoInternetDialog(onCloseClick = backAction)
            else {
                // The scroll state is remembered, so the scroll position survives recomposition
                // but starts at the top each time the screen enters composition.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header spans the full width, and FillWidth scales its height to keep the
                    // image's aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.choose_plan_mx),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    // Everything below the header image sits in a column inset 20dp on each side.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                    ) {
                        run {
                            // The current-plan row needs both loaded state and an active plan.
                            // With no state, or with actualPlan NONE, the whole block is skipped,
                            // including its 25dp top spacer.
                            if (subscriptionState != null && subscriptionState.actualPlan != RenewalPeriod.NONE) {
                                // NONE is already excluded by the condition above, so else only
                                // catches any other RenewalPeriod value. That case renders the
                                // label with an empty plan name.
                                val plan = when (subscriptionState.actualPlan) {
                                    RenewalPeriod.MONTHLY -> stringResource(id = R.string.premium_plan_monthly)
                                    RenewalPeriod.ANNUALLY -> stringResource(id = R.string.premium_plan_annual)
                                    else -> ""
                                }
                                Spacer(modifier = Modifier.height(25.dp))
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                ) {
                                    // Retail builds set the label in subtitle style at 16sp beside
                                    // a body-styled plan name. Other builds use body style for
                                    // both and colour the plan name with the secondary colour.
                                    if (BuildFlags.isRetailBuild()) {
                                        // A space is appended before uppercasing, so the label and
                                        // the plan name, two separate Texts in one Row, do not run
                                        // together.
                                        Text(
                                            text = stringResource(id = R.string.premium_plan_current_plan)
                                                .plus(" ").uppercase(),
                                            style = MaterialTheme.appTypography.subtitle,
                                            fontSize = 16.sp
                                        )
                                        Text(
                                            text = plan.uppercase(),
                                            style = MaterialTheme.appTypography.body
                                        )
                                    } else {
                                        Text(
                                            text = stringResource(id = R.string.premium_plan_current_plan)
                                                .plus(" ").uppercase(),
                                            style = MaterialTheme.appTypography.body
                                        )
                                        Text(
                                            text = plan.uppercase(),
                                            style = MaterialTheme.appTypography.body,
                                            color = MaterialTheme.appColors.secondary
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        Text(
                            text = stringResource(R.string.riding_coach_premium_plan_description),
                            style = MaterialTheme.typography.body2
                        )
                        Spacer(modifier = Modifier.height(50.dp))
                        // The monthly row appears only when a monthly price exists, and its 32dp
                        // spacer is inside the same let, so a missing price leaves no gap.
                        subscriptionState?.monthlyPrice?.let { monthlyPriceInfo ->
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                // weight(1f) gives the title all the width the price does not
                                // need, pushing the price text to the row's right edge.
                                Text(
                                    text = stringResource(id = R.string.premium_plan_monthly_subscription)
                                        .uppercase(),
                                    modifier = Modifier
                                        .weight(1f),
                                    style = MaterialTheme.appTypography.title
                                )
                                // The amount and currency code go through CurrencyFormatter, the
                                // result fills the monthly price string, and the whole text is
                                // uppercased. In the first preview these inputs are 10.00 and EUR.
                                Text(
                                    text = stringResource(
                                        R.string.premium_plan_monthly_price,
                                        CurrencyFormatter.formatCurrency(
                                            monthlyPriceInfo.price,
                                            monthlyPriceInfo.currencyCode
                                        )
                                    ).uppercase(),
                                    modifier = Modifier
                                        .testTag(Tag_MonthlyPrice),
                                    style = MaterialTheme.appTypography.caption
                                )
                            }
                            Spacer(modifier = Modifier.height(32.dp))
                        }
                        // Same pattern for the annual price: the row and its 50dp spacer exist
                        // only when annualPrice is non-null.
                        subscriptionState?.annualPrice?.let { annualPriceInfo ->
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                Text(
                                    text = stringResource(id = R.string.premium_plan_annual_subscription)
                                        .uppercase(),
                                    modifier = Modifier
                                        .weight(1f),
                                    style = MaterialTheme.appTypography.title
                                )
                                // The price and the optional saving stack in an end-aligned
                                // column, so both sit flush right, one under the other.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.End
                                ) {
                                    Text(
                                        text =
                                        stringResource(
                                            R.string.premium_plan_annual_price,
                                            CurrencyFormatter.formatCurrency(
                                                annualPriceInfo.price,
                                                annualPriceInfo.currencyCode
                                            )
                                        ).uppercase(),
                                        modifier = Modifier
                                            .testTag(Tag_AnnualPrice),
                                        style = MaterialTheme.appTypography.caption
                                    )
                                    // The saving is only shown when there is a monthly plan to compare against
                                    subscriptionState.annualSave?.let { save ->
                                        if (subscriptionState.monthlyPrice != null) {
                                            // Drawn only when annualSave and monthlyPrice are both
                                            // non-null. The last preview has a 5.00 EUR saving but
                                            // no monthly price, so no saving line appears there.
                                            Text(
                                                text = stringResource(
                                                    id = R.string.premium_plan_save_money_amount,
                                                    CurrencyFormatter.formatCurrency(
                                                        save.price,
                                                        save.currencyCode
                                                    )
                                                ),
                                                style = MaterialTheme.appTypography.captionSmall
                                                    .copy(color = MaterialTheme.appColors.secondary),
                                                modifier = Modifier
                                                    .testTag(Tag_AnnualSave)
                                            )
                                        }
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(50.dp))
                        }
                        // Comparing subscriptionState?.actualPlan with a non-null constant proves
                        // subscriptionState is non-null inside this branch, so its fields are read
                        // without safe calls. A null state fails the comparison and falls into the
                        // else branch, which draws the change-plan button.
                        if (subscriptionState?.actualPlan == RenewalPeriod.NONE) {
                            subscriptionState.monthlyPrice?.let {
                                // Each subscribe button exists only when its price does. A click
                                // leads to showRidingCoachConsent with the matching period rather
                                // than starting a purchase here.
                                MonthlyButton(
                                    articleId = articleId,
                                    state = subscriptionState,
                                    onClick = {
                                        showRidingCoachConsent(RenewalPeriod.MONTHLY)
                                    },
                                    engagementLogService = engagementLogService,
                                    analytics = analytics
                                )
                            }
                            // The "or" divider needs both buttons. With a single price, one button
                            // is drawn with no divider, as in the trial preview.
                            if (subscriptionState.monthlyPrice != null && subscriptionState.annualPrice != null) {
                                TextDividerOr()
                            }
                            subscriptionState.annualPrice?.let {
                                AnnualButton(
                                    articleId = articleId,
                                    state = subscriptionState,
                                    onClick = {
                                        showRidingCoachConsent(RenewalPeriod.ANNUALLY)

                                    },
                                    engagementLogService = engagementLogService,
                                    analytics = analytics
                                )
                                // The 28dp trailing spacer follows only the annual button, so the
                                // monthly-only layout ends without it.
                                Spacer(modifier = Modifier.height(28.dp))
                            }
                        } else {
                            // CompositionLocal values can only be read during composition, so the
                            // context and the URI handler are captured here and handed to the
                            // click handler to use later.
                            val manageContext = LocalContext.current
                            val uriHandler = LocalUriHandler.current
                            PrimaryButton(
                                text = stringResource(R.string.navigation_choose_a_plan_change_plan),
                                modifier = Modifier.testTag(Tag_ChangePlan),
                                onClick = ManageSubscriptionClick(analytics, articleId, uriHandler, manageContext)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Primary button for the annual plan. With a trial available, its label alternates and a click
 * logs rider_start_free_trial to analytics. Otherwise the label stays fixed and a click logs
 * rc_purchase_annual_selected through the engagement service. In both cases onClick runs after the
 * log call, and a null logger or service only skips the logging.
 */
@Composable
private fun AnnualButton(
    articleId: String,
    state: RidingCoachSubscriptionState,
    onClick: () -> Unit,
    engagementLogService: RidingCoachEngagementLogService? = null,
    analytics: AnalyticsLogger? = null
) {
    if (state.trialAvailable) {
        // Starts as true, so the annual label shows on the first frame until the effect makes its
        // first flip.
        val trialTextToggled = remember { mutableStateOf(true) }
        // The constant key launches the loop once per entry into composition. The loop is
        // cancelled when the button leaves composition, for example when trialAvailable turns
        // false, so it never outlives the button.
        LaunchedEffect(true) {
            while (true) {
                // The flip happens before the delay. At 0s true becomes false (trial text), at 2s
                // it becomes true (annual label), at 4s false again, and so on.
                trialTextToggled.isToggled = !trialTextToggled.isToggled
                delay(2.seconds)
            }
        }
        // A false flag shows the trial text. MonthlyButton shows its plan name on true, so the two
        // buttons, starting from the same value and flipping at the same pace, show the trial
        // notice at the same times.
        val trialText =
            if (!trialTextToggled.isToggled) R.string.riding_coach_trial_available
            else R.string.premium_plan_annual
        // The test tag differs between the trial and non-trial variants, so tests can tell which
        // one was drawn.
        PrimaryButton(
            text = stringResource(trialText),
            modifier = Modifier
                .testTag(Tag_RidingCoach_Subscription_SubscribeAnnualWithTrial),
            onClick = {
                analytics?.log("rider_start_free_trial", hashMapOf("articleId" to articleId))
                onClick()
            }
        )
    } else {
        PrimaryButton(
            text = stringResource(R.string.premium_plan_annual),
            modifier = Modifier
                .testTag(Tag_RidingCoach_Subscription_SubscribeAnnual),
            onClick = {
                engagementLogService?.logEvent(
                    articleId,
                    eventName = "rc_purchase_annual_selected"
                )
                onClick()
            }
        )
    }
}

/**
 * Secondary button for the monthly plan, with the same split as the annual button. The trial path
 * adds the trial terms text above the button, alternates the label, and logs
 * rider_start_free_trial. The plain path logs rc_purchase_monthly_selected through the engagement
 * service. onClick runs after either log call.
 */
@Composable
private fun MonthlyButton(
    articleId: String,
    state: RidingCoachSubscriptionState,
    onClick: () -> Unit,
    engagementLogService: RidingCoachEngagementLogService? = null,
    analytics: AnalyticsLogger? = null
) {
    if (state.trialAvailable) {
        // Same toggle scheme as the annual button: starts true, flips to false as soon as the
        // effect runs, and then flips every two seconds.
        val trialTextToggled = remember { mutableStateOf(true) }
        LaunchedEffect(true) {
            while (true) {
                trialTextToggled.isToggled = !trialTextToggled.isToggled
                delay(2.seconds)
            }
        }
        // The trial terms appear only here, and this button is drawn only with a monthly price. So
        // when a trial is available but only the annual price exists, no terms text is shown.
        Text(
            text = stringResource(R.string.trial_terms),
            modifier = Modifier.padding(bottom = 20.dp),
            style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 14.sp)
        )
        // The mirror of the annual choice: true shows the monthly plan name and false shows the
        // trial notice.
        val trialText =
            if (trialTextToggled.isToggled) R.string.premium_plan_monthly
            else R.string.riding_coach_trial_available

        SecondaryButton(
            text = stringResource(trialText),
            modifier = Modifier
                .testTag(Tag_RidingCoach_Subscription_SubscribeMonthlyWithTrial),
            onClick = {
                analytics?.log("rider_start_free_trial", hashMapOf("articleId" to articleId))
                onClick()
            }
        )
    } else {
        val monthlyText = stringResource(R.string.premium_plan_monthly)
        // Without a trial the label is fixed, and a click records rc_purchase_monthly_selected
        // before the consent callback runs.
        SecondaryButton(
            text = monthlyText,
            modifier = Modifier
                .testTag(Tag_RidingCoach_Subscription_SubscribeMonthly),
            onClick = {
                engagementLogService?.logEvent(
                    articleId,
                    eventName = "rc_purchase_monthly_selected"
                )
                onClick()
            }
        )
    }
}

/**
 * Reads and writes go straight to value, so writing isToggled triggers recomposition of its
 * readers just as assigning value does. Being private, it is only used by the two buttons in this
 * file.
 */
private var MutableState<Boolean>.isToggled
    get() = this.value
    set(value) {
        this.value = value
    }

@Preview
@Composable
fun RidingCoachSubscriptions_Preview() {
    // Replaces the global singleton with an annual subscriber. The screen shows the current plan
    // row, both price rows with the 5.00 EUR saving (since a monthly price exists), and the
    // change-plan button. trialAvailable has no visible effect because the subscribe buttons are
    // hidden.
    BikeAppState.instance = BikeAppState().apply {
        resultState.value = RidingCoachSubscriptionState(
            actualPlan = RenewalPeriod.ANNUALLY,
            monthlyPrice = BillingRepository.PriceInfo(10.00, "EUR"),
            annualPrice = BillingRepository.PriceInfo(30.00, "EUR"),
            annualSave = BillingRepository.PriceInfo(5.00, "EUR"),
            trialAvailable = true
        )
    }
    AppTheme {
        RidingCoachSubscriptions(
            purchased = {},
            backAction = {},
            articleId = "",
            showRidingCoachConsent = {}
        )
    }
}

@Preview
@Composable
fun RidingCoachSubscriptionsTrialAvailable_Preview() {
    // No active plan, only a monthly price, and a trial: shows the monthly button with the trial
    // terms and an alternating label, with no divider and no annual button.
    BikeAppState.instance = BikeAppState().apply {
        resultState.value = RidingCoachSubscriptionState(
            actualPlan = RenewalPeriod.NONE,
            monthlyPrice = BillingRepository.PriceInfo(10.00, "EUR"),
            annualPrice = null,
            annualSave = null,
            trialAvailable = true
        )
    }
    AppTheme {
        RidingCoachSubscriptions(
            purchased = {},
            backAction = {},
            articleId = "",
            showRidingCoachConsent = {}
        )
    }
}

@Preview
@Composable
private fun RidingCoachSubscriptionNoInternet_Preview() {
    BikeAppState.instance = BikeAppState().apply {
        // Only visible is changed, so the screen draws just the offline view, and resultState
        // keeps whatever a new BikeAppState holds.
        visible = false
    }
    AppTheme {
        RidingCoachSubscriptions(
            purchased = {},
            backAction = {},
            articleId = "",
            showRidingCoachConsent = {}
        )
    }
}

@Preview
@Composable
fun RidingCoachSubscriptionsNoAnnual_Preview() {
    BikeAppState.instance = BikeAppState().apply {
        // A monthly subscriber without an annual price: the current plan row names the monthly
        // plan, the monthly price row is shown, the annual row is absent, and the change-plan
        // button appears.
        resultState.value = RidingCoachSubscriptionState(
            actualPlan = RenewalPeriod.MONTHLY,
            monthlyPrice = BillingRepository.PriceInfo(10.00, "EUR"),
            annualPrice = null,
            annualSave = null,
            trialAvailable = true
        )
    }
    AppTheme {
        RidingCoachSubscriptions(
            purchased = {},
            backAction = {},
            articleId = "",
            showRidingCoachConsent = {}
        )
    }
}

@Preview
@Composable
fun RidingCoachSubscriptionsNoMonthly_Preview() {
    BikeAppState.instance = BikeAppState().apply {
        // An annual subscriber with no monthly price: the annual row shows its price but not the
        // saving, because the saving line needs a monthly price.
        resultState.value = RidingCoachSubscriptionState(
            actualPlan = RenewalPeriod.ANNUALLY,
            monthlyPrice = null,
            annualPrice = BillingRepository.PriceInfo(30.00, "EUR"),
            annualSave = BillingRepository.PriceInfo(5.00, "EUR"),
            trialAvailable = false
        )
    }
    AppTheme {
        RidingCoachSubscriptions(
            purchased = {},
            backAction = {},
            articleId = "",
            showRidingCoachConsent = {}
        )
    }
}

/**
 * Horizontal "or" separator: a line image, a 28dp gap, the or text at 14sp, another 28dp gap and a
 * second line image. The row is centred with 20dp of padding above and below.
 */
@Composable
private fun TextDividerOr() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            contentDescription = "",
            painter = painterResource(id = R.drawable.ic_line_long)
        )
        Spacer(modifier = Modifier.width(28.dp))
        Text(text = stringResource(R.string.or_between_buttons), style = MaterialTheme.typography.h4.copy(fontSize = 14.sp))
        Spacer(modifier = Modifier.width(28.dp))
        Image(
            contentDescription = "",
            painter = painterResource(id = R.drawable.ic_line_long)
        )
    }
}

/**
 * Tags attached to the nodes above so UI tests can find the prices, the saving and the buttons.
 */
const val Tag_MonthlyPrice = "TestTag_RidingCoach_Subscription_MonthlyPrice"
const val Tag_AnnualPrice = "TestTag_RidingCoach_Subscription_AnnualPrice"
const val Tag_AnnualSave = "TestTag_RidingCoach_Subscription_AnnualSaving"
/**
 * Marks the change-plan button, which is drawn whenever the state is null or actualPlan is
 * anything but NONE.
 */
const val Tag_ChangePlan = "TestTag_RidingCoach_Subscription_ChangePlan"
/**
 * The four subscribe tags separate the trial and non-trial variants of each button, since the two
 * variants log different events.
 */
const val Tag_RidingCoach_Subscription_SubscribeAnnual =
    "TestTag_RidingCoach_Subscription_SubscribeAnnual"
const val Tag_RidingCoach_Subscription_SubscribeMonthly =
    "TestTag_RidingCoach_Subscription_SubscribeMonthly"
const val Tag_RidingCoach_Subscription_SubscribeAnnualWithTrial =
    "TestTag_RidingCoach_Subscription_SubscribeAnnualWithTrial"
const val Tag_RidingCoach_Subscription_SubscribeMonthlyWithTrial =
    "TestTag_RidingCoach_Subscription_SubscribeMonthlyWithTrial"
