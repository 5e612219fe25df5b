/*
 * Abstract binding for a socket layout that exposes its NewMorphSocketView and keeps a
 * HeatRegulatorActions object in mActions for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.HeatRegulatorActions;

import com.garlerio.smarthome.views.NewMorphSocketView;

public abstract class SocketBinding extends ViewDataBinding {
  public final NewMorphSocketView socketView;

  protected HeatRegulatorActions mActions;

  protected SocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewMorphSocketView socketView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socketView = socketView;
  }

  /**
   * Declared abstract so each concrete binding supplies how the HeatRegulatorActions object is
   * stored and bound.
   */
  public abstract void setSocket(HeatRegulatorActions socket);
}
