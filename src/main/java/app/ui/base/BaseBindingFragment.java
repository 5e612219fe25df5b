/*
 * Base fragment that inflates a data-binding layout, binds a BaseViewModel to it and routes the
 * view model's UI events. onCreateView inflates, binds, calls onBindingCreated and installs a back
 * callback; onViewCreated then observes the event bus for the view's lifetime. The binding exists
 * only between onCreateView and onDestroyView. Constructor flags pick the view model's owner, and
 * each resume calls track().
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;

import ui.event.ConsumeBackPress;
import ui.event.Handle;
import ui.event.Open;
import ui.event.ShowAlertDialog;
import ui.event.ShowSnack;
import ui.event.StateSaver;
import ui.event.ToastEvent;
import ui.event.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tracking.Trackable;
import kotlin.reflect.KClass;

abstract public class BaseBindingFragment extends Fragment implements Trackable {
    private ViewDataBinding _binding;
    private final int layoutId;
    private final KClass viewModelClass;
    /**
     * When both flags are true, useActivityScope wins because getViewModel tests it first.
     */
    private final boolean useActivityScope;
    private final boolean useParentScope;

    public Object getRawBinding() {
        return _binding;
    }

    public final ViewDataBinding getBinding() {
        return (ViewDataBinding) getRawBinding();
    }

    public final ViewDataBinding requireBinding() {
        Object v = getRawBinding();
        if (v == null) throw new IllegalStateException("Binding is not initialized".toString());
        return (ViewDataBinding) v;
    }

    public BaseBindingFragment(int layoutId, KClass clazz, boolean useActivityScope, boolean useParentScope) {
        this.layoutId = layoutId;
        this.viewModelClass = clazz;
        this.useActivityScope = useActivityScope;
        this.useParentScope = useParentScope;
    }

    // Default-argument constructor: bits 4 and 8 of the mask reset the scope flags to false.
    public BaseBindingFragment(int layoutId, KClass clazz, boolean useActivityScope, boolean useParentScope, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are examined, so layoutId and clazz always pass through unchanged.
        this(layoutId, clazz, (mask & 4) != 0 ? false : useActivityScope, (mask & 8) != 0 ? false : useParentScope);
    }

    /**
     * Hook called once per view creation, after the view model, the lifecycle owner and pending
     * bindings are applied. It is skipped when inflation yields no binding.
     */
    public void onBindingCreated(@NonNull Object binding, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Returning true makes the back callback do nothing, so this fragment swallows the press.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    public void onNavigationEvent(Object payload) {
        // hook for the payload of a Handle event
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses the fragment's own layout inflater rather than the inflater argument. attachToRoot
        // is false because the fragment manager adds the returned root to the container.
        _binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        if (_binding != null) {
            _binding.setVariable(8, getViewModel());
            _binding.setLifecycleOwner(getViewLifecycleOwner());
            _binding.executePendingBindings();
            onBindingCreated(_binding, savedInstanceState);
        }
        ComponentActivity ca = getActivity();
        if (ca != null) {
            OnBackPressedDispatcher dispatcher = ca.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (!shouldInterceptBack()) {
                            // Disabling this callback before calling the activity's onBackPressed
                            // keeps the dispatcher from routing the press back here in a loop, so
                            // the next callback or the default behaviour runs; it is re-enabled
                            // for the next press.
                            setEnabled(false);
                            requireActivity().onBackPressed();
                            setEnabled(true);
                        }
                    }
                };
                // Tied to the view lifecycle, so the callback is removed with the view and a new
                // one is added on each onCreateView.
                dispatcher.addCallback(getViewLifecycleOwner(), callback);
            }
        }
        ViewDataBinding binding = this._binding;
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Open navigates via openScreen, and Handle passes its element to onNavigationEvent. The four
     * message, dialog and back types go to the host BaseActivity. Other event types are ignored,
     * as are forwarded events when there is no BaseActivity.
     */
    private void dispatchEvent(UiEvent event) {
        if (event instanceof Open) {
            FragmentExtKt.openScreen(this,(Open) event);
        } else if (event instanceof Handle) {
            this.onNavigationEvent(((Handle) event).getElement());
        } else if (event instanceof ShowSnack || event instanceof ToastEvent || event instanceof ConsumeBackPress || event instanceof ShowAlertDialog) {
            BaseActivity activity = FragmentExtKt.getBaseActivity(this);
            if (activity != null) activity.handleEvent(event);
        }
    }

    private static void onEventObserved(BaseBindingFragment fragment, UiEvent it) {
        timber.log.Timber.Forest.d("Event observed in Fragment: " + it);
        fragment.dispatchEvent(it);
    }

    @Override
    public void onDestroyView() {
        _binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        track();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // added again when the view is recreated.
        getViewModel().getEventBus().observe(getViewLifecycleOwner(), it -> onEventObserved(this, (UiEvent) it));
    }

    /**
     * Looked up on every call rather than cached; ViewModelProvider returns the same instance for
     * the same owner and class. Parent scope means the grandparent fragment, and requireActivity
     * or requireParentFragment throws IllegalStateException when that owner is missing.
     */
    public final BaseViewModel getViewModel() {
        if (useActivityScope) {
            return (BaseViewModel) new ViewModelProvider(requireActivity()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass));
        } else if(useParentScope) {
            return (BaseViewModel) new ViewModelProvider(requireParentFragment().requireParentFragment()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass));
        } else {
            return (BaseViewModel) new ViewModelProvider(this).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass));
        }
    }

    public final void showAlert(ShowAlertDialog show) {
        getViewModel().showAlert(show);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only subclasses implementing StateSaver get a listener; results set under their
        // getStateKey are handed to saveState as a Bundle.
        if (this instanceof StateSaver) {
            FragmentKt.setFragmentResultListener(this, ((StateSaver) this).getStateKey(), new Function2() {
                @Override
                public Object invoke(Object key, Object result) {
                    onResult((String) key, (Bundle) result);
                    return Unit.INSTANCE;
                }

                public void onResult(
                        @NonNull String key,
                        @NonNull Bundle bundle
                ) {
                    ((StateSaver) (BaseBindingFragment.this)).saveState(bundle);
                }
            });

        }
    }

}
