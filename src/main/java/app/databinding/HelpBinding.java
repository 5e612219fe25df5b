/*
 * Abstract binding base for a layout with two icon and label pairs, bound to a WebViewBannerModel
 * that each concrete subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.webview.WebViewBannerModel;

public abstract class HelpBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    // variables
    protected WebViewBannerModel viewModel;
    /**
     * Views arrive as two ImageViews then two TextViews; a subclass must keep this order, since a
     * swap between same-typed views still compiles.
     */
    protected HelpBinding(Object bindingComponent, View root, int fieldCount
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
    ) {
        super(bindingComponent, root, fieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }
    public abstract void setViewModel(WebViewBannerModel viewModel);

}
