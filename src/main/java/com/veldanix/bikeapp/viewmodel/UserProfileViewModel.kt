/*
 * Mirrors the stored UserProfile into LiveData fields for an editable profile screen, and writes
 * edits back to it inside Realm transactions. Init registers forever-observers on login events,
 * rider skill, the pro-mode flag, purchaseEnabled, the repository's bike image and the unit
 * system. It then loads the user, binds it into the fields, and attaches a Realm change listener
 * so later database changes rebind them; onCleared removes every one of these registrations.
 * Weights are stored in kilograms, shown in the resolver's primary unit, and parsed back before
 * saving. The save methods run from onRefresh and skip the write when a field's validation state
 * is not NORMAL or its value is unchanged.
 */
package com.veldanix.bikeapp.viewmodel

import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.Result
import com.google.firebase.FirebaseApp
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.model.dealerservice.getPreferredDealer
import com.veldanix.bikeapp.model.impl.RiderSkill
import com.veldanix.bikeapp.model.impl.UnitSystem
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RiderSkillMapper
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.BikeStateSource
import com.veldanix.bikeapp.repo.impl.SyncState
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import com.veldanix.bikeapp.ui.customviews.EditableTextState
import com.veldanix.bikeapp.util.units.impl.WeightUnit
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.renletra.profile.manager.AuthenticationManager
import app.maps.UnitSettings
import formatparse.parseDoubleOrNull
import io.realm.RealmChangeListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The logger is optional, and every logging call goes through a safe call, so passing null just
 * turns logging off.
 */
class UserProfileViewModel(
    private val userProfileRepository: UserProfileRepository,
    private val userInfoRepository: BikeStateSource,
    private val loginManager: LoginService,
    loginEventNotifier: LoginEventNotifier,
    private val unitSystemResolver: UnitSettings,
    private val resolverRepository: BikeBackendApi,
    private val logger: AppLogger? = null
) : BaseBikeViewModel() {

    /**
     * Assigned in init before the first bindProfile. Any code that reads it earlier throws
     * UninitializedPropertyAccessException; no registered observer can dispatch that early,
     * because their sources have no value yet.
     */
    private lateinit var loggedProfile: UserProfile
    /**
     * Realm calls this when the managed profile changes, so every database write made here comes
     * back through bindProfile and refreshes the fields.
     */
    private val profileListener = RealmChangeListener<UserProfile> { profile -> bindProfile(profile) }

    private val loginEvents: SingleLiveEvent<String> = loginEventNotifier.loginEvent
    /**
     * The event's string is ignored; each login event only reloads the name and email fields from
     * the stored profile.
     */
    private val loginEventObserver = Observer<String> { onPause() }

    /**
     * Both limits are 10 and are exposed unchanged as selectedIndex and maxCount.
     */
    private val minTextLength = 10
    private val maxTextLength = 10

    /**
     * Recomputed on every read from the login service's current profile, not cached.
     */
    override val selectedDealer: Dealer? get() = loginManager.userProfile.getPreferredDealer()

    /**
     * These lazy holders are shared with the editable states below. Text typed in the view and
     * values written by bindProfile or onPause land in the same LiveData.
     */
    private val firstName by lazy { MutableLiveData<String>() }
    private val lastName by lazy { MutableLiveData<String>() }
    private val nickName by lazy { MutableLiveData<String>() }
    private val riderNumber by lazy { MutableLiveData<String>() }
    private val email by lazy { MutableLiveData<String>() }

    /**
     * updateSkillPanels keeps at most one of these three panels true at a time.
     */
    private val skillPanelVisible by lazy { MutableLiveData(false) }
    private val weightPanelVisible by lazy { MutableLiveData(false) }
    private val gearPanelVisible by lazy { MutableLiveData(false) }

    private val riderSkill by lazy { MutableLiveData<RiderSkill?>() }
    /**
     * A null skill hides all three panels. Any other value shows the matching panel and runs
     * onRefresh, which persists the new skill along with any pending text edits. Because
     * bindProfile posts the skill, every rebind also passes through here; the save methods skip
     * the writes when nothing has changed.
     */
    private val riderSkillObserver = Observer<RiderSkill?> { skill ->
        if (skill == null) {
            setPanelVisibility(skill = false, weight = false, gear = false)
        } else {
            updateSkillPanels()
            onRefresh()
        }
    }

    private val bodyWeight by lazy { MutableLiveData<String>() }
    private val gearWeight by lazy { MutableLiveData<String>() }

    /**
     * Starts true and is exposed as isConnected. setUstProPending sets it back to true, and
     * applyUstProMode clears it.
     */
    private val ustProPending by lazy { MutableLiveData(true) }
    private val purchaseEnabledObserver = Observer<Boolean> { enabled -> applyUstProMode(enabled) }

    private val ustProMode by lazy { MutableLiveData<Boolean>() }
    private val ustProModeObserver = Observer<Boolean> { enabled -> setUstProPending(enabled) }

    /**
     * Exposed unchanged as message.
     */
    private val userEmailLiveData = userInfoRepository.statusText
    private val profilePhoto by lazy { MutableLiveData<Bitmap>() }
    private val photoPlaceholderVisibility by lazy { MutableLiveData<Int>() }
    private val photoPlaceholderLive = photoPlaceholderVisibility
    /**
     * Turns the session LiveData into a flow and maps STARTED to true and FINISHED to false.
     * Eagerly starts collecting in viewModelScope at construction. The value is false until the
     * first state arrives, and it is exposed as isLoading.
     */
    private val syncState =
        StateFlowMapper(userInfoRepository.sessionData.asFlow()).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * A null photo only shows the placeholder and leaves the previous bitmap in profilePhoto. A
     * non-null photo replaces the bitmap and hides the placeholder.
     */
    private val profilePhotoObserver = Observer<Bitmap?> { photo ->
        when (photo) {
            null -> photoPlaceholderVisibility.value = View.VISIBLE
            else -> {
                profilePhoto.value = photo
                photoPlaceholderVisibility.value = View.GONE
            }
        }
    }

    private val unitSystemLive = unitSystemResolver.unitSystem
    /**
     * The lambda reads precisionValue only when it dispatches. Init registers it after every
     * property initializer has run, so precisionValue, declared further down, is already set by
     * then.
     */
    private val unitSystemObserver =
        Observer<UnitSystem> { precisionValue.postValue(unitSystemResolver.primaryUnit.precision) }

    /**
     * Shares firstName with the screen. Its validation mode stays NORMAL and its enabled flag
     * stays false, and the last-name and email states below behave the same way.
     */
    private val firstNameState: EditableTextState =
        object : EditableTextState {
            private val textValue: MutableLiveData<String> = firstName
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
            private val enabledValue: LiveData<Boolean> by lazy { MutableLiveData(false) }
            override fun getEnabled(): LiveData<Boolean> = enabledValue
        }
    private val lastNameState: EditableTextState =
        object : EditableTextState {
            private val textValue: MutableLiveData<String> = lastName
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
            private val enabledValue: LiveData<Boolean> by lazy { MutableLiveData(false) }
            override fun getEnabled(): LiveData<Boolean> = enabledValue
        }
    private val emailState: EditableTextState =
        object : EditableTextState {
            private val textValue: MutableLiveData<String> = email
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
            private val enabledValue: LiveData<Boolean> by lazy { MutableLiveData(false) }
            override fun getEnabled(): LiveData<Boolean> = enabledValue
        }
    /**
     * Exposed as rightButton. onPause clears its text, which starts as START_VALUE.
     */
    private val defaultFieldState: EditableTextState =
        DefaultBikeFieldState()
    /**
     * Takes getEnabled from EnabledStateHolder instead of a fixed false. The rider number, body
     * weight and gear weight states do the same.
     */
    private val nickNameState: EditableTextState =
        object : EnabledStateHolder() {
            private val textValue: MutableLiveData<String> = nickName
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
        }
    private val riderNumberState: EditableTextState =
        object : EnabledStateHolder() {
            private val textValue: MutableLiveData<String> = riderNumber
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
        }
    /**
     * Maps the email to a view visibility: null or "" gives GONE, and any other text, such as
     * "a@b", gives VISIBLE.
     */
    private val progressLive by lazy { email.map { when {
        it.isNullOrEmpty() -> View.GONE
        else -> View.VISIBLE
    } } }
    private val skillPanelLive = skillPanelVisible
    private val weightPanelLive = weightPanelVisible
    private val gearPanelLive = gearPanelVisible
    private val bodyWeightState: EditableTextState =
        object : EnabledStateHolder() {
            private val textValue: MutableLiveData<String> = bodyWeight
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
        }
    private val gearWeightState: EditableTextState =
        object : EnabledStateHolder() {
            private val textValue: MutableLiveData<String> = gearWeight
            override fun getText(): MutableLiveData<String> = textValue
            private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
                MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
            }
            override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
        }

    /**
     * Holds the kilogram precision until the unit-system observer posts the primary unit's
     * precision.
     */
    private val precisionValue: MutableLiveData<Int> = MutableLiveData(WeightUnit.KILOGRAM.precision)
    private val precisionLive: LiveData<Int> = precisionValue
    private val ustProPendingLive: LiveData<Boolean> = ustProPending
    /**
     * Constant GONE; the lazy delegate only defers creating it.
     */
    override val statusRes: Int by lazy { View.GONE }

    init {
        logger?.log("UserProfileViewModel")
        logger?.debug("init")
        // Login observation starts first, and a session that already exists fills the name and
        // email fields right away from the stored profile.
        loginEvents.observeForever(loginEventObserver)
        when (loginManager.isLoggedIn()) {
            true -> onPause()
            else -> {}
        }
        // None of these four LiveData holders, riderSkill, ustProMode, purchaseEnabled or
        // bikeImage, has a value set yet, so registering the observers here calls none of them
        // synchronously.
        riderSkill.observeForever(riderSkillObserver)
        ustProMode.observeForever(ustProModeObserver)
        purchaseEnabled.observeForever(purchaseEnabledObserver)
        userInfoRepository.bikeImage.observeForever(profilePhotoObserver)
        unitSystemLive.observeForever(unitSystemObserver)

        // Binds first and attaches the listener afterwards, so the listener only handles changes
        // made after this initial load.
        loggedProfile = userProfileRepository.getUser()
        bindProfile(loggedProfile)
        loggedProfile.addChangeListener(profileListener)
    }

    /**
     * Maps the skill to the panels. For example, ADVANCED shows only the weight panel, and null or
     * UNDEFINED hides all three.
     */
    private fun updateSkillPanels() {
        when (riderSkill.value) {
            null, RiderSkill.UNDEFINED -> setPanelVisibility(skill = false, weight = false, gear = false)
            RiderSkill.BEGINNER -> setPanelVisibility(skill = true, weight = false, gear = false)
            RiderSkill.ADVANCED -> setPanelVisibility(skill = false, weight = true, gear = false)
            RiderSkill.PRO -> setPanelVisibility(skill = false, weight = false, gear = true)
        }
    }

    // Snaps a value to the nearest whole number when it lies within the rounding tolerance.
    private fun roundToWholeIfClose(value: Double): Double {
        // HALF_UP to scale 0. For example, 149.995 rounds to 150; the gap of 0.005 is within
        // ROUNDING_EPSILON, so it returns 150. Input 149.98 also rounds to 150, but its gap of
        // 0.02 exceeds the tolerance, so 149.98 is kept. NaN or infinite input makes
        // BigDecimal.valueOf throw NumberFormatException.
        val rounded = BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toDouble()
        return when {
            !(abs(value - rounded) > ROUNDING_EPSILON) -> rounded
            else -> value
        }
    }

    /**
     * Reads the device's ANDROID_ID synchronously, then starts two independent coroutines. The
     * first fetches the auth result and stops on failure, a null token or a null Firebase project
     * id. Otherwise it requests a token, passing the value stored in BikeAppState, and on success
     * stores the auth token there. The second runs logout on the IO dispatcher, and nothing orders
     * it relative to the first.
     */
    private fun registerDeviceForPush() {
        val androidId = Settings.Secure.getString(
            MainApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        viewModelScope.launch {
            val authResult = userProfileRepository.fetchAuthResult()
            if (authResult.isFailed) return@launch
            val token = authResult.token ?: return@launch
            val projectId = FirebaseApp.getInstance().options.projectId ?: return@launch
            when (val result = resolverRepository.requestToken(token, projectId, androidId, BikeAppState.instance.text)) {
                is Result.Success<*> -> {
                    result.value
                    BikeAppState.instance.text = token
                }
                is Result.Failure<*> -> result.error
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            loginManager.logout(MainApplication.instance)
        }
    }

    /**
     * Sets pending to true whatever the argument. It copies the value into purchaseEnabled only
     * when the two differ, and that change then calls applyUstProMode. That call returns at once
     * because ustProMode already holds the same value, so the observer chain ends after one round.
     */
    private fun setUstProPending(pending: Boolean) {
        ustProPending.value = true
        when (purchaseEnabled.value) {
            pending -> {}
            else -> purchaseEnabled.value = pending
        }
    }

    /**
     * Runs only when purchaseEnabled moves away from the bound mode. It clears pending and saves;
     * the Realm write later rebinds through the profile listener, which sets ustProMode and sets
     * pending back to true.
     */
    private fun applyUstProMode(enabled: Boolean) {
        if (ustProMode.value == enabled) return
        ustProPending.value = false
        saveUstProMode(enabled)
    }

    /**
     * Logs and fires the inherited backEvent; observers of that event decide what follows.
     */
    private fun onTakePhotoClicked() {
        logger?.debug("onTakePhoto()")
        backEvent.call()
    }

    /**
     * Needs leftButton, which is bodyWeightState, to report NORMAL. Blank text stores null and
     * clears the weight, while unparseable text returns without writing. A parsed value is rounded
     * to two places and written only if it differs from the stored kilograms.
     */
    private fun saveBodyWeight() {
        val state = leftButton.validationState.value ?: return
        if (state != AppEditTextLayout.EditTextMode.NORMAL) return
        val textValue = bodyWeight.value
        val weightValue =
            when {
                textValue.isNullOrBlank() -> null
                else -> parseWeight(textValue) ?: return
            }
        val weightKg = weightValue?.let { roundToTwoDecimals(it) }
        when (loggedProfile.weightBodyKg) {
            weightKg -> {}
            else -> {
                userProfileRepository.realm?.executeTransaction {
                    loggedProfile.weightBodyKg = weightKg
                }
            }
        }
    }

    /**
     * Text fields and skill are posted and arrive later, while the weights and ustProMode are set
     * at once. This method must therefore run on the main thread, and right after it returns the
     * text fields can still hold their previous values.
     */
    private fun bindProfile(profile: UserProfile) {
        firstName.postValue(profile.firstName)
        lastName.postValue(profile.lastName)
        nickName.postValue(profile.nickName)
        riderNumber.postValue(profile.riderNumber)
        email.postValue(profile.email)

        riderSkill.postValue(RiderSkillMapper.intToRiderSkill(profile.riderSkill))
        // A single format built from the current primary unit is reused for both weights.
        val weightFormat = weightFormat()
        formatWeightInto(profile.weightBodyKg, bodyWeight, weightFormat)
        formatWeightInto(profile.weightGearKg, gearWeight, weightFormat)
        ustProMode.value = profile.ustProMode
    }

    /**
     * Same flow as saveBodyWeight, gated on secondaryButton, which is gearWeightState.
     */
    private fun saveGearWeight() {
        val state = secondaryButton.validationState.value ?: return
        if (state != AppEditTextLayout.EditTextMode.NORMAL) return
        val textValue = gearWeight.value
        val weightValue =
            when {
                textValue.isNullOrBlank() -> null
                else -> parseWeight(textValue) ?: return
            }
        val weightKg = weightValue?.let { roundToTwoDecimals(it) }
        when (loggedProfile.weightGearKg) {
            weightKg -> {}
            else -> {
                userProfileRepository.realm?.executeTransaction {
                    loggedProfile.weightGearKg = weightKg
                }
            }
        }
    }

    /**
     * Gated on cancelButton, which is nickNameState. A null field returns without writing. The
     * text is trimmed, so " Ace " is stored as "Ace", and nothing is written if the stored
     * nickname already equals the trimmed text.
     */
    private fun saveNickname() {
        val name = nickName.value ?: return
        val state = cancelButton.validationState.value ?: return
        if (state != AppEditTextLayout.EditTextMode.NORMAL) return
        val trimmed = name.trim()
        when (loggedProfile.nickName) {
            trimmed -> {}
            else -> {
                userProfileRepository.realm?.executeTransaction {
                    loggedProfile.nickName = trimmed
                }
            }
        }
    }

    /**
     * Gated on footerButton, which is riderNumberState. It trims and compares just like
     * saveNickname.
     */
    private fun saveRiderNumber() {
        val number = riderNumber.value ?: return
        val state = footerButton.validationState.value ?: return
        if (state != AppEditTextLayout.EditTextMode.NORMAL) return
        val trimmed = number.trim()
        when (loggedProfile.riderNumber) {
            trimmed -> {}
            else -> {
                userProfileRepository.realm?.executeTransaction {
                    loggedProfile.riderNumber = trimmed
                }
            }
        }
    }

    /**
     * Returns when no skill is selected. Otherwise it writes unless the stored int equals the
     * mapped value, so a stored null or any different int is overwritten.
     */
    private fun saveRiderSkill() {
        val value = riderSkill.value?.let { RiderSkillMapper.riderSkillToInt(it) } ?: return
        when (loggedProfile.riderSkill) {
            null -> {}
            value -> return
            else -> {}
        }
        userProfileRepository.realm?.executeTransaction {
            loggedProfile.riderSkill = value
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    private fun setPanelVisibility(
        skill: Boolean,
        weight: Boolean,
        gear: Boolean
    ) {
        skillPanelVisible.value = skill
        weightPanelVisible.value = weight
        gearPanelVisible.value = gear
    }

    /**
     * A null weight produces "". Otherwise the kilograms are converted to the primary unit, and
     * pound values are first snapped by roundToWholeIfClose, then formatted with the given
     * pattern.
     */
    private fun formatWeightInto(
        valueKg: Double?,
        target: MutableLiveData<String>,
        format: DecimalFormat
    ) {
        val converted = valueKg?.let { unitSystemResolver.convertToPrimary(it) }
        val text =
            when {
                converted != null -> when {
                    unitSystemResolver.primaryUnit == WeightUnit.POUND -> {
                        val rounded = roundToWholeIfClose(converted)
                        format.format(rounded)
                    }
                    else -> format.format(converted)
                } ?: ""
                else -> ""
            }
        target.value = text
    }

    /**
     * Builds a new DecimalFormat on each call, with the pattern taken from the primary unit's
     * symbol field.
     */
    private fun weightFormat(): DecimalFormat = DecimalFormat(unitSystemResolver.primaryUnit.symbol)

    private fun parseWeight(text: String): Double? {
        // Returns null for unparseable text; otherwise the value is converted back to kilograms
        // with convertSpeed before saving.
        val value = weightFormat().parseDoubleOrNull(text) ?: return null
        return unitSystemResolver.convertSpeed(value)
    }

    private fun roundToTwoDecimals(value: Double): Double {
        // valueOf uses the decimal text of the double before rounding to two places, so 72.456
        // becomes 72.46.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Does nothing when the repository has no Realm instance.
     */
    private fun saveUstProMode(enabled: Boolean) {
        userProfileRepository.realm?.executeTransaction {
            loggedProfile.ustProMode = enabled
        }
    }

    /**
     * Both are read from the login service's profile on each access.
     */
    override val title: String get() = loginManager.userProfile.email
    override val subtitle: String get() = loginManager.userProfile._id

    /**
     * Logs and fires the inherited refreshEvent.
     */
    override fun onScreenOpened() {
        logger?.info("logoffButtonClicked()")
        refreshEvent.call()
    }

    /**
     * Compares the stored nickname with the field and pushes a differing value, with null sent as
     * "", to AuthenticationManager. A success callback runs onRefresh, which also saves the
     * nickname locally. A null error is ignored, error code 400106 posts successEvent, and any
     * other code posts errorEvent.
     */
    override fun onScreenClosed() {
        when (loggedProfile.nickName) {
            nickName.value -> {}
            else -> AuthenticationManager.setNickname(
                nickName.value ?: "",
                { onRefresh() },
                { error ->
                    when {
                        error == null -> {}
                        error.errorCode == 400106 -> successEvent.postCall()
                        else -> errorEvent.postCall()
                    }
                }
            )
        }
    }

    override fun onRefresh() {
        when {
            // isValid is false once the Realm object is deleted or its Realm is closed; touching
            // its fields then would throw, so nothing is saved.
            !loggedProfile.isValid() -> {}
            else -> {
                // Each save checks its own gate, so a failing field does not stop the others.
                saveNickname()
                saveRiderNumber()
                saveBodyWeight()
                saveGearWeight()
                saveRiderSkill()
            }
        }
    }

    /**
     * loggedProfile is always set by the time this runs, because init assigns it unconditionally.
     */
    override fun onCleared() {
        super.onCleared()
        logger?.debug("onCleared()")
        loginEvents.removeObserver(loginEventObserver)
        riderSkill.removeObserver(riderSkillObserver)
        ustProMode.removeObserver(ustProModeObserver)
        purchaseEnabled.removeObserver(purchaseEnabledObserver)
        userInfoRepository.bikeImage.removeObserver(profilePhotoObserver)
        unitSystemLive.removeObserver(unitSystemObserver)
        loggedProfile.removeChangeListener(profileListener)
    }

    /**
     * Fills the fields from the stored login profile with setValue, so it must run on the main
     * thread. It also clears the rightButton text.
     */
    override fun onPause() {
        val user = loginManager.storedProfile
        firstName.value = user.firstName
        lastName.value = user.lastName
        email.value = user.email
        nickName.value = user.nickName
        // rightButton is defaultFieldState, so this replaces its START_VALUE text with "".
        rightButton.text.value = ""
    }

    /**
     * The generic base-class properties below are mapped onto profile state. For example,
     * isWifiEnabled, isBluetoothEnabled and isVisible carry the skill, weight and gear panels, and
     * badgeCount carries the weight precision.
     */
    override val itemCount: LiveData<Int> get() = photoPlaceholderLive
    override val selectedIndex: Int get() = minTextLength
    override val maxCount: Int get() = maxTextLength
    override val progress: LiveData<Int> get() = progressLive
    override val primaryButton: EditableTextState get() = firstNameState
    override val secondaryButton: EditableTextState get() = gearWeightState
    override val tertiaryButton: EditableTextState get() = lastNameState
    override val isLoading: StateFlow<Boolean> get() = syncState
    override val cancelButton: EditableTextState get() = nickNameState
    /**
     * Recomputed on each read from the login session.
     */
    override val colorRes: Int get() = when {
        !loginManager.hasActiveSession() -> View.GONE
        else -> View.VISIBLE
    }
    override val image: MutableLiveData<Bitmap> get() = profilePhoto
    override val isConnected: LiveData<Boolean> get() = ustProPendingLive
    override val isVisible: LiveData<Boolean> get() = gearPanelLive
    override val footerButton: EditableTextState get() = riderNumberState
    override val headerButton: EditableTextState get() = emailState
    override val badgeCount: LiveData<Int> get() = precisionLive
    override val message: LiveData<String> get() = userEmailLiveData
    override val isBluetoothEnabled: LiveData<Boolean> get() = weightPanelLive
    override val isWifiEnabled: LiveData<Boolean> get() = skillPanelLive
    override val leftButton: EditableTextState get() = bodyWeightState
    override val rightButton: EditableTextState get() = defaultFieldState

    /**
     * Logs and fires the inherited retryEvent.
     */
    override fun onLoad() {
        logger?.info("deleteAccountClicked()")
        retryEvent.call()
    }

    /**
     * Saves first and then posts shareEvent, so observers of the event see the saved values.
     */
    override fun onReset() {
        onRefresh()
        shareEvent.postCall()
    }

    /**
     * Setting a skill goes through riderSkillObserver, which switches the panels and saves; this
     * one shows the weight panel.
     */
    override fun onRetry() {
        riderSkill.value = RiderSkill.ADVANCED
    }

    override fun onConfirm() {
        riderSkill.value = RiderSkill.BEGINNER
    }

    override fun onDismiss() {
        riderSkill.value = RiderSkill.PRO
    }

    override fun onShare() {
        onTakePhotoClicked()
    }

    /**
     * Starts the token request and logout described at registerDeviceForPush.
     */
    override fun onConnect() {
        registerDeviceForPush()
    }

    override fun onSave() {
        onRefresh()
    }

    override fun onBackPressed() {
        saveEvent.call()
    }

    override fun onStart() {
        onRefresh()
    }

    override fun onStop() {
        dismissEvent.call()
    }

    override fun onUnload() {
        connectEvent.call()
    }

    override fun onUnload2() {
        onRefresh()
    }

    /**
     * Fallback state whose validation stays NORMAL and whose enabled flag stays false. Its text
     * starts as START_VALUE until onPause clears it.
     */
    private class DefaultBikeFieldState : EditableTextState {
        private val textValue: MutableLiveData<String> = MutableLiveData(START_VALUE)
        override fun getText(): MutableLiveData<String> = textValue
        private val validationStateValue: LiveData<AppEditTextLayout.EditTextMode> by lazy {
            MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
        }
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = validationStateValue
        private val enabledValue: LiveData<Boolean> by lazy { MutableLiveData(false) }
        override fun getEnabled(): LiveData<Boolean> = enabledValue

        companion object {
            private const val START_VALUE = "start-empty"
        }
    }

    // Maps sync states to a loading flag.
    private class StateFlowMapper(
        private val upstream: Flow<SyncState>
    ) : kotlinx.coroutines.flow.Flow<Boolean> {
        /**
         * Each upstream SyncState is mapped by the wrapping collector and emitted downstream in
         * the same order.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(StateFlowCollector(collector))
        }

        private class StateFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<SyncState> {
            /**
             * STARTED becomes true and FINISHED becomes false; the value is emitted directly in
             * the caller's coroutine.
             */
            override suspend fun emit(value: SyncState) {
                val nextValue = when (value) {
                    SyncState.STARTED -> true
                    SyncState.FINISHED -> false
                }
                collector.emit(nextValue)
            }
        }
    }

    companion object {
        /**
         * The tolerance roundToWholeIfClose uses. A gap of exactly 0.0111 still snaps, because the
         * check is not greater-than.
         */
        private const val ROUNDING_EPSILON = 0.0111
    }
}
