/*
 * Abstract binding base for a layout with a color picker, a tab strip, header texts, icons and
 * three recycler lists. It keeps each view a subclass hands to the constructor in a public final
 * field, so code holding the binding reaches them directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dralalin.DralaLinViewModel;

public abstract class ColorPickerScreenBinding extends ViewDataBinding {
    // views
    public final com.garlerio.core.recyclerview.XRecyclerView deviceList;
    public final com.garlerio.core.recyclerview.XRecyclerView roomList;
    public final com.skydoves.colorpickerview.ColorPickerView colorPicker;
    public final android.widget.ImageView imageAction;
    public final android.widget.TextView textHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout containerA;
    public final android.widget.RelativeLayout layoutA;
    public final android.view.View dividerView;
    public final android.widget.ImageView imageIcon;
    public final com.garlerio.smarthome.views.NewMorphTabs tabs;
    public final androidx.constraintlayout.widget.ConstraintLayout containerC;
    public final android.widget.TextView textLabel;
    public final android.widget.RelativeLayout layoutB;
    public final com.garlerio.core.recyclerview.XRecyclerView listC;
    // variables
    protected DralaLinViewModel viewModel;
    /**
     * Views must be passed in this parameter order; swapping two arguments of the same type, such
     * as the three XRecyclerView lists or the two ImageViews, still compiles but puts the wrong
     * view in the field.
     */
    protected ColorPickerScreenBinding(Object bindingComponent, View root, int fieldCount
        , com.garlerio.core.recyclerview.XRecyclerView deviceList
        , com.garlerio.core.recyclerview.XRecyclerView roomList
        , com.skydoves.colorpickerview.ColorPickerView colorPicker
        , android.widget.ImageView imageAction
        , android.widget.TextView textHeader
        , androidx.constraintlayout.widget.ConstraintLayout containerA
        , android.widget.RelativeLayout layoutA
        , android.view.View dividerView
        , android.widget.ImageView imageIcon
        , com.garlerio.smarthome.views.NewMorphTabs tabs
        , androidx.constraintlayout.widget.ConstraintLayout containerC
        , android.widget.TextView textLabel
        , android.widget.RelativeLayout layoutB
        , com.garlerio.core.recyclerview.XRecyclerView listC
    ) {
        // fieldCount sizes ViewDataBinding's table of observed fields, so the observer ids a
        // subclass registers must stay below it.
        super(bindingComponent, root, fieldCount);
        // Each view field is final and assigned once here, so it keeps the view it got at
        // construction for the binding's lifetime.
        this.deviceList = deviceList;
        this.roomList = roomList;
        this.colorPicker = colorPicker;
        this.imageAction = imageAction;
        this.textHeader = textHeader;
        this.containerA = containerA;
        this.layoutA = layoutA;
        this.dividerView = dividerView;
        this.imageIcon = imageIcon;
        this.tabs = tabs;
        this.containerC = containerC;
        this.textLabel = textLabel;
        this.layoutB = layoutB;
        this.listC = listC;
    }
    /**
     * Abstract, so each subclass decides how the DralaLinViewModel is stored and applied.
     */
    public abstract void setViewModel(DralaLinViewModel viewModel);

}
