package app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.initialsetup.login.BaseLoginPasswordHelpDialog;
import com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialog;

import contextfix.ContextChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import factories.DefaultFactoryProvider;
import generated.ComponentHolder;
import generated.GeneratedComponentManager;
import generated.Preconditions;

/**
 * Binds the password help dialog to its fragment component and injects it once when it attaches.
 */
public abstract class LoginPasswordHelpDialogBase extends BaseLoginPasswordHelpDialog implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextAttached;

    /**
     * The wrapper is built a single time. contextAttached reflects the context at that moment and
     * is never refreshed.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.u(), this);
            contextAttached = ContextChecker.isAttached(super.u());
        }
    }

    /**
     * The base inflater is cloned with a wrapper from FragmentComponentManager, so views inflated
     * through it can reach this dialog's component.
     */
    @Override
    public LayoutInflater C0(Bundle bundle) {
        LayoutInflater parent = super.C0(bundle);
        return parent.cloneInContext(FragmentComponentManager.createContextWrapper(parent, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    /**
     * Both attach paths call this. The injected flag prevents a second injection of the same
     * instance.
     */
    protected void injectDialog() {
        if(!injected) {
            injected = true;
            ((LoginPasswordHelpDialogInjector) generatedComponent()).injectDialog(((LoginPasswordHelpDialog)ComponentHolder.unsafeCast(this)));
        }
    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach to another activity fails, because the cached wrapper and the injected
        // objects were made for the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectDialog();
    }

    @Override
    public void q0(Context context) {
        super.q0(context);
        this.initContext();
        this.injectDialog();
    }

    /**
     * Returns null only while the base returns null and no context was present when the wrapper
     * was built. Otherwise it returns the cached wrapper.
     */
    @Override
    public Context u() {
        if (super.u() == null && !this.contextAttached) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    /**
     * The volatile field lets the double-checked lock publish a fully built manager to every
     * thread.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on componentLock
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private boolean injected = false;


    /**
     * The base factory is always wrapped by DefaultFactoryProvider.wrapFactory together with this
     * dialog.
     */
    @Override
    public ViewModelProvider.Factory p() {
        return DefaultFactoryProvider.wrapFactory(this, super.p());
    }
}
