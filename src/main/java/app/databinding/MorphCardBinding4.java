/*
 * Binds a TextTile to a card holding an icon and a text label. Five observable fields read from
 * the tile (slots 0, 1, 3, 4 and 5) and the tile itself (slot 2) each own one dirty bit from 0x1
 * to 0x20, and 0x40 marks a full rebind. onFieldChange and setCardModel only set bits.
 * executeBindings then applies the foreground, background colour, icon tint, text colour, text and
 * a click listener with a clickable flag, each only when its bits are set. Clicks go through
 * performClick to the tile's onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garlerio.smarthome.views.NewMorphCard;

import app.bindings.BindingHelpers;
import app.dashboard.favorites.TextTile;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.databinding.callbacks.ClickListener;

public class MorphCardBinding4 extends IconTextBinding implements ClickListener.ClickAction {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null: there is no included layout and no view kept only for its id.
        sViewsWithIds = null;
    }
    // one bit per observed field; 0x40 requests a full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final NewMorphCard morphCard;
    private final View.OnClickListener clickListener;

    public MorphCardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root frame, 1 the card, 2 the icon and 3 the text, as
        // read back in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MorphCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, ids 0 to 5, matching onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.morphCard = (NewMorphCard) bindings[1];
        this.morphCard.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // This is a single action id, which performClick ignores.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so it forces every view to be
                // reassigned on the next pass.
                this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 is the drawable from getPrimaryTint, 1 the int from getFirstItem, 2 the
        // tile, 3 the int from getSecondItem, 4 the int from getHeaderItem and 5 the boolean from
        // getVisibility.
        switch (localFieldId) {
        case 0 :
            return onChangeCardIcon((ObservableField) object, fieldId);
        case 1 :
            return onChangeCardColor((ObservableInt) object, fieldId);
        case 2 :
            return onChangeCardModel((TextTile) object, fieldId);
        case 3 :
            return onChangeCardTitle((ObservableInt) object, fieldId);
        case 4 :
            return onChangeCardSubtitle((ObservableInt) object, fieldId);
        case 5 :
            return onChangeCardEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardIcon(ObservableField CardModelX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the getFirstItem int; its bit 0x2 feeds only the icon tint (0x46).
     */
    private boolean onChangeCardColor(ObservableInt CardModelI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardModel(TextTile CardModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the getSecondItem int; its bit 0x8 feeds only the text colour (0x4c).
     */
    private boolean onChangeCardTitle(ObservableInt CardModelJ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the getHeaderItem int; its bit 0x10 feeds only the card background colour (0x54).
     */
    private boolean onChangeCardSubtitle(ObservableInt CardModelH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the getVisibility boolean; its bit 0x20 feeds only the click listener and
     * clickable flag (0x64).
     */
    private boolean onChangeCardEnabled(ObservableBoolean CardModelJ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCardModel((TextTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardModel(@Nullable TextTile CardModel) {
        // This moves the tile listener to the new object. Bit 0x4 is in every mask, so all field
        // slots are re-read from it and registered again.
        updateRegistration(2, CardModel);
        this.item = CardModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextTile CardModel = this.item;
        String CardModelSubtitle = null;
        ObservableField CardModelX = null;
        Drawable CardModelXWrapValue = null;
        ObservableInt CardModelI = null;
        int CardModelITintInt = 0;
        ObservableInt CardModelJ1 = null;
        int CardModelJ1GetColorValue = 0;
        ObservableInt CardModelH = null;
        int CardModelHCardBackgroundColorInt = 0;
        ObservableBoolean CardModelJ = null;
        boolean CardModelJSetEnabledBooleanBoolean = false;

        // 0x7f covers every bit. Each inner mask is tile plus full (0x44) plus at most one field
        // bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            // getText is a plain getter, so the label text refreshes only when the tile changes or
            // on a full rebind; a null tile gives null text.
            if ((dirtyFlags & 0x44L) != 0 && CardModel != null) {
                CardModelSubtitle = CardModel.getText();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (CardModel != null) {
                    CardModelX = CardModel.getPrimaryTint();
                }
                // Registering slot 0 again drops the listener on a field from an earlier tile, so
                // that field no longer marks this binding dirty.
                updateRegistration(0, CardModelX);

                if (CardModelX != null) {
                    CardModelXWrapValue = (Drawable) CardModelX.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (CardModel != null) {
                    CardModelI = CardModel.getFirstItem();
                }
                updateRegistration(1, CardModelI);

                if (CardModelI != null) {
                    CardModelITintInt = CardModelI.get();
                }
            }
            // Example: a new value in the getSecondItem int sets only 0x8. 0x8 & 0x4c is non-zero,
            // so the text colour is updated, while 0x8 & 0x44 is 0 and the text itself is left
            // alone.
            if ((dirtyFlags & 0x4cL) != 0) {
                if (CardModel != null) {
                    CardModelJ1 = CardModel.getSecondItem();
                }
                updateRegistration(3, CardModelJ1);

                if (CardModelJ1 != null) {
                    CardModelJ1GetColorValue = CardModelJ1.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (CardModel != null) {
                    CardModelH = CardModel.getHeaderItem();
                }
                updateRegistration(4, CardModelH);

                if (CardModelH != null) {
                    CardModelHCardBackgroundColorInt = CardModelH.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (CardModel != null) {
                    CardModelJ = CardModel.getVisibility();
                }
                updateRegistration(5, CardModelJ);

                if (CardModelJ != null) {
                    // With a null tile or a null field this stays false, so the card is bound as
                    // not clickable.
                    CardModelJSetEnabledBooleanBoolean = CardModelJ.get();
                }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // A null tile or field gives tint 0.
            BindingHelpers.setImageTint(this.icon, CardModelITintInt);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.morphCard.setForeground(CardModelXWrapValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A null tile or field gives colour 0, which is fully transparent.
            this.morphCard.setCardBackgroundColor(CardModelHCardBackgroundColorInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The adapter sets the listener together with a clickable flag taken from the boolean,
            // so false leaves the card unclickable even with the listener attached.
            ViewBindingAdapter.setOnClick(this.morphCard, this.clickListener, CardModelJSetEnabledBooleanBoolean);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.text.setTextColor(CardModelJ1GetColorValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.text, CardModelSubtitle);
        }
    }

    @Override
    public final void performClick(int __internalMethodIndex, View callbackArg_0) {
        // The tile is read when the click happens, so a null tile makes the click do nothing.
        TextTile CardModel = this.item;
        // CardModel != null
        boolean CardModelJavaLangObjectNull = false;
        CardModelJavaLangObjectNull = (CardModel) != (null);
        if (CardModelJavaLangObjectNull) {
            // callback: CardModel.onCardClicked()
            CardModel.onClick();
        }
    }
}
