/*
 * Abstract binding for a lamp device screen. It exposes the layout's text views, scroll and
 * refresh containers, recycler view and NewMorphView as final fields. It also holds several nested
 * bindings for included sub-layouts: colour picker, brightness, socket, device card, toolbar and
 * group list. The constructor only stores what it is handed, and the LampViewModel field is left
 * for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.device.lamp.LampViewModel;
import com.garlerio.smarthome.views.NewMorphView;

public abstract class LampBinding extends ViewDataBinding {
  public final TextView statusText;

  public final NewMorphView morphView;

  /**
   * Nested bindings such as this one are ViewDataBinding instances of their own for included
   * layouts, reached through these fields rather than as plain views.
   */
  public final ColorPickerScreenBinding colorsBinding;

  public final BrightnessBinding levelControlBinding;

  public final SwipeRefreshLayout swipeRefresh;

  public final SocketBinding socketBinding;

  public final DeviceCardBinding deviceStateBinding;

  public final DefaultToolbarBinding actionBarBinding;

  public final RecyclerBinding groupBinding;

  public final NestedScrollView scrollView;

  public final TextView emptyText;

  public final XRecyclerView recyclerView;

  protected LampViewModel mViewModel;

  protected LampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, NewMorphView morphView, ColorPickerScreenBinding colorsBinding,
      BrightnessBinding levelControlBinding, SwipeRefreshLayout swipeRefresh,
      SocketBinding socketBinding, DeviceCardBinding deviceStateBinding,
      DefaultToolbarBinding actionBarBinding, RecyclerBinding groupBinding,
      NestedScrollView scrollView, TextView emptyText, XRecyclerView recyclerView) {
    // The base constructor must run first; the assignments after it only copy references and do no
    // view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.morphView = morphView;
    this.colorsBinding = colorsBinding;
    this.levelControlBinding = levelControlBinding;
    this.swipeRefresh = swipeRefresh;
    this.socketBinding = socketBinding;
    this.deviceStateBinding = deviceStateBinding;
    this.actionBarBinding = actionBarBinding;
    this.groupBinding = groupBinding;
    this.scrollView = scrollView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
