/*
 * Grid item for editing one floor, laid out with item_floor_edit and a span count of 8. It never
 * changes its own state on edits; each confirm or name change is reported as a new EditableFloor
 * value through onFloorChanged.
 */
package app.floorplan.edit;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel;

import kotlin.jvm.functions.Function1;

public final class FloorEditItem extends ThemedItemModel {

	private final FloorEditViewModel.EditableFloor editable;

	/**
	 * Captured once from the editable at construction; onNameChanged does not update it.
	 */
	private java.lang.String floorName;

	private final Function1 onFloorChanged;
	private final int spanCount;
	private int layoutId;


	public FloorEditItem(ResourceProvider resourcesProvider, FloorEditViewModel.EditableFloor editable, Function1 onFloorChanged) {
		super(resourcesProvider);
		Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
		Intrinsics.checkNotNullParameter(editable, "editable");
		Intrinsics.checkNotNullParameter(onFloorChanged, "onFloorChanged");

		this.editable = editable;
		this.onFloorChanged = onFloorChanged;

		layoutId = R.layout.item_floor_edit;
		spanCount = 8;

		floorName = editable.getName();
	}

	/**
	 * Sends a copy of the editable whose sixth argument is true to onFloorChanged; the stored
	 * editable is final and stays as it was.
	 */
	public final void onConfirmClicked() {
		final FloorEditViewModel.EditableFloor newEditable = FloorEditViewModel.EditableFloor.copy$default(
				this.editable,
				0L,
				null,
				false,
				0,
				false,
				true,
				31,
				null
		);

		this.onFloorChanged.invoke(newEditable);
	}

	/**
	 * Only s is used; start, before and count are ignored, and a null s becomes the text "null"
	 * through String.valueOf.
	 */
	public final void onNameChanged(CharSequence s, int start, int before, int count) {
		final FloorEditViewModel.EditableFloor newEditable = FloorEditViewModel.EditableFloor.copy$default(
				this.editable,
				0L,
				String.valueOf(s),
				false,
				0,
				false,
				false,
				61,
				null
		);

		this.onFloorChanged.invoke(newEditable);
	}

	@Override
	public int getItemId() {
		// Narrows the floor's long id to int by a plain cast, which keeps only its low 32 bits.
		return (int) this.editable.getId();
	}

	@Override
	public int getLayoutId() {
		return this.layoutId;
	}

	@Override
	public int getSpanCount() {
		return this.spanCount;
	}

	public final String getFloorName() {
		return floorName;
	}
}
