/*
 * Adds Hilt dependency injection to a login-flow fragment. On attach it wraps the host context in
 * a component-aware wrapper and then injects the fragment once through its generated component.
 * The component manager is created lazily with double-checked locking. getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt-aware wrappers, so views and view
 * models created here can resolve dependencies.
 */
package app.remoteconfig.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.initialsetup.remote.BaseLoginFragment;
import com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRemoteConfigFragment extends BaseLoginFragment implements GeneratedComponentManagerHolder {
	// Fields are non-null after onAttach(Context) has been called.
	private ContextWrapper contextWrapper;

	/**
	 * When true, getContext keeps returning the wrapper even after the fragment's own context has
	 * become null.
	 */
	private boolean isHiltContext;

	/**
	 * Volatile so the double-checked locking in componentManager() never hands out a partly built
	 * manager.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	/**
	 * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
	 * pass.
	 */
	private boolean injected = false;

	private void ensureContextWrapper() {
		if (contextWrapper == null) {
			// The wrapper is created once and reused on later attaches, which is why
			// onAttach(Activity) checks that the activity is unchanged.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through the cloned inflater see the Hilt-aware context instead of the
		// plain one.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected void injectIfNeeded() {
		if (!injected) {
			injected = true;
			((RemoteConfigInjector) generatedComponent()).injectRemoteConfigFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A re-attach is allowed only to the same activity, since a retained fragment would
		// otherwise keep a wrapper around a stale activity.
		Preconditions.checkState(contextWrapper == null
				|| FragmentComponentManager.findActivity(contextWrapper) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments"
						                + " should not be retained.");
		ensureContextWrapper();
		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectIfNeeded();
	}

	@Override
	public Context getContext() {
		// After detach the base context is null, and this returns null unless the fix flag is
		// disabled.
		if (super.getContext() == null && !isHiltContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
