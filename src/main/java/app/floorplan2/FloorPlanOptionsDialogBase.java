/*
 * Connects the floor-plan options dialog to Hilt's fragment component. Both onAttach overloads
 * call super, create the context wrapper once and inject members only on the first attach. The
 * Activity overload also fails if a later attach comes from a different activity. The lazily built
 * component manager provides the component that is cast to FloorPlanOptionsDialogInjector. The
 * layout inflater, getContext and the default view-model factory are routed through the wrapper or
 * component.
 */
package app.floorplan2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FloorPlanOptionsDialogBase extends com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsDialogBase implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasActivityContext;
    private final Object componentLock = new Object();

    private boolean injected = false;

    // Injects the dialog's members only on the first attach.
    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((FloorPlanOptionsDialogInjector) this.generatedComponent()).injectDialog((FloorPlanOptionsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Created from the attached context, so it must run after super.onAttach. The null
            // test keeps the first wrapper for the dialog's lifetime.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet. On a later attach it throws
        // IllegalStateException if the stored wrapper's activity differs from the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns null when the superclass has no context and the flag is clear. Otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around its own context, so inflated views can
        // reach the dialog's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the inner test inside the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
