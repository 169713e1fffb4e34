package com.zenribex.litpromx.modules.lpmain

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.serialization.json.JsonObject
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.LPInterface

/** A host activity for the module's screens, as the app's main activity is: it takes the LPInterface calls. */
class LPHostActivity : AppCompatActivity(), LPInterface {
    var toolbarTitle: String? = null
    val events = mutableListOf<EventNotification>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun setToolbarTitle(title: String?, animate: Boolean) { toolbarTitle = title }
    override fun setToolbarSubtitle(subtitle: String?, animate: Boolean) {}
    override fun syncAnalysisStarted(uuid: String) {}
    override fun syncPermanentlyDeleted(id: String) {}
    override fun startRidingCoachSession() {}
    override fun navigateToLPAnalytics() {}
    override fun loggingForLITPro(category: String, action: String, properties: JsonObject?) {}
    override fun receiveEventNotification(event: EventNotification, value: Any) { events += event }
}
