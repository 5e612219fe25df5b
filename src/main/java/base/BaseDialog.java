package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.ui.base.FragmentExtKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import timber.log.Timber;

import tracking.Trackable;

import ui.event.ConsumeBackPress;
import ui.event.Handle;
import ui.event.Open;
import ui.event.ShowAlertDialog;
import ui.event.ShowSnack;
import ui.event.ToastEvent;
import ui.event.UiEvent;

/**
 * Base for dialogs that inflate a data-binding layout, bind a view model of the given class and
 * act on the UI events that view model posts, as BaseBindingFragment does for screens.
 */
public abstract class BaseDialog extends BottomSheetDialogFragment {

    /**
     * How the dialog is presented.
     */
    public enum Presentation {
        BOTTOM_SHEET
    }

    private ViewDataBinding _binding;
    private final int layoutId;
    private final KClass viewModelClass;
    private final Presentation presentation;
    private final boolean expanded;

    /**
     * With expanded set, a bottom sheet opens fully expanded and skips the collapsed state.
     */
    public BaseDialog(int layoutId, KClass viewModelClass, Presentation presentation, boolean expanded) {
        this.layoutId = layoutId;
        this.viewModelClass = viewModelClass;
        this.presentation = presentation;
        this.expanded = expanded;
    }

    /**
     * Null before the view is inflated and again once the view is destroyed.
     */
    public Object getRawBinding() {
        return _binding;
    }

    public final ViewDataBinding getBinding() {
        return (ViewDataBinding) getRawBinding();
    }

    /**
     * Runs after the view model and the lifecycle owner are set on the binding. It does nothing by
     * default.
     */
    public void onBindingCreated(@NonNull Object binding, @Nullable Bundle savedInstanceState) {
    }

    public void onNavigationEvent(Object payload) {
        // hook for the payload of a Handle event
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (presentation == Presentation.BOTTOM_SHEET && expanded) {
            BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        if (_binding != null) {
            _binding.setVariable(8, getViewModel());
            _binding.setLifecycleOwner(getViewLifecycleOwner());
            _binding.executePendingBindings();
            onBindingCreated(_binding, savedInstanceState);
        }
        ViewDataBinding binding = this._binding;
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ends the subscription with the view.
        getViewModel().getEventBus().observe(getViewLifecycleOwner(), it -> onEventObserved(this, (UiEvent) it));
    }

    /**
     * Each event is logged before dispatch.
     */
    private static void onEventObserved(BaseDialog dialog, UiEvent it) {
        Timber.Forest.d("Event observed in Dialog: " + it);
        dialog.dispatchEvent(it);
    }

    /**
     * Open navigates, and a Handle payload goes to onNavigationEvent. A back event closes this
     * dialog as its back key does; the activity's back would pop the screen beneath it too. The
     * dialog, snack and toast events go to the host BaseActivity. Anything else is dropped.
     */
    private void dispatchEvent(UiEvent event) {
        if (event instanceof Open) {
            FragmentExtKt.openScreen(this, (Open) event);
        } else if (event instanceof Handle) {
            this.onNavigationEvent(((Handle) event).getElement());
        } else if (event instanceof ConsumeBackPress) {
            requireDialog().onBackPressed();
        } else if (event instanceof ShowSnack || event instanceof ToastEvent || event instanceof ShowAlertDialog) {
            BaseActivity activity = FragmentExtKt.getBaseActivity(this);
            if (activity != null) activity.handleEvent(event);
        }
    }

    @Override
    public void onDestroyView() {
        // The reference is dropped before delegating, so the binding does not outlive the view.
        _binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof Trackable) {
            ((Trackable) this).track();
        }
    }

    /**
     * Hands the bundle to the fragment result listener registered under key, then closes the
     * dialog.
     */
    public final void sendResult(@NonNull String key, @NonNull Bundle bundle) {
        FragmentKt.setFragmentResult(this, key, bundle);
        dismiss();
    }

    /**
     * ViewModelProvider returns the same instance per owner and class, so repeated calls share one
     * view model. The factory is the fragment's default one, which Hilt supplies.
     */
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) new ViewModelProvider(this).get(JvmClassMappingKt.getJavaClass(viewModelClass));
    }
}
