/*
 * Binds one device card layout to a DeviceListItem, pushing its values into the card's views and
 * routing clicks back to it. Observable properties of the item are registered under local field
 * ids 0 to 19, and each change handler ORs the matching bit into a dirty mask. executeBindings
 * takes and clears that mask, then re-reads and re-applies only the groups whose bits are set. An
 * included color layout has its own child binding, which is fed a ColorItem, kept in step on
 * invalidation and lifecycle, and executed after this binding's own work. Three click listeners,
 * each tagged with a source id, call back into performClick, which dispatches to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.callbacks.ClickListener;
import app.devicelist.DeviceListItem;
import app.devices.tile.DeviceTileViewModel;
import app.dralalin.ColorItem;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

/**
 * The superclass supplies the shared view fields (progressBar, iconStart, titleText and others)
 * and mViewModel. ClickAction lets each ClickListener created here report its source id back to
 * performClick.
 */
public class MorphCardBinding3 extends ProgressBarLayoutBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots match the sixteen views mapped from the layout; slot 2 (the
        // ConstraintLayout) hosts the included item_color layout, whose binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, new String[]{"item_color"}, new int[]{14}, new int[]{R.layout.item_color});
        sViewsWithIds = new SparseIntArray();
        // The barrier carries no binding tag, so it is located by its id and stored in slot 15.
        sViewsWithIds.put(R.id.barrier, 15);
    }

    @NonNull
    private final FrameLayout frameLayout;

    /**
     * Binding of the included color layout; this class forwards invalidation, pending-state
     * checks, the lifecycle owner and execution to it.
     */
    @Nullable
    private final ModelHolderBinding itemColorBinding;
    @NonNull
    private final View indicatorView;

    @NonNull
    private final NewMorphCard morphCard;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The three listeners are built once in the constructor and attached to views only when the
     * full-invalidation bit is dirty.
     */
    @Nullable
    private final View.OnClickListener callbackMorphCard;

    @Nullable
    private final View.OnClickListener callbackCardBackground;

    @Nullable
    private final View.OnClickListener callbackToggle;

    /**
     * Bits 0 to 19 mark a change in the observable registered under the same local field id (bit
     * 16 is the view model itself), and bit 20 (0x100000) marks a full invalidation. Starting at
     * -1 sets every bit; all access goes through this object's monitor.
     */
    private long dirtyFlags = -1L;

    public MorphCardBinding3(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        // mapBindings walks the root and fills a 16-element array whose indexes are the slot
        // numbers cast below.
        this(bindings, root, mapBindings(bindings, root, 16, sIncludes, sViewsWithIds));
    }

    private MorphCardBinding3(DataBindingComponent bindings, View root, Object[] objects) {
        // 20 is the number of local field ids (0 to 19) later passed to updateRegistration.
        super(bindings, root, 20
                , (androidx.constraintlayout.widget.Barrier) objects[15], (android.widget.ProgressBar) objects[13]
                , (android.view.View) objects[11], (androidx.appcompat.widget.AppCompatImageView) objects[8]
                , (androidx.appcompat.widget.AppCompatImageView) objects[10], (androidx.appcompat.widget.AppCompatImageView) objects[3]
                , (android.widget.TextView) objects[4], (android.widget.TextView) objects[5]
                , (androidx.appcompat.widget.AppCompatImageView) objects[6], (androidx.appcompat.widget.AppCompatImageView) objects[7]
                , (android.widget.TextView) objects[9]);
        // Tags are cleared once the views have been mapped, since they are only needed for the
        // lookup.
        this.progressBar.setTag(null);
        this.contentView.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.iconMiddle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        this.morphCard = (com.garlerio.smarthome.views.NewMorphCard) objects[1];
        this.morphCard.setTag(null);
        this.indicatorView = (android.view.View) objects[12];
        this.indicatorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[2];
        this.rootLayout.setTag(null);
        this.itemColorBinding = (app.databinding.ModelHolderBinding) objects[14];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.itemColorBinding);
        this.footerText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // The ids 1 to 3 given here come back as sourceId in performClick.
        this.callbackMorphCard = new ClickListener(this, 3);
        this.callbackCardBackground = new ClickListener(this, 1);
        this.callbackToggle = new ClickListener(this, 2);
        // Replaces the initial -1 with only the full-invalidation bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults stay in force when the view model or an observable is null; a visibility
        // of 0 is View.VISIBLE, so a null view model leaves the affected views shown rather than
        // hidden.
        int viewModelVisibleGet = 0;
        ColorItem viewModelColorGet = null;
        Drawable viewModelBackgroundGet = null;
        String viewModelSubtitleGet = null;
        String viewModelTitleGet = null;
        int iconEndViewVisibility = 0;
        int indicatorViewVisibility = 0;
        int contentViewVisibility = 0;
        Drawable viewModelImageGet = null;
        Drawable viewModelIconGet = null;
        int viewModelTintGet = 0;
        int viewModelElevationGet3 = 0;
        int viewModelElevationGet4 = 0;
        int viewModelPaddingGet = 0;
        int iconStartViewVisibility = 0;
        int viewModelTintGet1 = 0;
        Drawable viewModelLabelGet = null;
        int progressBarProgressGet = 0;
        int viewModelPaddingGet1 = 0;
        Drawable viewModelFooterBackgroundGet = null;
        Drawable viewModelIndicatorForegroundGet = null;
        int viewModelElevationGet = 0;
        int viewModelBadgeGet = 0;
        boolean viewModelEnabledGet = false;

        final DeviceListItem viewModel = this.mViewModel;

        // 0x1fffff covers bits 0 to 20, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each group mask is its own bit plus 0x10000 (view model replaced or changed) plus
            // 0x100000 (full invalidation). For example, 0x110001 re-reads footer visibility when
            // bit 0, 16 or 20 is set. updateRegistration moves the listener to the current
            // observable and, given null, drops the old registration.
            if ((dirtyFlags & 0x110001L) != 0) {

                    ObservableInt viewModelVisibleObservable = viewModel != null ? viewModel.getFooterVisibility() : null;
                    updateRegistration(0, viewModelVisibleObservable);


                if (viewModelVisibleObservable != null) {
                    viewModelVisibleGet = viewModelVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x110002L) != 0) {

                    viewModelColorGet = viewModel != null ? viewModel.getColorItem() : null;
                    // The ColorItem itself is registered at id 1, so its changes arrive in
                    // onChangeViewModelColor.
                    this.updateRegistration(1, viewModelColorGet);

            }
            if ((dirtyFlags & 0x110004L) != 0) {

                    ObservableField<Drawable> viewModelBackground = viewModel != null ? viewModel.getEndIconDrawable() : null;
                    updateRegistration(2, viewModelBackground);


                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            // These are plain getters, not observables, so they refresh only when bit 16 or 20 is
            // dirty; changing them on the same item is not seen until setViewModel, a change on
            // the item, or invalidateAll.
            if ((dirtyFlags & 0x110000L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitleGet = viewModel.getSubtitle();
                        viewModelTitleGet = viewModel.getTitle();
                        iconEndViewVisibility = viewModel.getEndIconVisibility();
                        indicatorViewVisibility = viewModel.getIndicatorVisibility();
                        contentViewVisibility = viewModel.getDimmableVisibility();
                    }else {
                        viewModelSubtitleGet = null;
                        viewModelTitleGet = null;
                        iconEndViewVisibility = 0;
                        indicatorViewVisibility = 0;
                        contentViewVisibility = 0;
                    }

            }
            if ((dirtyFlags & 0x110008L) != 0) {
                ObservableField<Drawable> viewModelImage = viewModel != null ? viewModel.getCardForeground() : null;
                updateRegistration(3, viewModelImage);

                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x110010L) != 0) {
                ObservableField<Drawable> viewModelIcon = viewModel != null ? viewModel.getEndIconForeground() : null;
                updateRegistration(4, viewModelIcon);

                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x110020L) != 0) {


                ObservableInt viewModelTint = viewModel != null ? viewModel.getEndIconTint() : null;
                updateRegistration(5, viewModelTint);


                if (viewModelTint != null) {
                    viewModelTintGet = viewModelTint.get();
                }
            }
            if ((dirtyFlags & 0x110040L) != 0) {

                    ObservableInt viewModelElevation = viewModel != null ? viewModel.getColorItemVisibility() : null;
                    updateRegistration(6, viewModelElevation);


                if (viewModelElevation != null) {
                    viewModelElevationGet3 = viewModelElevation.get();
                }
            }
            if ((dirtyFlags & 0x110080L) != 0) {

                    ObservableInt viewModelVisible = viewModel != null ? viewModel.getActionIconVisibility() : null;
                    updateRegistration(7, viewModelVisible);


                if (viewModelVisible != null) {
                    viewModelElevationGet4 = viewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0x110100L) != 0) {


                ObservableInt viewModelPadding = viewModel != null ? viewModel.getLoadingVisibility() : null;
                updateRegistration(8, viewModelPadding);


                if (viewModelPadding != null) {
                    viewModelPaddingGet = viewModelPadding.get();
                }
            }
            if ((dirtyFlags & 0x110200L) != 0) {

                    ObservableInt viewModelHeight = viewModel != null ? viewModel.getStartIconVisibility() : null;
                    updateRegistration(9, viewModelHeight);


                if (viewModelHeight != null) {
                    iconStartViewVisibility = viewModelHeight.get();
                }
            }
            if ((dirtyFlags & 0x110400L) != 0) {

                    ObservableInt viewModelWidth = viewModel != null ? viewModel.getActionIconTint() : null;
                    updateRegistration(10, viewModelWidth);


                if (viewModelWidth != null) {
                    viewModelTintGet1 = viewModelWidth.get();
                }
            }
            if ((dirtyFlags & 0x110800L) != 0) {

                    ObservableField<Drawable> viewModelBackground1 = viewModel != null ? viewModel.getActionIconDrawable() : null;
                    updateRegistration(11, viewModelBackground1);


                if (viewModelBackground1 != null) {
                    viewModelLabelGet = viewModelBackground1.get();
                }
            }
            if ((dirtyFlags & 0x111000L) != 0) {

                    ObservableInt viewModelCount = viewModel != null ? viewModel.getFirstIconVisibility() : null;
                    updateRegistration(12, viewModelCount);


                if (viewModelCount != null) {
                    progressBarProgressGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x112000L) != 0) {

                    ObservableInt viewModelAlpha = viewModel != null ? viewModel.getSecondIconVisibility() : null;
                    updateRegistration(13, viewModelAlpha);


                if (viewModelAlpha != null) {
                    viewModelPaddingGet1 = viewModelAlpha.get();
                }
            }
            if ((dirtyFlags & 0x114000L) != 0) {

                    ObservableField<Drawable> viewModelLabel = viewModel != null ? viewModel.getFooterBackground() : null;
                    updateRegistration(14, viewModelLabel);


                if (viewModelLabel != null) {
                    viewModelFooterBackgroundGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x118000L) != 0) {

                    ObservableField<Drawable> viewModelIcon1 = viewModel != null ? viewModel.getIndicatorForeground() : null;
                    updateRegistration(15, viewModelIcon1);


                if (viewModelIcon1 != null) {
                    viewModelIndicatorForegroundGet = viewModelIcon1.get();
                }
            }
            // Ids 17 to 19 sit above the view model bit, so their masks look different: 0x130000
            // is 0x20000 plus 0x10000 plus 0x100000.
            if ((dirtyFlags & 0x130000L) != 0) {


                ObservableInt viewModelTint1 = viewModel != null ? viewModel.getContentColor() : null;
                updateRegistration(17, viewModelTint1);


                if (viewModelTint1 != null) {
                    viewModelElevationGet = viewModelTint1.get();
                }
            }
            if ((dirtyFlags & 0x150000L) != 0) {

                    ObservableInt viewModelBadge = viewModel != null ? viewModel.getCardBackgroundColor() : null;
                    updateRegistration(18, viewModelBadge);


                if (viewModelBadge != null) {
                    viewModelBadgeGet = viewModelBadge.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableBoolean viewModelEnabled = viewModel != null ? viewModel.getCardClickable() : null;
                updateRegistration(19, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }

        // Each write block uses the same mask as its read block, so a view is touched only when
        // its value was just re-read.
        if ((dirtyFlags & 0x110100L) != 0) {
            this.progressBar.setVisibility(viewModelPaddingGet);
        }
        if ((dirtyFlags & 0x130000L) != 0) {
            // Tint lists need API 21; below that, the progress bar and iconFirst keep their
            // existing tint while the text colors below still apply.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(viewModelElevationGet));
                this.iconFirst.setImageTintList(Converters.convertColorToColorStateList(viewModelElevationGet));
            }
            this.titleText.setTextColor(viewModelElevationGet);
            this.subtitleText.setTextColor(viewModelElevationGet);
            // iconSecond is tinted through a helper outside the API check.
            app.bindings.BindingHelpers.setTintColor(this.iconSecond, viewModelElevationGet);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            this.contentView.setVisibility(contentViewVisibility);
            this.iconEnd.setVisibility(iconEndViewVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);

            this.indicatorView.setVisibility(indicatorViewVisibility);
        }
        if ((dirtyFlags & 0x110200L) != 0) {
            this.iconStart.setVisibility(iconStartViewVisibility);
        }
        if ((dirtyFlags & 0x110004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconEnd, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x110010L) != 0) {
            // View.setForeground needs API 23; on older devices the end icon foreground is not
            // applied.
            if (getBuildSdkInt() >= 23) {
                this.iconEnd.setForeground(viewModelIconGet);
            }
        }
        if ((dirtyFlags & 0x110020L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.iconEnd.setImageTintList(Converters.convertColorToColorStateList(viewModelTintGet));
            }
        }
        // Listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.iconEnd.setOnClickListener(this.callbackToggle);
            // indicatorView receives the listener with source id 3, which calls onClick.
            this.indicatorView.setOnClickListener(this.callbackMorphCard);
        }
        if ((dirtyFlags & 0x110800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconMiddle, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x110400L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.iconMiddle.setImageTintList(Converters.convertColorToColorStateList(viewModelTintGet1));
            }
        }
        if ((dirtyFlags & 0x110080L) != 0) {
            this.iconMiddle.setVisibility(viewModelElevationGet4);
        }
        if ((dirtyFlags & 0x111000L) != 0) {
            this.iconFirst.setVisibility(progressBarProgressGet);
        }
        if ((dirtyFlags & 0x112000L) != 0) {
            this.iconSecond.setVisibility(viewModelPaddingGet1);
        }
        if ((dirtyFlags & 0x110008L) != 0) {

            this.morphCard.setForeground(viewModelImageGet);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            this.morphCard.setCardBackgroundColor(viewModelBadgeGet);
            this.footerText.setTextColor(viewModelBadgeGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // The observable boolean sets the card's clickable state together with its listener,
            // so while it is false the card takes no clicks.
            ViewBindingAdapter.setOnClick(this.morphCard, this.callbackCardBackground, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x118000L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.indicatorView.setForeground(viewModelIndicatorForegroundGet);
            }
        }
        if ((dirtyFlags & 0x110040L) != 0) {
            // The visibility is applied to the root of the included color layout.
            this.itemColorBinding.getRoot().setVisibility(viewModelElevationGet3);
        }
        if ((dirtyFlags & 0x110002L) != 0) {
            // The child binding picks up the new ColorItem when executeBindingsOn runs below.
            this.itemColorBinding.setViewModel(viewModelColorGet);
        }
            if ((dirtyFlags & 0x110001L) != 0) {
                this.footerText.setVisibility(viewModelVisibleGet);
            }
        if ((dirtyFlags & 0x114000L) != 0) {
            ViewBindingAdapter.setBackground(this.footerText, viewModelFooterBackgroundGet);
        }
        // Runs the child's pending bindings at the end of every pass, after this binding's own
        // views are updated.
        ViewDataBinding.executeBindingsOn(this.itemColorBinding);
    }

    /**
     * Registering at id 16 makes changes on the item itself reach onChangeViewModel.
     * notifyPropertyChanged(8) tells listeners on this binding that variable 8 changed, and
     * requestRebind schedules executeBindings with bit 16 set.
     */
    public void setViewModel(@Nullable DeviceListItem viewModel) {
        updateRegistration(16, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Pending work exists if any own bit is set or the child binding has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.itemColorBinding.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100000L;
        }
        this.itemColorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelColor((app.dralalin.ColorItem) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<?>) object, fieldId);
            case 3:
                return onChangeViewModelImage((ObservableField<?>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<?>) object, fieldId);
            case 5:
                return onChangeViewModelMargin((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelElevation((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelVisible((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelPadding((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelHeight((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelWidth((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelBackground((ObservableField<?>) object, fieldId);
            case 12:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelAlpha((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelLabel((ObservableField<?>) object, fieldId);
            case 15:
                return onChangeViewModelIcon((ObservableField<?>) object, fieldId);
            case 16:
                return onChangeViewModel((DeviceListItem) object, fieldId);
            case 17:
                return onChangeViewModelTint((ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelBadge((ObservableInt) object, fieldId);
            case 19:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableInt observable, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId returns false, and true tells the base
        // class that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelColor(app.dralalin.ColorItem viewModel, int fieldId) {
        // Bit 0x2 gates passing the ColorItem to the child binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<?> observable, int fieldId) {
        // Despite the handler name, bit 0x4 gates the end icon drawable registered at id 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelImage(ObservableField<?> observable, int fieldId) {
        // Bit 0x8 gates the card foreground.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<?> observable, int fieldId) {
        // Bit 0x10 gates the end icon foreground.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelMargin(ObservableInt observable, int fieldId) {
        // Bit 0x20 gates the end icon tint.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelElevation(ObservableInt observable, int fieldId) {
        // Bit 0x40 gates the visibility of the included color layout.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelPadding(ObservableInt observable, int fieldId) {
        // Bit 0x100 gates progress bar visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelHeight(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelWidth(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelBackground(ObservableField<?> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeViewModelCount(ObservableInt observable, int fieldId) {
        // Bit 0x1000 gates iconFirst visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeViewModelAlpha(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeViewModelLabel(ObservableField<?> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableField<?> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeViewModel(DeviceListItem viewModel, int fieldId) {
        // This is the same bit setViewModel sets, so any change reported on the item refreshes
        // every group, including the plain getters.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        return true;
    }

    private boolean onChangeViewModelTint(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        return true;
    }

    private boolean onChangeViewModelBadge(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        return true;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean observable, int fieldId) {
        // Bit 0x80000 gates the card's clickable state and listener.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemColorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean boundFields = true;
        // 8 is the variable id of the view model
        if (8 == variableId) {
            setViewModel((DeviceListItem) variableValue);
        } else {
            boundFields = false;
        }
        return boundFields;
    }

    @Override
    public final void performClick(int sourceId, android.view.View view) {

        switch (sourceId) {
            // Source 3 comes from indicatorView.
            case 3: {
                final DeviceListItem viewModel = this.mViewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onClick
                            ();
                }
                break;
            }
            // Source 1 comes from the card itself, and only while it is clickable.
            case 1: {
                final DeviceListItem viewModel = this.mViewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.notifyClicked
                            ();
                }
                break;
            }
            // Source 2 comes from the end icon.
            case 2: {
                final DeviceListItem viewModel = this.mViewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {


                    viewModel.toggleControl
                            ();
                }
                break;
            }
        }
    }

}
