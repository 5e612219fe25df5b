/*
 * Abstract binding for the main screen layout, holding the bottom navigation bar, the Snacker view
 * and the coordinator layout as final fields set once in the constructor. The MainViewModel field
 * is left for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlerio.smarthome.ui.main.MainViewModel;
import com.garlerio.smarthome.views.Snacker;

public abstract class MainBinding extends ViewDataBinding {
  public final BottomNavigationView navigation;

  public final Snacker snacker;

  public final CoordinatorLayout coordinator;

  protected MainViewModel viewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigation, Snacker snacker, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.snacker = snacker;
    this.coordinator = coordinator;
  }
}
