/*
 * Binds a PictureSelectionItem to a card layout. The item's background, two strings and type fill
 * the icon, the two text views and the separator's visibility; an observable drawable becomes the
 * card's foreground, and an observable int sets the visibility of the divider and trailing icon.
 * onFieldChange and setGradientModel only set bits in dirtyFlags; executeBindings later reads and
 * clears those bits under the lock and updates only the views whose bits are set. The card's click
 * listener is attached on the full-rebind pass and leads through performClick to the item's
 * notifyClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.floorplan.picture.PictureSelectionItem;

public class GradientCardBinding extends CardBinding implements ClickListener.ClickAction {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by its id and stored in slot 8
        // of the nine-slot array built by the public constructor.
        sViewsWithIds.put(R.id.guideline_gradient, 8);
    }
    // one bit per observed field; 0x8 requests a full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View separatorView;
    private final View.OnClickListener clickListener;

    public GradientCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array from the inflated root; the private constructor
        // below relies on each index holding the view type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GradientCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 used with
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (View) bindings[4]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (NewMorphCard) bindings[1]
            );
        // Each mapped view's tag is reset to null; only the root gets a tag again, through
        // setRootTag.
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.trailingIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[3];
        this.separatorView.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // Action id 1 is the only one this class creates, so performClick ignores the index.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags: 0x8 alone passes every mask test in
                // executeBindings, because each mask includes it.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, whether by a field change, a new item or
            // invalidateAll, until executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 0 is the drawable field from
        // getPrimaryTint, 1 the int from getVisibility and 2 the item itself; other ids report no
        // change.
        switch (localFieldId) {
        case 0 :
            return onChangeGradientIcon((ObservableField) object, fieldId);
        case 1 :
            return onChangeGradientTitle((ObservableInt) object, fieldId);
        case 2 :
            return onChangeGradientModel((PictureSelectionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradientIcon(ObservableField GradientModelX, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradientTitle(ObservableInt GradientModelJ, int fieldId) {
        // Slot 1 holds the int from getVisibility; its bit 0x2 feeds only the 0xe mask, which
        // covers the divider and the trailing icon.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradientModel(PictureSelectionItem GradientModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setGradientModel((PictureSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGradientModel(@Nullable PictureSelectionItem GradientModel) {
        // Registering the item under slot 2 moves the change listener from the previous item to
        // this one; null just stops listening.
        updateRegistration(2, GradientModel);
        this.item = GradientModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being set leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PictureSelectionItem GradientModel = this.item;
        ObservableField GradientModelX = null;
        Drawable GradientModelXWrapValue = null;
        ObservableInt GradientModelJ = null;
        int GradientModelJSetVisibilityInt = 0;
        int GradientModelHSetVisibilityInt = 0;
        String GradientModelTitle = null;
        String GradientModelDescription = null;
        Drawable GradientModelX1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = field 0x1 + item 0x4 + full 0x8. The field is re-read from the item and
            // registered again in slot 0, so replacing the item switches which drawable field is
            // watched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (GradientModel != null) {
                    GradientModelX = GradientModel.getPrimaryTint();
                }
                updateRegistration(0, GradientModelX);

                if (GradientModelX != null) {
                    GradientModelXWrapValue = (Drawable) GradientModelX.get();
                }
            }
            // These plain getters are not observed, so they refresh only on item or full changes
            // (0xc). With a null item they stay null or 0, which clears the icon and both texts
            // and leaves the separator at 0, View.VISIBLE.
            if ((dirtyFlags & 0xcL) != 0 && GradientModel != null) {
                GradientModelHSetVisibilityInt = GradientModel.getType();
                GradientModelDescription = GradientModel.getDescription();
                GradientModelX1 = GradientModel.getBackground();
                GradientModelTitle = GradientModel.getSubtitle();
            }
            // Example: if only the visibility int changes, dirtyFlags is 0x2. This block runs
            // because 0x2 & 0xe is non-zero, but 0x2 & 0xc is 0, so the texts and icon are not
            // reassigned.
            if ((dirtyFlags & 0xeL) != 0) {
                if (GradientModel != null) {
                    GradientModelJ = GradientModel.getVisibility();
                }
                updateRegistration(1, GradientModelJ);

                if (GradientModelJ != null) {
                    GradientModelJSetVisibilityInt = GradientModelJ.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setImageDrawable(GradientModelX1);
            TextViewBindingAdapter.setText(this.titleText, GradientModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, GradientModelDescription);
            // The value from getType goes straight to setVisibility, so it is read as a View
            // visibility constant.
            this.separatorView.setVisibility(GradientModelHSetVisibilityInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // One value drives both views, so the divider and trailing icon are always shown or
            // hidden together.
            this.divider.setVisibility(GradientModelJSetVisibilityInt);
            this.trailingIcon.setVisibility(GradientModelJSetVisibilityInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.card.setForeground(GradientModelXWrapValue);
        }
        // The listener never changes, so it is attached only on the full-rebind pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void performClick(int __internalMethodIndex, View callbackArg_0) {
        // The item is read at click time, so a click after setGradientModel(null) does nothing.
        PictureSelectionItem GradientModel = this.item;
        // GradientModel != null
        boolean GradientModelJavaLangObjectNull = false;
        GradientModelJavaLangObjectNull = (GradientModel) != (null);
        if (GradientModelJavaLangObjectNull) {
            // callback: GradientModel.notifyClicked()
            GradientModel.notifyClicked();
        }
    }
}
