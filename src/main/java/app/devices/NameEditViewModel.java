/*
 * Holds the state of a name-editing dialog with confirm, cancel and delete actions. The edited
 * name lives in counterLabel, and a forever observer on it runs onNameChanged for each value.
 * onNameChanged posts the "length/max" counter and enables confirm and the action flag when the
 * name is non-empty or allowsEmptyName is true. setInProgress switches the loading flag and
 * disables or restores the controls around a request. Cancel posts a CloseEvent and consumes the
 * back press, delete and save are left to subclasses, and onCleared runs cleanUp before detaching
 * the observer.
 */
package app.devices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.AuthException;
import app.ui.base.BaseViewModel;
import app.ui.controls.CancelDialogViewModel;

import com.garlerio.smarthome.R;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import app.smarthome.domain.SmartHome;

public abstract class NameEditViewModel extends BaseViewModel {

    /**
     * The same flow object as loadingState; the action and delete pairs below also share one flow
     * each, so a write through either field shows in both getters.
     */
    private final MutableStateFlow loadingFlow;

    private final MutableStateFlow loadingState;

    private final NavigationProvider schedulerProvider;

    private final SmartHome smartHome;

    private final ResourceProvider resourcesProvider;

    /**
     * Starts empty, is never written in this class, and is returned by both getHintText and
     * getTitle.
     */
    private final MutableLiveData title = new MutableLiveData("");

    private final MutableStateFlow actionEnabledFlow;

    private final MutableStateFlow actionEnabledState;

    private final MutableStateFlow deleteEnabledFlow;

    private final MutableStateFlow deleteEnabledState;

    /**
     * Read from the default_name_max_chars resource; in this class it is used only as the second
     * number of the counter text.
     */
    private final MutableLiveData maxLength;

    /**
     * Created without a value and never set in this class.
     */
    private final MutableLiveData pending;

    private final CancelDialogViewModel inputState;

    private final MutableLiveData counterText;

    /**
     * Kept so onCleared can remove it; an observeForever observer is not bound to a lifecycle and
     * would otherwise keep this view model reachable from counterLabel.
     */
    private final Observer counterObserver;

    private final MutableLiveData counterLabel;

    public NameEditViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider) {
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;
        final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = loading;
        MutableStateFlow<Boolean> actionEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.actionEnabledFlow = actionEnabled;
        this.actionEnabledState = actionEnabled;
        this.loadingState = loading;
        MutableStateFlow<Boolean> deleteEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.deleteEnabledFlow = deleteEnabled;
        this.deleteEnabledState = deleteEnabled;
        this.maxLength = new MutableLiveData(resourcesProvider.getIntegerValue(R.integer.default_name_max_chars));
        this.pending = new MutableLiveData();
        // The dialog's cancel and delete actions call back into this view model through these two
        // function wrappers.
        CancelDialogViewModel dialogViewModel = new CancelDialogViewModel(new CancelFunction(this), new DeleteFunction(this));
        dialogViewModel.getSubtitleVisibility().set(8);
        this.inputState = dialogViewModel;
        this.counterText = new MutableLiveData("");
        Observer nameObserver = value -> onNameChanged(this, (String) value);
        this.counterObserver = nameObserver;

        MutableLiveData data = new MutableLiveData("");
        // observeForever delivers the current empty string at once, so onNameChanged runs during
        // construction and maxLength, inputState and counterText must already be assigned. With
        // the empty name the counter reads "0/max", and confirm depends only on allowsEmptyName.
        data.observeForever(nameObserver);
        this.counterLabel = data;
    }

    private final void cancel() {
        postResult(new CloseEvent());
        consumeBackPress();
    }

    /**
     * For "Lamp" with a max of 20, the counter becomes "4/20" and both confirm and the action flag
     * are set true. The counter goes through postValue and updates later on the main thread, while
     * the enable flags change immediately.
     */
    private static final void onNameChanged(NameEditViewModel viewModel, String input) {
        int chars = input.length();
        viewModel.counterText.postValue(chars + "/" + viewModel.maxLength.getValue());
        viewModel.inputState.getConfirmEnabled().set(viewModel.allowsEmptyName() || chars > 0);
        viewModel.actionEnabledFlow.setValue(viewModel.allowsEmptyName() || chars > 0);
    }

    private final void retryAfterInvalidSession() {
        showAlert(DialogFactory.INSTANCE.createInvalidAppUserDialog(resourcesProvider, schedulerProvider, smartHome, getDisposables(), () -> {
            showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(getResourcesProvider(this)));
            return Unit.INSTANCE;
        }, error -> {
            Timber.Forest.e(error);
            showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(getResourcesProvider(this)));
            return Unit.INSTANCE;
        }, () -> {
            showSnack(ErrorDialogFactory.INSTANCE.createLogoutDialog(getResourcesProvider(this)));
            return Unit.INSTANCE;
        }));
    }

    /**
     * An INVALID_SESSION AuthException opens the session-recovery dialog; any other error becomes
     * an error snack.
     */
    public final void handleError(Throwable error) {
        if (error instanceof AuthException && ((AuthException) error).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
            retryAfterInvalidSession();
        } else {
            showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, error, resourcesProvider, null, 4, null));
        }
    }

    /**
     * Called by the dialog's delete action through DeleteFunction; it is empty here.
     */
    public void delete() {
    }

    /**
     * While in progress, action, delete, cancel and confirm are all disabled. Ending progress
     * restores action, delete and cancel, and confirm by the same name rule as onNameChanged.
     */
    public final void setInProgress(boolean inProgress) {
        this.loadingFlow.setValue(inProgress);
        this.actionEnabledFlow.setValue(!inProgress);
        this.deleteEnabledFlow.setValue(!inProgress);
        if (inProgress) {
            this.inputState.getCancelEnabled().set(false);
            this.inputState.getConfirmEnabled().set(false);
        } else {
            this.inputState.getCancelEnabled().set(true);
            // getValue can return null, which counts as an empty name.
            String name = (String) this.counterLabel.getValue();
            this.inputState.getConfirmEnabled().set(allowsEmptyName() || (name != null && name.length() > 0));
        }
    }

    /**
     * When true, an empty name still leaves confirm and the action flag enabled; it is also called
     * during construction through the name observer.
     */
    public abstract boolean allowsEmptyName();

    /**
     * Shows or hides the loading state; the same as setInProgress.
     */
    public final void showLoading(boolean loading) {
        setInProgress(loading);
    }

    /**
     * Stores the edited item. Does nothing unless a subclass overrides it.
     */
    public void save() {
    }

    /**
     * Releases what a subclass observes. Does nothing unless a subclass overrides it.
     */
    public void cleanUp() {
    }

    /**
     * Same object as getCounterLabel; every value set on it runs onNameChanged.
     */
    public final MutableLiveData getNameText() {
        return this.counterLabel;
    }

    public final MutableLiveData getHintText() {
        return this.title;
    }

    /**
     * Returns the delete-enabled flow, the same object as getDeleteEnabledState.
     */
    public final MutableStateFlow getEnabledFlow() {
        return this.deleteEnabledState;
    }

    public final MutableLiveData getCounterText() {
        return this.counterText;
    }

    public final MutableLiveData getPending() {
        return this.pending;
    }

    public final MutableLiveData getMaxLength() {
        return this.maxLength;
    }

    public final MutableLiveData getCounterLabel() {
        return this.counterLabel;
    }

    public final MutableLiveData getTitle() {
        return this.title;
    }

    public final MutableStateFlow getActionEnabledState() {
        return this.actionEnabledState;
    }

    public final MutableStateFlow getLoadingState() {
        return this.loadingState;
    }

    public final CancelDialogViewModel getInputState() {
        return this.inputState;
    }

    public final MutableStateFlow getDeleteEnabledState() {
        return this.deleteEnabledState;
    }

    /**
     * cleanUp runs first, while the observer is still attached; the forever observer is then
     * removed before the base class clears.
     */
    @Override
    protected void onCleared() {
        cleanUp();
        this.counterLabel.removeObserver(this.counterObserver);
        super.onCleared();
    }

    /**
     * Empty marker that cancel posts through postResult.
     */
    public static final class CloseEvent {
    }

    /**
     * Static bridge so CancelFunction can reach the private cancel.
     */
    public static final void onCancel(NameEditViewModel nameEditViewModel) {
        nameEditViewModel.cancel();
    }

    /**
     * Used by the recovery-dialog lambdas to build their snacks.
     */
    public static final ResourceProvider getResourcesProvider(NameEditViewModel nameEditViewModel) {
        return nameEditViewModel.resourcesProvider;
    }
}
