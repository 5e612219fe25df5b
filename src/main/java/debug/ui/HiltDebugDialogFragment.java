/*
 * Adds Hilt dependency injection to the debug bottom sheet. On attach it wraps the host context,
 * checks that a repeat attach comes from the same activity, and injects this fragment as a
 * DebugDialog once through the lazily created component. getContext and the layout inflater hand
 * out the wrapped context so lookups resolve through the fragment component, and the default view
 * model factory is routed through Hilt.
 */
package debug.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.debug.DebugBottomSheet;
import com.garlerio.smarthome.ui.debug.DebugDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDebugDialogFragment extends DebugBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Volatile together with the lock below gives double-checked creation: the manager is built at
     * most once even if several threads ask at the same time.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach checks
        // that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored so getContext can tell whether to hand out the wrapper when the base context
            // is null.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapped context so views it inflates see the Hilt-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach, or both overloads firing,
            // injects at most once.
            this.injected = true;
            ((DebugDialogInjector) generatedComponent()).inject((DebugDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // On first attach no wrapper exists yet, so the check passes without comparing activities.
        boolean sameContext = currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null instead of building a wrapper around a missing base context, unless
        // contextReady allows the stored wrapper to be returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable factory for the component manager; getComponentManager calls it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
