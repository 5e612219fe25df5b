/*
 * Binds a view model to a card with a label, a mood view and a frame container. An observable
 * title sets the label's text, and an observable cancel flag sets the label's visibility through
 * BindingHelpers. Each of the three views forwards clicks to a different view-model method. Title
 * and flag changes arrive through onFieldChange and set dirty bits, while setViewModel sets its
 * own bit. executeBindings takes a snapshot of the bits, then re-reads, re-registers and applies
 * only what changed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingHelpers;
import app.databinding.callbacks.ClickListener;
import app.floorplan2.FloorPlanOptionsButtons;
import app.ui.controls.CancelDialogViewModel;
import com.garlerio.smarthome.views.NewMorphView;

public class SellaVelBinding extends CardContainerBinding implements ClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Bits: 1 title field, 2 cancel-enabled flag, 4 setViewModel, 8 full rebind.
     */
    private long dirtyFlags = -1L;

    public SellaVelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToggleObservable(ObservableBoolean toggleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleObservable(ObservableField titleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CancelDialogViewModel viewModel = this.viewModel;
        boolean isCancelEnabled = false;
        String title = null;
        ObservableField titleField = null;
        ObservableBoolean cancelEnabled = null;
        // Mask 15 covers every bit. The inner masks 13 (8 | 4 | 1) and 14 (8 | 4 | 2) split the
        // title from the flag, so a title-only change (1) skips re-reading the flag.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    titleField = viewModel.getTitleField();
                }

                // Re-registering moves the listener onto the current model's title field. With no
                // model, null is passed, title stays null and the label is given null text.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    cancelEnabled = viewModel.getCancelEnabled();
                }

                this.updateRegistration(1, cancelEnabled);
                if (cancelEnabled != null) {
                    // With no model or no flag, isCancelEnabled stays false.
                    isCancelEnabled = cancelEnabled.get();
                }
            }
        }

        // Click listeners are wired only on a full rebind: the container to id 3, the label to id
        // 1 and the mood view to id 2.
        if ((dirtyFlags & 8L) != 0L) {
            this.container.setOnClickListener(this.thirdClickListener);
            this.labelText.setOnClickListener(this.firstClickListener);
            this.moodView.setOnClickListener(this.secondClickListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }

        if ((dirtyFlags & 14L) != 0L) {
            BindingHelpers.setVisible(this.labelText, isCancelEnabled);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, since it is in masks 13, 14 and 15.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Field 0 is the title field and field 1 the cancel flag, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleObservable((ObservableField) observable, fieldId);
            case 1:
                return this.onChangeToggleObservable((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(FloorPlanOptionsButtons model) {
        // The view model itself is not registered; only its title and flag observables are.
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(int id, View view) {
        // Id 1 (label) calls onCancelClick, id 2 (mood view) calls onExtraClicked and id 3
        // (container) calls onAddClicked; each call is skipped when no view model is set.
        switch (id) {
            case 1:
                CancelDialogViewModel model = this.viewModel;
                boolean hasModel = model != null;
                if (hasModel) {
                    model.onCancelClick();
                }
                break;
            case 2:
                FloorPlanOptionsButtons model2 = this.viewModel;
                boolean hasModel2 = model2 != null;
                if (hasModel2) {
                    model2.onExtraClicked();
                }
                break;
            case 3:
                FloorPlanOptionsButtons model3 = this.viewModel;
                boolean hasModel3 = model3 != null;
                if (hasModel3) {
                    model3.onAddClicked();
                }
                break;
            default:
                break;
        }
    }

    private SellaVelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings index 0 is the ConstraintLayout root, 1 the label, 2 the mood view and 3 the
        // frame container.
        super(bindingComponent, root, 2, (FrameLayout) bindings[3], (TextView) bindings[1], (NewMorphView) bindings[2]);

        this.container.setTag(null);
        this.labelText.setTag(null);
        this.moodView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (8 == variableId) {
            this.setViewModel((FloorPlanOptionsButtons) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
