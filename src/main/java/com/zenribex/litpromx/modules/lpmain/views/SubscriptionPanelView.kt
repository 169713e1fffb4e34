/*
 * Shows two subscription cards, one for the limited monthly plan and one for the unlimited monthly
 * plan, inflated as children of this ConstraintLayout. The init block gives each card's banner and
 * button its own tint. updateViewWithSubLevel then reads both products from
 * BillingHelper.productDetails, builds a card model with the formatted recurring price, and
 * adjusts buttons and titles for the current level before assigning the models. Nothing changes
 * unless both products are already present in productDetails, so it only has an effect once
 * product details have loaded. Top-level helpers grey out a card's button and read the day or
 * month field of an ISO-8601 period string.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding
import com.zenribex.litpromx.modules.lpmain.databinding.ViewSubscriptionPanelBinding
import com.zenribex.litpromx.modules.lpmain.util.BillingHelper
import org.koin.core.component.KoinComponent
import java.time.Period

class SubscriptionPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * The context is cast to Activity to get its layout inflater, so constructing this view with a
     * non-Activity context throws ClassCastException; attachToRoot true makes the inflated layout
     * this view's children.
     */
    private var binding: ViewSubscriptionPanelBinding = ViewSubscriptionPanelBinding.inflate((context as Activity).layoutInflater, this, true)
    
    private val limitedCard get() = binding.limitedCard
    private val unlimitedCard get() = binding.unlimitedCard
    /**
     * The buttons are exposed so the host can attach click handlers, since the panel sets none
     * itself.
     */
    val limitedButton: Button get() = limitedCard.button
    val unlimitedButton: Button get () = unlimitedCard.button
    val bypassButton: TextView get() = binding.bypassButton

    init {
        binding.limitedCard.vertBanner.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.subscription_limited))
        binding.unlimitedCard.vertBanner.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.subscription_unlimited))
        binding.limitedCard.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.subscription_limited_button))
        binding.unlimitedCard.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.subscription_unlimited_button))
        // The bypass button starts hidden, and nothing in this class shows it again.
        binding.bypassButton.visibility = View.GONE
    }

    fun updateViewWithSubLevel(subLevel: BillingHelper.SubLevel) {
        // If either product ID is absent from productDetails, the whole update is skipped and the
        // cards keep whatever model they had before.
        val limitedProduct = BillingHelper.productDetails.find { it.productId == BillingHelper.ProductIDs.LIMITED_MONTHLY.productID}
        val unlimitedProduct = BillingHelper.productDetails.find { it.productId == BillingHelper.ProductIDs.UNLIMITED_MONTHLY.productID}
        if (limitedProduct != null && unlimitedProduct != null) {
            // last() takes the final pricing phase of the offer, which is the price charged once
            // any earlier phases end, and it throws NoSuchElementException if the phase list is
            // empty.
            val limitedPricingPhases = BillingHelper.findSubscriptionOfferWithProductDetails(limitedProduct).pricingPhases.pricingPhaseList
            // The 7 is a fixed format argument passed beside the price, not a value read from the
            // product's billing period.
            val pricingBoxText = context
                .getString(
                    R.string.limited_pricing,
                    7,
                    limitedPricingPhases.last().formattedPrice
                )
            val limitedCardModel = SubscriptionCardModel(
                title = context.getString(R.string.limited),
                header = context.getString(R.string.limited_header),
                desc = context.getString(R.string.limited_sub_desc),
                buttonTitle = context.getString(R.string.activate),
                pricing = pricingBoxText,

                )
            val unlimitedPricingPhases = BillingHelper.findSubscriptionOfferWithProductDetails(unlimitedProduct).pricingPhases.pricingPhaseList
            val unlimitedPricing = context
                .getString(
                    R.string.unlimited_pricing,
                    30,
                    unlimitedPricingPhases.last().formattedPrice
                )
            val unlimitedCardModel = SubscriptionCardModel(
                title = context.getString(R.string.unlimited),
                header = context.getString(R.string.unlimited_header),
                desc = context.getString(R.string.unlimited_sub_desc),
                buttonTitle = context.getString(R.string.activate),
                pricing = unlimitedPricing
            )

            // Both buttons are made visible first, so a button hidden by an earlier call for a
            // different level does not stay hidden.
            limitedButton.visibility = View.VISIBLE
            unlimitedButton.visibility = View.VISIBLE

            // For example, with LIMITED the limited button is hidden, the limited title becomes
            // limited_active and the unlimited button reads switch_now, while any other level
            // leaves both cards at their defaults.
            when (subLevel) {
                BillingHelper.SubLevel.LIMITED -> {
                    limitedButton.visibility = View.GONE
                    unlimitedCardModel.buttonTitle = context.getString(R.string.switch_now)
                    limitedCardModel.title = context.getString(R.string.limited_active)
                }
                BillingHelper.SubLevel.UNLIMITED -> {
                    unlimitedButton.visibility = View.GONE
                    limitedCardModel.buttonTitle = context.getString(R.string.switch_now)
                    unlimitedCardModel.title = context.getString(R.string.unlimited_active)

                }
                else -> {

                }
            }

            // The models are assigned only after the level-specific edits above, so the cards
            // receive the final titles.
            limitedCard.model = limitedCardModel
            unlimitedCard.model = unlimitedCardModel
        }
    }
}

/**
 * Disables a card's button and greys it out, writing the override title to both the model and the
 * button text so the two agree, and hides the pricing text; when model is null, only the button
 * text changes.
 */
fun CardSubscriptionBinding.setDisabled(context: Context, overrideTitle: String) {
    val button = this.button
    model?.buttonTitle = overrideTitle
    button.text = overrideTitle
    button.isEnabled = false
    button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey))
    pricing.visibility = View.GONE
}

/**
 * Returns only the days field of the parsed period, so "P1W" gives 7 and "P1M" gives 0; malformed
 * input throws DateTimeParseException.
 */
fun getDaysFromISOPeriod(isoPeriod: String) =
    Period.parse(isoPeriod).days

/**
 * Returns only the months field, so "P1M" gives 1 while "P1Y" gives 0, because years are not
 * converted into months.
 */
fun getMonthsFromISOPeriod(isoPeriod: String) =
    Period.parse(isoPeriod).months
