/*
 * Declares the floor list recycler view and the included toolbar binding of the floor selection
 * layout, with the SelectFloorViewModel that SelectFloorBindingImpl binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorViewModel;

public abstract class SelectFloorBinding extends ViewDataBinding {

	public final DefaultToolbarBinding toolbar;

	public final XRecyclerView floorList;

	protected SelectFloorViewModel viewModel;

	protected SelectFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultToolbarBinding toolbar, XRecyclerView floorList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.floorList = floorList;
	}
}
