/*
 * Holds a nested HelpBinding toolbar and a WebView for a web page screen, and keeps a
 * WebViewViewModel variable. Both views are stored once, after the constructor forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.webview.WebViewViewModel;

public abstract class WebViewBinding extends ViewDataBinding  {

    // variables
    protected WebViewViewModel mViewModel;
    public final HelpBinding toolbarBinding;
    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HelpBinding toolbarBinding
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
