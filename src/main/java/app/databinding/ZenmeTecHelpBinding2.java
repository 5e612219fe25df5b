/*
 * Binds a help screen to a ZenmeTecHelpViewModel through click handling alone. The constructor
 * builds three ClickListener objects with ids 1 to 3, and executeBindings attaches them on a full
 * refresh. performClick routes each id to a view model method: 1 to dismiss, 2 to useIpAddress and
 * 3 to openActionUrl. Because the listeners read the view model at click time, replacing it needs
 * no re-attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpViewModel;

/**
 * Wires three click targets to ZenmeTecHelpViewModel. Dirty bits: 1 view model, 2 full
 * refresh. Nothing is observed, so U always returns false and the field count passed up is 0.
 */
public class ZenmeTecHelpBinding2 extends ZenmeTecHelpBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Nine views are found by id, into slots 4 to 12 of the thirteen; slots 0 to 3 come from
        // the layout's binding tags.
        viewsWithIds.put(R.id.fritz_box_scan_help_title, 4);
        viewsWithIds.put(R.id.fritz_box_scan_nearby_subtitle, 5);
        viewsWithIds.put(R.id.fritz_box_scan_help_nearby_body, 6);
        viewsWithIds.put(R.id.fritz_box_scan_wifi_activated_subtitle, 7);
        viewsWithIds.put(R.id.fritz_box_scan_help_wifi_activated_body, 8);
        viewsWithIds.put(R.id.fritz_box_scan_ip_input_subtitle, 9);
        viewsWithIds.put(R.id.fritz_box_scan_help_ip_input_body, 10);
        viewsWithIds.put(R.id.fritz_box_scan_not_resolved_subtitle, 11);
        viewsWithIds.put(R.id.fritz_box_scan_help_not_resolved_body, 12);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 2.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout root;

    private final View.OnClickListener thirdClickListener;

    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    public ZenmeTecHelpBinding2(
            DataBindingComponent component,
            View view) {
        this(component,view, mapBindings(
                component,
                view,
                13,
                includes,
                viewsWithIds
        ));
    }

    private ZenmeTecHelpBinding2(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        super(component,view,0,(ImageView) objects[1],(TextView) objects[10],(TextView) objects[2],(TextView) objects[6],(TextView) objects[12],(TextView) objects[3],(TextView) objects[4],(TextView) objects[8],(TextView) objects[9],(TextView) objects[5],(TextView) objects[11],(TextView) objects[7]);

        icon.setTag(null);
        message.setTag(null);
        step2.setTag(null);
        root = (RelativeLayout) objects[0];
        root.setTag(null);
        setRootTag(view);
        // Creation order does not matter; only the id passed here decides which performClick case
        // runs.
        thirdClickListener = new ClickListener(this,3);
        firstClickListener = new ClickListener(this,1);
        secondClickListener = new ClickListener(this,2);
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
        // Bit 2 is set only here, so listeners are attached only by a full refresh.
        synchronized (this) {
            // every binding is dirty
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public void setViewModel(ZenmeTecHelpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers no work in executeBindings, which tests bit 2 only; the new model
            // still takes effect because clicks read this.viewModel directly.
            this.dirtyFlags |= 1;
        }
        // 8 is the variable id that setVariable also accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object object) {
        boolean found = false;
        // Any other id is reported as not handled.
        if (8 == variableId) {
            setViewModel((ZenmeTecHelpViewModel)object);
            found = true;
        }
        return found;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // take the pending flags and reset them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            // Listener 1 goes to icon, 2 to message and 3 to step2, so a tap on message reaches
            // performClick with index 2 and calls useIpAddress.
            this.icon.setOnClickListener(firstClickListener);
            this.message.setOnClickListener(secondClickListener);
            this.step2.setOnClickListener(thirdClickListener);
        }
    }

    @Override
    public final void performClick(int index,View view) {
        // Each case reads this.viewModel at click time; with no view model set, or with an index
        // outside 1 to 3, the click does nothing.
        ZenmeTecHelpViewModel viewModel1 = null;
        boolean hasViewModel = false;
        switch (index) {
            case 1:
                viewModel1 = this.viewModel;
                hasViewModel = viewModel1 != null;
                if (hasViewModel) {
                    viewModel1.dismiss();
                }
                break;
            case 2:
                viewModel1 = this.viewModel;
                hasViewModel = viewModel1 != null;
                if (hasViewModel) {
                    viewModel1.useIpAddress();
                }
                break;
            case 3:
                viewModel1 = this.viewModel;
                hasViewModel = viewModel1 != null;
                if (hasViewModel) {
                    viewModel1.openActionUrl();
                }
                break;
        }
    }

}
