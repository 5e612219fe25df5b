/*
 * Abstract binding that exposes an icon, an icon list recycler view and a label as public final
 * fields, and holds an IconPickerViewModel in mViewModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconPickerBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final com.garlerio.core.recyclerview.XRecyclerView iconList;
    public final android.widget.TextView label;
    /**
     * No setter is declared here, so mViewModel is assigned outside this class.
     */
    protected com.garlerio.smarthome.ui.device.icon.IconPickerViewModel mViewModel;
    protected IconPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , com.garlerio.core.recyclerview.XRecyclerView iconList
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconList = iconList;
        this.label = label;
    }
}
