/*
 * Shows a row of plugin cards for one bike in a RecyclerView and tracks which card is selected.
 * updateButtons picks the cards to show from BikeData, the garage entry, feature toggles and the
 * loaded manuals. It replaces the displayed list only when that set changes, and it makes sure one
 * card is selected. Tapping a card that is not selected posts its position to progressEvent, while
 * tapping the selected card fires that card's own event. selectPlugin marks one card as selected
 * and limits how often the list is redrawn. applySlideAlpha fades the shadow of the selected card,
 * which bind stores in shadowImage.
 */
package com.veldanix.bikeapp.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.BikeData
import com.veldanix.bikeapp.model.GarageEntryWithModel
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.util.manuals.ManualService
import com.veldanix.bikeapp.util.resolveDeviceType
import com.veldanix.bikeapp.viewmodel.EventHub
import com.veldanix.databinding.ItemBikePluginBinding
import com.veldanix.mob.type.ConnectivityUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat

/**
 * Every log call goes through logger?., so a null logger turns off all of the visibility logging
 * without any other change in behaviour.
 */
class PluginsAdapter(
    private val logger: AppLogger? = null,
    private val featureToggles: FeatureToggles,
    private val manualService: ManualService,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) : RecyclerView.Adapter<PluginsAdapter.PluginViewHolder>() {

    /**
     * Only selectPlugin writes this and only applySlideAlpha reads it. It starts at 0, which
     * matches updateButtons selecting buttons[0] when no card is selected.
     */
    private var selectedIndex = 0

    //we set the shaded image, for this one, we change its opacity depending on the position of Recyclerview
    var shadowImage: ImageView? = null

    /**
     * This is the list that getItemCount and onBindViewHolder read. updateButtons replaces its
     * contents only when candidateButtons holds a different set of cards.
     */
    val buttons = mutableListOf<PluginButton>()
    /**
     * This is a scratch list that updateButtons clears and refills on every call, to compare
     * against buttons.
     */
    private val candidateButtons = mutableListOf<PluginButton>()


    /**
     * The comparison checks size and membership but ignores order, so [coach, nav] equals [nav,
     * coach]. PluginButton does not override equals, so contains compares references. That works
     * here because the same button instances are reused on every update and each one is added at
     * most once.
     */
    private fun sameButtons(): Boolean {
        if (buttons.size != candidateButtons.size) return false
        buttons.forEach { if (!candidateButtons.contains(it)) return false }
        return true
    }


    /**
     * Shows the card only when the bike's connectivity unit is CUO, the Cuo flag is on, and either
     * the backend reports support or the WhitelistFeatures flag is on. Each check that hides the
     * card logs its own reason.
     */
    private fun shouldShowRidingCoach(
        data: BikeData,
        model: GarageEntryWithModel,
    ): Boolean {
        val deviceType = model.garageEntry.connectivityType()
        val backendSaysSupported = data.supportsLoggingService
        val logMethod = logger
        val stringBuilder = "[PluginsAdapter][${data.articleId}][${data.articleDescription}]"

        if (deviceType != ConnectivityUnit.CUO) {
            logMethod?.info("$stringBuilder hiding RidingCoach because the bike does not have a CUO")
            return false
        }
        if (!featureToggles.isEnabled(FeatureFlag.Cuo)) {
            logMethod?.info("$stringBuilder hiding RidingCoach for CUO because feature is not active")
            return false
        }
        if (!backendSaysSupported && !featureToggles.isEnabled(FeatureFlag.WhitelistFeatures)) {
            logMethod?.info("$stringBuilder hiding RidingCoach because backend says not supported (user is not whitelisted)")
            return false
        }
        if (backendSaysSupported) {
            logMethod?.info("$stringBuilder showing RidingCoach because backend says supported")
        } else {
            logMethod?.info("$stringBuilder showing RidingCoach because the user is whitelisted (backend says not supported)")
        }
        return true
    }

    /**
     * Needs both a garage entry and a model. It is true when any loaded manual has the same
     * articleDescription as the model, or when any CUO manual exists and the entry hasCuo. If the
     * manuals have not loaded yet (null value), it returns false.
     */
    private fun shouldShowOwnersManual(model: GarageEntryWithModel?): Boolean {
        return if (model?.garageEntry != null && model.model != null) {
            manualService.manuals.value?.let { manualValues ->
                val hasDescription = manualValues.any { it.articleDescription == model.model!!.articleDescription }
                val hasCuoManual = manualValues.any { it.isCuoManual }

                hasDescription || (hasCuoManual && model.garageEntry.hasCuo)
            } ?: false
        } else {
            false
        }
    }

    /**
     * Only entries of type "RSA" qualify. With no end date the card always shows. Otherwise it
     * stays visible until about six months after the end date: an end date 2 months ago gives -2
     * and the card shows, while 7 months ago gives -7 and it is hidden. An end date that does not
     * match the pattern makes LocalDate.parse throw.
     */
    private fun shouldShowRoadsideAssistance(model: GarageEntryWithModel?): Boolean {
        model?.garageEntry?.let { entry ->
            if (entry.roadSideAssistanceType == "RSA") {
                return entry.roadsideAssistanceServiceEndDate == null ||
                Months.monthsBetween(
                    LocalDate.now(),
                    LocalDate.parse(
                        entry.roadsideAssistanceServiceEndDate,
                        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    )
                ).months >= -6
            }
        }
        return false
    }

    /**
     * A CUO bike with the Cuo flag off is hidden first. If the backend reports support, only CUO
     * or CCU2 units pass. If it does not, the model must carry ustprofiles and the
     * WhitelistFeatures flag must be on. deviceType feeds only the log message.
     */
    private fun shouldShowUserSettings(data: BikeData, model: GarageEntryWithModel?): Boolean {
        if(model == null) return false
        val logMethod = logger
        val stringBuilder = "[PluginsAdapter][${data.articleId}][${data.articleDescription}]"
        val hasUserSettings = model.model?.plugins?.userSettings?.ustprofiles != null
        val deviceType = resolveDeviceType(model.garageEntry, featureToggles.enabledFeatures.value)
        val backendSaysSupported = data.supportsUserSettingsService
        val connectivityUnit = model.garageEntry.connectivityType()

        if (!featureToggles.isEnabled(FeatureFlag.Cuo) &&
            connectivityUnit == ConnectivityUnit.CUO
        ) {
            logMethod?.info("$stringBuilder hiding UST for CUO because feature is not active")
            return false
        }

        if (backendSaysSupported) {
            val supportedConnectivityUnits = arrayOf(ConnectivityUnit.CUO, ConnectivityUnit.CCU2)
            if (!supportedConnectivityUnits.contains(connectivityUnit)) {
                logMethod?.info("$stringBuilder hiding UST because deviceType is not CUO or CCU2 even though backend says supported")
                return false
            }
        } else {
            if (!hasUserSettings || !featureToggles.isEnabled(FeatureFlag.WhitelistFeatures)) {
                logMethod?.info("$stringBuilder hiding UST because backend says not supported")
                return false
            } else {
                logMethod?.info("$stringBuilder showing UST because user is whitelisted and bikeModel contains valid UST profiles (even backend says it is not supported)")
            }
        }
        if (backendSaysSupported) {
            val deviceTypeString = deviceType?.name ?: "invalid (which is a bug)"
            logMethod?.info("$stringBuilder showing UST because backend says supported and device is $deviceTypeString")
        }
        return true
    }

    /**
     * selected is the shared selection state. The adapter sets it, and bind reads it to choose the
     * card's look. As an inner class, each button holds a reference to its adapter.
     */
    inner class PluginButton(
        val titleRes: Int,
        val iconRes: Int,
        val liveEvent: SingleLiveEvent<Void>,
        var selected: Boolean = false
    )

    /**
     * Each button is created once per adapter and is tied to one EventHub event. Because the
     * instances are reused, their selected flags survive from one updateButtons call to the next.
     */
    private val navigationButton = PluginButton(
        R.string.garage_action_service_ccu_navigation,
        R.drawable.ic_navigation,
        EventHub.INSTANCE.authEvent
    )

    private val userSettingsButton = PluginButton(
        R.string.garage_action_service_user_settings,
        R.drawable.ic_motor_tuning,
        EventHub.INSTANCE.downloadEvent
    )

    private val suspensionButton = PluginButton(
        R.string.garage_action_service_suspension,
        R.drawable.ic_suspension_recommendation,
        EventHub.INSTANCE.uploadEvent
    )

    private val ridingCoachButton = PluginButton(
        R.string.garage_action_service_riding_coach,
        R.drawable.ic_riding_coach,
        EventHub.INSTANCE.syncEvent
    )

    private val roadsideAssistanceButton = PluginButton(
        R.string.garage_action_rsa,
        R.drawable.ic_assistance,
        EventHub.INSTANCE.rideEvent
    )

    private val ownersManualButton = PluginButton(
        R.string.garage_action_owners_manual,
        R.drawable.ic_owners_manual,
        EventHub.INSTANCE.alertEvent
    )

    private val serviceBookletButton = PluginButton(
        R.string.garage_action_service_booklet,
        R.drawable.maintenance,
        EventHub.INSTANCE.resetEvent
    )


    /**
     * The colours and backgrounds are resolved once from the application context on first access.
     * The two background Drawable objects are shared by every view holder.
     */
    companion object Companion {
        private val appContext = MainApplication.context
        val context: Context
            get() = appContext
        val activeImageColor = appContext.getColor(R.color.pluginCardImageActiveColor)
        val inactiveImageColor = appContext.getColor(R.color.pluginCardImageInactiveColor)
        val activeTextColor = appContext.getColor(R.color.pluginCardTextActiveColor)
        val inactiveTextColor = appContext.getColor(R.color.pluginCardTextInactiveColor)
        val restingBackground: Drawable =
            appContext.resources.getDrawable(R.drawable.plugin_card_bg_resting, null)
        val selectedBackground: Drawable =
            appContext.resources.getDrawable(R.drawable.plugin_card_bg_selected, null)
    }

    inner class PluginViewHolder(val binding: ItemBikePluginBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A first tap on an unselected card only reports its position. A tap on the card that is
         * already selected fires that card's liveEvent.
         */
        private fun onButtonClick(pluginButton: PluginButton, position: Int, view: View) {
            when {
                pluginButton.selected -> pluginButton.liveEvent.postCall()
                else -> EventHub.INSTANCE.progressEvent.postValue(position)
            }
        }

        /**
         * The position is captured in the click listener when the card is bound. A selected card
         * stores its shadow view in shadowImage for applySlideAlpha. An unselected card resets its
         * shadow to full opacity (0xFF), so a view recycled from a faded card does not stay faded.
         */
        fun bind(pluginButton: PluginButton, position: Int) {
            with(binding.root) {
                binding.apply {
                    pluginTitle.text = context.getString(pluginButton.titleRes)
                    pluginImage.setImageDrawable(context.getDrawable(pluginButton.iconRes))

                    pluginFrame.setOnClickListener { onButtonClick(pluginButton, position, it) }

                    if (pluginButton.selected) {
                        pluginImage.setColorFilter(
                            activeImageColor
                        )
                        pluginImage.isSelected = true
                        pluginFrame.isSelected = true
                        pluginTitle.setTextColor(
                            activeTextColor
                        )
                        pluginShadow.setImageDrawable(selectedBackground)
                        shadowImage = pluginShadow
                    } else {
                        pluginImage.setColorFilter(
                            inactiveImageColor
                        )
                        pluginImage.isSelected = false
                        pluginFrame.isSelected = false
                        pluginTitle.setTextColor(
                            inactiveTextColor
                        )
                        pluginShadow.setImageDrawable(restingBackground)
                        pluginShadow.imageAlpha = 0xFF
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PluginViewHolder {
        val binding = ItemBikePluginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PluginViewHolder(binding)
    }

    /**
     * The order of the add calls below sets the left-to-right order of the cards. If data or model
     * is null, the candidates stay empty, and a list that was not empty is cleared and redrawn.
     */
    fun updateButtons(data: BikeData?, model: GarageEntryWithModel?) {
        candidateButtons.clear()
        if(data != null && model != null) {
            if (shouldShowRidingCoach(data, model)) {
                candidateButtons.add(ridingCoachButton)
            }
            if (data.supportsNavigation) {
                candidateButtons.add(navigationButton)
            }
            if (shouldShowUserSettings(data, model)) {
                candidateButtons.add(userSettingsButton)
            }
            if (data.supportsSuspensionRecommendation){
                candidateButtons.add(suspensionButton)
            }
            if (shouldShowRoadsideAssistance(model)) {
                candidateButtons.add(roadsideAssistanceButton)
            }
            if(featureToggles.isEnabled(FeatureFlag.ServiceBooklet)) {
                candidateButtons.add(serviceBookletButton)
            }
            if (shouldShowOwnersManual(model)) {
                candidateButtons.add(ownersManualButton)
            }
        }

        val doesEqual = sameButtons()

        if(!doesEqual) {
            buttons.clear()
            buttons.addAll(candidateButtons)
        }

        // This runs even when the set is unchanged, so a kept button keeps its selection, and a
        // new list with nothing selected gets its first card selected.
        if (buttons.size > 0 && buttons.none { it.selected }) {
            buttons[0].selected = true
        }

        if(!doesEqual) {
            // Selection is fixed before this call, so the first bind already shows the selected
            // card.
            notifyDataSetChanged()
        }
    }

    /**
     * This flag blocks repeat redraws while it is false. selectPlugin clears it and sets it back
     * after 67 ms.
     */
    private var canNotify = true

    /**
     * An out-of-range index is only logged. Otherwise exactly one button ends up selected. The
     * redraw is posted through Handler(), so the method must run on a thread that has a Looper.
     * Calls made within the 67 ms window update the flags but do not schedule another redraw.
     */
    fun selectPlugin(index: Int) {
        if(!(index >= 0 && index < buttons.size)){
            logger?.info("PluginsRecyclerAdapter prevented an ArrayIndexOutOfBoundsException. User acting too fast?")
        } else {
            selectedIndex = index
            buttons.forEachIndexed { i, it ->
                it.selected = i == index
            }
            if (canNotify) {
                Handler().post { notifyDataSetChanged() }
            }
            // this canNotify thing avoids a notification deluge
            canNotify = false
            Handler().postDelayed({ canNotify = true }, 67)
        }
    }

    override fun getItemCount(): Int = buttons.size

    override fun onBindViewHolder(holder: PluginViewHolder, position: Int)
            = holder.bind(buttons[position], position)


    /**
     * offset runs from 0 to 1. For the selected index, alpha is (1 - offset) * 255, so 0.25 gives
     * 191. For any other index it is offset * 255, so 0.25 gives 63. Only the one stored
     * shadowImage is changed.
     */
    fun applySlideAlpha(index: Int, offset: Float) {
        shadowImage?.let {
            it.imageAlpha = if (index == selectedIndex) {
                ((1.0f - offset) * 255).toInt()
            } else {
                (offset * 255).toInt()
            }
        }
    }
}
