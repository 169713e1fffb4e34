package com.brilabex.navi.map

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.brilabex.navi.R
import com.brilabex.sdk.EngineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * GPX import: a .gpx file opened with the map screen is parsed and handed to the browse map's
 * importer, which on Basic refuses to compute the route (GPX routes are Premium).
 */
@RunWith(RobolectricTestRunner::class)
class GpxImportTest {

    @Test
    fun gpxOpenedWithTheMapIsRefusedOnBasic() {
        val context = EngineTestSupport.initEngine()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.preferenceKey_basic_premium), false).commit()
        val gpx = """<?xml version="1.0"?><gpx><trk><name>Loop</name><trkseg>
            <trkpt lat="47.07" lon="15.44"/><trkpt lat="47.08" lon="15.46"/></trkseg></trk></gpx>"""
        val uri = Uri.parse("content://gpx.test/loop.gpx")
        shadowOf(context.contentResolver).registerInputStream(uri, gpx.byteInputStream())

        Robolectric.buildActivity(MapActivity::class.java, Intent(context, MapActivity::class.java).setData(uri)).setup()
        var dialog = ShadowDialog.getLatestDialog()
        var tries = 0
        while (dialog == null && tries++ < 50) {
            EngineTestSupport.idle()
            Thread.sleep(100)
            dialog = ShadowDialog.getLatestDialog()
        }
        assertNotNull("no dialog after the import", dialog)
        assertEquals(context.getString(R.string.import_gpx_error_message),
            dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
