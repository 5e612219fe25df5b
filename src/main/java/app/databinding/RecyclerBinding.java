/*
 * Abstract data-binding base for a layout holding one XRecyclerView; a subclass implements
 * setViewModel to bind a DeviceGroupViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.devicegroup.DeviceGroupViewModel;
import com.garlerio.core.recyclerview.XRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final XRecyclerView recyclerView;

    /**
     * Protected so the implementing subclass can read it while binding.
     */
    protected DeviceGroupViewModel mViewModel;

    protected RecyclerBinding(
            Object component,
            View root,
            int fieldCount,
            XRecyclerView recyclerView) {
        super(component,root,fieldCount);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(DeviceGroupViewModel viewModel);

}
