package com.veldanix.bikeapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Local feature-flag modifiers survive a restart of the store; keys it does not know are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureToggleStoreTest {

    @Test
    fun modifiersPersistAcrossStoresAndUnknownKeysAreDropped() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val modifier = FeatureToggleModifier(
            enabledFeatures = setOf(FeatureFlag.Cuo, FeatureFlag.AllowEngineSettingsForUnclaimedBike),
            disableFeatures = setOf(FeatureFlag.Bccu),
        )
        FeatureToggleStore(context).saveModifier(modifier)

        val reopened = FeatureToggleStore(context)
        assertEquals(modifier, reopened.modifierFlow.value)

        context.getSharedPreferences("localFeatureToggleModifier", Context.MODE_PRIVATE).edit()
            .putString("modifier", "cuo,noSuchFlag,!serviceBooklet,!gone").commit()
        assertEquals(
            FeatureToggleModifier(setOf(FeatureFlag.Cuo), setOf(FeatureFlag.ServiceBooklet)),
            reopened.loadModifier(),
        )

        reopened.resetModifier()
        assertEquals(FeatureToggleModifier(), FeatureToggleStore(context).modifierFlow.value)
    }
}
