/*
 * Keeps a card row's views (foreground, click handler, background color, icon image and tint,
 * title, sub-card visibility and color) in step with a BaseHeatRegulatorViewModel. Each observable
 * the model exposes is registered under a local slot, 0 through 6. When one reports a change,
 * onFieldChange routes it to a handler that ORs a bit into dirtyFlags. executeBindings then takes
 * and clears those bits under the lock, re-reads only the values whose bits are set and pushes
 * them to the views. Bit 0x20 stands for the model and 0x80 for a full invalidate. Either one
 * refreshes every model-derived value, while the click listener is attached only under 0x80.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import app.ui.heatregulator.BaseHeatRegulatorViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

public class ItemCardBinding extends SimpleLayoutBinding implements ClickListener.ClickAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the card_layout id at index 5 of the bindings array; the private constructor hands that
   * view to the parent class instead of keeping it here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_layout, 5);
  }
  /**
   * Bits 0x1 to 0x10 and 0x40 track the model's observables, 0x20 the model and 0x80 a full
   * invalidate. The starting value -1 is overwritten with 0x80 by the constructor's invalidateAll
   * before any bind.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout layoutRoot;
  private final NewMorphCard card;
  private final AppCompatImageView icon;
  private final TextView title;
  private final NewMorphCard subCard;
  private final View.OnClickListener clickListener;

  public ItemCardBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings collects the bound views into an array, which the private constructor below
    // unpacks by index.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Each onChange handler acts only on field id 0: it sets its own dirty bit under the lock and
   * returns true so a rebind follows. Any other id returns false and leaves the flags alone.
   */
  private boolean onChangeItemModel(BaseHeatRegulatorViewModel ItemModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 is checked together with 0x20 and 0x80 (mask 0xe0) to refresh the card background
   * color.
   */
  private boolean onChangeField6(ObservableInt Field6, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField1(ObservableInt Field1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField0(ObservableField<Drawable> Field0, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField4(ObservableField<Drawable> Field4, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField3(ObservableInt Field3, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField2(ObservableField<String> Field2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means changes arriving while views are
    // updated set fresh bits for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The model is read once into a local, so every value in this pass comes from the same
    // instance.
    BaseHeatRegulatorViewModel itemModel = viewModel;
    int cardColor = 0;
    int field6Get = 0;
    android.graphics.drawable.Drawable field0Get = null;
    android.graphics.drawable.Drawable field4Get = null;
    java.lang.String field2Get = null;
    int field3Get = 0;
    int field1Get = 0;

    // 0xff covers every flag bit. With none set, nothing is read, and each view step below is
    // skipped too, because its mask is then also unmatched.
    if ((dirtyFlags & 0xffL) != 0) {


        // Example: a foreground change sets 0x1, and 0x1 & 0xa1 is nonzero, so only this read and
        // setForeground run. A new model (0x20) or a full invalidate (0x80) passes every mask of
        // this form.
        if ((dirtyFlags & 0xa1L) != 0) {
            ObservableField field0 = itemModel != null ? itemModel.getCardForeground() : null;
            // updateRegistration points slot 0 at the observable now returned, so its later
            // changes come back as onFieldChange case 0. With no model it registers null and the
            // drawable falls back to null.
            updateRegistration(0, field0);

            field0Get = field0 != null ? (Drawable) field0.get() : null;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ObservableInt field1 = itemModel != null ? itemModel.getSubCardVisibility() : null;
            updateRegistration(1, field1);

            // With no model the visibility is 0, the value of View.VISIBLE.
            field1Get = field1 != null ? field1.get() : 0;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ObservableField field2 = itemModel != null ? itemModel.getTitle() : null;
            updateRegistration(2, field2);

            field2Get = field2 != null ? (String) field2.get() : null;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ObservableInt field3 = itemModel != null ? itemModel.getIconTint() : null;
            updateRegistration(3, field3);

            field3Get = field3 != null ? field3.get() : 0;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ObservableField field4 = itemModel != null ? itemModel.getIcon() : null;
            updateRegistration(4, field4);

            field4Get = field4 != null ? (Drawable) field4.get() : null;
        }
        // The sub-card color comes from a plain getter, not an observable. It is re-read only when
        // the model is replaced or everything is invalidated, and stays 0 with no model.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (itemModel != null) {
                cardColor = itemModel.getSubCardColor();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableInt field6 = itemModel != null ? itemModel.getCardColor() : null;
            updateRegistration(6, field6);

            field6Get = field6 != null ? field6.get() : 0;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xa1L) != 0) {

        this.card.setForeground(field0Get);
    }
    // The click listener never changes, so it is attached only on a full invalidate, which the
    // constructor triggers.
    if ((dirtyFlags & 0x80L) != 0) {

        this.card.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.card.setCardBackgroundColor(field6Get);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.icon, field4Get);
    }
    // On builds below API 21 this step is skipped, so the tint stays unset by this binding.
    if ((dirtyFlags & 0xa8L) != 0) {
        // api target 21

        if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icon.setImageTintList(Converters.convertColorToColorStateList(field3Get));
        }
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        TextViewBindingAdapter.setText(this.title, field2Get);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        this.subCard.setVisibility(field1Get);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        this.subCard.setCardBackgroundColor(cardColor);
    }
  }

  /**
   * Any set bit, including 0x80 from invalidateAll, counts as pending work for the next
   * executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns 0x80 rather than ORing it, which drops other bits. This is enough because every mask
   * in executeBindings includes 0x80.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration: 5 is the model registered by setItem,
   * and 0 to 4 and 6 are its observables. Unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeField0((ObservableField<Drawable>) object, fieldId);
        case 1 :
            return onChangeField1((ObservableInt) object, fieldId);
        case 2 :
            return onChangeField2((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeField3((ObservableInt) object, fieldId);
        case 4 :
            return onChangeField4((ObservableField<Drawable>) object, fieldId);
        case 5 :
            return onChangeItemModel((BaseHeatRegulatorViewModel) object, fieldId);
        case 6 :
            return onChangeField6((ObservableInt) object, fieldId);
    }
    return false;
  }


    /**
     * Reached through the single ClickListener made with callback id 1, so the id is not checked.
     * The click does nothing while no model is set.
     */
    @Override
    public final void performClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // item
        BaseHeatRegulatorViewModel itemModel = viewModel;
        // item != null
        boolean itemModelJavaLangObjectNull = false;



        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




            itemModel.onLoad();
        }
    }

    /**
     * Registers the model under slot 5 so its own notifications mark 0x20, stores it, and marks
     * 0x20 so every model-derived value is re-read. It then notifies variable 8 and schedules a
     * rebind.
     */
    public void setItem(BaseHeatRegulatorViewModel item) {
        updateRegistration(5, item);
        this.viewModel = item;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The parent gets index 5 (card_layout) and 7, the number of observable slots, 0 through 6.
     * Indexes 0 to 4 are the root, card, icon, title and sub-card. After their tags are cleared,
     * the listener is built, and invalidateAll queues the first full bind.
     */
    private ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 7
            , (LinearLayout) bindings[5]
            );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.card = (NewMorphCard) bindings[1];
        this.card.setTag(null);
        this.icon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.subCard = (NewMorphCard) bindings[4];
        this.subCard.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

  /**
   * Returns true only for variable id 8, which is cast and passed to setItem; a value of another
   * type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 8 is the id of the item variable
    if (8 == variableId) {
      setItem((BaseHeatRegulatorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
