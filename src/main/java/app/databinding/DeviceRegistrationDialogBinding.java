/*
 * Binds a device registration dialog to its view model. Two LiveData visibilities show or hide two
 * included child bindings, and clicks on the logo and on the retry layout call back into the
 * model. LiveData fields and included bindings set bits in dirtyFlags through onFieldChange.
 * executeBindings takes a snapshot of the bits and clears them, applies the matching values, then
 * runs the child bindings' own pending work. A full rebind also wires the listeners and loads two
 * strings from resources. Invalidation, pending-binding checks and the lifecycle owner are
 * forwarded to both children so they stay in step with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogViewModel;
import com.garlerio.smarthome.views.Snacker;

public class DeviceRegistrationDialogBinding extends DeviceRegistrationBinding implements ClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The loading and retry layouts are included into the view at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 3 receives the binding of layout_loading_indicator and index 4 the binding of
        // layout_retry, both nested inside the view at index 2.
        sIncludes.setIncludes(2, new String[]{"layout_loading_indicator", "layout_retry"}, new int[]{3, 4}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_retry});

        // These views are found by id rather than by binding tag: the title at index 5, the hint
        // at 6 and the snacker at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_registration_title, 5);
        sViewsWithIds.put(R.id.device_registration_hint, 6);
        sViewsWithIds.put(R.id.registrationSnacker, 7);
    }

    private final View.OnClickListener loadingClickListener;
    private final View.OnClickListener retryClickListener;
    private final RelativeLayout rootLayout3;
    /**
     * Bits: 1 and 4 for the two included bindings, 2 and 8 for the content and progress visibility
     * LiveData, 16 for setViewModel, 32 for a full rebind.
     */
    private long dirtyFlags = -1L;

    public DeviceRegistrationDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLoadingIndicator(ProgressTextBinding2 loadingIndicator, int fieldId) {
        // Only fieldId 0 on the included binding sets bit 1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRetryLayout(TextValueBinding retryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingVisibility(androidx.lifecycle.MutableLiveData loadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRetryVisibility(androidx.lifecycle.MutableLiveData retryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        int retryVisibility = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int loadingVisibility = 0;
        DeviceRegistrationDialogViewModel model = this.viewModel;
        LiveData<Integer> contentVisibility;
        // Mask 58 (32 | 16 | 8 | 2) is the union of the two inner masks, so this block is entered
        // only when at least one visibility must be re-read.
        if ((dirtyFlags & 58L) != 0L) {
            if ((dirtyFlags & 50L) != 0L) {
                if (model != null) {
                    contentVisibility = model.getContentVisibility();
                } else {
                    contentVisibility = null;
                }

                // Local field 1 observes content visibility; the value unboxed here drives the
                // visibility of actionsBinding's root.
                this.updateLiveDataRegistration(1, contentVisibility);
                Integer ret = contentVisibility != null ? contentVisibility.getValue() : null;
                // safeUnbox turns a missing model, LiveData or value into 0, which is
                // View.VISIBLE, so in that case the layout is shown rather than hidden.
                retryVisibility = ViewDataBinding.safeUnbox(ret);
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (model != null) {
                    contentVisibility = model.getProgressVisibility();
                } else {
                    contentVisibility = null;
                }

                // Local field 3 observes progress visibility, which drives headerBinding's root
                // under mask 56 (32 | 16 | 8).
                this.updateLiveDataRegistration(3, contentVisibility);
                Integer ret = contentVisibility != null ? contentVisibility.getValue() : null;
                loadingVisibility = ViewDataBinding.safeUnbox(ret);
            }
        }

        // The listeners and the two resource strings never change, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 32L) != 0L) {
            this.logoView.setOnClickListener(this.loadingClickListener);
            this.headerBinding.setStatus(this.getRoot().getResources().getString(R.string.device_registration_loading_hint));
            this.actionsBinding.getRoot().setOnClickListener(this.retryClickListener);
            this.actionsBinding.setValue(this.getRoot().getResources().getString(R.string.device_registration_retry_action));
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.headerBinding.getRoot().setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 50L) != 0L) {
            this.actionsBinding.getRoot().setVisibility(retryVisibility);
        }

        // Child bindings run last and on every pass, so their own pending changes reach their
        // views, including the status and value just set.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.actionsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child also counts, so an outside flush reaches the children even
        // when this binding's own flags are clear.
        return super.headerBinding.hasPendingBindings() || super.actionsBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 32 alone still re-reads both visibilities, because 32 is part of masks 50
            // and 56.
            this.dirtyFlags = 32L;
        }

        super.headerBinding.invalidateAll();
        super.actionsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingIndicator((ProgressTextBinding2) observable, fieldId);
            case 1:
                return onChangeRetryVisibility((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2:
                return onChangeRetryLayout((TextValueBinding) observable, fieldId);
            case 3:
                return onChangeLoadingVisibility((androidx.lifecycle.MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.headerBinding.setLifecycleOwner(lifecycleOwner);
        super.actionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(DeviceRegistrationDialogViewModel model) {
        // The model itself is not registered as an observable; only bit 16 is set, which makes
        // both visibilities be re-read from the new model.
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(int id, View view) {
        DeviceRegistrationDialogViewModel model = null;
        // Id 1 comes from the logo's listener and calls onRegistrationSuccess; id 2 comes from the
        // retry layout's listener and calls startRegistration; any other id does nothing.
        switch (id) {
            case 1:
                model = this.viewModel;
                boolean hadModel = model != null;
                if (hadModel) {
                    model.onRegistrationSuccess();
                }
                break;
            case 2:
                model = this.viewModel;
                boolean hadModel1 = model != null;
                if (hadModel1) {
                    model.startRegistration();
                }
                break;
        }

    }

    private DeviceRegistrationDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (ImageView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[5],
                (ProgressTextBinding2) bindings[3], (TextValueBinding) bindings[4], (TextView) bindings[6],
                (Snacker) bindings[7]);
        logoView.setTag(null);
        rootLayout.setTag(null);
        // Marking the included bindings as contained ties them to this binding as their parent.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.actionsBinding);
        rootLayout3 = (RelativeLayout) bindings[0];
        rootLayout3.setTag(null);
        setRootTag(root);

        retryClickListener = new ClickListener(this, 2);
        loadingClickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (8 == variableId) {
            setViewModel((DeviceRegistrationDialogViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }
}
