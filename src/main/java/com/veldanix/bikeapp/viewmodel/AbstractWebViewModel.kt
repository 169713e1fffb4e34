/*
 * Turns WebView client callbacks into LiveData that a web screen observes. Loading state lives in
 * two private MutableLiveData fields, each exposed under another public name. onPageStarted2
 * resets both fields, and onPageFinished2 later hides the progress indicator. One-shot requests go
 * out through two SingleLiveEvents: navigationUrl for links that leave the page given by url, and
 * urlEvents for sending a failed main-frame load to urlRepository.blankUrl. When blankUrl itself
 * finishes loading, the error text is shown.
 */
package com.veldanix.bikeapp.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses must supply url and may override errorMessage. Everything else is shared.
 */
abstract class AbstractWebViewModel
constructor(
    private val urlRepository: UrlRepository,
    private val logger: AppLogger? = null
) : ViewModel() {

    // Nothing here writes these two after construction, so they stay VISIBLE and true.
    val toolbarVisibility: LiveData<Int> = MutableLiveData(View.VISIBLE)
    val enabled: LiveData<Boolean> = MutableLiveData(true)

    val urlEvents = SingleLiveEvent<String>()
    val navigationUrl = SingleLiveEvent<Uri>()

    private val contentVisibility = MutableLiveData(View.VISIBLE)
    // Backed by contentVisibility. It is VISIBLE after onPageStarted2 and INVISIBLE after
    // onPageFinished2.
    val progressIndicatorVisibility: LiveData<Int> = contentVisibility

    private val progressVisibility = MutableLiveData(View.INVISIBLE)
    // Backed by progressVisibility. It becomes VISIBLE only when a finished page equals blankUrl.
    val errorTextViewVisibility: LiveData<Int> = progressVisibility

    open val errorMessage: LiveData<Int> = MutableLiveData(R.string.no_internet_available_warning)
    // A getter instead of an initializer makes this read the subclass's overridden errorMessage.
    // An initializer would run during base construction, before the override is assigned.
    val errorTextViewTextId: LiveData<Int>
        get() = errorMessage

    init {
        logger?.log("WebViewModelable")
        logger?.verbose("init")
    }

    // Uses setValue, so it must run on the main thread. It hides the error text and shows the
    // progress indicator.
    fun onPageStarted2(url: String?, favicon: Bitmap?) {
        logger?.verbose("onPageStarted(url: String?, favicon: Bitmap?) -> ($url, $favicon)")
        progressVisibility.value = View.INVISIBLE
        contentVisibility.value = View.VISIBLE
    }

    // Returns true only for a non-null URL that differs from url. For example, a link to another
    // host is posted and true is returned, while url itself or a null request returns false and
    // the WebView loads it.
    fun shouldOverrideUrlLoading2(request: WebResourceRequest?): Boolean {

        var requestUrlString: String? = null
        request?.url?.let { url ->
            requestUrlString = url.toString()
        }
        logger?.verbose("shouldOverrideUrlLoading(request: WebResourceRequest?) -> ($request) requestUrlString: $requestUrlString")

        // Any URL other than this page's own is handed on through navigationUrl
        requestUrlString?.let { urlString ->
            if (urlString != this.url) {
                navigationUrl.value = Uri.parse(urlString)
                return true
            }
        }
        return false
    }

    // The updates are posted from a coroutine, so observers see them on a later main-thread pass.
    // The returned Job lets a caller wait or cancel.
    fun onPageFinished2(url: String?): Job {
        return viewModelScope.launch {
            logger?.info("onPageFinished(url: String?) -> ($url)")

            contentVisibility.postValue(View.INVISIBLE)
            // This is the same value that onReceivedError2 posts, so the error text only appears
            // once the error page has loaded.
            if (urlRepository.blankUrl == url) {
                progressVisibility.postValue(View.VISIBLE)
            }
        }
    }

    fun onReceivedError2(request: WebResourceRequest?, error: WebResourceError?): Job {
        return viewModelScope.launch {
            logger?.error("onReceivedError(request: WebResourceRequest?, error: WebResourceError?) -> ($request, $error) requestUrlString: ${request?.url?.toString()}, errorDescription ${error?.description}")

            // A failed main-frame request is redirected to the error page through urlEvents.
            if (request?.isForMainFrame != false) {
                // A null request also lands here, because null != false is true.
                urlEvents.postValue(urlRepository.blankUrl)
            }
        }
    }

    // Read by shouldOverrideUrlLoading2 to decide which URLs stay inside this screen.
    abstract val url: String
}
