package com.veldanix.bikeapp

import androidx.compose.runtime.mutableStateListOf

class EnabledFeatures {
	/**
	 * Compose state list, so composables calling hasFeature recompose when flags change.
	 */
	val features = mutableStateListOf<FeatureFlag>()

	/**
	 * Checks whether the given feature is among the enabled features
	 */
	fun hasFeature(feature: FeatureFlag) = features.contains(feature)

	/** The screens' name for hasFeature. */
	fun isEnabled(feature: FeatureFlag) = hasFeature(feature)
}
