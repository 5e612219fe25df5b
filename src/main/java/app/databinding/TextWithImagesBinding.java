/*
 * Abstract binding for a text-with-images view, an icon and a label. It holds title and subtitle
 * strings in mTitle and mSubtitle, and leaves to subclasses how the abstract setTitle and
 * setSubtitle store them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextWithImagesBinding extends ViewDataBinding {
    public final com.garlerio.smarthome.views.TextViewWithImages textWithImages;
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    protected java.lang.String mSubtitle;
    protected java.lang.String mTitle;
    protected TextWithImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garlerio.smarthome.views.TextViewWithImages textWithImages
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textWithImages = textWithImages;
        this.icon = icon;
        this.label = label;
    }
    public abstract void setSubtitle(java.lang.String subtitle);
    public abstract void setTitle(java.lang.String title);
}
