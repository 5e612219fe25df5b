/*
 * Binds a tile view model (FavoriteLampTile) to a card with a label, an on/off switch, a
 * brightness seek bar, an image, a loading overlay, four colour slots and two more included
 * bindings. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the tile values
 * whose bits are set, re-registers listeners on their observables and pushes the results into the
 * views, then flushes the included bindings. When a registered observable reports a whole-object
 * change, onFieldChange maps its slot to one bit, so only the views fed by that value refresh. The
 * seek bar binds both ways, and card clicks go to the tile's notifyClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.control.DimLevelController;
import app.dashboard.favorites.FavoriteLampTile;
import app.databinding.callbacks.ClickListener;
import app.devices.tile.DeviceTileViewModel;
import app.dralalin.ColorItem;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.LoadingBackgroundView;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphSwitch;

import java.util.List;

/**
 * Slot numbers 0 to 19 in updateRegistration, onFieldChange and the dirty bits line up one to one:
 * slot n sets bit 1 << n, so slot 15 (the dim level) sets 0x8000 and slot 16 (the tile) sets
 * 0x10000. Bit 0x100000 means full invalidation, and every mask in executeBindings contains it
 * together with 0x10000.
 */
public class ColorSwitchCardBinding extends SwitchBinding implements ClickListener.ClickAction {

    /**
     * Records which child layouts are included and which slots of the bindings array they fill:
     * the view in slot 2 hosts slots 14 and 19, and the view in slot 10 hosts slots 15 to 18.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view id to its slot in the bindings array so mapBindings can place a view found by
     * id; the barrier goes to slot 20, the last of the 21 slots.
     */
    private static final SparseIntArray idToIndexMap;
    // Writes the seek bar progress back into the brightness level (two-way binding)
    private InverseBindingListener seekBarCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the seek bar's progress changes, because executeBindings passes this
            // listener to setOnSeekBarChangeListener. Each link from tile to controller to level
            // is null-checked, and if any link is missing the new progress is dropped instead of
            // stored.
            int progress = ColorSwitchCardBinding.this.seekBar.getProgress();
            FavoriteLampTile tile = ColorSwitchCardBinding.this.viewModel;
            if (tile != null) {
                DimLevelController brightnessController = tile.getDimLevelController();
                if (brightnessController != null) {
                    ObservableInt level = brightnessController.getLevel();
                    if (level != null) {
                        // Setting the level notifies slot 15, which marks 0x8000, so the next
                        // executeBindings pass writes this same value back into the seek bar's
                        // progress.
                        level.set(progress);
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits, always read and written under synchronized(this). The field starts with
     * every bit set, but the constructor's invalidateAll overwrites it with 0x100000 before any
     * bind runs.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout frameRoot;
    private final NewMorphCard cardView;
    private final ModelHolderBinding colorItemOne;
    private final ModelHolderBinding colorItemTwo;
    private final ModelHolderBinding colorItemThree;
    private final ModelHolderBinding colorItemFour;
    private final LoadingBackgroundView loadingBackground;
    private final ConstraintLayout constraintRoot;
    private final ModelHolderBinding favoriteOverlay;
    /**
     * Shared click listener for the card. It is built with this binding as its ClickAction and id
     * 1, and performClick is that ClickAction's entry point.
     */
    private final android.view.View.OnClickListener clickListener;

    static {
        // 21 entries, matching the 21 slots (indices 0 to 20) that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(2,
                new String[]{"item_color", "layout_favorite_drag_overlay"},
                new int[]{14, 19},
                new int[]{R.layout.item_color, R.layout.layout_favorite_drag_overlay});
        INCLUDES.setIncludes(10,
                new String[]{"item_color", "item_color", "item_color", "item_color"},
                new int[]{15, 16, 17, 18},
                new int[]{R.layout.item_color, R.layout.item_color, R.layout.item_color, R.layout.item_color});
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.barrierIcons, 20);
    }

    public ColorSwitchCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 21-slot array with views and
        // included bindings. The private constructor then casts each slot to its expected type, so
        // the slot numbers here, in INCLUDES and in idToIndexMap must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, idToIndexMap));
    }

    private ColorSwitchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 matches the observable slots 0 to 19 used with updateRegistration. Each cast below
        // fixes which array slot feeds which inherited view field, for example slot 9 the seek bar
        // and slot 3 the switch.
        super(bindingComponent, root, 20
                , (Barrier) bindings[20]
                , (LinearLayout) bindings[10]
                , (View) bindings[11]
                , (BaseEmptyBinding) bindings[19]
                , (AppCompatImageView) bindings[7]
                , (ProgressBar) bindings[13]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (SeekBar) bindings[9]
                , (TextView) bindings[6]
                , (NewMorphSwitch) bindings[3]
                , (TextView) bindings[5]
        );
        // Tags are cleared once the views have been located, so the binding's lookup markers don't
        // stay on the views.
        this.row.setTag(null);
        this.divider.setTag(null);
        // Included bindings are registered as contained so they rebind with this one. headerLayout
        // comes from slot 19, the include of layout_favorite_drag_overlay.
        this.setContainedBinding(this.headerLayout);
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        this.image.setTag(null);
        // Slot 0 is the root FrameLayout of the inflated layout.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.cardView = (NewMorphCard) bindings[1];
        this.cardView.setTag(null);
        this.colorItemOne = (ModelHolderBinding) bindings[15];
        this.setContainedBinding(this.colorItemOne);
        this.colorItemTwo = (ModelHolderBinding) bindings[16];
        this.setContainedBinding(this.colorItemTwo);
        this.colorItemThree = (ModelHolderBinding) bindings[17];
        this.setContainedBinding(this.colorItemThree);
        this.colorItemFour = (ModelHolderBinding) bindings[18];
        this.setContainedBinding(this.colorItemFour);
        this.loadingBackground = (LoadingBackgroundView) bindings[12];
        this.loadingBackground.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        // Slot 14 is the item_color include hosted by the constraint layout in slot 2, unlike the
        // four colour slots, which are hosted by the row in slot 10.
        this.favoriteOverlay = (ModelHolderBinding) bindings[14];
        this.setContainedBinding(this.favoriteOverlay);
        this.label.setTag(null);
        this.seekBar.setTag(null);
        this.value.setTag(null);
        this.switchView.setTag(null);
        this.caption.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        this.setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        // Must stay last: invalidateAll touches the included bindings, which are only assigned
        // above, and it replaces the initial all-ones dirtyFlags with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local below keeps its default (0, null or false) when the tile or one of its values
        // is null. For example, a null tile gives visibility 0, which is View.VISIBLE, so the
        // label and icon show.
        FavoriteLampTile tile = this.viewModel;
        int tintValue = 0;
        int progressVisibility = 0;
        int iconVisibility = 0;
        ColorItem colorItemThreeValue = null;
        ColorItem colorItemTwoValue = null;
        ColorItem colorItemOneValue = null;
        ColorItem overlayItemValue = null;
        ColorItem colorItemFourValue = null;
        SeekProgressListener progressListenerValue = null;
        int dividerVisibility = 0;
        String valueText = null;
        NewMorphSwitch.SwitchListener morphListener = null;
        SeekStopListener stopListenerValue = null;
        SeekStartListener colorListenerValue = null;
        int level = 0;
        Drawable labelBackground = null;
        int labelVisibility = 0;
        int imageTint = 0;
        boolean switched = false;
        Drawable imageDrawable = null;
        String captionText = null;
        boolean clickable = false;
        int headerVisibility = 0;
        Drawable cardForeground = null;
        int cardColor = 0;
        int textColor = 0;

        // 0x1ffff7 covers bits 0 to 20 except 0x8. A change reported for slot 3 alone therefore
        // recomputes nothing here and only reaches the included bindings at the end.
        if ((dirtyFlags & 0x1ffff7L) != 0) {

            if ((dirtyFlags & 0x110001L) != 0) {
                ObservableInt labelVisibilityObservable = null;
                if (tile != null) {
                    // read tile.labelVisibility
                    labelVisibilityObservable = tile.getLabelVisibility();
                }
                // updateRegistration moves the slot-0 listener to the new observable, or drops it
                // when null, so later set calls on this ObservableInt mark bit 0x1.
                this.updateRegistration(0, labelVisibilityObservable);

                if (labelVisibilityObservable != null) {
                    labelVisibility = labelVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x110000L) != 0) {

                // These plain getters aren't observed, so they are re-read only when the tile is
                // replaced or everything is invalidated; changing them on the same tile shows
                // nothing until then.
                if (tile != null) {
                    dividerVisibility = tile.getDividerVisibility();
                    valueText = tile.getValueText();
                    captionText = tile.getCaptionText();
                    tintValue = tile.getTint();
                    morphListener = tile.getSwitchListener();
                }
            }
            if ((dirtyFlags & 0x110002L) != 0) {

                if (tile != null) {
                    // read tile.overlayItem
                    overlayItemValue = tile.getOverlayItem();
                }
                // The ColorItem itself is registered on slot 1, so a whole-object change on it
                // sets 0x2 and re-applies it to the favoriteOverlay binding.
                this.updateRegistration(1, overlayItemValue);
            }
            if ((dirtyFlags & 0x110010L) != 0) {
                ObservableField<Drawable> cardForegroundObservable = null;
                if (tile != null) {
                    // read tile.cardForeground
                    cardForegroundObservable = tile.getCardForeground();
                }
                this.updateRegistration(4, cardForegroundObservable);

                if (cardForegroundObservable != null) {
                    cardForeground = cardForegroundObservable.get();
                }
            }
            if ((dirtyFlags & 0x110040L) != 0) {
                ObservableInt progressVisibilityObservable = null;
                if (tile != null) {
                    // read tile.progressVisibility
                    progressVisibilityObservable = tile.getLoadingVisibility();
                }
                this.updateRegistration(6, progressVisibilityObservable);

                if (progressVisibilityObservable != null) {
                    progressVisibility = progressVisibilityObservable.get();
                }
            }
            // 0x112424 combines the four colour-slot bits (0x4, 0x20, 0x400, 0x2000) with the tile
            // bits, so the list is read once whenever any of them is pending.
            if ((dirtyFlags & 0x112424L) != 0) {
                List<ColorItem> tileColorItems = null;
                if (tile != null) {
                    // read tile.colorItems
                    tileColorItems = tile.getColorItems();
                }

                // Each slot reads its own list index: slot 2 takes index 0, slot 13 index 1, slot
                // 10 index 2 and slot 5 index 3. getFromList returns null past the end, so a
                // two-item list leaves the third and fourth colour views with a null view model
                // and their registrations dropped.
                if ((dirtyFlags & 0x110004L) != 0) {
                    if (tileColorItems != null) {
                        colorItemOneValue = getFromList(tileColorItems, 0);
                    }
                    this.updateRegistration(2, colorItemOneValue);
                }
                if ((dirtyFlags & 0x110020L) != 0) {
                    if (tileColorItems != null) {
                        colorItemFourValue = getFromList(tileColorItems, 3);
                    }
                    this.updateRegistration(5, colorItemFourValue);
                }
                if ((dirtyFlags & 0x110400L) != 0) {
                    if (tileColorItems != null) {
                        colorItemThreeValue = getFromList(tileColorItems, 2);
                    }
                    this.updateRegistration(10, colorItemThreeValue);
                }
                if ((dirtyFlags & 0x112000L) != 0) {
                    if (tileColorItems != null) {
                        colorItemTwoValue = getFromList(tileColorItems, 1);
                    }
                    this.updateRegistration(13, colorItemTwoValue);
                }
            }
            if ((dirtyFlags & 0x110080L) != 0) {
                ObservableInt iconVisibilityObservable = null;
                if (tile != null) {
                    // read tile.iconVisibility
                    iconVisibilityObservable = tile.getIconVisibility();
                }
                this.updateRegistration(7, iconVisibilityObservable);

                if (iconVisibilityObservable != null) {
                    iconVisibility = iconVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x110100L) != 0) {
                ObservableInt imageTintObservable = null;
                if (tile != null) {
                    // read tile.imageTint
                    imageTintObservable = tile.getImageTint();
                }
                this.updateRegistration(8, imageTintObservable);

                if (imageTintObservable != null) {
                    imageTint = imageTintObservable.get();
                }
            }
            if ((dirtyFlags & 0x110200L) != 0) {
                ObservableField<Drawable> imageDrawableObservable = null;
                if (tile != null) {
                    // read tile.imageDrawable
                    imageDrawableObservable = tile.getImageDrawable();
                }
                this.updateRegistration(9, imageDrawableObservable);

                if (imageDrawableObservable != null) {
                    imageDrawable = imageDrawableObservable.get();
                }
            }
            // 0x118000 is the dim-level bit plus the tile bits. The controller is fetched even
            // when only the level changed, because its level observable is registered again below.
            if ((dirtyFlags & 0x118000L) != 0) {
                DimLevelController brightnessController = null;
                if (tile != null) {
                    // read tile.brightnessController
                    brightnessController = tile.getDimLevelController();
                }

                // The three seek listeners are rebound only when the tile is new or everything was
                // invalidated; a level change alone just moves the progress. With a null
                // controller all three stay null, so the seek bar gets no touch or progress
                // callbacks, though seekBarCallback is still installed.
                if (((dirtyFlags & 0x110000L) != 0) && brightnessController != null) {
                    // Listener objects are created once and reused. Each bind call replaces the
                    // controller they forward to, so callbacks always go to the controller of the
                    // latest tile.
                    if (this.colorListener == null) {
                        this.colorListener = new SeekStartListener();
                    }
                    colorListenerValue = this.colorListener.bind(brightnessController);
                    if (this.stopListener == null) {
                        this.stopListener = new SeekStopListener();
                    }
                    stopListenerValue = this.stopListener.bind(brightnessController);
                    if (this.progressListener == null) {
                        this.progressListener = new SeekProgressListener();
                    }
                    progressListenerValue = this.progressListener.bind(brightnessController);
                }

                ObservableInt levelObservable = null;
                if (brightnessController != null) {
                    // read tile.brightnessController.level
                    levelObservable = brightnessController.getLevel();
                }
                // Registering the level on slot 15 makes both seekBarCallback writes and changes
                // made by the controller come back as a 0x8000 rebind.
                this.updateRegistration(15, levelObservable);

                if (levelObservable != null) {
                    level = levelObservable.get();
                }
            }
            if ((dirtyFlags & 0x110800L) != 0) {
                ObservableInt headerVisibilityObservable = null;
                if (tile != null) {
                    // read tile.badgeVisibility
                    headerVisibilityObservable = tile.getBadgeVisibility();
                }
                this.updateRegistration(11, headerVisibilityObservable);

                if (headerVisibilityObservable != null) {
                    headerVisibility = headerVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x111000L) != 0) {
                ObservableField<Drawable> labelBackgroundObservable = null;
                if (tile != null) {
                    // read tile.labelBackground
                    labelBackgroundObservable = tile.getLabelBackground();
                }
                this.updateRegistration(12, labelBackgroundObservable);

                if (labelBackgroundObservable != null) {
                    labelBackground = labelBackgroundObservable.get();
                }
            }
            if ((dirtyFlags & 0x114000L) != 0) {
                ObservableBoolean switchedObservable = null;
                if (tile != null) {
                    // read tile.switched
                    switchedObservable = tile.getSwitched();
                }
                this.updateRegistration(14, switchedObservable);

                if (switchedObservable != null) {
                    switched = switchedObservable.get();
                }
            }
            // 0x130000, 0x150000 and 0x190000 follow the same pattern: bit 17 (0x20000), 18
            // (0x40000) or 19 (0x80000), each joined with the tile and full-invalidation bits.
            if ((dirtyFlags & 0x130000L) != 0) {
                ObservableInt textColorObservable = null;
                if (tile != null) {
                    // read tile.textColor
                    textColorObservable = tile.getTextColor();
                }
                this.updateRegistration(17, textColorObservable);

                if (textColorObservable != null) {
                    textColor = textColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x150000L) != 0) {
                ObservableInt cardColorObservable = null;
                if (tile != null) {
                    // read tile.cardColor
                    cardColorObservable = tile.getCardColor();
                }
                this.updateRegistration(18, cardColorObservable);

                if (cardColorObservable != null) {
                    cardColor = cardColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableBoolean clickableObservable = null;
                if (tile != null) {
                    // read tile.clickable
                    clickableObservable = tile.getClickable();
                }
                this.updateRegistration(19, clickableObservable);

                if (clickableObservable != null) {
                    clickable = clickableObservable.get();
                }
            }
        }
        // Applied under the same mask where these values were read. Passing seekBarCallback here
        // is what keeps the two-way level binding working after the listeners are replaced.
        if ((dirtyFlags & 0x110000L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, colorListenerValue, stopListenerValue, progressListenerValue, this.seekBarCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueText);
            // The switch listener is taken from the tile as a plain value, so replacing it on the
            // tile takes effect only after the tile is set again or everything is invalidated.
            this.switchView.setSwitchListener(morphListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, captionText);
            // setProgressTintList exists only from API 21, so older builds keep the default tint.
            // tintValue is a colour int, wrapped here in a single-colour ColorStateList.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.seekBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintValue));
            }
        }
        if ((dirtyFlags & 0x110800L) != 0) {
            // Badge visibility goes to the root view of the included headerLayout, not to a view
            // of this layout.
            this.headerLayout.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x110080L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x110040L) != 0) {
            // One loading flag drives both the progress bar and its background, so the two always
            // show and hide together.
            this.progressBar.setVisibility(progressVisibility);
            this.loadingBackground.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x110200L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, imageDrawable);
        }
        if ((dirtyFlags & 0x110100L) != 0) {
            app.bindings.BindingHelpers.setImageTint(this.image, imageTint);
        }
        if ((dirtyFlags & 0x110010L) != 0) {
            this.cardView.setForeground(cardForeground);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            // cardColor sets both the card background and the label's text colour.
            this.cardView.setCardBackgroundColor(cardColor);
            this.label.setTextColor(cardColor);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // Installs the shared click listener and sets the card's clickable state from the
            // tile's flag; taps reach performClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cardView, this.clickListener, clickable);
        }
        // Included bindings receive their view models here and are flushed by the
        // executeBindingsOn calls at the end, so the colour slots show new data in the same pass.
        if ((dirtyFlags & 0x110004L) != 0) {
            this.colorItemOne.setViewModel(colorItemOneValue);
        }
        if ((dirtyFlags & 0x112000L) != 0) {
            this.colorItemTwo.setViewModel(colorItemTwoValue);
        }
        if ((dirtyFlags & 0x110400L) != 0) {
            this.colorItemThree.setViewModel(colorItemThreeValue);
        }
        if ((dirtyFlags & 0x110020L) != 0) {
            this.colorItemFour.setViewModel(colorItemFourValue);
        }
        if ((dirtyFlags & 0x110002L) != 0) {
            this.favoriteOverlay.setViewModel(overlayItemValue);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            this.label.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x111000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, labelBackground);
        }
        if ((dirtyFlags & 0x118000L) != 0) {
            // The level observable's value becomes the seek bar's progress, closing the loop that
            // seekBarCallback opens.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, level);
        }
        if ((dirtyFlags & 0x130000L) != 0) {
            this.value.setTextColor(textColor);
            this.caption.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x114000L) != 0) {
            this.switchView.setSwitched(switched);
        }
        // Included bindings run their own pending work after this binding has handed them new view
        // models. This happens on every pass, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.favoriteOverlay);
        ViewDataBinding.executeBindingsOn(this.colorItemOne);
        ViewDataBinding.executeBindingsOn(this.colorItemTwo);
        ViewDataBinding.executeBindingsOn(this.colorItemThree);
        ViewDataBinding.executeBindingsOn(this.colorItemFour);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any included binding still has unbound changes. This
        // binding's own bits are checked under the same lock the writers use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteOverlay.hasPendingBindings()) {
            return true;
        }
        if (colorItemOne.hasPendingBindings()) {
            return true;
        }
        if (colorItemTwo.hasPendingBindings()) {
            return true;
        }
        if (colorItemThree.hasPendingBindings()) {
            return true;
        }
        if (colorItemFour.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x100000 alone is enough because every mask in
            // executeBindings contains it, so every value is re-read and re-applied; included
            // bindings are invalidated separately because this bit doesn't cover their state.
            dirtyFlags = 0x100000L;
        }
        favoriteOverlay.invalidateAll();
        colorItemOne.invalidateAll();
        colorItemTwo.invalidateAll();
        colorItemThree.invalidateAll();
        colorItemFour.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registered slot n to the handler that sets bit 1 << n. Returning
        // true tells the caller a rebind is needed; unknown slots and ignored field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableZero((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemOne((ColorItem) object, fieldId);
            case 2 :
                return onChangeItemTwo((ColorItem) object, fieldId);
            case 3 :
                return onChangeHeaderState((BaseEmptyBinding) object, fieldId);
            case 4 :
                return onChangeObservableFour((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeItemFive((ColorItem) object, fieldId);
            case 6 :
                return onChangeObservableSix((ObservableInt) object, fieldId);
            case 7 :
                return onChangeObservableSeven((ObservableInt) object, fieldId);
            case 8 :
                return onChangeObservableEight((ObservableInt) object, fieldId);
            case 9 :
                return onChangeObservableNine((ObservableField<Drawable>) object, fieldId);
            case 10 :
                return onChangeItemTen((ColorItem) object, fieldId);
            case 11 :
                return onChangeObservableEleven((ObservableInt) object, fieldId);
            case 12 :
                return onChangeObservableTwelve((ObservableField<Drawable>) object, fieldId);
            case 13 :
                return onChangeItemThirteen((ColorItem) object, fieldId);
            case 14 :
                return onChangeObservableFourteen((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeObservableFifteen((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModel((FavoriteLampTile) object, fieldId);
            case 17 :
                return onChangeObservableSeventeen((ObservableInt) object, fieldId);
            case 18 :
                return onChangeObservableEighteen((ObservableInt) object, fieldId);
            case 19 :
                return onChangeObservableNineteen((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to every included binding so they observe with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.favoriteOverlay.setLifecycleOwner(lifecycleOwner);
        this.colorItemOne.setLifecycleOwner(lifecycleOwner);
        this.colorItemTwo.setLifecycleOwner(lifecycleOwner);
        this.colorItemThree.setLifecycleOwner(lifecycleOwner);
        this.colorItemFour.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeObservableZero(ObservableInt observable, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableInt.set sends. Notifications for
        // any other property id return false and cause no rebind; each handler below follows the
        // same rule for its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemOne(ColorItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTwo(ColorItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderState(BaseEmptyBinding headerState, int fieldId) {
        // Sets 0x8, which lies outside the 0x1ffff7 mask in executeBindings, so the pass it
        // schedules only flushes the included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableFour(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFive(ColorItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableSix(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableSeven(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableEight(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableNine(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTen(ColorItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableEleven(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableTwelve(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThirteen(ColorItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableFourteen(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableFifteen(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FavoriteLampTile ViewModel, int fieldId) {
        // For the tile, only a whole-object change counts. It sets 0x10000, which is in every
        // mask, so every tile-derived value is read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableSeventeen(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableEighteen(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableNineteen(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void performClick(int viewId, View view) {
        // viewId is not used. The tile is reached through its DeviceTileViewModel type, and
        // nothing happens when no tile is set.
        DeviceTileViewModel deviceViewModel = this.viewModel;

        if ((deviceViewModel != null)) {
            deviceViewModel.notifyClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only variable id 8 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable belongs elsewhere.
        if (8 == variableId) {

            setViewModel((FavoriteLampTile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FavoriteLampTile ViewModel) {
        // Registers the tile on slot 16 before storing it, so the previous tile's listener is
        // dropped and whole-object changes on the new one mark 0x10000.
        this.updateRegistration(16, ViewModel);

        this.viewModel = ViewModel;
        // Marks every tile-derived value stale, then notifies observers of id 8 and schedules a
        // rebind; the views change only when executeBindings runs.
        synchronized(this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Created lazily in executeBindings on the first bind with a controller and kept for the
     * binding's lifetime.
     */
    private SeekStartListener colorListener;
    private SeekStopListener stopListener;
    private SeekProgressListener progressListener;

    /**
     * Forwards the seek bar's touch-start callback to the controller given to bind.
     */
    public static class SeekStartListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {

        private DimLevelController item;

        public SeekStartListener bind(DimLevelController value) {

            item = value;
            // Returning null for a null controller lets the caller hand the seek bar adapter no
            // callback at all. A non-null result is this same shared instance.
            return (value == null) ? null : this;
        }

        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            item.onStartTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards the touch-stop callback to the bound controller, following the same bind contract
     * as SeekStartListener.
     */
    public static class SeekStopListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {

        private DimLevelController item;

        public SeekStopListener bind(DimLevelController value) {

            item = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            item.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards each progress change, with its fromUser flag, to the bound controller, following
     * the same bind contract as the other two listeners.
     */
    public static class SeekProgressListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {

        private DimLevelController item;

        public SeekProgressListener bind(DimLevelController value) {

            item = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            item.onProgressChanged(seekBar, progress, fromUser);
        }
    }
}
