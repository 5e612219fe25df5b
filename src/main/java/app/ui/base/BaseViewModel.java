/*
 * Base view model that turns navigation, dialog, snack, toast, back-press and result requests into
 * UiEvent objects posted on a SingleLiveEvent, which BaseBindingFragment observes and dispatches.
 * It also owns a CompositeDisposable that is cleared in onCleared.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import ui.event.ConsumeBackPress;
import ui.event.Handle;
import ui.event.Open;
import ui.event.ShowAlertDialog;
import ui.event.ShowSnack;
import ui.event.SingleLiveEvent;
import ui.event.ToastEvent;
import ui.event.UiEvent;
import kotlin.reflect.KClass;

public abstract class BaseViewModel extends ViewModel {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    private final SingleLiveEvent eventBus;

    private void postEvent(UiEvent event) {
        this.eventBus.dispatchValue(event);
    }

    public final void showAlert(ShowAlertDialog alert) {
        postEvent(alert);
    }

    public final void showSnack(ShowSnack showOrHideSnack) {
        postEvent(showOrHideSnack);
    }

    public final void showToast(ToastEvent showToast) {
        postEvent(showToast);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        timber.log.Timber.Forest.d("Clearing viewModel: " + this);
        // clear disposes every held subscription when the view model is destroyed, so none keeps
        // delivering after its owner is gone.
        this.disposables.clear();
    }

    /**
     * Mask bits 1, 2 and 4 replace str, clazz and bundle with null, e.g. mask 6 keeps only str; a
     * non-null obj throws.
     */
    public static void navigateWithDefaults(BaseViewModel baseViewModel, String str, KClass clazz, Bundle bundle, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: open");
        }
        baseViewModel.navigate((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : clazz, (mask & 4) != 0 ? null : bundle);
    }

    public static void showSnackWithDefaults(BaseViewModel baseViewModel, ShowSnack showSnack, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showOrHideSnack");
        }
        // Bit 1 of the mask swaps in a freshly built ShowSnack instead of the argument.
        baseViewModel.showSnack((mask & 1) != 0 ? new ShowSnack(null, 1, null) : showSnack);
    }

    public final void navigate( String str, KClass clazz, Bundle bundle) {
        postEvent(new Open(str, clazz, bundle));
    }

    public final void consumeBackPress() {
        postEvent(new ConsumeBackPress(false, 1, null));
    }

    public final io.reactivex.rxjava3.disposables.CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final SingleLiveEvent getEventBus() {
        return this.eventBus;
    }

    /**
     * Posts a Handle carrying args; the observing fragment passes it to onNavigationEvent.
     */
    public final void postResult(Object args) {
        this.postEvent(new Handle(args));
    }

    public BaseViewModel() {
        this.eventBus = new SingleLiveEvent();
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }
}
