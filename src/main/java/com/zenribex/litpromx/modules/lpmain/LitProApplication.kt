package com.zenribex.litpromx.modules.lpmain

import android.content.res.Resources
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

/**
 * The analytics module's application-wide handles, taken from the host app's context that
 * LPSessionManager holds: [sharedApplicationContext] gives its resources, null before the host
 * has set the context.
 */
object LitProApplication {
    val sharedApplicationContext: Resources?
        get() = LPSessionManager.appContextOrNull?.resources
}
