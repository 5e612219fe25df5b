/*
 * Shows a web page in a JavaScript-enabled WebView and reports itself as a tracked page view. On
 * creation it asks its view model to load the navigation argument's destination. The WebView's
 * client then passes every finished page's URL back to that same view model.
 */
package com.garlerio.smarthome.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.navigation3.PageTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebInterfaceBinding
import tracking.PageTrackable
import tracking.TrackingState
import app.webview.FritzWebInterfaceFragmentArgs
import app.webview.FritzWebInterfaceFragmentHiltBase
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class FritzWebInterfaceFragment: FritzWebInterfaceFragmentHiltBase(), PageTrackable {

    override fun getState() = TrackingState.PageView("TelbeVia web GUI", tracker)

    @Inject lateinit var tracker: PageTracker

    val args by navArgs<FritzWebInterfaceFragmentArgs>()

    override fun onBindingCreated(binding: Any, savedInstanceState: Bundle?) {
        binding as WebInterfaceBinding
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = createWebViewClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as FritzWebInterfaceViewModel).load(args.destination)
    }

    private fun createWebViewClient() = object : WebViewClient() {
        // Held weakly, so the client never keeps the view model alive; once it is collected,
        // finished pages are silently ignored.
        private val viewModelReference = WeakReference(viewModel as FritzWebInterfaceViewModel)
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModelReference.get()?.onUrlChanged(url)
        }
    }
}
