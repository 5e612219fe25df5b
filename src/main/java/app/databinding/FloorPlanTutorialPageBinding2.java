/*
 * Binds a tutorial page's title, image and body views to three LiveData from a
 * FloorPlanTutorialPageViewModel. Each LiveData owns one dirty bit (0x1 headline, 0x2 image, 0x4
 * body), 0x8 marks a new view model and 0x10 a full invalidate. onFieldChange and setViewModel set
 * bits. executeBindings takes and clears them, re-reads only the affected LiveData, re-registers
 * its observer and writes the value into the matching view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel;

public class FloorPlanTutorialPageBinding2 extends FloorPlanTutorialPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view at binding index 0, kept here because it is not passed to the superclass
     * constructor.
     */
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The guideline is found by id at index 4 and never receives a value.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.guideline, 4);
    }

    public FloorPlanTutorialPageBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FloorPlanTutorialPageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3
                , (Guideline) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        // Replaces the all-ones marker with 0x10 so the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((FloorPlanTutorialPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FloorPlanTutorialPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of all three view masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration; an unknown slot, or a
        // fieldId other than 0, sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelField1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelField2((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelField2(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField1(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField0(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during binding
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        String viewModelHeadline2Str = null;
        String viewModelBodyGetValue3St = null;
        LiveData<String> viewModelHeadline2 = null;
        LiveData<Drawable> viewModelImage = null;
        LiveData<String> viewModelBody = null;
        Drawable viewModelImageGetValue1 = null;
        FloorPlanTutorialPageViewModel viewModel = this.viewModel;

        // Each inner mask is one value bit plus 0x8 and 0x10. Example: a body change alone gives
        // 0x4, which passes only 0x1c, so only bodyText is updated.
        if (((dirtyFlags & 0x1fL) != 0)) {


                if (((dirtyFlags & 0x19L) != 0)) {
                        if (viewModel != null) {
                                viewModelHeadline2 = viewModel.getHeadline();
                        }
                        // With no view model the slot is registered with null, and the title text
                        // below is set to null.
                        updateLiveDataRegistration(0, viewModelHeadline2);
                        viewModelHeadline2Str = viewModelHeadline2 != null ? viewModelHeadline2.getValue() : null;
                }
                if (((dirtyFlags & 0x1aL) != 0)) {
                        if (viewModel != null) {
                                viewModelImage = viewModel.getImage();
                        }
                        updateLiveDataRegistration(1, viewModelImage);
                        // A null drawable is passed through, which clears the icon.
                        viewModelImageGetValue1 = viewModelImage != null ? viewModelImage.getValue() : null;
                }
                if (((dirtyFlags & 0x1cL) != 0)) {
                        if (viewModel != null) {
                                viewModelBody = viewModel.getBody();
                        }
                        updateLiveDataRegistration(2, viewModelBody);
                        viewModelBodyGetValue3St = viewModelBody != null ? viewModelBody.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.bodyText, viewModelBodyGetValue3St);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelImageGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelHeadline2Str);
        }
    }
}
