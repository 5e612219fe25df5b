/*
 * Bottom-sheet base that ties the icon picker dialog to its fragment-level component. Attaching
 * wraps the host context through FragmentComponentManager and injects the dialog once via
 * IconPickerInjector. getContext and onGetLayoutInflater expose that wrapped context. The
 * component manager is created on first use, and DefaultViewModelFactories supplies the default
 * ViewModel factory.
 */
package app.ui.iconpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.icon.IconPickerBottomSheet;
import com.garlerio.smarthome.ui.device.icon.IconPickerDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class IconPickerDialogBase extends IconPickerBottomSheet implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked first read in getComponentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    /**
     * Caches FragmentGetContextFix's flag; getContext uses it to decide whether to return the
     * wrapper when the superclass has no context.
     */
    private boolean contextAttached;

    private void initContext() {
        // Built once; later attaches reuse this wrapper, which is why onAttach(Activity) first
        // checks that it belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parent = super.onGetLayoutInflater(bundle);
        // Returns a copy of the inflater bound to a wrapped context, leaving the superclass
        // inflater unchanged.
        return parent.cloneInContext(FragmentComponentManager.createContextWrapper(parent, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    protected void injectDialog() {
        // Both onAttach overloads call this, so the flag limits injection to one pass.
        if(!injected) {
            injected = true;
            ((IconPickerInjector) generatedComponent()).injectDialog(((IconPickerDialog)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when reattached to a different activity than the one the existing wrapper was
        // built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectDialog();
    }

    @Override
    public Context getContext() {
        // Without a superclass context, returns null unless contextAttached is set; otherwise
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextAttached) {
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


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
