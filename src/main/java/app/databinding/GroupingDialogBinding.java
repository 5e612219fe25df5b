/*
 * Holds the views of a dialog layout as final fields: an icon, a container, a title text and an
 * XRecyclerView. It also keeps a protected GroupingDialogViewModel slot for a subclass to bind;
 * nothing is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel;

public abstract class GroupingDialogBinding extends ViewDataBinding {
  public final ImageView icon;

  protected GroupingDialogViewModel viewModel;

  public final RelativeLayout container;

  public final TextView titleText;

  public final XRecyclerView recyclerView;

  /**
   * The views are stored in the order given, so a subclass must pass them in exactly this
   * sequence.
   */
  protected GroupingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, TextView titleText, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
