/*
 * Wires the consent settings fragment into the dependency-injection graph and injects its members
 * when it attaches. A lazily made FragmentComponentManager supplies the component, and a
 * ContextWrapper built once around the base context is what getContext and inflated views see.
 * Either onAttach overload builds that wrapper before injecting, and a flag keeps injection to
 * once per instance.
 */
package app.consent.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsScreenBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up the component and injects the fragment on attach.
 */
public abstract class ConsentSettingsFragmentHiltBase extends ConsentSettingsScreenBase implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Read without the lock on the fast path; volatile makes the write from createComponentManager
     * visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean baseContextReady;
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; componentManager() calls it at
     * most once.
     */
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
            // Marks first, then injects through the generated component cast to
            // ConsentSettingsFragmentInjector; the cast to ConsentSettingsFragment needs this
            // object to be one.
            this.injected = true;
            ((ConsentSettingsFragmentInjector) this.generatedComponent()).injectConsentSettingsFragment((ConsentSettingsFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        // Fails when a retained fragment comes back under a different activity than the one its
        // wrapper was built from.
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
        // Before attach, with the flag false, no wrapper is built and null is returned; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.baseContextReady) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models made for this fragment can be built through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
