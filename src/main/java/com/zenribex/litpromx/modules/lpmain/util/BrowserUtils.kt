package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class BrowserUtils : LPKoinComponent {

    private val athleteManagerRepository: AthleteManagerRepositoryImpl by inject()

    private suspend fun getBrowserIntentForLpUrl(url: String, isLpLink: Boolean): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Only LP links of a signed-in user are resolved through the repository
        if (!isLpLink || LPSessionManager.safeAuthEmail == null) return intent
        // Signed-in LP links take the repository's intent; a null data on it falls back to the plain intent.
        return athleteManagerRepository.getBrowserIntentForLpUrl(
            url,
            isLpLink,
            LPSessionManager.authEmail
        ).data ?: intent
    }

    /**
     * This suspend function converts the url into an intent and starts it on the main thread.
     */
    suspend fun openBrowserWithLink(
        url: String,
        context: Context,
        firebaseAnalytics: FirebaseAnalytics?,
        event: String?
    ) {
        // The event name is also the bundle key for the URL; nothing is logged without both event
        // and analytics.
        if(event != null) {
            val bundle = Bundle()
            bundle.putString(event, url)
            firebaseAnalytics?.logEvent(event, bundle)
        }
        // Substring test: any URL with this host text anywhere, even in its query, counts as an LP
        // link.
        val isLpLink = url.contains("//app.portal.example")
        val intent = getBrowserIntentForLpUrl(url, isLpLink)
        // Activities must be started on the main thread, while callers run this on Dispatchers.IO.
        withContext(Dispatchers.Main) {
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * The specific function opens the helpdesk link by appending the app origin and keyword to the standard link
     */
    suspend fun openLPHelpdeskArticle(
        keywords: HelpdeskKeywords,
        context: Context,
        firebaseAnalytics: FirebaseAnalytics?
    ) {
        // Without an eventKey the generic help-click event is logged.
        openBrowserWithLink(
            "https://api3.vendor.example/sdk/apiGetForwardToZendesk.php?app=${LPConstants.appOriginString}&keyword=${keywords.name}",
            context,
            firebaseAnalytics,
            keywords.eventKey?.let { context.getString(it) } ?: context.getString(R.string.link_click_help)
        )
    }
}
