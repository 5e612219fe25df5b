/*
 * Binds a BaseHeatRegulatorViewModel to a row made of a divider view, an icon and a title inside a
 * LinearLayout, plus a FrameLayout that is found by resource id and handed to the superclass.
 * setItemModel registers the model and marks it dirty. Observables read in executeBindings are
 * tracked under local field ids 0–4, and each change callback sets one dirty bit. executeBindings
 * then rereads only the dirty observables and writes alpha, enabled state, drawable and text. It
 * also attaches a click callback that calls the model's onLoad.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.ui.heatregulator.BaseHeatRegulatorViewModel;

import com.garlerio.smarthome.R;

public class IconRowBinding extends ContainerBinding implements ClickListener.ClickAction {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 << n marks local field n (0–4) as dirty, and 32 (bit 5) means rebind everything.
     * Outside the constructor it is accessed only under synchronized(this).
     */
    private long dirtyFlags;
    private final View divider;
    private final LinearLayout root;
    private final ImageView icon;
    private final TextView title;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The view with id R.id.icon is located by resource id into slot 4 and passed to the
        // superclass as a FrameLayout.
        viewsWithIds.put(R.id.icon, 4);
    }

    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps five views: tagged ones at indices 0–3 and the view located by id at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids (0–4) this binding can observe.
        super(bindingComponent, root, 5, (FrameLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.divider = (View) bindings[1];
        this.divider.setTag((Object) null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag((Object) null);
        this.title = (TextView) bindings[3];
        this.title.setTag((Object) null);
        setRootTag(root);
        // Index 1 is what performClick later receives; there is only one click target.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 32. Every mask in executeBindings includes 32, so the next pass rereads
        // everything, and it also attaches the click listener, which happens on this bit alone.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 8; any other id returns false. A value of another type fails
        // the cast to BaseHeatRegulatorViewModel.
        if (8 != variableId) {
            return false;
        }
        setItemModel((BaseHeatRegulatorViewModel) variable);
        return true;
    }

    public void setItemModel(BaseHeatRegulatorViewModel itemModel) {
        // Registers the model under field 2 and sets bit 4, which every read mask includes, so a
        // new model rereads all four observables.
        updateRegistration(2, itemModel);
        this.contentModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by local field id to the handler that sets bit 1 << id. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeIconObservable((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemModel((BaseHeatRegulatorViewModel) object, fieldId);
            case 3:
                return onChangeTitleObservable((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeAlphaObservable((androidx.databinding.ObservableFloat) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIconObservable(androidx.databinding.ObservableField<Drawable> observable, int fieldId) {
        // Only field id 0, the whole-object change id, counts; the same holds in each handler
        // here. Bit 1 makes the next pass reread the icon drawable.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEnabledObservable(androidx.databinding.ObservableBoolean objects, int fieldId) {
        // Bit 2 makes the next pass reread field 1 and reapply the divider's enabled state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemModel(BaseHeatRegulatorViewModel viewModel, int fieldId) {
        // Bit 4 is the model's own bit, so a whole-object change notified by the model rereads
        // every field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitleObservable(androidx.databinding.ObservableField<String> strings, int fieldId) {
        // Bit 8 makes the next pass reread field 3 and set the title text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeAlphaObservable(androidx.databinding.ObservableFloat observable, int fieldId) {
        // Bit 16 makes the next pass reread field 4 and reapply the row alpha.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model, each local keeps its default and the listeners are dropped. For
        // example, alpha stays 0.0f, so the row is made fully transparent when bit 4 or 32 is set.
        BaseHeatRegulatorViewModel itemModel = this.contentModel;
        Drawable iconStateW = null;
        boolean enabledState = false;
        String titleText = null;
        float alpha = 0.0f;
        // Read only the observables whose dirty bits are set.
        if ((dirtyFlags2 & 63) != 0) {
            // Each mask combines the field's bit with 4 (model) and 32 (invalidate all). For
            // example, 37 = 32 + 4 + 1 covers the icon, and the outer mask 63 covers bits 0–5.
            if ((dirtyFlags2 & 37) != 0) {
                androidx.databinding.ObservableField<Drawable> iconState = null;
                if (itemModel != null) {
                    iconState = itemModel.getTitleState();
                }
                updateRegistration(0, iconState);
                if (iconState != null) {
                    iconStateW = iconState.get();
                }
            }
            if ((dirtyFlags2 & 38) != 0) {
                androidx.databinding.ObservableBoolean enabledObservable = null;
                if (itemModel != null) {
                    enabledObservable = itemModel.getEnabledState();
                }
                updateRegistration(1, enabledObservable);
                if (enabledObservable != null) {
                    enabledState = enabledObservable.get();
                }
            }
            if ((dirtyFlags2 & 44) != 0) {
                androidx.databinding.ObservableField<String> titleState = null;
                if (itemModel != null) {
                    titleState = itemModel.getSubtitleState();
                }
                updateRegistration(3, titleState);
                if (titleState != null) {
                    titleText = titleState.get();
                }
            }
            if ((dirtyFlags2 & 52) != 0) {
                androidx.databinding.ObservableFloat alphaState = null;
                if (itemModel != null) {
                    alphaState = itemModel.getAlphaState();
                }
                updateRegistration(4, alphaState);
                if (alphaState != null) {
                    alpha = alphaState.get();
                }
            }
        }
        // setAlpha exists on View from API 11, so the write is gated on the build SDK level.
        if ((dirtyFlags2 & 52) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.root.setAlpha(alpha);
        }
        if ((dirtyFlags2 & 38) != 0) {
            this.divider.setEnabled(enabledState);
        }
        // The listener goes onto the divider only when bit 32 is set, that is, after
        // invalidateAll. It reads the model only at click time, so a later model swap needs no new
        // listener.
        if ((32 & dirtyFlags2) != 0) {
            this.divider.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags2 & 37) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconStateW);
        }
        if ((dirtyFlags2 & 44) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public final void performClick(int index, View view) {
        BaseHeatRegulatorViewModel itemModel = this.contentModel;
        boolean isInLoginFlow = true;
        if (itemModel == null) {
            isInLoginFlow = false;
        }
        if (isInLoginFlow) {
            itemModel.onLoad();
        }
    }
}
