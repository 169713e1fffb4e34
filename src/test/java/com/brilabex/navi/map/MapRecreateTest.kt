package com.brilabex.navi.map

import android.content.Context
import com.brilabex.sdk.EngineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A language picked while the map screen is shown recreates the screen in that language, with its browse map again. */
@RunWith(RobolectricTestRunner::class)
class MapRecreateTest {

    @Test
    fun aLanguageChangeRecreatesTheMapScreenInThatLanguage() {
        val context: Context = EngineTestSupport.initEngine()
        val controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        val first = controller.get()
        EngineTestSupport.idle()

        first.settingsManager.language = "de"
        EngineTestSupport.idle()

        val map = controller.get()
        assertNotSame(first, map)
        assertEquals("de", map.resources.configuration.locales[0].language)
        assertTrue(map.supportFragmentManager.fragments.any { it is BrowseMapFragment })
    }
}
