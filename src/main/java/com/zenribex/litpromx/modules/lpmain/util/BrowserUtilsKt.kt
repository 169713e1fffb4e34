/*
 * Extension functions on a lifecycle scope that start a coroutine on the IO dispatcher and pass a
 * link or helpdesk keyword to a new BrowserUtils. BrowserUtils then switches to the main thread
 * itself to start the activity, so callers need not be on the main thread.
 */
@file:JvmName("BrowserUtilsKt")

package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchBrowser(
    url: String,
    eventStringResId: Int?,
    context: Context,
    firebaseAnalytics: FirebaseAnalytics?
) {
    launch(Dispatchers.IO) {
        // A null resource id gives a null event, so no analytics event is logged.
        BrowserUtils().openBrowserWithLink(
            url,
            context,
            firebaseAnalytics,
            eventStringResId?.let { context.getString(it) }
        )
    }
}

fun LifecycleCoroutineScope.launchHelpdesk(
    keyword: HelpdeskKeywords,
    context: Context,
    firebaseAnalytics: FirebaseAnalytics?
) {
    launch(Dispatchers.IO) {
        BrowserUtils().openLPHelpdeskArticle(keyword, context, firebaseAnalytics)
    }
}
