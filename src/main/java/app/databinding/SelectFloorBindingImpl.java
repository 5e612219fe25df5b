/*
 * Binds a SelectFloorViewModel to a floor list and an included toolbar. setViewModel sets bit 0x4,
 * invalidateAll sets 0x8, and a change in the model's state LiveData sets 0x1. executeBindings
 * uses these bits so that a data update re-applies only the recycler data, while a new model also
 * replaces the adapter and the toolbar model. dirtyFlags is guarded by synchronizing on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapter.BaseRecyclerAdapter;
import app.bindings.BindingHelpers;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.ui.controls.HeaderViewModel;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorViewModel;

public class SelectFloorBindingImpl extends SelectFloorBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three slots: the root at 0, the floor list at 1 and the toolbar include at 2, placed
		// under the root.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] {"layout_default_toolbar"}, new int[] {2}, new int[] {R.layout.layout_default_toolbar});
		sViewsWithIds = null;
	}

	/**
	 * Starts with all bits set, so the first pass binds everything.
	 */
	private long dirtyFlags = -1;

	public SelectFloorBindingImpl(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		SelectFloorViewModel viewModel = this.viewModel;
		BaseRecyclerAdapter events = null;
		RecyclerData state = null;
		HeaderViewModel toolbar = null;
		LiveData<RecyclerData> data = null;

		// Mask 0xd: a LiveData update sets only 0x1, so this block rereads the value while the 0xc
		// blocks below are skipped.
		if (((dirtyFlags & 0xdL) != 0)) {

				if (viewModel != null) {
					// read viewModel.data
					data = viewModel.getState();
				}
			// Points the observer on local field 0 at the current model's LiveData, so a later
			// value change arrives in onChangeData.
			this.updateLiveDataRegistration(0, data);


				if (data != null) {
					// read viewModel.data.value
					state = data.getValue();
				}
		}
		if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
			events = viewModel.getEvents();
			toolbar = viewModel.getToolbar();
		}

		// Update Included ViewDataBinding variables
		if ((dirtyFlags & 0xcL) != 0) {
			this.toolbar.setViewModel(toolbar);
		}
		// Update data fields
		if ((dirtyFlags & 0xcL) != 0) {
			// With no model, a null adapter and null recycler data are passed on.
			BindingHelpers.setAdapter(this.floorList, events);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			RecyclerViewExtensions.setRecyclerData(this.floorList, state, null);
		}

		// Runs the toolbar binding after its model was set above, within this same pass.
		ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with 0x8, which both the 0xd and 0xc masks match, and
			// invalidates the toolbar binding too.
			this.dirtyFlags = 0x8L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}

	public void setViewModel(SelectFloorViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the toolbar's LiveData observers share this lifecycle.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int fieldId, Object object, int flag) {
		// Slot 0 is the state LiveData and slot 1 the toolbar binding, matching the local field
		// count of 2 given to the superclass.
		switch (fieldId) {
			case 0:
				return onChangeData((androidx.lifecycle.MutableLiveData) object, flag);
			case 1:
				return onChangeToolbar((DefaultToolbarBinding) object, flag);
		}
		return false;
	}
	private boolean onChangeData(androidx.lifecycle.MutableLiveData Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeToolbar(DefaultToolbarBinding Toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		// Other ids return false; a value that is not a SelectFloorViewModel throws
		// ClassCastException.
		if (8 == variableId) {
			setViewModel((SelectFloorViewModel) value);
			handled = true;
		}
		return handled;
	}

	// Instance Bindings
	private final ConstraintLayout rootLayout;

	private SelectFloorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 2, (DefaultToolbarBinding) bindings[2], (XRecyclerView) bindings[1]);
		// Links the toolbar binding to this one as its container.
		this.setContainedBinding(this.toolbar);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.floorList.setTag(null);
		setRootTag(root);
		// Schedules the first bind of the list and the toolbar.
		invalidateAll();
	}

}
