/*
 * Exposes the image, text and layout views of the floor plan options layout as public fields set
 * once in the constructor, along with the FloorPlanOptionsViewModel variable that a subclass binds
 * to them; no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsViewModel;

public abstract class FloorPlanOptionsBinding extends ViewDataBinding {

	public final ImageView imageOne;

	public final TextView textOne;

	public final ImageView imageTwo;

	public final ConstraintLayout layoutOne;

	public final TextView textTwo;

	public final ImageView imageThree;

	public final ConstraintLayout layoutTwo;

	public final TextView textThree;

	/**
	 * Protected so a subclass can store the bound model; it starts null.
	 */
	protected FloorPlanOptionsViewModel viewModel;

	protected FloorPlanOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, TextView textOne, ImageView imageTwo, ConstraintLayout layoutOne, TextView textTwo, ImageView imageThree, ConstraintLayout layoutTwo, TextView textThree) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageOne = imageOne;
		this.textOne = textOne;
		this.imageTwo = imageTwo;
		this.layoutOne = layoutOne;
		this.textTwo = textTwo;
		this.imageThree = imageThree;
		this.layoutTwo = layoutTwo;
		this.textThree = textThree;
	}
}
