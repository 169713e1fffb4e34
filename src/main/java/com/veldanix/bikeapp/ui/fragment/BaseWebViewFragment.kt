/*
 * An abstract fragment that shows a WebView whose behaviour is driven by a view model that each
 * subclass supplies. In onCreateView the layout binding is inflated and given the view lifecycle
 * owner and the view model. In onViewCreated the toolbar is wired to the navigation controller, a
 * WebViewClient is installed that forwards page events to the view model, and then the view
 * model's values are observed to load URLs, toggle JavaScript, show or hide the toolbar and open
 * external links. The binding exists only between onCreateView and onDestroyView.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.AbstractWebViewModel
import com.veldanix.databinding.FragmentWebViewBinding

abstract class BaseWebViewFragment : Fragment() {
    /**
     * Kept nullable because the fragment outlives its view; it is set in onCreateView and cleared
     * in onDestroyView.
     */
    private var binding: FragmentWebViewBinding? = null

    /**
     * Subclasses must have this ready by onCreateView, which hands it to the binding.
     */
    protected abstract val viewModel: AbstractWebViewModel

    private fun observeViewModel() {
        // Applies each non-null value to the WebView's JavaScript setting; null values leave the
        // setting unchanged.
        this.viewModel.enabled.observe(this.viewLifecycleOwner) { enabled: Boolean? ->
            if (enabled != null) {
                requireBinding().webView.getSettings().setJavaScriptEnabled(enabled)
            }
        }
        // Loads the view model's start URL each time the view is created, so a recreated view
        // reloads the page.
        requireBinding().webView.loadUrl(this.viewModel.url)
        this.viewModel.toolbarVisibility.observe(this.viewLifecycleOwner) { it: Int? ->
            if (it != null) {
                requireBinding().toolbar.setVisibility(it)
            }
        }
        // Opens these URLs through an ACTION_VIEW intent in another activity, not inside this
        // WebView.
        this.viewModel.navigationUrl.observe(this.viewLifecycleOwner) { url: Uri? ->
            if (url != null) {
                startActivity(Intent("android.intent.action.VIEW", url))
            }
        }
        // Loads these URLs into the same WebView; invalidate then asks for a redraw.
        this.viewModel.urlEvents.observe(this.viewLifecycleOwner) { url: String? ->
            if (url == null) {
                return@observe
            }
            requireBinding().webView.loadUrl(url)
            requireBinding().webView.invalidate()
        }
    }

    private fun setupWebView() {
        // Passing true also clears disk-cached files, so each new view fetches its resources
        // again.
        requireBinding().webView.clearCache(true)
        // Each callback runs the default WebViewClient behaviour first and then passes the event
        // to the view model.
        requireBinding().webView.setWebViewClient(object : WebViewClient() {
            public override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.onPageFinished2(url)
            }

            public override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel.onPageStarted2(url, favicon)
            }

            public override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                viewModel.onReceivedError2(request, error)
            }

            public override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The default result is discarded; the view model's Boolean alone decides, where
                // true stops the WebView from loading the request itself.
                super.shouldOverrideUrlLoading(view, request)
                return viewModel.shouldOverrideUrlLoading2(request)
            }
        })
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // Lets data binding expressions in the layout observe view model values and follow the
        // view's lifecycle.
        requireBinding().setLifecycleOwner(this.viewLifecycleOwner)
        requireBinding().setViewModel(this.viewModel)
        return requireBinding().getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained by the fragment.
        this.binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar.setupToolbar(this.findNavController())
        // The client must be installed before observeViewModel starts the first load, or that
        // load's callbacks would not reach the view model.
        setupWebView()
        observeViewModel()
    }

    // Only valid between onCreateView and onDestroyView
    private fun requireBinding(): FragmentWebViewBinding {
        // The !! throws NullPointerException if this is called while the binding is null.
        return this.binding!!
    }
}
