/*
 * Drives a rear-suspension sag screen: it loads the garage entry, its bike model and any saved sag
 * record, then keeps three millimetre readings in step with their text fields. The readings are
 * on-stand (L0), without rider (L1) and with rider (L2). When the bike model arrives, default and
 * saved values are pushed into the text LiveData while the `updating` flag keeps the observers
 * quiet. After that, each user edit is parsed back to millimetres, stored in sagL0..sagL2, and fed
 * through recalculate(). recalculate() rebuilds the suggestion lists, the two derived sag spans,
 * the ok/too-little/too-much hints and the save button state. saveSag() writes the three readings
 * and the notes to Realm.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.veldanix.R
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.impl.UnitSystem
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.SuspensionSag
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.RealmKeys
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.customviews.SearchState
import com.veldanix.bikeapp.util.units.impl.LengthUnit
import com.veldanix.mob.resolver.datamodel.BikeModel
import app.motorsport.RaceFlagState
import formatparse.parseDoubleOrNull
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlin.math.roundToInt
import app.maps.UnitSettings

/**
 * Takes the garage entry id plus the repositories and services it reads from or writes to.
 * Construction has side effects: the init blocks and initializers run in textual order, so the
 * entry and saved sag are loaded before the observers are registered and the bike model is
 * requested.
 */
class SagAssistantViewModel(
    private val garageEntryId: String,
    private val resolverRepository: BikeBackendApi,
    private val garageEntriesRepository: GarageEntryRepository,
    private val sagDataRepository: SuspensionSagRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val userProfileRepository: UserProfileRepository,
    private val unitSystemResolver: UnitSettings,
    private val engineMapRepository: EngineMapRepository,
    private val logger: AppLogger?,
    private val analyticsLogger: AnalyticsLogger,
    private val suspensionSettingRepository: SuspensionSettingRepository,
    private val loginManager: LoginService,
    private val garageSyncAction: GarageSyncAction
) : ViewModel() {

    companion object

    /**
     * Inclusive integer millimetre bounds for one spinner; both default to 0, which gives a
     * single-value range.
     */
    data class SagSpinnerRange(val currentMin: Int = 0, val currentMax: Int = 0)
    /**
     * Bundles the suggestion ranges for the three spinners; the L1 and L2 ranges are relative to a
     * given on-stand value.
     */
    data class SagSpinnerRanges(
        val onStandL0: SagSpinnerRange,
        val withoutRiderL1: SagSpinnerRange,
        val withRiderL2: SagSpinnerRange
    )
    /**
     * One millimetre reading per spinner; it is the unit that is compared, saved and logged.
     */
    data class SagSpinnerValues(
        val onStandL0: Int,
        val withoutRiderL1: Int,
        val withRiderL2: Int
    )

    // Set while spinner values are written programmatically, so the spinner observers ignore those changes
    private var updating = false
    /**
     * Last successfully parsed millimetre readings. readSpinnerValues falls back to them when a
     * text no longer parses, and saveSag persists exactly these three.
     */
    private var sagL0 = 0
    private var sagL1 = 0
    private var sagL2 = 0
    /**
     * Set only by bikeModelObserver; recalculate and updateSpinnerValues do nothing while it is
     * null.
     */
    private var bikeModel: BikeModel? = null

    init {
        logger?.log("SagAssistantViewModel")
        logger?.debug("init")
    }

    /**
     * Blocks the constructing thread until the entry is found. The `!!` means construction throws
     * if no entry exists for garageEntryId.
     */
    private var garageEntry: GarageEntry = runBlocking {
        garageEntriesRepository.findById(garageEntryId)!!
    }
    /**
     * Null when this entry has never been saved; saveSag then creates the record, and
     * updateSaveEnabled treats everything as changed.
     */
    private var suspensionSag: SuspensionSag? = sagDataRepository.findSuspensionSag(garageEntryId)

    private val unitSystemLiveData: LiveData<UnitSystem> = unitSystemResolver.unitSystem
    /**
     * On each unit system change, posts the precision of the current secondary unit to
     * unitSelection. It is registered in the later init block, after unitSelection exists.
     */
    private val unitObserver: Observer<UnitSystem> = object : Observer<UnitSystem> {
        override fun onChanged(it: UnitSystem) {
            unitSelection.postValue(unitSystemResolver.secondaryUnit.precision)
        }
    }

    /**
     * Starts at millimetre precision until the first unit system value arrives through
     * unitObserver.
     */
    private val unitSelection = MutableLiveData<Int>(LengthUnit.MILLIMETER.precision)
    private val unitSelectionLiveData: LiveData<Int>
        get() = unitSelection
    /**
     * Driven only by updateSaveEnabled, and forced to false by readSpinnerValues when any spinner
     * text is missing.
     */
    private val saveEnabled = MutableLiveData<Boolean>(false)
    private val saveEnabledLiveData: LiveData<Boolean>
        get() = saveEnabled
    private val rearSagSpan = MutableLiveData<Int>()
    private val rearSagSpanLiveData: LiveData<Int>
        get() = rearSagSpan
    private val rearSagText = MutableLiveData<String>("")
    private val rearSagTextLiveData: LiveData<String>
        get() = rearSagText
    private val withoutRiderSpan = MutableLiveData<Int>()
    private val withoutRiderSpanLiveData: LiveData<Int>
        get() = withoutRiderSpan
    private val withoutRiderText = MutableLiveData<String>("")
    private val withoutRiderTextLiveData: LiveData<String>
        get() = withoutRiderText
    private val withoutRiderVisible = MutableLiveData<Boolean>(false)
    private val withoutRiderVisibleLiveData: LiveData<Boolean>
        get() = withoutRiderVisible
    private val rearVisible = MutableLiveData<Boolean>(false)
    private val rearVisibleLiveData: LiveData<Boolean>
        get() = rearVisible
    private val hintVisible = MutableLiveData<Boolean>(false)
    private val hintVisibleLiveData: LiveData<Boolean>
        get() = hintVisible
    /**
     * Hint string resources start at the "ok" text; updateHint replaces both on every full
     * recalculation.
     */
    private val withRiderHintRes = MutableLiveData<Int>(R.string.sag_adj_ok)
    private val withRiderHintResLiveData: LiveData<Int>
        get() = withRiderHintRes
    private val withoutRiderHintRes = MutableLiveData<Int>(R.string.sag_adj_ok)
    private val withoutRiderHintResLiveData: LiveData<Int>
        get() = withoutRiderHintRes
    /**
     * Two-way notes field handed to the view by getMutablePersonalNotesText. Every change runs
     * recalculate through notesObserver, so the save button reacts to note edits.
     */
    private val notes = MutableLiveData<String>()
    private val bikeModelLiveData = MutableLiveData<BikeModel>()
    private val sagL0Text = MutableLiveData<String>()
    private val sagL1Text = MutableLiveData<String>()
    private val sagL2Text = MutableLiveData<String>()
    /**
     * Formatted suggestion labels, one per whole millimetre, rebuilt by updateRanges.
     */
    private val rangesL0 = MutableLiveData<List<String>>()
    private val rangesL1 = MutableLiveData<List<String>>()
    private val rangesL2 = MutableLiveData<List<String>>()
    /**
     * Shared by all three spinner states, so submitting any spinner posts the same signal.
     */
    private val resetSignal = MutableLiveData<Void>()

    /**
     * State object for the on-stand spinner. Its error-text LiveData is sagL0Text, so anything
     * written there reaches sagL0Observer. Its suggestions come from rangesL0, and its own query
     * is set by applySpinnerValues.
     */
    private val spinnerL0: SearchState = object : SearchState {
        override fun getErrorText(): MutableLiveData<String> = sagL0Text
        private val query = MutableLiveData<String>()
        override fun getQuery(): MutableLiveData<String> = query
        override fun getSuggestions(): MutableLiveData<List<String>> = rangesL0
        override fun getNavigationSignal(): MutableLiveData<Void> = resetSignal
        override fun submit() {
            resetSignal.postValue(null)
        }
    }
    /**
     * Same wiring as spinnerL0 but bound to sagL1Text and rangesL1.
     */
    private val spinnerL1: SearchState = object : SearchState {
        override fun getErrorText(): MutableLiveData<String> = sagL1Text
        private val query = MutableLiveData<String>()
        override fun getQuery(): MutableLiveData<String> = query
        override fun getSuggestions(): MutableLiveData<List<String>> = rangesL1
        override fun getNavigationSignal(): MutableLiveData<Void> = resetSignal
        override fun submit() {
            resetSignal.postValue(null)
        }
    }
    /**
     * Same wiring as spinnerL0 but bound to sagL2Text and rangesL2.
     */
    private val spinnerL2: SearchState = object : SearchState {
        override fun getErrorText(): MutableLiveData<String> = sagL2Text
        private val query = MutableLiveData<String>()
        override fun getQuery(): MutableLiveData<String> = query
        override fun getSuggestions(): MutableLiveData<List<String>> = rangesL2
        override fun getNavigationSignal(): MutableLiveData<Void> = resetSignal
        override fun submit() {
            resetSignal.postValue(null)
        }
    }

    /**
     * Each handler below only fires the single-shot event declared directly above it; the view
     * decides what to show.
     */
    val onStandEvent = SingleLiveEvent<Void>()

    fun onSagInfoClicked() {
        onStandEvent.call()
    }

    val withoutRiderEvent = SingleLiveEvent<Void>()

    fun onOnStandInfoClicked() {
        withoutRiderEvent.call()
    }

    val withRiderEvent = SingleLiveEvent<Void>()

    fun onWithoutRiderInfoClicked() {
        withRiderEvent.call()
    }

    val withoutRiderResetEvent = SingleLiveEvent<Void>()

    fun onShockPreloadInfoClicked() {
        withoutRiderResetEvent.call()
    }

    val withRiderResetEvent = SingleLiveEvent<Void>()

    fun onRiderSagInfoClicked() {
        withRiderResetEvent.call()
    }

    val saveEvent = SingleLiveEvent<Void>()

    fun onSpringRateInfoClicked() {
        saveEvent.call()
    }

    /**
     * The only public entry point that persists data.
     */
    fun onSagAdjustedClicked() {
        saveSag()
    }

    val onStandResetEvent = SingleLiveEvent<Void>()

    fun onWithRiderInfoClicked() {
        onStandResetEvent.call()
    }

    val rearResetEvent = SingleLiveEvent<Void>()

    fun onStaticSagInfoClicked() {
        rearResetEvent.call()
    }

    val dismissEvent = SingleLiveEvent<Boolean>()

    /**
     * Posts false, while confirmEvent is the event posted after a save.
     */
    fun onBackPressed() {
        dismissEvent.postValue(false)
    }

    val confirmEvent = SingleLiveEvent<Boolean>()

    /**
     * Formatted static and rider min/max labels. Like the other mapped values below, they are
     * recomputed each time bikeModelLiveData emits while observed.
     */
    private val spanValuesLive = bikeModelLiveData
        .map { buildHintModel(it) }

    /**
     * Despite the field name, this emits riderMax from the model's sag recommendation (0 when
     * absent); getSagRiderMax exposes it.
     */
    private val onStandMinLive = bikeModelLiveData.map {
        computeRiderMaxValue(it)
    }

    /**
     * Emits riderMin (0 when absent); exposed by getSagRiderMin.
     */
    private val onStandMaxLive = bikeModelLiveData.map {
        computeRiderMinValue(it)
    }

    private val withoutRiderMaxLive = bikeModelLiveData.map {
        computeRiderOptimumMaxValue(it)
    }

    private val withoutRiderMinLive = bikeModelLiveData.map {
        computeRiderOptimumMinValue(it)
    }

    /**
     * Emits staticMax, and rangeWithoutRiderLive below emits staticMin; they are exposed by
     * getSagStaticMax and getSagStaticMin.
     */
    private val rangeWithRiderLive = bikeModelLiveData
        .map {
            computeStaticMax(it)
        }

    private val rangeWithoutRiderLive = bikeModelLiveData
        .map {
            computeStaticMin(it)
        }

    /**
     * The optimum values stay nullable, so the view can tell a missing recommendation from a zero.
     */
    private val staticOptimumMaxLive = bikeModelLiveData.map {
        computeStaticOptimumMax(it)
    }

    private val staticOptimumMinLive = bikeModelLiveData.map {
        computeStaticOptimumMin(it)
    }

    /**
     * Ignores writes made while `updating` is true. On a parsable user value it stores the new
     * on-stand reading and recalculates. It then clamps L1 and L2 into the ranges that follow from
     * the new L0, because both ranges are offsets from it.
     */
    private val sagL0Observer = object : Observer<String> {
        override fun onChanged(it: String) {
            if (updating) return

            val value = sagL0Text.value ?: return
            parseToMillimeters(value)?.let {
                sagL0 = it
                recalculate()
                updateSpinnerValues()
            }
        }
    }
    /**
     * Unlike the L0 observer, this does not clamp the other spinners, because the L1 and L2 ranges
     * do not depend on L1.
     */
    private val sagL1Observer = object : Observer<String> {
        override fun onChanged(it: String) {
            if (updating) return

            val value = sagL1Text.value ?: return
            parseToMillimeters(value)?.let {
                sagL1 = it
                recalculate()
            }
        }
    }
    private val sagL2Observer = object : Observer<String> {
        override fun onChanged(it: String) {
            if (updating) return

            val value = sagL2Text.value ?: return
            parseToMillimeters(value)?.let {
                sagL2 = it
                recalculate()
            }
        }
    }
    /**
     * Any note change, even back to the saved text, reruns recalculate so the save button state
     * follows.
     */
    private val notesObserver = object : Observer<String> {
        override fun onChanged(it: String) {
            recalculate()
        }
    }

    /**
     * observeForever keeps these observers active regardless of any lifecycle, so they must be
     * removed in onCleared.
     */
    init {
        sagL0Text.observeForever(sagL0Observer)
        sagL1Text.observeForever(sagL1Observer)
        sagL2Text.observeForever(sagL2Observer)
        notes.observeForever(notesObserver)
        unitSystemLiveData.observeForever(unitObserver)
    }

    /**
     * Runs once per emitted model. It must run on the main thread, since applySpinnerValues and
     * updateRanges use setValue.
     */
    private val bikeModelObserver: Observer<BikeModel> = object : Observer<BikeModel> {
        override fun onChanged(bikeModel: BikeModel) {
            this@SagAssistantViewModel.bikeModel = bikeModel

            val values = buildSpanValues(bikeModel)

            // Set before updateRanges so the first suggestion ranges are centred on the model's
            // default on-stand value.
            sagL0 = values.onStandL0
            updateRanges(bikeModel)
            applySpinnerValues(values)
            // Overrides the defaults with the saved readings, if any; the closing recalculate then
            // rebuilds the ranges around the saved L0.
            applySag(suspensionSag)
            recalculate()
        }
    }

    /**
     * Registered last so every field the observer touches is initialised. setValue in
     * loadBikeModel delivers synchronously, so the observer can run inside this constructor.
     */
    init {
        bikeModelLiveData.observeForever(bikeModelObserver)

        loadBikeModel(garageEntry.articleId)
    }

    /**
     * Returns without saving when the garage entry is gone. Otherwise, in order, it creates the
     * sag record if missing, writes the readings, notes and timestamp, then touches the entry's
     * timestamp. Finally it confirms, logs analytics and, when the race flag is enabled, starts a
     * sync.
     */
    private fun saveSag() {
        val values = SagSpinnerValues(sagL0, sagL1, sagL2)
        val entry = garageEntriesRepository.findById(garageEntryId) ?: return
        // The new id comes from the logged-in customer's id; the saved copy returned by the
        // repository replaces the null field.
        if (suspensionSag == null) {
            val id = RealmKeys.generateId(loginManager.getUserProfile().customerId)
            suspensionSag = sagDataRepository.saveSuspensionSag(SuspensionSag(id, garageEntryId))
        }
        // Realm writes must happen inside a transaction; if the repository's realm is null, this
        // block and its changes are skipped.
        sagDataRepository.realm?.executeTransaction {
            suspensionSag?.l0 = values.onStandL0
            suspensionSag?.l1 = values.withoutRiderL1
            suspensionSag?.l2 = values.withRiderL2
            suspensionSag?.notes = notes.value ?: ""
            suspensionSag?.updatedAt = Date()
        }
        // Bumping updatedAt on the parent entry marks it as changed alongside the sag record.
        garageEntriesRepository.realm?.executeTransaction {
            entry.updatedAt = Date()
        }
        confirmEvent.postCall()
        logSagAdjusted(values)
        if (RaceFlagState.enabled) {
            garageSyncAction.launchSync()
        }
    }

    /**
     * Sends the three raw millimetre readings and the model's article id. The `!!` requires that a
     * bike model has been loaded.
     */
    private fun logSagAdjusted(values: SagSpinnerValues) {

        val data = HashMap<String, String>()
        data["onStandSpan"] = values.onStandL0.toString()
        data["withoutRiderSpan"] = values.withoutRiderL1.toString()
        data["withRiderSpan"] = values.withRiderL2.toString()
        data["article_id"] = bikeModel!!.articleId

        analyticsLogger.log("sag_adjusted", data)
    }

    /**
     * Treats a null input as 0 mm and converts it to the secondary unit before formatting. For
     * example, 30 mm is formatted as 30 when the secondary unit is millimetres.
     */
    private fun DecimalFormat.formatFromMillimeters(millimeters: Int?): String {
        return format(unitSystemResolver.convertToSecondary((millimeters ?: 0).toDouble()))
    }

    /**
     * One label per whole millimetre, both ends included: a 560..580 range yields 21 labels, and a
     * range whose min exceeds its max yields an empty list.
     */
    private fun buildRangeLabels(range: SagSpinnerRange): List<String> {
        return (range.currentMin..range.currentMax).map { value ->
            createDecimalFormat().formatFromMillimeters(value)
        }
    }

    /**
     * Setting the value (not posting it) delivers the model synchronously to bikeModelObserver.
     */
    private fun loadBikeModel(articleId: String) {
        bikeModelLiveData.value = bikeModelDataRepository
            .findBikeModelByArticleId(articleId)
            ?.bikeModel
    }

    /**
     * The hint getters map to the fields updateHint fills: this returns the static (without-rider)
     * hint, and getShockPreloadHintText returns the rider hint.
     */
    fun getSpringRateHintText(): LiveData<Int> = withoutRiderHintResLiveData

    fun getShockPreloadHintText(): LiveData<Int> = withRiderHintResLiveData

    fun getStaticSagCalculatedLabel(): LiveData<String> = withoutRiderTextLiveData

    fun getStaticSagCalculatedValue(): LiveData<Int> = withoutRiderSpanLiveData

    fun getStaticSagVisible(): LiveData<Boolean> = withoutRiderVisibleLiveData

    fun getRiderSagCalculatedLabel(): LiveData<String> = rearSagTextLiveData

    fun getRiderSagCalculatedValue(): LiveData<Int> = rearSagSpanLiveData

    fun getRiderSagVisible(): LiveData<Boolean> = rearVisibleLiveData

    fun getHintsVisible(): LiveData<Boolean> = hintVisibleLiveData

    fun isSagAdjustedButtonEnabled(): LiveData<Boolean> = saveEnabledLiveData

    fun getBikeModelLabels(): LiveData<ConvertedBikeModelLabels> = spanValuesLive

    fun getLengthUnit(): LiveData<Int> = unitSelectionLiveData

    /**
     * Defaults centre each loaded reading on its recommended window. With bikeOnStandMax 600,
     * static 20..40 and rider 90..110, it gives L0 600, L1 600-30=570 and L2 600-100=500.
     */
    private fun buildSpanValues(bikeModel: BikeModel): SagSpinnerValues {
        val onStandSpan = computeBikeOnStandMax(bikeModel)
        // The average is truncated toward zero, so static 20..41 gives 30, not 30.5.
        val withoutRiderSpan = onStandSpan - ((computeStaticMin(bikeModel) + computeStaticMax(bikeModel)) / 2.0).toInt()
        val withRiderSpan = onStandSpan - ((computeRiderMinValue(bikeModel) + computeRiderMaxValue(bikeModel)) / 2.0).toInt()

        return SagSpinnerValues(
            onStandL0 = onStandSpan,
            withoutRiderL1 = withoutRiderSpan,
            withRiderL2 = withRiderSpan
        )
    }

    private fun buildRanges(bikeModel: BikeModel, onStandValue: Int): SagSpinnerRanges {
        return SagSpinnerRanges(
            onStandL0 = computeRangeOnStand(bikeModel),
            withoutRiderL1 = computeRangeWithoutRider(bikeModel, onStandValue),
            withRiderL2 = computeRangeWithRider(bikeModel, onStandValue)
        )
    }

    /**
     * Lower bound is half the rear wheel diameter. For example, a diameter of 29 gives 29/2*25.4 =
     * 368.3, truncated to 368. The upper bound is bikeOnStandMax.
     */
    private fun computeRangeOnStand(bikeModel: BikeModel): SagSpinnerRange {
        // Half the rear wheel diameter (inches) converted to millimetres
        val minValue = (computeWheelDiameterRear(bikeModel) / 2.0 * 25.4).toInt()
        val maxValue = computeBikeOnStandMax(bikeModel)
        return SagSpinnerRange(currentMin = minValue, currentMax = maxValue)
    }

    /**
     * Subtracting the static bounds from L0 flips them: with L0 600 and static 20..40, the range
     * is 560..580.
     */
    private fun computeRangeWithoutRider(bikeModel: BikeModel, onStandValue: Int): SagSpinnerRange {
        return SagSpinnerRange(
            currentMin = onStandValue - computeStaticMax(bikeModel),
            currentMax = onStandValue - computeStaticMin(bikeModel)
        )
    }

    /**
     * Same inversion for the rider sag: L0 600 and rider 90..110 give 490..510.
     */
    private fun computeRangeWithRider(bikeModel: BikeModel, onStandValue: Int): SagSpinnerRange {
        return SagSpinnerRange(
            currentMin = onStandValue - computeRiderMaxValue(bikeModel),
            currentMax = onStandValue - computeRiderMinValue(bikeModel)
        )
    }

    /**
     * Returns null, hides the result sections and disables saving when any of the three texts has
     * never been set.
     */
    private fun readSpinnerValues(): SagSpinnerValues? {
        val onStandText = sagL0Text.value
        val withoutRiderText = sagL1Text.value
        val withRiderText = sagL2Text.value
        if (onStandText == null || withoutRiderText == null || withRiderText == null) {
            hintVisible.postValue(false)
            withoutRiderVisible.postValue(false)
            rearVisible.postValue(false)
            saveEnabled.postValue(false)
            logger?.debug("One or more spinner values are null, shouldn't show hint section")
            return null
        }

        // A text that fails to parse falls back to the last good reading rather than aborting the
        // recalculation.
        return SagSpinnerValues(
            onStandL0 = parseToMillimeters(onStandText) ?: sagL0,
            withoutRiderL1 = parseToMillimeters(withoutRiderText) ?: sagL1,
            withRiderL2 = parseToMillimeters(withRiderText) ?: sagL2
        )
    }

    /**
     * Builds a fresh formatter from the current secondary unit on each call, so a unit change
     * takes effect on the next format or parse.
     */
    private fun createDecimalFormat(): DecimalFormat {
        return DecimalFormat(unitSystemResolver.secondaryUnit.symbol)
    }

    /**
     * Parses with the unit's format, converts the number with toDisplayValue and rounds it to the
     * nearest Int. It yields null whenever parseDoubleOrNull does.
     */
    private fun parseToMillimeters(text: String): Int? {
        return createDecimalFormat().parseDoubleOrNull(text)
            ?.let { number ->
                unitSystemResolver.toDisplayValue(number).roundToInt()
            }
    }

    /**
     * Formats the four recommendation bounds, each defaulting to 0 mm when the model lacks them.
     */
    private fun buildHintModel(bikeModel: BikeModel): ConvertedBikeModelLabels {
        val decimalFormat = createDecimalFormat()
        return ConvertedBikeModelLabels(
            decimalFormat.formatFromMillimeters(computeStaticMin(bikeModel)),
            decimalFormat.formatFromMillimeters(computeStaticMax(bikeModel)),
            decimalFormat.formatFromMillimeters(computeRiderMinValue(bikeModel)),
            decimalFormat.formatFromMillimeters(computeRiderMaxValue(bikeModel))
        )
    }

    /**
     * The updating flag brackets these synchronous setValue calls, so the sag observers return
     * early instead of recalculating three times with half-updated values. Each spinner's query
     * and text receive the same formatted value.
     */
    private fun applySpinnerValues(values: SagSpinnerValues) {
        updating = true
        val onStand = values.onStandL0
        spinnerL0.query.value = createDecimalFormat().formatFromMillimeters(onStand)
        sagL0Text.value = createDecimalFormat().formatFromMillimeters(onStand)
        sagL0 = onStand

        val withoutRider = values.withoutRiderL1
        spinnerL1.query.value = createDecimalFormat().formatFromMillimeters(withoutRider)
        sagL1Text.value = createDecimalFormat().formatFromMillimeters(withoutRider)
        sagL1 = withoutRider

        val withRider = values.withRiderL2
        spinnerL2.query.value = createDecimalFormat().formatFromMillimeters(withRider)
        sagL2Text.value = createDecimalFormat().formatFromMillimeters(withRider)
        sagL2 = withRider
        updating = false
    }

    /**
     * Derives both sag spans as L0 minus a reading. For example, L0 600 and L1 570 give 30 mm
     * without rider; this is posted as the raw mm Int and as unit-converted text, and the section
     * is made visible.
     */
    private fun updateSpans(values: SagSpinnerValues) {
        val withoutRider = values.onStandL0 - values.withoutRiderL1
        withoutRiderText.postValue(
            createDecimalFormat().format(unitSystemResolver.convertToSecondary(withoutRider.toDouble()))
        )
        withoutRiderSpan.postValue(withoutRider)
        withoutRiderVisible.postValue(true)

        val withRider = values.onStandL0 - values.withRiderL2
        rearSagText.postValue(
            createDecimalFormat().format(unitSystemResolver.convertToSecondary(withRider.toDouble()))
        )
        rearSagSpan.postValue(withRider)
        rearVisible.postValue(true)
    }

    /**
     * Ranges for L1 and L2 follow the stored sagL0, so this must run after sagL0 changes for the
     * suggestions to match.
     */
    private fun updateRanges(bikeModel: BikeModel) {
        val ranges = buildRanges(bikeModel, sagL0)
        rangesL0.value = buildRangeLabels(ranges.onStandL0)
        rangesL1.value = buildRangeLabels(ranges.withoutRiderL1)
        rangesL2.value = buildRangeLabels(ranges.withRiderL2)
    }

    /**
     * Clamps the L1 and L2 texts into the ranges implied by the current L0. For example, with L0
     * 610 and static 20..40, L1 must be in 570..590, so a value of 565 is rewritten as 570.
     */
    private fun updateSpinnerValues() {
        val bikeModel = bikeModel ?: return
        val ranges = buildRanges(bikeModel, sagL0)
        val minValue = ranges.withoutRiderL1.currentMin
        val maxValue = ranges.withoutRiderL1.currentMax
        val minValue2 = ranges.withRiderL2.currentMin
        val maxValue2 = ranges.withRiderL2.currentMax

        // Stops without clamping if either text is missing or does not parse.
        val sl1Val = parseToMillimeters(sagL1Text.value?: return) ?:return
        val sl2Val = parseToMillimeters(sagL2Text.value?: return) ?:return

        // These writes happen with updating false, so they trigger sagL1Observer or sagL2Observer,
        // which store the clamped value and recalculate.
        if (sl1Val > maxValue) {
            sagL1Text.value = createDecimalFormat().formatFromMillimeters(maxValue)
        }
        if (sl1Val < minValue) {
            sagL1Text.value = createDecimalFormat().formatFromMillimeters(minValue)
        }
        if (sl2Val > maxValue2) {
            sagL2Text.value = createDecimalFormat().formatFromMillimeters(maxValue2)
        }
        if (sl2Val < minValue2) {
            sagL2Text.value = createDecimalFormat().formatFromMillimeters(minValue2)
        }
        // Copies the possibly clamped texts back into the spinner queries so the displayed
        // selection matches.
        spinnerL1.query.value = sagL1Text.value
        spinnerL2.query.value = sagL2Text.value
    }

    /**
     * Central refresh. It needs a loaded model and all three texts, rebuilds the suggestions
     * first, then updates the spans, hints and save state from the same reading set.
     */
    private fun recalculate() {
        val bikeModel = bikeModel ?: return
        updateRanges(bikeModel)
        val values = readSpinnerValues() ?: return
        val notes = notes.value.orEmpty()
        updateSpans(values)
        updateHint(bikeModel, values)
        updateSaveEnabled(values, notes)
    }

    /**
     * With no saved record, the model defaults stay in place. Otherwise the saved readings replace
     * them without firing observers.
     */
    private fun applySag(suspensionSag: SuspensionSag?) {
        if (suspensionSag != null) {
            applySpinnerValues(
                SagSpinnerValues(
                    onStandL0 = suspensionSag.l0,
                    withoutRiderL1 = suspensionSag.l1,
                    withRiderL2 = suspensionSag.l2
                )
            )
            // Posted rather than set, so the notes arrive later and notesObserver's recalculate
            // runs after this observer finishes.
            notes.postValue(suspensionSag.notes)
        }
    }

    /**
     * Hides the hints when any optimum bound is missing. Otherwise it classifies each sag against
     * its optimum window and picks a pair: static hint first, rider hint second.
     */
    private fun updateHint(bikeModel: BikeModel, values: SagSpinnerValues) {
        val staticOptMin = computeStaticOptimumMin(bikeModel)
        val staticOptMax = computeStaticOptimumMax(bikeModel)
        val riderOptMin = computeRiderOptimumMinValue(bikeModel)
        val riderOptMax = computeRiderOptimumMaxValue(bikeModel)
        if (staticOptMin == null || staticOptMax == null
            || riderOptMin == null || riderOptMax == null
        ) {
            hintVisible.postValue(false)
            logger?.debug("One or more of the values from bike model are null, shouldn't show hint section")
            return
        }

        // Static sag is L0-L1 and rider sag is L0-L2.
        val withoutVal = values.onStandL0 - values.withoutRiderL1
        val withVal = values.onStandL0 - values.withRiderL2
        val withoutInRange = withoutVal in staticOptMin..staticOptMax
        // A value above the window counts as too little and one below as too much. When min does
        // not exceed max, each sag falls into exactly one of the three states, so all nine pairs
        // below are covered and else only acts as a default.
        val withoutTooLittle = withoutVal > staticOptMax
        val withoutTooMuch = withoutVal < staticOptMin
        val withInRange = withVal in riderOptMin..riderOptMax
        val withTooLittle = withVal > riderOptMax
        val withTooMuch = withVal < riderOptMin
        // When one sag is in range and the other is not, the distances compare which one to flag.
        // For example, with static 25..35, rider 95..105, static sag 30 and rider sag 107: 30-25=5
        // is greater than 107-105=2, so the result is ok for static and too little for rider.
        val (withoutHintRes, withHintRes) = when {
            withoutInRange && withTooLittle -> if (withoutVal - staticOptMin > withVal - riderOptMax) {
                R.string.sag_adj_ok to R.string.sag_adj_too_little
            } else {
                R.string.sag_adj_too_little to R.string.sag_adj_ok
            }
            withoutInRange && withTooMuch -> if (staticOptMax - withoutVal > riderOptMin - withVal) {
                R.string.sag_adj_ok to R.string.sag_adj_too_much
            } else {
                R.string.sag_adj_too_much to R.string.sag_adj_ok
            }
            withoutTooMuch && withInRange -> if (staticOptMin - withoutVal < riderOptMax - withVal) {
                R.string.sag_adj_ok to R.string.sag_adj_too_much
            } else {
                R.string.sag_adj_too_little to R.string.sag_adj_too_much
            }
            withoutTooLittle && withInRange -> if (withoutVal - staticOptMax < withVal - riderOptMin) {
                R.string.sag_adj_ok to R.string.sag_adj_too_little
            } else {
                R.string.sag_adj_too_much to R.string.sag_adj_too_little
            }
            withoutInRange && withInRange -> R.string.sag_adj_ok to R.string.sag_adj_ok
            withoutTooLittle && withTooLittle -> R.string.sag_adj_ok to R.string.sag_adj_too_little
            withoutTooMuch && withTooMuch -> R.string.sag_adj_ok to R.string.sag_adj_too_much
            withoutTooLittle && withTooMuch -> R.string.sag_adj_too_much to R.string.sag_adj_too_little
            withoutTooMuch && withTooLittle -> R.string.sag_adj_too_little to R.string.sag_adj_too_much
            else -> R.string.sag_adj_ok to R.string.sag_adj_ok
        }

        // The rider result goes to withRiderHintRes (getShockPreloadHintText) and the static
        // result to withoutRiderHintRes (getSpringRateHintText).
        withRiderHintRes.postValue(withHintRes)
        withoutRiderHintRes.postValue(withoutHintRes)
        hintVisible.postValue(true)
    }

    /**
     * With no saved record, both checks are true, so saving is enabled. Otherwise it is enabled
     * when any reading differs or the notes differ from the saved text.
     */
    private fun updateSaveEnabled(values: SagSpinnerValues, notes: String) {
        val hasChanges = suspensionSag?.let {
            it.l0 != values.onStandL0
                    || it.l1 != values.withoutRiderL1
                    || it.l2 != values.withRiderL2
        } ?: true
        // A null saved note never equals the String passed in, so it counts as changed, even for
        // empty notes.
        val notesChanged = suspensionSag?.notes != notes
        val isEnabled = hasChanges || notesChanged
        saveEnabled.postValue(isEnabled)
    }

    /**
     * The integer getters below default missing recommendation values to 0, so ranges and defaults
     * still compute, possibly as degenerate ranges.
     */
    private fun computeStaticMax(bikeModel: BikeModel): Int {
        return bikeModel.plugins.suspensionRecommendation.sag?.staticMax ?: 0
    }

    private fun computeStaticMin(bikeModel: BikeModel): Int {
        return bikeModel.plugins.suspensionRecommendation.sag?.staticMin ?: 0
    }

    /**
     * The optimum getters keep null, which updateHint uses to hide the hint section.
     */
    private fun computeStaticOptimumMax(bikeModel: BikeModel): Int? {
        return bikeModel.plugins.suspensionRecommendation.sag?.staticOptimumMax
    }

    private fun computeStaticOptimumMin(bikeModel: BikeModel): Int? {
        return bikeModel.plugins.suspensionRecommendation.sag?.staticOptimumMin
    }

    private fun computeRiderOptimumMaxValue(bikeModel: BikeModel): Int? {
        return bikeModel.plugins.suspensionRecommendation.sag?.riderOptimumMax
    }

    private fun computeRiderOptimumMinValue(bikeModel: BikeModel): Int? {
        return bikeModel.plugins.suspensionRecommendation.sag?.riderOptimumMin
    }

    private fun computeBikeOnStandMax(bikeModel: BikeModel): Int {
        return bikeModel.plugins.suspensionRecommendation.sag?.bikeOnStandMax ?: 0
    }

    private fun computeRiderMaxValue(bikeModel: BikeModel): Int {
        return bikeModel.plugins.suspensionRecommendation.sag?.riderMax ?: 0
    }

    private fun computeRiderMinValue(bikeModel: BikeModel): Int {
        return bikeModel.plugins.suspensionRecommendation.sag?.riderMin ?: 0
    }

    /**
     * Wheel diameter is read from the recommendation itself, not its sag block;
     * computeRangeOnStand treats it as inches.
     */
    private fun computeWheelDiameterRear(bikeModel: BikeModel): Int {
        return bikeModel.plugins.suspensionRecommendation.wheelDiameterRear ?: 0
    }

    /**
     * Exposes the mutable notes so the view can write to them directly.
     */
    fun getMutablePersonalNotesText(): MutableLiveData<String> = notes

    fun getOnStandViewState(): SearchState = spinnerL0

    fun getWithoutRiderViewState(): SearchState = spinnerL1

    fun getWithRiderViewState(): SearchState = spinnerL2

    /**
     * Detaches every forever observer registered in the init blocks, including those on LiveData
     * the ViewModel does not own.
     */
    override fun onCleared() {
        super.onCleared()
        unitSystemLiveData.removeObserver(unitObserver)
        bikeModelLiveData.removeObserver(bikeModelObserver)
        sagL0Text.removeObserver(sagL0Observer)
        sagL1Text.removeObserver(sagL1Observer)
        sagL2Text.removeObserver(sagL2Observer)
        notes.removeObserver(notesObserver)
    }

    /**
     * Mirrors of the mapped recommendation values; each getter returns the field whose mapping is
     * described at its declaration.
     */
    fun getSagRiderMax(): LiveData<Int> = onStandMinLive

    fun getSagRiderOptimumMin(): LiveData<Int?> = withoutRiderMinLive

    fun getSagRiderMin(): LiveData<Int> = onStandMaxLive

    fun getSagRiderOptimumMax(): LiveData<Int?> = withoutRiderMaxLive

    fun getSagStaticMax(): LiveData<Int> = rangeWithRiderLive

    fun getSagStaticMin(): LiveData<Int> = rangeWithoutRiderLive

    fun getSagStaticOptimumMax(): LiveData<Int?> = staticOptimumMaxLive

    fun getSagStaticOptimumMin(): LiveData<Int?> = staticOptimumMinLive
}
