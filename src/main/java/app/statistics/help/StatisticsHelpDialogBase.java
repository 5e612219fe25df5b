/*
 * Hooks the statistics help dialog fragment into Hilt injection. On attach, ensureContextWrapper
 * builds a Hilt context wrapper around the fragment's context, and injectOnce has the fragment
 * component, reached through getComponentManager, inject the StatisticsHelpDialog. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups from views see the fragment component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's factory. The
 * component manager is built lazily under componentLock.
 */
package app.statistics.help;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog;

/**
 * Base dialog class for statistics help dialog.
 */
public abstract class StatisticsHelpDialogBase extends com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogBase implements dagger.hilt.internal.GeneratedComponentManager {

    private final Object componentLock = new Object();
    private ContextWrapper hiltContextWrapper;
    /**
     * Set from FragmentGetContextFix; when that fix is disabled, getContext keeps returning the
     * wrapper even after the super context is gone.
     */
    private boolean contextInjected;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean dialogInjected = false;

    /**
     * Lazily creates the context wrapper used for injection.
     */
    private void ensureContextWrapper() {
        // The wrapper is built once and reused, so a later attach keeps the first wrapper, which
        // is why onAttach(Activity) checks that it still belongs to the same activity.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Returns the component manager of this fragment, creating it on first use.
     *
     * @return the component manager instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Perform injection once for the dialog.
     */
    protected void injectOnce() {
        if (!dialogInjected) {
            // The flag is set before injecting, so reaching this through both onAttach overloads
            // injects only once.
            dialogInjected = true;
            StatisticsHelpDialogInjector injector = ((StatisticsHelpDialogInjector) generatedComponent());
            injector.injectStatisticsHelpDialog((StatisticsHelpDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached to a different activity than the one the cached
        // wrapper was built from, because that wrapper and its component would then be stale.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Context getContext() {
        // While no super context exists this returns null, unless contextInjected is set, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    /**
     * Creates a component manager for this dialog.
     * <p>
     * This method can be overridden to provide custom component manager.
     *
     * @return a new component manager instance.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Generates or returns this dialog component instance.
     *
     * @return the generated component instance.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
