/*
 * Binds one FilterPanelItem to a single title TextView. The item's observables supply the title's
 * text, text color, enabled state, alpha, foreground drawable and background tint, and a click on
 * the title is reported back to the item. Each observable is registered under a local field id
 * from 0 to 5, and a change to one sets its own bit in dirtyFlags through onFieldChange.
 * executeBindings takes a snapshot of those bits and clears them, then re-reads, re-registers and
 * applies only the values whose masks match. The constructor ends with invalidateAll, so the first
 * pass sets every value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import app.floorplan2.FilterPanelItem;

public class ActionRowBinding extends TextModelBinding implements ClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 64, which
     * still matches every mask in executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps the two bound views of the inflated layout: index 0 is the LinearLayout root
        // container and index 1 is the title TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 8 is part of every mask in executeBindings except the click-listener one, so a
     * model-level change re-reads all of the model's values.
     */
    private boolean onChangeModel(FilterPanelItem model, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit; any other property id returns
        // false and leaves dirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFloatObservable(ObservableFloat floatObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIntObservable(ObservableInt intObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDrawableObservable(ObservableField drawableObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEnabledObservable(ObservableBoolean enabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 0 holds the model's secondaryTextHolder, whose value becomes the title's text
     * color; its bit 1 appears only in mask 73.
     */
    private boolean onChangeColorObservable(ObservableInt colorObservable, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being cleared here.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // If model is null, every value below keeps its default, so a rebind shows no text, color
        // 0, a disabled title, alpha 0 (fully transparent) and no foreground.
        FilterPanelItem model = this.viewModel;
        int secondaryTextColor = 0;
        String name = null;
        Drawable foreground = null;
        boolean isEnabled = false;
        int primaryTextColor = 0;
        float alpha = 0.0f;
        ObservableInt secondaryTextHolder = null;
        ObservableField foregroundObservable = null;
        ObservableBoolean enabledState = null;
        ObservableInt intObservable = null;
        ObservableFloat alphaState = null;
        // Each bit marks one observable as dirty; 0x40 forces a full rebind.
        if ((dirtyFlags & 73L) != 0L) {
            if (model != null) {
                secondaryTextHolder = model.getSecondaryTextHolder();
            }

            // Re-registering on each read moves the listener from the previous model's observable
            // to the current one; passing null drops the old registration.
            this.updateRegistration(0, secondaryTextHolder);
            if (secondaryTextHolder != null) {
                secondaryTextColor = secondaryTextHolder.get();
            }
        }

        // Mask 74 = 64 | 8 | 2: a full rebind, a model change, or the primary-tint observable at
        // field 1.
        if ((dirtyFlags & 74L) != 0L) {
            if (model != null) {
                foregroundObservable = model.getPrimaryTint();
            }

            this.updateRegistration(1, foregroundObservable);
            if (foregroundObservable != null) {
                foreground = (Drawable) foregroundObservable.get();
            }
        }

        if ((dirtyFlags & 76L) != 0L) {
            if (model != null) {
                enabledState = model.getEnabledState();
            }

            this.updateRegistration(2, enabledState);
            if (enabledState != null) {
                isEnabled = enabledState.get();
            }
        }

        // The name is read directly from the model and is not registered, so it refreshes only on
        // a model change (8) or a full rebind (64).
        if ((dirtyFlags & 72L) != 0L && model != null) {
            name = model.getName();
        }

        if ((dirtyFlags & 88L) != 0L) {
            if (model != null) {
                intObservable = model.getPrimaryTextHolder();
            }

            this.updateRegistration(4, intObservable);
            if (intObservable != null) {
                primaryTextColor = intObservable.get();
            }
        }

        // Mask 104 = 64 | 32 | 8. For example, an alpha-only change leaves the snapshot at 32, so
        // 32 & 104 is non-zero while 32 & 73, 74, 76, 72, 88 and 64 are all zero; only this read
        // and setAlpha run.
        if ((dirtyFlags & 104L) != 0L) {
            if (model != null) {
                alphaState = model.getAlphaState();
            }

            this.updateRegistration(5, alphaState);
            if (alphaState != null) {
                alpha = alphaState.get();
            }
        }

        if ((dirtyFlags & 72L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, name);
        }

        if ((dirtyFlags & 73L) != 0L) {
            this.titleText.setTextColor(secondaryTextColor);
        }

        if ((dirtyFlags & 76L) != 0L) {
            this.titleText.setEnabled(isEnabled);
        }

        if ((dirtyFlags & 104L) != 0L) {
            // setAlpha, setForeground and setBackgroundTintList exist only from API 11, 23 and 21
            // respectively, so each call is skipped on older builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(alpha);
            }
        }

        if ((dirtyFlags & 74L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.titleText.setForeground(foreground);
            }
        }

        if ((dirtyFlags & 88L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The int from the model's primaryTextHolder is wrapped in a single-color
                // ColorStateList for the tint.
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(primaryTextColor));
            }
        }

        // The click listener is attached only on a full rebind, since it never changes after
        // construction.
        if ((dirtyFlags & 64L) != 0L) {
            this.titleText.setOnClickListener(this.clickListener);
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
        // Assigning rather than OR-ing is enough because 64 matches every mask.
        synchronized(this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 secondary text color, 1 primary
        // tint, 2 enabled, 3 model, 4 primary text holder, 5 alpha.
        switch (localFieldId) {
            case 0:
                return this.onChangeColorObservable((ObservableInt)observable, fieldId);
            case 1:
                return this.onChangeDrawableObservable((ObservableField)observable, fieldId);
            case 2:
                return this.onChangeEnabledObservable((ObservableBoolean)observable, fieldId);
            case 3:
                return this.onChangeModel((FilterPanelItem)observable, fieldId);
            case 4:
                return this.onChangeIntObservable((ObservableInt)observable, fieldId);
            case 5:
                return this.onChangeFloatObservable((ObservableFloat)observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void performClick(int id, android.view.View view) {
        FilterPanelItem model = this.viewModel;
        boolean hasModel = model != null;
        if (hasModel) {
            model.notifyItemClicked();
        }
    }

    public void setModel(FilterPanelItem model) {
        // Registering the model itself at field 3 lets a whole-model notification set bit 8
        // through onChangeModel.
        this.updateRegistration(3, model);
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    private ActionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find views; setRootTag then stores this binding
        // on the root so it can be looked up from that view.
        super.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        // One ClickListener with id 1 routes title clicks back into performClick.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 8 is the only one accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (8 == variableId) {
            this.setModel((FilterPanelItem) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
