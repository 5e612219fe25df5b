/*
 * Abstract data-binding base for a layout with one BrightnessDrawable; a generated subclass
 * resolves that view and implements setViewModel to bind a DimLevelController.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.control.DimLevelController;
import com.garlerio.smarthome.views.BrightnessDrawable;

public abstract class BrightnessBinding extends ViewDataBinding {

    public final BrightnessDrawable brightnessView;

    /**
     * Protected so the implementing subclass can read it while binding.
     */
    protected DimLevelController mViewModel;

    protected BrightnessBinding(
            Object component,
            View root,
            int fieldCount,
            BrightnessDrawable brightnessView) {
        super(component,root,fieldCount);

        this.brightnessView = brightnessView;
    }

    public abstract void setViewModel(DimLevelController viewModel);

}
