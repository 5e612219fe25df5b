/*
 * Holds a swipe refresh layout and a nested toolbar binding used as an error banner, plus a
 * BaseDeviceViewModel for subclasses to bind. The constructor only stores these references after
 * the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.device.viewmodel.BaseDeviceViewModel;

public abstract class SwipeRefreshBaseBinding extends ViewDataBinding {
    protected BaseDeviceViewModel mViewModel;
    public final SwipeRefreshLayout swipeRefresh;
    public final DefaultToolbarBinding errorBanner;
    protected SwipeRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout mSwipeRefresh
        , DefaultToolbarBinding mErrorBanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = mSwipeRefresh;
        this.errorBanner = mErrorBanner;
    }
}
