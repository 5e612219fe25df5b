/*
 * Declares the views and nested bindings of the edit room layout as public fields filled in by the
 * constructor, plus the EditRoomViewModel variable that a subclass binds. Several fields are
 * bindings of included layouts rather than views, so their own variables are set through those
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.editroom.EditRoomViewModel;

public abstract class EditRoomBinding extends ViewDataBinding {

	public final ComposeView composeView;

	/**
	 * roomTileOne and roomTileTwo share one binding type; the subclass passes each its own tile
	 * model.
	 */
	public final MorphCardBinding roomTileOne;

	public final TextView chooseTileText;

	public final ButtonLayoutBinding gotoSelection;

	public final FrameBinding nameInput;

	public final ScrollView scrollView;

	public final MorphCardBinding roomTileTwo;

	public final Guideline tileGuideline;

	public final ProgressTextBinding toolbar;

	public final ConstraintLayout rootLayout;

	public final Guideline tabletGuideline;

	/**
	 * Written by the subclass's setViewModel; null until a model is supplied.
	 */
	protected EditRoomViewModel viewModel;

	protected EditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, MorphCardBinding roomTileOne, TextView chooseTileText, ButtonLayoutBinding gotoSelection, FrameBinding nameInput, ScrollView scrollView, MorphCardBinding roomTileTwo, Guideline tileGuideline, ProgressTextBinding toolbar, ConstraintLayout rootLayout, Guideline tabletGuideline) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.roomTileOne = roomTileOne;
		this.chooseTileText = chooseTileText;
		this.gotoSelection = gotoSelection;
		this.nameInput = nameInput;
		this.scrollView = scrollView;
		this.roomTileTwo = roomTileTwo;
		this.tileGuideline = tileGuideline;
		this.toolbar = toolbar;
		this.rootLayout = rootLayout;
		this.tabletGuideline = tabletGuideline;
	}
}
