/*
 * Binds a FavoriteTileItem to a tile made of two icons, two labels and a clickable root. When the
 * item is set, or one of its observable fields fires, one bit is set in mDirtyFlags and a rebind
 * is requested. executeBindings later takes and clears those bits, rereads only the affected
 * fields and pushes them into the views. Local registration ids 0 to 6 belong to the item's
 * observable fields and id 7 to the item itself, each mapped to bit 1 << id, while 0x100 marks a
 * full refresh. Clicks on the root go through one ClickListener that calls back into performClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;

import app.zallazo.FavoriteTileItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Implements ClickListener.ClickAction so that the single listener built in the constructor
 * reaches whatever item is bound at click time through performClick.
 */
public class DeviceItemBinding extends IconPairBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once and attached to the root only when the full-refresh bit is set; because it
     * reads the view model when fired, swapping the item needs no reattachment.
     */
    private final View.OnClickListener clickListener;
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped: index 0 is the root ConstraintLayout, 1 and 2 the labels, 3
        // and 4 the icons; there are no includes or id-only views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 8 is the number of observable slots given to the base class, matching local ids 0 to 7
        // used with updateRegistration.
        super(bindingComponent, root, 8
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags that were used to locate these views while mapping the layout.
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Replaces the initial all-ones dirty value with the single full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x100 is part of every mask tested in executeBindings, so
            // every field is reread, every view rewritten and the click listener reattached, which
            // makes any pending field bits redundant.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still due; this layout has no included bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((FavoriteTileItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FavoriteTileItem viewModel) {
        // Registers the item itself under local id 7 so its whole-object notifications reach
        // onFieldChange; a null item drops the previous item's listener.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is contained in every field mask (0x181 through 0x1c0), so a new item causes
            // all seven field objects to be fetched and read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local registration id, matching the ids passed to updateRegistration; an
        // unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIconTint((ObservableInt) object, fieldId);
            case 1:
                return onChangeNameText((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeIconVisibility((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeStatusText((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeDeviceItem((FavoriteTileItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIconTint(ObservableInt IconTint, int fieldId) {
        // Only field id 0 counts as a change of the observable's value and any other id is
        // ignored; the same test guards every handler below, and a true result lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(ObservableField<Drawable> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconVisibility(ObservableField<String> IconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<Drawable> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceItem(FavoriteTileItem deviceItem, int fieldId) {
        // A whole-item change sets 0x80, which by the masks below refetches every field object,
        // since the item may now hand out different ones.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteTileItem viewModel = this.viewModel;
        // These defaults (null, 0, false) are what the views receive when the item or one of its
        // fields is null.
        ObservableInt viewModelTitleColor = null;
        int viewModelTitleColorGet = 0;
        ObservableField<Drawable> viewModelIconForeground = null;
        Drawable viewModelIconForegroundGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableInt viewModelSecondIconVisibility = null;
        int viewModelSecondIconVisibilityGet = 0;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;

        // 0x1ff is the union of all nine bits; each inner mask is one field bit plus 0x80 and
        // 0x100. Example: after titleColor fires, dirtyFlags is 0x1, so only the 0x181 block reads
        // and only the text color of labelSecond is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                }
                // Registering on every read, even with null, moves or clears the listener at id 0
                // so it always sits on the object the item currently exposes.
                updateRegistration(0, viewModelTitleColor);


                if (viewModelTitleColor != null) {
                    viewModelTitleColorGet = viewModelTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.iconForeground
                    viewModelIconForeground = viewModel.getIconForeground();
                }
                updateRegistration(1, viewModelIconForeground);


                if (viewModelIconForeground != null) {
                    viewModelIconForegroundGet = viewModelIconForeground.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(3, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondIconVisibility
                    viewModelSecondIconVisibility = viewModel.getSecondIconVisibility();
                }
                updateRegistration(4, viewModelSecondIconVisibility);


                if (viewModelSecondIconVisibility != null) {
                    viewModelSecondIconVisibilityGet = viewModelSecondIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(5, viewModelIcon);


                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(6, viewModelEnabled);


                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Each write uses the same mask as its read above, so a view is touched only when its
            // value was recomputed in this pass.
            ImageViewBindingAdapter.setImageDrawable(this.iconFirst, viewModelIconGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // setForeground on ImageView needs API 23
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                // Below API 23 the foreground drawable is not applied at all, although it is still
                // read above.
                this.iconFirst.setForeground(viewModelIconForegroundGet);
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The int is handed straight to setVisibility, so it must be a View visibility
            // constant; a null field yields 0, which is View.VISIBLE.
            this.iconSecond.setVisibility(viewModelSecondIconVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // labelFirst shows the subtitle, while labelSecond receives both the title and the
            // title color.
            TextViewBindingAdapter.setText(this.labelFirst, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.labelSecond.setTextColor(viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.labelSecond, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.rootLayout.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full refresh, which the constructor triggers once.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void performClick(int index, View view) {
        // localize variables for thread safety
        // viewModel
        FavoriteTileItem viewModel = this.viewModel;

        // Copies the field first so the null check and the call use the same item; with no item
        // bound a click does nothing, and the index from ClickListener is not consulted.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
