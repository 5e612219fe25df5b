/*
 * Prepares the dependency-injection component for the consent settings detail fragment and injects
 * it on attach. The component manager is created lazily once, under a lock; the context wrapper is
 * built once on first need; and injection runs at most once per instance. Both onAttach overloads
 * init the context and then inject, and getContext, the layout inflater and the default view-model
 * factory all hand out wrapped versions tied to this fragment's component.
 */
package app.consent.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailFragment;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailScreenBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up the component and injects the fragment on attach.
 */
public abstract class ConsentSettingsDetailFragmentHiltBase extends ConsentSettingsDetailScreenBase implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully set manager made by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set from the context-fix flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context goes null.
     */
    private boolean baseContextReady;
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views with a context wrapped around this fragment's component instead of the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads racing past the first check still
                // create only one manager.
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

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected) {
            // Flag set before the call, so a second onAttach, through either overload, skips
            // injecting again.
            this.injected = true;
            ((ConsentSettingsDetailInjector) this.generatedComponent()).injectConsentSettingsDetailFragment((ConsentSettingsDetailFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Only a wrapper from an earlier attach can differ here; a first attach always passes the
        // check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.baseContextReady) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
