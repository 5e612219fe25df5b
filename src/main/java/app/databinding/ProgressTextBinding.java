/*
 * Holds a title, a subtitle and a progress bar for a progress dialog layout, and keeps a
 * CancelDialogViewModel variable. Subclasses must implement setViewModel to supply that model. The
 * constructor forwards to ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.controls.CancelDialogViewModel;

public abstract class ProgressTextBinding extends ViewDataBinding  {

    // variables
    protected CancelDialogViewModel mViewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar loadingBar;

    protected ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , ProgressBar loadingBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingBar = loadingBar;
    }
    //setters
    public abstract void setViewModel(CancelDialogViewModel ViewModel);
}
