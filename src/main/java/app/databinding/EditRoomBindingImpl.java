/*
 * Binds an EditRoomViewModel to the edit room layout and to five included layouts: a toolbar, a
 * name input, a floor selection and two room tiles. setViewModel sets bit 0x40, invalidateAll sets
 * 0x80, and a LiveData change on delete visibility sets 0x4. executeBindings reads those bits to
 * decide what to push into the views and nested bindings, then runs the nested bindings itself.
 * Clicks on four text views pass their ClickListener ids into performClick, which calls the
 * matching model method. dirtyFlags is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.callbacks.ClickListener;
import app.devices.EditDeviceNameViewModel;
import app.floorplan.editroom.RoomListItem;
import app.ui.controls.CancelDialogViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.editroom.EditRoomViewModel;

public class EditRoomBindingImpl extends EditRoomBinding  implements ClickListener.ClickAction {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Seventeen slots in all: the toolbar include fills slot 7 under the root, the name input
		// and floor selection includes fill 8 and 9 under slot 1, and the two tile includes fill
		// 10 and 11 under slot 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(0, new String[] {"layout_edit_toolbar"}, new int[] {7}, new int[] {R.layout.layout_edit_toolbar});
		sIncludes.setIncludes(1, new String[] {"layout_name_input", "layout_goto_selection"}, new int[] {8, 9}, new int[] {R.layout.layout_name_input, R.layout.layout_goto_selection});
		sIncludes.setIncludes(2, new String[] {"layout_edit_room_tile", "layout_edit_room_tile"}, new int[] {10, 11}, new int[] {R.layout.layout_edit_room_tile, R.layout.layout_edit_room_tile});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.edit_room_scrollview, 12);
		sViewsWithIds.put(R.id.edit_room_choose_tile_text, 13);
		sViewsWithIds.put(R.id.edit_room_tile_guideline, 14);
		sViewsWithIds.put(R.id.tablet_guideline, 15);
		sViewsWithIds.put(R.id.edit_preset_save_button, 16);
	}

	/**
	 * Starts with all bits set, so the first pass binds everything.
	 */
	private long dirtyFlags = -1;

	public EditRoomBindingImpl(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		EditRoomViewModel viewModel = this.viewModel;
		Integer viewModelDeleteVisibilityAJavaLangObjectNull = null;
		RoomListItem viewModelBigTile = null;
		RoomListItem viewModelSmallTile = null;
		LiveData<Integer> viewModelDeleteVisibility = null;
		CancelDialogViewModel viewModelCancelDialog = null;
		EditDeviceNameViewModel viewModelFloorSelection = null;

		// Mask 0xc4 matches a full rebind, a new model or a delete-visibility update; in each case
		// the LiveData is fetched again and its value reread.
		if (((dirtyFlags & 0xc4L) != 0)) {

				if (viewModel != null) {
					// read viewModel.deleteVisibility
					viewModelDeleteVisibility = viewModel.getDeleteVisibility();
				}
			// Moves the observer on local field 2 to the current LiveData, or removes it when
			// there is none, so a later value change reaches onChangeLiveData.
			this.updateLiveDataRegistration(2, viewModelDeleteVisibility);


				if (viewModelDeleteVisibility != null) {
					// read viewModel.deleteVisibility.value
					viewModelDeleteVisibilityAJavaLangObjectNull = viewModelDeleteVisibility.getValue();
				}


			// A null value unboxes to 0, so with no model or no value yet saveButton gets
			// visibility 0, which is View.VISIBLE.
			viewModelDeleteVisibilityAJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelDeleteVisibilityAJavaLangObjectNull);
		}
		// Mask 0xc0 leaves out the LiveData bit, so a visibility change alone does not push the
		// tiles, toolbar or inputs again.
		if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
			viewModelBigTile = viewModel.getBigTile();
			viewModelCancelDialog = viewModel.getInputState();
			viewModelSmallTile = viewModel.getSmallTile();
			viewModelFloorSelection = viewModel.getFloorSelection();
		}

		// Update Included ViewDataBinding variables
		// Update data fields
		if ((dirtyFlags & 0xc0L) != 0) {
			// Hands each included binding its part of the model, except nameInput, which receives
			// the whole EditRoomViewModel; with no model all of them get null.
			this.roomTileOne.setViewModel(viewModelSmallTile);
			this.gotoSelection.setViewModel(viewModelFloorSelection);
			this.nameInput.setItem(viewModel);
			this.roomTileTwo.setViewModel(viewModelBigTile);
			this.toolbar.setViewModel(viewModelCancelDialog);
		}


			// Binding events to UI elements
		if ((dirtyFlags & 0x80L) != 0) {
			// textOne leads to onCancel through id 1, textTwo to onNewFloor through id 2,
			// textThree to onEditRoom through id 3, and saveButton to loadCurrentPicture through
			// id 4.
			this.textOne.setOnClickListener(this.toolbarListener);
			this.textTwo.setOnClickListener(this.chooseTileListener);
			this.textThree.setOnClickListener(this.saveListener);
			this.saveButton.setOnClickListener(this.gotoSelectionListener);
		}
		// Update data fields
		if ((dirtyFlags & 0xc4L) != 0) {
			this.saveButton.setVisibility(viewModelDeleteVisibilityAJavaLangObjectNull);
		}

		// Runs the nested bindings after their variables were set above, so they bind in this pass
		// rather than waiting for their own scheduled rebind.
		ViewDataBinding.executeBindingsOn(this.toolbar);
		ViewDataBinding.executeBindingsOn(this.nameInput);
		ViewDataBinding.executeBindingsOn(this.gotoSelection);
		ViewDataBinding.executeBindingsOn(this.roomTileOne);
		ViewDataBinding.executeBindingsOn(this.roomTileTwo);
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending work in this binding or in any of the five included bindings counts.
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		if (this.nameInput.hasPendingBindings()) {
			return true;
		}
		if (this.gotoSelection.hasPendingBindings()) {
			return true;
		}
		if (this.roomTileOne.hasPendingBindings()) {
			return true;
		}
		if (this.roomTileTwo.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with the full-rebind bit, which all three masks (0xc4, 0xc0,
			// 0x80) match, then invalidates every included binding as well.
			this.dirtyFlags = 0x80L;
		}
		this.toolbar.invalidateAll();
		this.nameInput.invalidateAll();
		this.gotoSelection.invalidateAll();
		this.roomTileOne.invalidateAll();
		this.roomTileTwo.invalidateAll();
		requestRebind();
	}

	public void setViewModel(EditRoomViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
		this.nameInput.setLifecycleOwner(lifecycleOwner);
		this.gotoSelection.setLifecycleOwner(lifecycleOwner);
		this.roomTileOne.setLifecycleOwner(lifecycleOwner);
		this.roomTileTwo.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void performClick(int callbackId, View callbackView) {
		// In every case a click before a model is set is ignored.
		switch (callbackId) {
			case 1: {

			EditRoomViewModel viewModel = this.viewModel;

			boolean viewModelJavaLangObjectNull = false;


			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {



				viewModel.onCancel();
			}
				break;
			}
			case 2: {

			EditRoomViewModel viewModel = this.viewModel;

			boolean viewModelJavaLangObjectNull = false;


			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {



				viewModel.onNewFloor();
			}
				break;
			}
			case 3: {

			EditRoomViewModel viewModel = this.viewModel;

			boolean viewModelJavaLangObjectNull = false;


			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {



				viewModel.onEditRoom();
			}
				break;
			}
			case 4: {

			EditRoomViewModel viewModel = this.viewModel;

			boolean viewModelJavaLangObjectNull = false;


			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {



				viewModel.loadCurrentPicture();
			}
				break;
			}
		}
	}
	// Listeners
	private final View.OnClickListener chooseTileListener;
	private final View.OnClickListener saveListener;
	private final View.OnClickListener toolbarListener;
	private final View.OnClickListener gotoSelectionListener;
	// Instance Bindings
	private final ConstraintLayout rootLayout4;
	private final ConstraintLayout tileLayout;
	private final TextView textOne;
	private final TextView textTwo;
	private final TextView textThree;
	private final TextView saveButton;

	@Override
	protected boolean onFieldChange(int fieldId, Object object, int flag) {
		// The first argument is the local field slot: 0 name input, 1 first tile, 2 delete
		// visibility LiveData, 3 toolbar, 4 floor selection, 5 second tile. Each handler sets its
		// own dirty bit only when the reported change id is 0.
		switch (fieldId) {
			case 0:
				return onChangeNameInput((FrameBinding) object, flag);
			case 1:
				return onChangeRoomTileOne((MorphCardBinding) object, flag);
			case 2:
				return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, flag);
			case 3:
				return onChangeToolbar((ProgressTextBinding) object, flag);
			case 4:
				return onChangeGotoSelection((ButtonLayoutBinding) object, flag);
			case 5:
				return onChangeRoomTileTwo((MorphCardBinding) object, flag);
		}
		return false;
	}
	private boolean onChangeToolbar(ProgressTextBinding Toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNameInput(FrameBinding NameInput, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A value change arrives with id 0 and sets 0x4, which matches only the 0xc4 mask; the
	 * visibility is reread without pushing the other model parts again.
	 */
	private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRoomTileOne(MorphCardBinding RoomTileOne, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGotoSelection(ButtonLayoutBinding GotoSelection, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRoomTileTwo(MorphCardBinding RoomTileTwo, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		// Only variable id 8 is accepted and other ids return false; a value that is not an
		// EditRoomViewModel throws ClassCastException.
		if (8 == variableId) {
			setViewModel((EditRoomViewModel) value);
			handled = true;
		}
		return handled;
	}

	private EditRoomBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// The local field count of 6 matches onFieldChange's slots 0 to 5; the slots cast here
		// must match sIncludes and sViewsWithIds, e.g. slot 16 is the ComposeView.
		super(component, root, 6, (ComposeView) bindings[16], (MorphCardBinding) bindings[10], (TextView) bindings[13], (ButtonLayoutBinding) bindings[9], (FrameBinding) bindings[8], (ScrollView) bindings[12], (MorphCardBinding) bindings[11], (Guideline) bindings[14], (ProgressTextBinding) bindings[7], (ConstraintLayout) bindings[2], (Guideline) bindings[15]
		);
		// Links each included binding to this one as its container.
		this.setContainedBinding(this.roomTileOne);
		this.setContainedBinding(this.gotoSelection);
		this.setContainedBinding(this.nameInput);
		this.setContainedBinding(this.roomTileTwo);
		this.setContainedBinding(this.toolbar);
		// The root and tile layouts have no expressions and are held only so their binding tags
		// can be cleared.
		this.rootLayout4 = (ConstraintLayout) bindings[0];
		this.rootLayout4.setTag(null);
		this.tileLayout = (ConstraintLayout) bindings[1];
		this.tileLayout.setTag(null);
		this.textOne = (TextView) bindings[3];
		this.textOne.setTag(null);
		this.textTwo = (TextView) bindings[4];
		this.textTwo.setTag(null);
		this.textThree = (TextView) bindings[5];
		this.textThree.setTag(null);
		this.saveButton = (TextView) bindings[6];
		this.saveButton.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);

		// listeners
		this.chooseTileListener = new ClickListener(this, 2);
		this.saveListener = new ClickListener(this, 3);
		this.toolbarListener = new ClickListener(this, 1);
		this.gotoSelectionListener = new ClickListener(this, 4);
		// Schedules the first bind, which attaches the listeners and binds every included layout.
		invalidateAll();
	}

}
