/*
 * Binds the consent settings screen: a view model supplies list data and an item decoration for
 * the recycler view, and three click listeners pass taps on to that model. Setting the model or
 * invalidating raises bits in dirtyFlags, and executeBindings later takes and clears those bits
 * under the lock, then updates only the views those bits name. Bit 1 marks a new model and bit 2 a
 * full invalidation. Each listener goes through performClick by source id and reads the model only
 * when the tap happens, so a model swap never needs the listeners rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consent.nav.ConsentSettingsItemDecoration;
import app.databinding.callbacks.ClickListener;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.ui.base.BaseViewModel;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel2;

@SuppressWarnings("unchecked")
public class ConsentSettingsFragmentBinding extends ConsentSettingsBinding implements ClickListener.ClickAction {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings uses this table to place views found by id rather than by binding tag into slots
    // 5 to 14 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 5);
    sViewsWithIds.put(R.id.end_title_spacer, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.consent_settings_image_view_logo, 8);
    sViewsWithIds.put(R.id.consent_settings_text_view_header, 9);
    sViewsWithIds.put(R.id.consent_settings_text_view_description, 10);
    sViewsWithIds.put(R.id.consent_settings_text_view_details_button_title, 11);
    sViewsWithIds.put(R.id.consent_settings_image_view_details_button_icon, 12);
    sViewsWithIds.put(R.id.consent_settings_primary_button, 13);
    sViewsWithIds.put(R.id.consent_settings_secondary_button, 14);
  }

  @NonNull
  private final RelativeLayout rootLayout5;

  @Nullable
  private final View.OnClickListener detailsClickListener;

  @Nullable
  private final View.OnClickListener backClickListener;

  @Nullable
  private final View.OnClickListener saveClickListener;

  private long dirtyFlags = -1;
  public ConsentSettingsFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the layout into a 15-slot array: slot 0 is the root, slots 1 to 4 are the
    // tagged views cleared below, and slots 5 to 14 come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ConsentSettingsFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The third argument is the local field count, and zero means nothing is observed. That is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[2],
        (ImageView) bindings[12], (ImageView) bindings[8], (ComposeView) bindings[13], (ComposeView) bindings[14],
        (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[9], (Space) bindings[6], (XRecyclerView) bindings[3],
        (NestedScrollView) bindings[7], (ConstraintLayout) bindings[5]);
    // Clearing the tags removes the markers that mapBindings read to locate these views.
    this.backIcon.setTag(null);
    this.topBar.setTag(null);
    this.bottomBar.setTag(null);
    this.recyclerView.setTag(null);
    this.rootLayout5 = (RelativeLayout) bindings[0];
    this.rootLayout5.setTag(null);
    setRootTag(root);
    // The source ids here are the case labels in performClick: id 3 goes on topBar, id 1 on
    // backIcon and id 2 on bottomBar.
    this.detailsClickListener = new ClickListener(this, 3);
    this.backClickListener = new ClickListener(this, 1);
    this.saveClickListener = new ClickListener(this, 2);
    // This sets dirtyFlags to 2 and requests a rebind, so the first pass attaches the listeners
    // even before any model is set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means bits raised while the views update are
    // kept for the next pass and not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ConsentSettingsViewModel2 model = this.model;
    RecyclerData consentFormState = null;
    ConsentSettingsItemDecoration stringResolver = null;
    // Mask 3 covers both bits, so the first pass also reads the model. A null model leaves both
    // values null; the list data is applied as null and no decoration is added.
    if ((dirtyFlags & 3L) != 0) {if (model != null) {
      // read model.consentFormState
      consentFormState = model.getConsentFormState();
      // read model.stringResolver
      stringResolver = model.getStringResolver();
    }
    }
    // The listeners depend only on this binding, not on the model, so they are set only on a full
    // invalidation. A setViewModel call sets bit 1 alone and leaves them in place.
    if ((dirtyFlags & 2L) != 0) {
      this.backIcon.setOnClickListener(this.backClickListener);
      this.topBar.setOnClickListener(this.detailsClickListener);
      this.bottomBar.setOnClickListener(this.saveClickListener);
    }
    if ((dirtyFlags & 3L) != 0) {
      // Example: after setViewModel the flags are 1, and 1 & 3 is nonzero, so the decoration and
      // list data are reapplied from the new model.
      this.recyclerView.setItemDecoration(stringResolver);
      RecyclerViewExtensions.setRecyclerData(this.recyclerView, consentFormState, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns instead of ORing, which drops a pending bit 1. Mask 3 still matches bit 2, so
      // no model read is skipped.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No local fields are observed, so no change notification can dirty this binding.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted. Any other id returns false, so the caller learns the
    // variable was not set here.
    if (8 == variableId) {
      setViewModel((ConsentSettingsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, flags bit 1 so the next pass re-reads its list data and decoration, notifies
   * observers of property 8 and schedules the rebind.
   */
  public void setViewModel(@Nullable final ConsentSettingsViewModel ViewModel) {
    this.model = ViewModel;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void performClick(final int sourceId, final View view) {
    // Each case reads this.model when the tap happens, and with no model set the tap does nothing.
    // Case 1 comes from backIcon, 2 from bottomBar and 3 from topBar.
    switch (sourceId) {
      case 1:
      {
        final BaseViewModel model = this.model;
        boolean viewModelNonNull = false;
        if (model != null) {
          viewModelNonNull = true;
        }
        if (viewModelNonNull) {
          model.consumeBackPress();
        }
        break;
      }
      case 2:
      {
        final ConsentSettingsViewModel2 model = this.model;
        boolean viewModelNonNull = false;
        if (model != null) {
          viewModelNonNull = true;
        }
        if (viewModelNonNull) {
          model.openInfo();
        }
        break;
      }
      case 3:
      {
        final ConsentSettingsViewModel2 model = this.model;
        boolean viewModelNonNull = false;
        if (model != null) {
          viewModelNonNull = true;
        }
        if (viewModelNonNull) {
          model.showDetails();
        }
        break;
      }
      default:
      break;
    }
  }
}
