/*
 * Binds a web-view screen to a FritzWebInterfaceViewModel. Four LiveData values from the model
 * drive four views: the title sets the label, the loading visibility sets the progress bar, the
 * content visibility sets the WebView, and the base URL is loaded into the WebView. A click on the
 * icon asks the model to consume a back press. Each LiveData change or view-model swap sets a bit
 * in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. Bit 16 marks a new view model and bit 32 a
 * full invalidation, and both bits are part of every view's mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.base.BaseViewModel;
import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.ui.webview.FritzWebInterfaceViewModel;
import app.bindings.BindingHelpers;

public class FritzWebInterfaceBinding extends WebInterfaceBinding implements ClickListener.ClickAction {
    /**
     * There are no included layouts here, so mapBindings receives null for the includes table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener backClickListener;
    private final ConstraintLayout container;
    private final ProgressBar progressBar;
    // Each bit marks a binding expression that must be re-evaluated on the next pass.
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The view with id title_end_space is put into slot 5 of the mapped array. The private
        // constructor hands that slot to the superclass as an ImageView.
        viewsWithIds.put(com.garlerio.smarthome.R.id.title_end_space, 5);
    }

    public FritzWebInterfaceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots from the root: tagged views go in by their tag index and
        // title_end_space by the id table. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 1, which executeBindings registers to the
     * loading-visibility LiveData, so bit 2 is what makes the progress bar update. Only fieldId 0
     * sets the bit. Any other id returns false and is treated as not handled.
     */
    private boolean onChangeUrlState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for local field 0, the title LiveData. Bit 1 is tested by mask 49, which updates the
     * label text.
     */
    private boolean onChangeTitleState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for local field 3, the base-URL LiveData. Bit 8 is tested by mask 56, which loads
     * the URL into the WebView again.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for local field 2, the content-visibility LiveData. Bit 4 is tested by mask 52,
     * which sets the WebView's visibility.
     */
    private boolean onChangeErrorState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated then sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        FritzWebInterfaceViewModel model = this.viewModel;

        int visible;
        String title = null;
        String url = null;
        int backgroundVisibility = 0;

        // Mask 63 covers all six bits. Each inner mask is one LiveData bit plus 16 and 32, so a
        // new model or a full invalidation re-reads every value. For example, after invalidateAll
        // the flags are 32, and 32&49, 32&50, 32&52 and 32&56 are all nonzero.
        if ((dirtyFlagsLocal & 63) != 0) {
            if ((dirtyFlagsLocal & 49) != 0) {
                LiveData<String> titleLiveData = model != null ? model.getTitle() : null;
                // Registering under local id 0 moves the observer onto the current model's
                // LiveData, or drops it when the model or the LiveData is null. Later title
                // changes then arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, titleLiveData);

                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
            if ((dirtyFlagsLocal & 50) != 0) {
                LiveData<Integer> visibleLiveData = model != null ? model.getLoadingVisibility() : null;
                updateLiveDataRegistration(1, visibleLiveData);
                // safeUnbox turns a null Integer into 0. With no model or no value, the progress
                // bar therefore receives visibility 0, which is View.VISIBLE.
                backgroundVisibility = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 52) != 0) {
                LiveData<Integer> errorLiveData = model != null ? model.getContentVisibility() : null;
                updateLiveDataRegistration(2, errorLiveData);
                visible = ViewDataBinding.safeUnbox(errorLiveData != null ? errorLiveData.getValue() : null);
            } else {
                visible = 0;
            }
            if ((dirtyFlagsLocal & 56) != 0) {
                LiveData<String> urlLiveData = model != null ? model.getBaseUrl() : null;
                updateLiveDataRegistration(3, urlLiveData);
                if (urlLiveData != null) {
                    url = urlLiveData.getValue();
                }
            }
        } else {
            // When no bit is dirty, none of the view updates below run, so these defaults never
            // reach a view.
            backgroundVisibility = 0;
            visible = 0;
        }
        if ((dirtyFlagsLocal & 32) != 0) {
            // Runs only on a full invalidation (bit 32), because the listener is created once in
            // the constructor and never changes.
            this.icon.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlagsLocal & 50) != 0) {
            this.progressBar.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlagsLocal & 49) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
        if ((dirtyFlagsLocal & 52) != 0) {
            this.webView.setVisibility(visible);
        }
        if ((dirtyFlagsLocal & 56) != 0) {
            // Runs whenever bit 8, 16 or 32 is set. A null url, from a null model or an empty
            // LiveData, is passed to BindingHelpers.loadUrl unchanged.
            BindingHelpers.loadUrl(this.webView, url);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it holds no included child bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 32 on its own is enough because it is
            // part of every view's mask.
            dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1:
                return this.onChangeUrlState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2:
                return this.onChangeErrorState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 3:
                return this.onChangeLoadingState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void performClick(int viewId, View view) {
        BaseViewModel model = this.viewModel;

        // Every click arrives here whatever its viewId; the only listener is created with id 1. A
        // null model turns the click into a no-op.
        if ((model != null ? true : false)) {
            model.consumeBackPress();
        }
    }

    public void setViewModel(FritzWebInterfaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read all four LiveData values and re-register them
            // against the new model.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. A value of another type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            this.setViewModel((FritzWebInterfaceViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private FritzWebInterfaceBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 4 is the number of local observable fields, matching the four LiveData
        // registrations. Slots 1, 2, 5 and 3 become the superclass's icon, label, ImageView and
        // webView.
        super(bindingComponent, root, 4, (ImageView) objects[1], (TextView) objects[2], (ImageView) objects[5], (WebView) objects[3]);
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.icon.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) objects[4];
        this.progressBar.setTag(null);
        this.label.setTag(null);
        this.webView.setTag(null);
        this.setRootTag(root);
        // The ClickListener forwards clicks to performClick with id 1.
        this.backClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 32 and requests the first binding pass.
        this.invalidateAll();
    }
}
