/*
 * Hilt support for the radiator statistics fragment. On attach it wraps the fragment's context in
 * a component-aware ContextWrapper and injects the fragment once through HiltInjector; getContext
 * and the layout inflater then hand out that wrapped context, and the view-model factory is
 * wrapped with Hilt's default. The component manager is created lazily on first use and shared
 * across threads.
 */
package app.statistics.radiator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseRadiatorStatisticsFragment implements GeneratedComponentManager {  
	/**
	 * volatile so the unlocked null check in componentManager sees a fully built manager published
	 * by another thread.
	 */
	private volatile FragmentComponentManager cachedComponentManager;
	private final Object componentLock = new Object();
	private ContextWrapper componentContext;
	/**
	 * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
	 * the fragment's own context is gone.
	 */
	private boolean hasParentContext;
	private boolean injected = false;

	private void initComponentContext() {
		// Runs only while no wrapper exists, so later calls keep the first wrapper.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}

	public final FragmentComponentManager componentManager() {
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	/**
	 * The injected flag means only the first of the two onAttach paths injects; later attaches
	 * skip injection.
	 */
	protected void injectOnce() {
		if (!injected) {
			injected = true;
			HiltInjector injector = ((HiltInjector) generatedComponent());
			injector.inject((StatisticsRadiatorFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		final ContextWrapper wrapper = componentContext;
		// A second attach to a different activity fails this check, because the existing wrapper
		// and its injected component belong to the first activity.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initComponentContext();
		injectOnce();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initComponentContext();
		injectOnce();
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && !hasParentContext) {
			return null;
		}
		initComponentContext();
		return componentContext;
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
