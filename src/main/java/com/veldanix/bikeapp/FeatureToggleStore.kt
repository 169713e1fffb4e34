/*
 * Stores a FeatureToggleModifier in private SharedPreferences as one comma-separated string and
 * mirrors the current value in a MutableStateFlow. The constructor loads the stored value, so the
 * flow holds it before any caller reads it. Saving writes the string first and then emits. A "!"
 * prefix marks a disabled feature, and keys that FeatureFlag.findByKey does not match are dropped
 * on load.
 */
package com.veldanix.bikeapp

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class FeatureToggleStore(private val appContext: Context) {
    private val _modifierFlow = MutableStateFlow(FeatureToggleModifier())
    val modifierFlow: MutableStateFlow<FeatureToggleModifier>
        get() = _modifierFlow

    private val prefsKey = "modifier"

    /**
     * The getter calls getSharedPreferences on every access rather than caching the instance.
     */
    private val prefs: SharedPreferences
        get() = appContext.getSharedPreferences("localFeatureToggleModifier", Context.MODE_PRIVATE)

    init {
        loadModifier()
    }

    fun loadModifier(): FeatureToggleModifier {
        val json = prefs.getString(prefsKey, null)
        // A missing key or an unparseable entry does not throw; both end in a default modifier or
        // an empty set.
        val modifier = json?.parseModifier() ?: FeatureToggleModifier()
        _modifierFlow.tryEmit(modifier)
        return modifier
    }

    fun saveModifier(modifier: FeatureToggleModifier) {
        val serialized = modifier.serialize()
        // commit() writes synchronously, so the value is stored before collectors see the new
        // modifier.
        prefs.edit().putString(prefsKey, serialized).commit()
        _modifierFlow.tryEmit(modifier)
    }

    fun resetModifier() {
        val modifier = FeatureToggleModifier()
        saveModifier(modifier)
    }

    private fun String.parseModifier(): FeatureToggleModifier {
        // For example, "a,!b" gives enabled {a} and disabled {b} when both keys are known.
        val splitValues = split(",")
        val enabledFeatures = splitValues
            .filter { !it.startsWith("!") }
            .mapNotNull { FeatureFlag.findByKey(it) }
            .toSet()

        val disabledFeatures = splitValues
            .filter { it.startsWith("!") }
            .mapNotNull { FeatureFlag.findByKey(it.removePrefix("!")) }
            .toSet()

        return FeatureToggleModifier(
            enabledFeatures = enabledFeatures,
            disableFeatures = disabledFeatures
        )
    }

    private fun FeatureToggleModifier.serialize(): String {
        return enabledFeatures
            .map { it.featureKey }
            .plus(disableFeatures.map { "!" + it.featureKey })
            .joinToString(",")
    }
}
