/*
 * Backs a form that creates or edits one suspension setting of a garage entry and shows the
 * recommended suspension values for it. Each input lands in a private field and then calls
 * refreshState. refreshState asks the recommender for new values when a bike model is known and
 * the inputs changed, and enables saving only when buildSetting can produce a complete setting.
 * Construction either loads a stored setting or, for the sentinel id NEW_SUSPENSION_SETTING, uses
 * MX/medium defaults and rider data from the user profile. It then attaches forever-observers and
 * Realm listeners that onCleared removes. Saving validates the form, replaces a same-named
 * setting, stores the new one, touches the garage entry and fires one-shot events.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.impl.EnduroStyle
import com.veldanix.bikeapp.model.impl.RiderSkill
import com.veldanix.bikeapp.model.impl.SaveStateData
import com.veldanix.bikeapp.model.impl.SuspensionSettingsTrackType
import com.veldanix.bikeapp.model.impl.TerrainType
import com.veldanix.bikeapp.model.impl.UnitSystem
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RideEnumMapper
import com.veldanix.bikeapp.platform.persistence.impl.RiderSkillMapper
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.CcuDeviceRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.RealmKeys
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import com.veldanix.bikeapp.util.CalculationResult
import com.veldanix.bikeapp.util.SuspensionHintsResult
import com.veldanix.bikeapp.util.SuspensionRecommender
import com.veldanix.bikeapp.util.SuspensionRecommender.SuspensionRecommendationInputs
import com.veldanix.bikeapp.util.units.impl.WeightUnit
import com.veldanix.mob.resolver.datamodel.BikeModel
import app.motorsport.RaceFlagState
import formatparse.parseDoubleOrNull
import io.realm.RealmResults
import app.maps.UnitSettings
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

/**
 * Implements SuspensionRecommender only by forwarding recommend to suspensionHintsCalculator.
 * refreshState calls that override rather than the calculator directly.
 */
class SuspensionSettingViewModel2(
    garageEntryId: String,
    suspensionSettingId: String,
    private val garageEntriesRepository: GarageEntryRepository,
    private val ccuDeviceRepository: CcuDeviceRepository,
    private val suspensionSettingRepository: SuspensionSettingRepository,
    userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val suspensionHintsCalculator: SuspensionRecommender,
    private val unitSystemResolver: UnitSettings,
    private val loginManager: LoginService,
    private val logger: AppLogger?,
    private val analyticsLogger: AnalyticsLogger,
    private val garageSyncAction: GarageSyncAction
) : ViewModel(), SuspensionRecommender {

    // ── Domain fields ──────────────────────────────────────────────────────────

    private var ccuDevice: CcuDevice? = null
    private val garageEntryId: String = garageEntryId
    private val suspensionSettingId: String = suspensionSettingId
    /**
     * The garage entry must exist. If findById returns null, the `!!` makes construction throw a
     * NullPointerException.
     */
    private var garageEntry: GarageEntry = garageEntriesRepository.findById(garageEntryId)!!
    /**
     * Starts as the id passed in, which may be the sentinel. persistSetting replaces it with the
     * saved id, so later buildSetting calls reuse that id and updateExistingNames stops counting
     * the setting's own name as a duplicate.
     */
    private var currentSettingId: String = suspensionSettingId
    private val bikeModelLive = MutableLiveData<BikeModel?>()
    /**
     * Live Realm results for this garage entry. They feed the duplicate-name set through a change
     * listener, and persistSetting scans them for a same-named setting.
     */
    private val suspensionSettings: RealmResults<SuspensionSetting>? =
        suspensionSettingRepository.getSuspensionSettings(garageEntryId)

    private val unitSystemLive: LiveData<UnitSystem> = unitSystemResolver.getUnitSystem()

    // ── State ──────────────────────────────────────────────────────────────────

    private val userProfile: UserProfile = userProfileRepository.getUser()
    /**
     * Names of every other setting of this garage entry. validateName marks the name field ERROR
     * when the trimmed input is in this set.
     */
    private var existingNames: Set<String> = emptySet()
    private val terrainVisible = MutableLiveData<Boolean>(true)
    val terrainVisibleLive: LiveData<Boolean> = terrainVisible
    val maxInputLength: Int = 10
    val mxSelected = MutableLiveData(true)
    val enduroSelected = MutableLiveData(false)
    val sandSelected = MutableLiveData(false)
    val softSelected = MutableLiveData(false)
    val mediumSelected = MutableLiveData(true)
    val hardSelected = MutableLiveData(false)
    val crossCountrySelected = MutableLiveData(false)
    val classicSelected = MutableLiveData(false)
    val hardEnduroSelected = MutableLiveData(false)
    val beginnerSkill = MutableLiveData<Boolean>()
    val advancedSkill = MutableLiveData<Boolean>()
    val proSkill = MutableLiveData<Boolean>()
    val notes = MutableLiveData<String>()

    // ── Form state ────────────────────────────────────────────────────────────

    private val saveEnabled = MutableLiveData(false)
    val saveEnabledLive: LiveData<Boolean> = saveEnabled
    /**
     * These selections start UNDEFINED. init sets MX and MEDIUM for a new setting, and loadSetting
     * maps them from the stored ints otherwise.
     */
    private var trackType: SuspensionSettingsTrackType? = SuspensionSettingsTrackType.UNDEFINED
    private var terrainType: TerrainType = TerrainType.UNDEFINED
    private var enduroStyle: EnduroStyle = EnduroStyle.UNDEFINED
    /**
     * Snapshot of the last stored or initial form state. onBackPressed compares the current build
     * against it to decide on the discard prompt.
     */
    private var savedSetting: SuspensionSetting? = null
    private var riderSkill: RiderSkill? = null
    private var lastName: String? = null
    /**
     * Parsed from the weight text fields by parseWeight. They stay null when the text does not
     * parse, and buildInputs then treats them as 0.0.
     */
    private var riderWeightKg: Double? = null
    private var gearWeightKg: Double? = null

    /**
     * Last inputs sent to the recommender. refreshState skips a recommendation when the new inputs
     * equal these.
     */
    private var lastInputs: SuspensionRecommendationInputs? = null

    // ── Fields with backing pair ───────────────────────────────────────────────

    private val name = MutableLiveData<String>()
    private val nameState = MutableLiveData<AppEditTextLayout.EditTextMode>(AppEditTextLayout.EditTextMode.NORMAL)
    /**
     * Pairs the editable name text with its validation state for the view. The rider and gear
     * weight fields below follow the same pattern.
     */
    val nameField: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = name
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = nameState
    }
    private val riderWeightText = MutableLiveData<String>()
    private val riderWeightState = MutableLiveData<AppEditTextLayout.EditTextMode>(AppEditTextLayout.EditTextMode.NORMAL)

    val riderWeightField: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = riderWeightText
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = riderWeightState
    }
    private val gearWeightText = MutableLiveData<String>()
    private val gearWeightState = MutableLiveData<AppEditTextLayout.EditTextMode>(AppEditTextLayout.EditTextMode.NORMAL)
    val gearWeightField: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = gearWeightText
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = gearWeightState
    }
    /**
     * Holds the primary unit's precision value. unitSystemObserver replaces it whenever the unit
     * system changes.
     */
    private val unitLabelRes = MutableLiveData<Int>(WeightUnit.KILOGRAM.precision)
    val unitLabelResLive: LiveData<Int> = unitLabelRes

    // ── Events ────────────────────────────────────────────────────────────────

    private val unitSystemObserver = Observer<UnitSystem> {
        // postValue delivers the new value on the main thread later, so readers may briefly see
        // the old value.
        unitLabelRes.postValue(unitSystemResolver.getPrimaryUnit().precision)
    }
    /**
     * One-shot events. Each call is meant to reach an observer once, so the view can navigate or
     * open dialogs without repeating the action after a configuration change.
     */
    val navigateEvent = SingleLiveEvent<Void>()
    val showHelpEvent = SingleLiveEvent<Void>()
    val showInfoEvent = SingleLiveEvent<Void>()
    val showUnitsEvent = SingleLiveEvent<Void>()
    val showDialogEvent = SingleLiveEvent<Void>()
    val resetEvent = SingleLiveEvent<Void>()
    val nameEmptyEvent = SingleLiveEvent<Void>()
    val riderWeightEmptyEvent = SingleLiveEvent<Void>()
    /**
     * Carries true only when onBackPressed finds unsaved differences; otherwise it carries false.
     */
    val discardPromptEvent = SingleLiveEvent<Boolean>()
    val nameErrorEvent = SingleLiveEvent<Void>()
    val savedEvent = SingleLiveEvent<Void>()

    // ── Recommendation results ────────────────────────────────────────────────

    private val frontPreloadResult = MutableLiveData<CalculationResult<Int>>(CalculationResult(0, false))
    val frontPreloadResultLive: LiveData<CalculationResult<Int>> = frontPreloadResult
    private val frontCompressionResult = MutableLiveData<CalculationResult<Int>>(CalculationResult(0, false))
    val frontCompressionResultLive: LiveData<CalculationResult<Int>> = frontCompressionResult
    private val frontSagResult = MutableLiveData<CalculationResult<Double>>(CalculationResult(0.0, false))
    val frontSagResultLive: LiveData<CalculationResult<Double>> = frontSagResult
    private val rearPreloadResult = MutableLiveData<CalculationResult<Int>>(CalculationResult(0, false))
    val rearPreloadResultLive: LiveData<CalculationResult<Int>> = rearPreloadResult
    private val rearCompressionResult = MutableLiveData<CalculationResult<Int>>(CalculationResult(0, false))
    val rearCompressionResultLive: LiveData<CalculationResult<Int>> = rearCompressionResult
    /**
     * The rear result is exposed as text. formatWeight turns 0.0 into "0.00" here, and the same
     * formatting applies to every later value.
     */
    private val rearSagResult = MutableLiveData<CalculationResult<String>>(CalculationResult(formatWeight(0.0), false))
    val rearSagResultLive: LiveData<CalculationResult<String>> = rearSagResult
    private val reboundResult = MutableLiveData<CalculationResult<Int>>(CalculationResult(0, false))
    val reboundResultLive: LiveData<CalculationResult<Int>> = reboundResult
    /**
     * Set by loadCcuDevice. It is true only when a device was found whose _id is not empty.
     */
    private val ccuConnected = MutableLiveData(false)

    // ── Observers ─────────────────────────────────────────────────────────────

    private val recalcObserver = Observer<Boolean> { refreshState() }
    /**
     * Each name edit is validated against existingNames before refreshState, so the save button
     * and the error state change together.
     */
    private val nameObserver = Observer<String> { currentName: String ->
        lastName = currentName
        validateName(currentName)
        refreshState()
    }
    /**
     * Each weight edit is re-parsed. Unparsable text sets the weight to null, which changes the
     * recommendation inputs.
     */
    private val riderWeightObserver = Observer<String> { riderWeight: String ->
        riderWeightKg = parseWeight(riderWeight)
        refreshState()
    }
    private val gearWeightObserver = Observer<String> { gearWeight: String ->
        gearWeightKg = parseWeight(gearWeight)
        refreshState()
    }
    /**
     * Notes do not change the recommendation inputs, but refreshState still rebuilds the setting
     * for the save-enabled flag.
     */
    private val notesObserver = Observer<String> { refreshState() }
    /**
     * When the bike model arrives, the CCU device is looked up and the first recommendation can
     * run, because refreshState needs a non-null model.
     */
    private val bikeModelObserver = Observer<BikeModel?> {
        loadCcuDevice()
        refreshState()
    }

    init {
        // For an existing setting, the stored values populate the fields before any observer is
        // attached. This refreshState cannot recommend yet because bikeModelLive is still empty.
        if (suspensionSettingId != "NEW_SUSPENSION_SETTING") {
            savedSetting = suspensionSettingRepository.getSuspensionSetting(suspensionSettingId)
            loadSetting(savedSetting)
        } else {
            terrainType = TerrainType.MEDIUM
            trackType = SuspensionSettingsTrackType.MX
            terrainVisible.value = true
        }
        // Only a new setting takes rider skill and weights from the profile. An edited setting
        // keeps its stored values.
        if (suspensionSettingId == "NEW_SUSPENSION_SETTING") {
            loadFromProfile(userProfile)
        }
        // Profile changes keep reloading the rider inputs for a new setting. This overwrites
        // whatever the rider typed into those fields.
        userProfile.addChangeListener<UserProfile> { profile ->
            if (suspensionSettingId == "NEW_SUSPENSION_SETTING") {
                loadFromProfile(profile)
            }
        }

        // Attach observers
        name.observeForever(nameObserver)
        riderWeightText.observeForever(riderWeightObserver)
        gearWeightText.observeForever(gearWeightObserver)
        notes.observeForever(notesObserver)
        // observeForever delivers a value already set right away. So the name and weight observers
        // run here with the values loaded above, and their refreshState calls happen at this
        // point.
        unitSystemLive.observeForever(unitSystemObserver)

        // The bike model is loaded before its observer is attached. Attaching then delivers it
        // immediately, which runs loadCcuDevice and the first recommendation.
        loadBikeModel(garageEntry.articleId)
        bikeModelLive.observeForever(bikeModelObserver)

        // Fills existingNames after the name observer already validated against the empty set,
        // then re-validates the current name against the real list.
        suspensionSettings?.let { updateExistingNames(it) }
        suspensionSettings?.addChangeListener { updated -> updateExistingNames(updated) }

        // A new setting gets its baseline snapshot last, after the defaults and profile values are
        // in place. Back press compares against this state. The snapshot is null if the form is
        // still incomplete.
        if (suspensionSettingId == "NEW_SUSPENSION_SETTING") {
            savedSetting = buildSetting()
        }
    }

    /**
     * A new setting has enduroStyle UNDEFINED. So after switching to enduro, buildSetting returns
     * null and saving stays disabled until a style is chosen.
     */
    fun selectEnduroTrack() {
        trackType = SuspensionSettingsTrackType.ENDURO
        refreshState()
        terrainVisible.value = false
    }

    fun selectMxTrack() {
        trackType = SuspensionSettingsTrackType.MX
        refreshState()
        terrainVisible.value = true
    }

    /**
     * Only the private field changes. The sandSelected-style flags are written only by
     * loadSetting.
     */
    fun selectSandTerrain() {
        terrainType = TerrainType.SAND
        refreshState()
    }

    fun selectSoftTerrain() {
        terrainType = TerrainType.SOFT
        refreshState()
    }

    fun selectMediumTerrain() {
        terrainType = TerrainType.MEDIUM
        refreshState()
    }

    fun selectHardTerrain() {
        terrainType = TerrainType.HARD
        refreshState()
    }

    fun selectCrossCountryStyle() {
        enduroStyle = EnduroStyle.CROSS_COUNTRY
        refreshState()
    }

    fun selectClassicStyle() {
        enduroStyle = EnduroStyle.CLASSIC
        refreshState()
    }

    fun selectHardEnduroStyle() {
        enduroStyle = EnduroStyle.HARD_ENDURO
        refreshState()
    }

    /**
     * Only the private field changes. The beginnerSkill-style flags are written only by
     * applyRiderInputs.
     */
    fun selectBeginnerSkill() {
        riderSkill = RiderSkill.BEGINNER
        refreshState()
    }

    fun selectAdvancedSkill() {
        riderSkill = RiderSkill.ADVANCED
        refreshState()
    }

    fun selectProSkill() {
        riderSkill = RiderSkill.PRO
        refreshState()
    }

    /**
     * The click handlers only fire their one-shot events; the view does the work.
     */
    fun onNavigateClicked() {
        navigateEvent.call()
    }

    fun onHelpClicked() {
        showHelpEvent.call()
    }

    fun onInfoClicked() {
        showInfoEvent.call()
    }

    fun onUnitsClicked() {
        showUnitsEvent.call()
    }

    fun onDialogRequested() {
        showDialogEvent.call()
    }

    fun onResetClicked() {
        resetEvent.call()
    }

    fun onUnusedActionClicked() {}

    fun onUnusedOptionClicked() {}

    fun save() {
        validateAndSave()
    }

    /**
     * Passes SaveStateData(true). By validateAndSave's contract this can skip the name-error
     * check, and persistSetting then replaces the setting that holds the same name.
     */
    fun saveOverwritingDuplicate() {
        validateAndSave(SaveStateData(true))
    }

    private fun loadBikeModel(articleId: String) {
        // A null repository result leaves the model null. refreshState then produces no
        // recommendation, and the results keep their defaults.
        bikeModelLive.value = bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel
    }

    private fun loadCcuDevice() {
        // Without a device id, neither the device nor ccuConnected is touched.
        val deviceId = garageEntry.deviceId ?: return
        val device = ccuDeviceRepository.getDevice(deviceId)
        ccuDevice = device
        ccuConnected.value = device != null && device._id.isNotEmpty()
    }

    private fun hasNameError(): Boolean {
        // Fires nameErrorEvent as a side effect whenever it reports true.
        if (nameState.value === AppEditTextLayout.EditTextMode.ERROR) {
            nameErrorEvent.postCall()
            return true
        }
        return false
    }

    private fun isNameEmpty(): Boolean {
        // Null, empty or whitespace-only names count as empty and fire nameEmptyEvent.
        if (name.getValue() == null || name.getValue()!!.isBlank()) {
            nameEmptyEvent.call()
            return true
        }
        return false
    }

    private fun isRiderWeightEmpty(): Boolean {
        if (riderWeightText.getValue() == null || riderWeightText.getValue()!!.isBlank()) {
            riderWeightEmptyEvent.call()
            return true
        }
        return false
    }

    private fun logSavedSetting(setting: SuspensionSetting) {
        val enumValues = HashMap<String, String>()
        // A stored trackType of 1 logs the terrain; any other value logs the enduro style instead.
        // Skill, track, weights and article id are logged in both cases.
        if (setting.trackType == 1) {
            enumValues["terrainType"] = setting.terrain.toString() + ""
        } else {
            enumValues["enduroStyle"] = setting.enduroStyle.toString() + ""
        }
        enumValues["riderSkill"] = setting.riderSkill.toString() + ""
        enumValues["trackType"] = setting.trackType.toString() + ""
        enumValues["riderWeight"] = setting.weightBodyKg.toString() + ""
        enumValues["gearWeight"] = setting.weightGearKg.toString() + ""
        enumValues["article_id"] = garageEntry.articleId
        analyticsLogger.log("ssr_saved", enumValues)
        if (logger != null) logger.info("saved $setting, id: $suspensionSettingId")
    }

    private fun buildInputs(): SuspensionRecommendationInputs {
        val riderKg = riderWeightKg ?: 0.0
        val gearKg = gearWeightKg ?: 0.0
        // Worked example: rider 75.0 and gear 10.0 give 85.0. Both null give 0.0, which falls
        // within EPSILON and is passed on as null.
        val total = riderKg + gearKg
        // A near-zero total is passed on as no weight
        return SuspensionRecommendationInputs(
            riderSkill,
            trackType,
            terrainType,
            enduroStyle,
            if (total >= -EPSILON && total <= EPSILON) null else total
        )
    }

    /**
     * Returns null while the form is incomplete. That happens with no track type, MX without a
     * terrain, ENDURO without a style, or no rider skill. Weights and name are not required here.
     * For example, MX with MEDIUM and an ADVANCED rider builds a setting even with an empty name.
     */
    private fun buildSetting(): SuspensionSetting? {
        // A missing name becomes an empty string. Surrounding spaces are trimmed, so " A " is
        // stored as "A".
        val settingName: String = (name.getValue() ?: "").trim()
        val trackType: SuspensionSettingsTrackType? = this.trackType

        if (trackType == null) {
            logger?.info("trackType is null")
            return null
        }
        if (trackType == SuspensionSettingsTrackType.MX
            && terrainType == TerrainType.UNDEFINED
        ) {
            logger?.info("terrainType is UNDEFINED but MX selected")
            return null
        }
        if (trackType == SuspensionSettingsTrackType.ENDURO
            && enduroStyle == EnduroStyle.UNDEFINED
        ) {
            logger?.info("enduroStyle is UNDEFINED but ENDURO selected")
            return null
        }

        val skill = riderSkill
        if (skill == null) {
            logger?.info("riderSkill is null")
            return null
        }

        val bodyWeight: Double? = riderWeightKg
        val gearWeight: Double? = gearWeightKg
        val noteText: String = notes.getValue() ?: ""
        val settingId: String
        // A setting not yet saved gets a freshly generated id from the customer id on every call,
        // so two builds of the same unsaved form differ in id.
        if (currentSettingId == "NEW_SUSPENSION_SETTING") {
            val customerId: String = loginManager.getUserProfile().customerId
            settingId = RealmKeys.generateId(customerId)
        } else {
            settingId = currentSettingId
        }

        // The enums are stored as ints through the mappers, and the timestamp is taken at build
        // time. Two builds therefore never carry the same date.
        return SuspensionSetting(
            settingId,
            garageEntryId,
            settingName,
            bodyWeight,
            gearWeight,
            RiderSkillMapper.riderSkillToInt(skill),
            RideEnumMapper.trackTypeToInt(trackType),
            RideEnumMapper.terrainTypeToInt(terrainType),
            RideEnumMapper.enduroStyleToInt(enduroStyle),
            noteText,
            Date()
        )
    }

    private fun formatWeight(weight: Double): String {
        // Locale.ROOT fixes the decimal point regardless of the device locale. For example, 1.5
        // becomes "1.50".
        return String.format(Locale.ROOT, FORMAT_TWO_DECIMALS, weight)
    }

    private fun parseWeight(input: String): Double? {
        // Parsing uses the same DecimalFormat as the display, so text that formatInto produced
        // parses back.
        val value: Number? = createFormatter().parseDoubleOrNull(input)
        if (value == null) return null
        val converted: Double = unitSystemResolver.convertSpeed(value.toDouble())
        // The result is rounded to two decimals, half up. For example, 72.345 becomes 72.35.
        return BigDecimal.valueOf(converted).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun persistSetting() {
        // Nothing is stored when the form is incomplete; only a log line is written.
        val setting = buildSetting()
        if (setting != null) {
            var duplicate: SuspensionSetting? = null
            if (suspensionSettings != null) {
                // Picks the first stored setting whose name equals the new name. For an edited
                // setting whose name did not change, that can be the setting itself, which is then
                // deleted before saving.
                suspensionSettings.forEach { existing: SuspensionSetting ->
                    if (existing.name == setting.name
                        && duplicate == null
                    ) {
                        duplicate = existing
                    }
                }
            }
            if (duplicate != null) {
                suspensionSettingRepository.deleteSuspensionSetting(duplicate!!._id)
            }

            // Later builds reuse this id instead of generating a new one, and updateExistingNames
            // excludes it.
            currentSettingId = setting._id
            // The repository's returned object becomes the new baseline for the back-press
            // comparison.
            savedSetting = suspensionSettingRepository.saveSuspensionSetting(setting)

            val realm = garageEntriesRepository.realm
            // The garage entry's updatedAt is changed inside a Realm write transaction. If the
            // repository has no realm, it is left unchanged.
            realm?.executeTransaction {
                garageEntry.updatedAt = Date()
            }
            savedEvent.call()
            logSavedSetting(setting)
            // Sync is launched only while RaceFlagState.enabled is true.
            if (RaceFlagState.enabled) {
                garageSyncAction.launchSync()
            }
        } else if (logger != null) {
            logger.info("current settings is null")
        }
    }

    /**
     * Validates the form and saves it; [SaveStateData] may skip the duplicate name check.
     */
    private fun validateAndSave(data: SaveStateData = SaveStateData()) {
        // The checks run in order and stop at the first failure. Each failing check fires its own
        // event, so the view shows one problem at a time.
        if (isNameEmpty()) return
        if (isRiderWeightEmpty()) return
        if (!data.skipDuplicateCheck && hasNameError()) return

        persistSetting()
    }

    fun onBackPressed() {
        // The current form is built fresh. For a new setting this means a fresh id and date, so
        // how the comparison treats those fields decides the outcome.
        val current = buildSetting()
        val saved = savedSetting
        // Posts false when either build is null. In that case an incomplete form never prompts.
        discardPromptEvent.postValue(current != null && saved != null && !saved.compareSuspensionSetting(current))
    }

    private fun loadSetting(setting: SuspensionSetting?) {
        if (setting != null) {
            // The track and terrain cases set both selection flags together with terrain
            // visibility. A track type outside MX and ENDURO leaves all three unchanged.
            trackType = RideEnumMapper.intToTrackType(setting.trackType)
            when (trackType) {
                SuspensionSettingsTrackType.ENDURO -> {
                    mxSelected.value = false
                    enduroSelected.value = true
                    terrainVisible.value = false
                }

                SuspensionSettingsTrackType.MX -> {
                    mxSelected.value = true
                    enduroSelected.value = false
                    terrainVisible.value = true
                }

                else -> Unit
            }

            terrainType = RideEnumMapper.intToTerrainType(setting.terrain)
            when (terrainType) {
                TerrainType.SAND -> {
                    setTerrainFlags(sand = true, soft = false, medium = false, hard = false)
                }

                TerrainType.SOFT -> {
                    setTerrainFlags(sand = false, soft = true, medium = false, hard = false)
                }

                TerrainType.MEDIUM -> {
                    setTerrainFlags(sand = false, soft = false, medium = true, hard = false)
                }

                TerrainType.HARD -> {
                    setTerrainFlags(sand = false, soft = false, medium = false, hard = true)
                }

                else -> Unit
            }

            enduroStyle = RideEnumMapper.intToEnduroStyle(setting.enduroStyle)
            when (enduroStyle) {
                // Only the matching style flag is set to true. The others keep their initial
                // false, as this runs once during init.
                EnduroStyle.CROSS_COUNTRY -> crossCountrySelected.value = true
                EnduroStyle.CLASSIC -> classicSelected.value = true
                EnduroStyle.HARD_ENDURO -> hardEnduroSelected.value = true
                else -> Unit
            }

            // A stored skill that maps to null falls back to ADVANCED inside applyRiderInputs.
            applyRiderInputs(
                RiderSkillMapper.intToRiderSkill(setting.riderSkill),
                setting.weightBodyKg,
                setting.weightGearKg
            )
            // During init these values are set before the observers attach, which then receive
            // them on attach.
            name.value = setting.name
            notes.value = setting.notes
            refreshState()
        }
    }

    private fun loadFromProfile(profile: UserProfile) {
        applyRiderInputs(
            RiderSkillMapper.intToRiderSkill(profile.riderSkill),
            profile.weightBodyKg,
            profile.weightGearKg
        )
    }

    private fun applyResult(a2: SuspensionHintsResult) {
        // postValue lets this run from any thread; observers see the results on the main thread.
        frontPreloadResult.postValue(a2.forkCompressionClicks)
        frontCompressionResult.postValue(a2.forkReboundClicks)
        frontSagResult.postValue(a2.forkPressure)
        rearPreloadResult.postValue(a2.forkHeightRings)
        rearCompressionResult.postValue(a2.shockCompressionClicks)
        // The rear result is turned into a two-decimal string, and its isCalculated flag is kept.
        val sagHsresult = CalculationResult(formatWeight(a2.shockCompressionHsTurns.value), a2.shockCompressionHsTurns.isCalculated)
        rearSagResult.postValue(sagHsresult)
        reboundResult.postValue(a2.shockReboundClicks)
    }

    private fun validateName(input: String) {
        // Only the input is trimmed, so it is compared against the stored names as they are.
        if (existingNames.contains(input.trim())) {
            nameState.value = AppEditTextLayout.EditTextMode.ERROR
        } else {
            nameState.value = AppEditTextLayout.EditTextMode.NORMAL
        }
    }

    private fun applyRiderInputs(skill: RiderSkill?, bodyWeight: Double?, gearWeight: Double?) {
        // A null skill becomes ADVANCED, so a new setting always has a skill and buildSetting does
        // not fail on it.
        val finalSkill = skill ?: RiderSkill.ADVANCED
        riderSkill = finalSkill

        // All three flags are cleared first, so exactly one ends up true.
        beginnerSkill.value = false
        advancedSkill.value = false
        proSkill.value = false
        when (finalSkill) {
            RiderSkill.BEGINNER -> beginnerSkill.value = true
            RiderSkill.ADVANCED -> advancedSkill.value = true
            RiderSkill.PRO -> proSkill.value = true
            else -> Unit
        }

        val weightFormatter = createFormatter()
        // A null weight leaves the field text as it was instead of clearing it.
        if (bodyWeight != null) {
            formatInto(weightFormatter, bodyWeight, riderWeightText)
        }
        if (gearWeight != null) {
            formatInto(weightFormatter, gearWeight, gearWeightText)
        }
    }

    private fun updateExistingNames(list: List<SuspensionSetting>) {
        // The setting's own id is excluded, so keeping its name while editing is not flagged as a
        // duplicate.
        existingNames = list.filter { it._id != currentSettingId }
            .map { it.name }.toSet()
        name.value?.let { validateName(it) }
    }

    private fun setTerrainFlags(sand: Boolean, soft: Boolean, medium: Boolean, hard: Boolean) {
        sandSelected.value = sand
        softSelected.value = soft
        mediumSelected.value = medium
        hardSelected.value = hard
    }

    private fun refreshState() {
        val inputs = buildInputs()
        val currentBikeModel = bikeModelLive.value
        // Recommends only when a bike model is loaded and the inputs differ, by equals, from the
        // last ones sent. This avoids recomputing for changes such as notes or name.
        if (currentBikeModel != null && inputs != lastInputs) {
            lastInputs = inputs
            applyResult(recommend(inputs, currentBikeModel))
        }
        val setting = buildSetting()
        // The save button follows whether a complete setting can be built. Name and weight
        // emptiness are checked only in validateAndSave.
        saveEnabled.postValue(setting != null)
    }

    private fun formatInto(format: DecimalFormat, weightKg: Double, data: MutableLiveData<String>) {
        // The stored kilograms are converted to the primary unit before formatting, so the field
        // shows the rider's unit.
        data.value = format.format(unitSystemResolver.convertToPrimary(weightKg))
    }

    override fun onCleared() {
        super.onCleared()

        // observeForever observers are not tied to a lifecycle. Removing them here stops the
        // LiveData from keeping this ViewModel alive.
        bikeModelLive.removeObserver(bikeModelObserver)
        name.removeObserver(nameObserver)
        riderWeightText.removeObserver(riderWeightObserver)
        gearWeightText.removeObserver(gearWeightObserver)
        notes.removeObserver(notesObserver)
        unitSystemLive.removeObserver(unitSystemObserver)
        // The Realm change listeners added in init are removed as well, so they do not fire after
        // clearing.
        userProfile.removeAllChangeListeners()
        suspensionSettings?.removeAllChangeListeners()
    }

    private fun createFormatter(): DecimalFormat {
        // A new DecimalFormat is built on every call from the primary unit. A unit change
        // therefore applies to the next format or parse.
        return DecimalFormat(unitSystemResolver.getPrimaryUnit().getSymbol())
    }

    override fun recommend(inputs: SuspensionRecommendationInputs, bikeModel: BikeModel): SuspensionHintsResult {
        // Forwards directly to the injected calculator.
        return suspensionHintsCalculator.recommend(inputs, bikeModel)
    }

    companion object {
        const val FORMAT_TWO_DECIMALS: String = "%.2f"
        /**
         * Tolerance for treating the summed weight as zero in buildInputs.
         */
        const val EPSILON = 1e-5
    }
}
