/*
 * Binds an edit-name layout to an EditDeviceNameViewModel: the view model's name LiveData fills a
 * title TextView, and the inherited button forwards clicks to onActionClicked. Setters and
 * observer callbacks only OR bits into dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and applies only the dirty parts. Bit 1 is a name change, 2 a new
 * view model, 4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.devices.EditDeviceNameViewModel;
import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.R;

public class EditDeviceNameBinding extends ButtonLayoutBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the input container is found by id, into slot 3 of the four slots; mapBindings
        // fills the rest from the layout's binding tags.
        viewsWithIds.put(R.id.edit_device_name_input, 3);
    }

    /**
     * Starts with all bits set so nothing reads as clean before the constructor's invalidateAll
     * narrows it to 4.
     */
    private long dirtyFlags = -1L;

    private final TextView titleView;

    private final View.OnClickListener clickListener;

    public EditDeviceNameBinding(
            DataBindingComponent component,
            View view) {
        this(component,view, mapBindings(
                component,
                view,
                4,
                includes,
                viewsWithIds
        ));
    }

    private EditDeviceNameBinding(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        // Field count 1 is the single observed LiveData, local id 0, handled in onFieldChange.
        super(component,view,1,(FrameLayout) objects[3],(Button) objects[2],(ConstraintLayout) objects[0]);

        titleView = (TextView)objects[1];
        titleView.setTag(null);
        button.setTag(null);
        container.setTag(null);
        setRootTag(view);
        // The id 1 comes back as performClick's index, which is ignored because this is the only
        // click target.
        clickListener = new ClickListener(this,1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // every binding is dirty
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(EditDeviceNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object object) {
        boolean found = false;
        if (8 == variableId) {
            setViewModel((EditDeviceNameViewModel)object);
            found = true;
        }
        return found;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        if (localFieldId == 0) {
            return onNameChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
        }
        return false;
    }

    private boolean onNameChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true makes the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // take the pending flags and reset them
        synchronized (this) {
            // Copying and clearing under the lock means bits set while bindings run survive for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditDeviceNameViewModel viewModel = this.viewModel;
        String name = null;
        // 7 is 1|2|4, so a name change, a new view model or a full refresh all reread the name;
        // with a null view model the registration drops the old observer and the title is cleared
        // to null.
        if ((dirtyFlags & 7L) != 0) {
            LiveData<String> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getName();
            }
            updateLiveDataRegistration(0,liveData);
            if (liveData != null) {
                name = liveData.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView,name);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void performClick(int index,View view) {
        EditDeviceNameViewModel viewModel = this.viewModel;
        // Clicks arriving before a view model is set are ignored.
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onActionClicked();
        }
    }

}
