/*
 * Keeps a room tile's views in step with a RoomListItem: title text and color, card shadow,
 * visibility, foreground and color, room image and its visibility, start container, and top and
 * bottom icons. The item's LiveData values are registered under local slots 0 to 6. A change
 * routes through onFieldChange to a handler that ORs a bit into dirtyFlags. executeBindings then
 * takes and clears those bits under the lock, re-reads only the matching values and applies them.
 * Bit 0x80 marks a new view model and 0x100 a full invalidate; both pass every value mask. The two
 * click listeners are attached only under 0x100, and both report to performClick with their
 * callback id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.callbacks.ClickListener;
import app.floorplan.editroom.RoomListItem;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

public class RoomTileBinding extends MorphCardBinding implements ClickListener.ClickAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 9, the gradient guideline, is found through its id rather than through a binding tag.
    sViewsWithIds.put(R.id.edit_room_tile_gradient_guideline, 9);
  }
  /**
   * Bits 0x1 to 0x40 track the seven LiveData slots, 0x80 the view model and 0x100 a full
   * invalidate, so 0x1ff covers them all. The initial -1 is replaced by 0x100 in the constructor.
   */
  private long dirtyFlags = -1L;
  private final View overlay;
  private final ImageView iconTop;
  private final ImageView iconBottom;
  private final View.OnClickListener clickListener;
  private final View.OnClickListener clickListenerBottom;

  public RoomTileBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Each handler acts on field id 0 only: it sets its bit under the lock and returns true so a
   * rebind is requested. Other ids return false.
   */
  private boolean onChangeField6(androidx.lifecycle.MutableLiveData Field6, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField4(androidx.lifecycle.MutableLiveData Field4, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 holds the room-image visibility LiveData; its bit 0x20 drives the icon and divider
   * visibility.
   */
  private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField3(androidx.lifecycle.MutableLiveData Field3, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField2(androidx.lifecycle.MutableLiveData Field2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField0(androidx.lifecycle.MutableLiveData Field0, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField1(androidx.lifecycle.MutableLiveData Field1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the flags and zeroing them in one locked step lets changes that arrive during this
    // pass set new bits for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RoomListItem viewModel1 = viewModel;
    int field6GetAX = 0;
    android.graphics.drawable.Drawable field1GetValue1 = null;
    int liveDataGetAX = 0;
    android.graphics.drawable.Drawable field4GetValue = null;
    int field0Color = 0;
    int field3 = 0;
    int field2GetAX = 0;
    android.graphics.drawable.Drawable backgroundGetValue = null;
    boolean field2GetValue = false;
    java.lang.String field0GetValue2 = null;

    // With no bit in 0x1ff set, nothing is read, and every view step below is skipped as well.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Example: a text color change marks 0x1. Since 0x1 & 0x181 is nonzero, only this read and
        // setTextColor run; 0x80 or 0x100 alone also pass this mask.
        if ((dirtyFlags & 0x181L) != 0) {
            LiveData field0 = viewModel1 != null ? viewModel1.getTextColor() : null;
            // updateLiveDataRegistration points slot 0 at the LiveData now returned, so its
            // updates come back as onFieldChange case 0. Local names such as field2 or field1
            // differ from their slot numbers, so follow the slot argument.
            updateLiveDataRegistration(0, field0);


            // safeUnbox turns a missing model, a missing LiveData or a null value into 0.
            field0Color = ViewDataBinding.safeUnbox(field0 != null ? (Integer) field0.getValue() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData field2 = viewModel1 != null ? viewModel1.getSelectedVisibility() : null;
            updateLiveDataRegistration(1, field2);

            // Selected visibility (slot 1) drives the start container and top icon; unselected
            // visibility (slot 2) drives the card and bottom icon.
            field2GetAX = ViewDataBinding.safeUnbox(field2 != null ? (Integer) field2.getValue() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            LiveData liveData = viewModel1 != null ? viewModel1.getUnselectedVisibility() : null;
            updateLiveDataRegistration(2, liveData);

            liveDataGetAX = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LiveData field1 = viewModel1 != null ? viewModel1.getRoomImage() : null;
            updateLiveDataRegistration(3, field1);

            field1GetValue1 = field1 != null ? (Drawable) field1.getValue() : null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            LiveData field4 = viewModel1 != null ? viewModel1.getRippleBackground() : null;
            updateLiveDataRegistration(4, field4);

            field4GetValue = field4 != null ? (Drawable) field4.getValue() : null;
        }
        // Name, room drawable and selection state come from plain getters, not LiveData. They
        // refresh only when the view model is replaced (0x80) or all is invalidated (0x100), and
        // stay null, null and false with no model.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.getBackground()
                    backgroundGetValue = viewModel1.getRoomDrawable();
                    // read viewModel.getName()
                    field0GetValue2 = viewModel1.getName();
                    // read viewModel.isSelected()
                    field2GetValue = viewModel1.isSelected();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData field3LiveData = viewModel1 != null ? viewModel1.getRoomImageVisibility() : null;
            updateLiveDataRegistration(5, field3LiveData);

            field3 = ViewDataBinding.safeUnbox(field3LiveData != null ? (Integer) field3LiveData.getValue() : null);
        }
        // Primary color fills the card background; its slot 6 sets bit 0x40.
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData liveData = viewModel1 != null ? viewModel1.getPrimaryColor() : null;
            updateLiveDataRegistration(6, liveData);

            field6GetAX = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x181L) != 0) {

        this.titleText.setTextColor(field0Color);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, field0GetValue2);
        // The card casts a shadow only while the item reports itself selected.
        this.card.setShadowEnabled(field2GetValue);
        ViewBindingAdapter.setBackground(this.startContainer, backgroundGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        this.card.setVisibility(liveDataGetAX);
        this.iconBottom.setVisibility(liveDataGetAX);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        this.card.setForeground(field4GetValue);
    }
    // The listeners never change, so they are attached only on a full invalidate, which the
    // constructor triggers. The card sends callback 1 and the overlay callback 2.
    if ((dirtyFlags & 0x100L) != 0) {

        this.card.setOnClickListener(clickListener);
        this.overlay.setOnClickListener(clickListenerBottom);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        this.card.setCardBackgroundColor(field6GetAX);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // Icon and divider share one visibility value from slot 5.
        this.icon.setVisibility(field3);
        this.divider.setVisibility(field3);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        this.icon.setImageDrawable(field1GetValue1);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        this.startContainer.setVisibility(field2GetAX);
        this.iconTop.setVisibility(field2GetAX);
    }
  }

  /**
   * Any set bit, including 0x100 from invalidateAll, counts as pending work.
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
   * Assigns 0x100, dropping other bits. This is enough since every mask in executeBindings
   * includes 0x100.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration; unknown slots return false.
   * setViewModel does not register the model itself, so no slot stands for it.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeField0((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeField1((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeField2((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeField3((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeField4((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeLiveData((LiveData) object, fieldId);
        case 6 :
            return onChangeField6((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }


    /**
     * Callback 1 comes from the card and 2 from the overlay. Both call onClick on the current
     * model and do nothing while none is set; other ids are ignored.
     */
    @Override
    public final void performClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        switch(callbackId) {
            case 1: {

                // viewModel
                RoomListItem viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
            case 2: {

                // viewModel
                RoomListItem viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel.onClick();
                }
                break;
            }
        }
    }

    /**
     * Stores the model and marks 0x80, so all LiveData reads and plain getters are redone. It then
     * notifies variable 8 and schedules a rebind. Because the model is not registered, changes to
     * its plain getters show up only after another setViewModel or invalidateAll.
     */
    @Override
    public void setViewModel(RoomListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The parent receives 7, the number of LiveData slots, and seven views: indexes 6, 1, 2, 3, 9,
     * 0 and 4. This class keeps the overlay (5) and the icons (7 and 8). After their tags are
     * cleared, listeners with callback ids 1 and 2 are built, and invalidateAll queues the first
     * full bind.
     */
    private RoomTileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 7
            , (TextView) bindings[6]
            , (NewMorphCard) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[3]
            , (Guideline) bindings[9]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[4]
            );
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.endContainer.setTag(null);
        this.startContainer.setTag(null);
        this.overlay = (View) bindings[5];
        this.overlay.setTag(null);
        this.iconTop = (ImageView) bindings[7];
        this.iconTop.setTag(null);
        this.iconBottom = (ImageView) bindings[8];
        this.iconBottom.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        this.clickListenerBottom = new ClickListener(this, 2);
        invalidateAll();
    }

  /**
   * Returns true only for variable id 8, which is cast to RoomListItem and passed to setViewModel;
   * other types fail the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 8 is the id of the viewModel variable
    if (8 == variableId) {
      setViewModel((RoomListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
