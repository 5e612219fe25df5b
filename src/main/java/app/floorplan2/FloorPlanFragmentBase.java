/*
 * Connects a floor-plan fragment to Hilt's fragment component. On attach it builds a context
 * wrapper once, checks that a repeated attach uses the same activity, and injects members the
 * first time only. The component manager is created lazily under a lock and supplies the component
 * that injectIfNecessary casts to FloorPlanFragmentInjector. getContext, the layout inflater and
 * the default view-model factory all go through that wrapper or component, so views and view
 * models created by the fragment can reach injected dependencies.
 */
package app.floorplan2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.floorplan.FloorPlanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FloorPlanFragmentBase extends com.garlerio.smarthome.ui.floorplan.FloorPlanFragmentBase implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasActivityContext;
    private final Object componentLock = new Object();

    private boolean injected = false;

    // Injects the fragment's members only on the first attach.
    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((FloorPlanFragmentInjector) this.generatedComponent()).injectFragment((FloorPlanFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Needs super.getContext() to be non-null, which is why both onAttach overloads call
            // super first. Later calls keep the first wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than this one.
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
        // Returns null while detached unless the flag read in ensureContext is set. When that flag
        // is set, the wrapper from the first attach keeps being returned.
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
        // Cloning the inflater with a wrapper lets inflated views resolve this fragment's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets this first null test skip the lock once
        // the manager exists. The second test inside the lock stops two threads from each creating
        // a manager.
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
