/*
 * Binds a name-editing form to the NameEditViewModel held in mItem: the text field takes its text,
 * hint and maximum length from the model, the input layout's enabled state follows a StateFlow,
 * and a label shows counter text. Each source owns one bit in mDirtyFlags. setItem, invalidateAll
 * and the observer callbacks set bits and request a rebind, and executeBindings then re-reads only
 * the affected sources and updates only the matching views. The user's edits flow the other way
 * through nameWatcher, which writes the field's text back into the model's name LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.devices.NameEditViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlinx.coroutines.flow.StateFlow;

public class DeviceNameBinding extends FrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garlerio.smarthome.R.id.edit_device_name_input, 4);
  }
  // views
  @NonNull
  private final TextInputLayout inputLayout;
  @NonNull
  private final TextInputEditText nameInput;
  @NonNull
  private final TextView counterText;

  /**
   * Pending-change bits: 0x1 counter text, 0x2 max length, 0x4 enabled flow, 0x8 name text, 0x10
   * hint text, 0x20 item replaced, 0x40 full rebind. The constructor's invalidateAll replaces the
   * -1 start value with 0x40, and later reads and writes happen under synchronized (this).
   */
  private long mDirtyFlags = -1L;

  public DeviceNameBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DeviceNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5,
        (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
    );
    this.container.setTag(null);
    this.inputLayout = (TextInputLayout) bindings[1];
    this.inputLayout.setTag(null);
    this.nameInput = (TextInputEditText) bindings[2];
    this.nameInput.setTag(null);
    this.counterText = (TextView) bindings[3];
    this.counterText.setTag(null);
    setRootTag(root);
    // rebind always
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x40 is enough because every view mask in executeBindings includes 0x40. One
      // pass therefore reads every source, re-registers every observer and attaches the text
      // watcher.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to the registration calls in executeBindings: 0 counter, 1
    // max length, 2 enabled flow, 3 name, 4 hint. A handled change marks its bit and returns true,
    // and an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeCounterText((MutableLiveData<java.lang.String>) object,
            fieldId);
      case 1:
        return onChangeMaxLength((MutableLiveData<java.lang.Integer>) object,
            fieldId);
      case 2:
        return onChangeEnabledFlow((StateFlow<java.lang.Boolean>) object,
            fieldId);
      case 3:
        return onChangeNameText((MutableLiveData<java.lang.String>) object,
            fieldId);
      case 4:
        return onChangeHintText((MutableLiveData<java.lang.String>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeCounterText(MutableLiveData<java.lang.String> counterText,
      int fieldId) {
    // Only fieldId 0 counts as a change, and any other id returns false without marking anything.
    // The four handlers below follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMaxLength(MutableLiveData<java.lang.Integer> maxLength,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnabledFlow(
      StateFlow<java.lang.Boolean> enabledFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNameText(
      MutableLiveData<java.lang.String> nameText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHintText(MutableLiveData<java.lang.String> hintText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the bits in one locked step means a change that arrives during this
      // pass sets fresh bits. The next pass picks it up instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NameEditViewModel item = mItem;
    java.lang.String counterTextValue = null;
    int maxLengthValue = 0;
    boolean enabledValue = false;
    java.lang.String nameTextValue = null;
    java.lang.String hintTextValue = null;

    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x61 means counter text (0x1), item replaced (0x20) or full rebind (0x40). Each later mask
      // swaps 0x1 for its own source's bit in the same way, e.g. 0x68 for the name text.
      if ((dirtyFlags & 0x61L) != 0) {
        // read item.counterText
        MutableLiveData<java.lang.String> itemCounterText = null;
        if (item != null) {
          itemCounterText = item.getCounterText();
        }
        updateLiveDataRegistration(0, itemCounterText);

        if (itemCounterText != null) {
          counterTextValue = itemCounterText.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // read item.maxLength
        MutableLiveData<java.lang.Integer> itemMaxLength = null;
        if (item != null) {
          itemMaxLength = item.getMaxLength();
        }
        updateLiveDataRegistration(1, itemMaxLength);

        java.lang.Integer maxLengthBoxed = null;
        if (itemMaxLength != null) {
          maxLengthBoxed = itemMaxLength.getValue();
        }
        // a missing value counts as 0
        if (maxLengthBoxed != null) {
          maxLengthValue = maxLengthBoxed;
        } else {
          maxLengthValue = 0;
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        // read item.enabledFlow
        StateFlow<java.lang.Boolean> enabledFlow = null;
        if (item != null) {
          enabledFlow = item.getEnabledFlow();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, enabledFlow);
        // safeUnbox turns a null Boolean into false. If the item, the flow or its value is
        // missing, the input layout ends up disabled.
        enabledValue = ViewDataBinding
            .safeUnbox(enabledFlow != null ? enabledFlow.getValue() : null);
      }
      if ((dirtyFlags & 0x68L) != 0) {
        // read item.nameText
        MutableLiveData<java.lang.String> itemNameText = null;
        if (item != null) {
          itemNameText = item.getNameText();
        }
        updateLiveDataRegistration(3, itemNameText);

        if (itemNameText != null) {
          nameTextValue = itemNameText.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        // read item.hintText
        MutableLiveData<java.lang.String> itemHintText = null;
        if (item != null) {
          itemHintText = item.getHintText();
        }
        updateLiveDataRegistration(4, itemHintText);

        if (itemHintText != null) {
          hintTextValue = itemHintText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.counterText, counterTextValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter
          .setMaxLength(this.nameInput, maxLengthValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.inputLayout.setEnabled(enabledValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // TextViewBindingAdapter.setText skips text equal to what the view already shows. The value
      // nameWatcher just wrote back therefore does not start another edit and another write.
      TextViewBindingAdapter.setText(this.nameInput, nameTextValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.nameInput.setHint(hintTextValue);
    }
    // The watcher is attached only under 0x40, that is on a full rebind, and not when setItem
    // swaps the item. Since nameWatcher reads mItem when it fires, it always writes to whichever
    // item is current.
    if ((dirtyFlags & 0x40L) != 0) {
      TextViewBindingAdapter
          .setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null
              , (TextViewBindingAdapter.OnTextChanged) null
              , (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
    }
  }
  // callback impls
  private InverseBindingListener nameWatcher = new InverseBindingListener() {
    // Runs on each text change of nameInput and copies the field's text into item.nameText. With
    // no item or no name LiveData, the edit is not stored. LiveData.setValue must be called on the
    // main thread.
    @Override
    public void onChange() {
      // writes the edited text back into item.nameText
      java.lang.String callbackArg_0 = TextViewBindingAdapter
          .getTextString(DeviceNameBinding.this.nameInput);
      // localize variables for thread safety
      // item.getNameText()
      MutableLiveData<java.lang.String> itemNameText = null;
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      NameEditViewModel item = mItem;

      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {

        itemNameText = item.getNameText();
        if (itemNameText != null) {
          // This write sets bit 0x8 through onChangeNameText, so nameInput is rebound with the
          // same text.
          itemNameText.setValue(callbackArg_0);
        }
      }
    }
  };

  @Override
  public void setItem(@Nullable NameEditViewModel item) {
    this.mItem = item;
    synchronized (this) {
      // 0x20 is part of every read mask in executeBindings, so a new item causes all five sources
      // to be re-read and re-registered.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      setItem((NameEditViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
