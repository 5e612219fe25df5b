/*
 * Binds a layout holding a WebView and an included toolbar layout to a view model. The view
 * model's header controller goes to the toolbar binding, and the string from its getUrl LiveData
 * is passed to BindingHelpers.loadUrl for the WebView. Bits in mDirtyFlags record which sources
 * changed, and executeBindings applies only the matching updates before running the toolbar
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to toolbarBinding, so both bindings are refreshed, checked and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding2 extends WebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include inflated from layout_webview_toolbar fills slot 2 inside the
        // root at slot 0 and becomes toolbarBinding. With sViewsWithIds null, the WebView in slot
        // 1 is found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_webview_toolbar"}
            , new int[] {2}
            , new int[] {com.garlerio.smarthome.R.layout.layout_webview_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WebViewBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the toolbar (id 0) and the URL LiveData (id
        // 1).
        super(bindingComponent, root, 2
            , (app.databinding.HelpBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so the two work as a pair.
        setContainedBinding(this.toolbarBinding);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings, 0xe and 0xc, so the next pass rebinds
                // the toolbar view model and the URL.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlerio.smarthome.ui.webview.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xc, so a new view model reloads the URL and passes its
            // header controller to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings observe with the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.HelpBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.HelpBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is in neither 0xe nor 0xc, so a toolbar change alone updates no views here.
                // Only the executeBindingsOn call at the end of executeBindings does work.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.garlerio.smarthome.ui.webview.WebViewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        app.webview.WebViewBannerModel viewModelHeaderController = null;

        if ((dirtyFlags & 0xeL) != 0) {


                // The header controller is read only for 0xc (viewModel or invalidate), not when
                // only the URL LiveData changed (0x2).
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerController
                        viewModelHeaderController = viewModel.getHeaderController();
                    }
                }


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getUrl();
                }
            updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setViewModel(viewModelHeaderController);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a URL change sets 0x2: 0x2 & 0xe is nonzero, so the new value is
            // loaded, while 0x2 & 0xc is 0, so the toolbar keeps its view model.
            app.bindings.BindingHelpers.loadUrl(this.webView, viewModelTitleGet);
        }
        // Runs on every pass, after setViewModel above, so the toolbar binds with the new
        // controller in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
