/*
 * Abstract binding for a web view screen that exposes an icon, a label, a refresh icon and the
 * WebView as public final fields, assigned after the ViewDataBinding super call. It declares a
 * protected view model with no setter here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebInterfaceBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public final android.widget.ImageView refreshIcon;
    public final android.webkit.WebView webView;
    protected com.garlerio.smarthome.ui.webview.FritzWebInterfaceViewModel viewModel;
    protected WebInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
        , android.widget.ImageView refreshIcon
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.refreshIcon = refreshIcon;
        this.webView = webView;
    }
}
