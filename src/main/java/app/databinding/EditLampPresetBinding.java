/*
 * Declares the views of the lamp preset editing screen: two ComposeViews, a scroll view holding a
 * brightness seek bar, and four nested bindings for included layouts (toolbar, header, preset
 * name, actions, stepper). Holds the EditLampPresetViewModel for subclasses. The constructor only
 * stores references, and any binding of values happens in implementations.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel;

public abstract class EditLampPresetBinding extends ViewDataBinding {

    /**
     * Nested binding for the included toolbar layout. Note its type is ColorPickerScreenBinding.
     */
    public final ColorPickerScreenBinding toolbar;
    public final FrameLayout contentFrame;
    /**
     * One of two ComposeViews here. Their content is set outside this class.
     */
    public final ComposeView composeView;
    public final ModelHolderBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Nested binding for the preset name row. Its own views are reached through it.
     */
    public final FrameBinding presetNameBinding;
    public final TextValueBinding actionsBinding;
    public final NestedScrollView scrollView;
    public final SeekBar brightnessSeekBar;
    /**
     * Nested binding for the stepper row, typed as ProgressTextBinding.
     */
    public final ProgressTextBinding stepperBinding;
    public final ComposeView composeFooter;
    protected EditLampPresetViewModel viewModel;

    protected EditLampPresetBinding(Object bindingComponent, View root, int localFieldCount
            , ColorPickerScreenBinding toolbar, FrameLayout contentFrame, ComposeView composeView
            , ModelHolderBinding headerBinding, ConstraintLayout rootLayout, TextView titleText
            , FrameBinding presetNameBinding, TextValueBinding actionsBinding
            , NestedScrollView scrollView, SeekBar brightnessSeekBar, ProgressTextBinding stepperBinding
            , ComposeView composeFooter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.composeView = composeView;
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.presetNameBinding = presetNameBinding;
        this.actionsBinding = actionsBinding;
        this.scrollView = scrollView;
        this.brightnessSeekBar = brightnessSeekBar;
        this.stepperBinding = stepperBinding;
        this.composeFooter = composeFooter;
    }
}
