/*
 * Abstract binding for a screen whose root is a coordinator layout holding a fragment container
 * and a NewMorphTabs tab strip. The constructor runs ViewDataBinding setup and then stores the
 * three views as final public fields. The InitialSetupViewModel in mViewModel is left for
 * subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlerio.smarthome.ui.initialsetup.InitialSetupViewModel;
import com.garlerio.smarthome.views.NewMorphTabs;

public abstract class InitialSetupBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final FragmentContainerView container;

  public final NewMorphTabs tabs;

  protected InitialSetupViewModel mViewModel;

  protected InitialSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FragmentContainerView container, NewMorphTabs tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.container = container;
    this.tabs = tabs;
  }
}
