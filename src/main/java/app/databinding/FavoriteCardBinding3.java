/*
 * Keeps a card layout's views in step with a FavoriteRadiatorTile. `setViewModel`, or a change in
 * one of the tile's observable values, sets bits in `mDirtyFlags`. `executeBindings` later reads
 * and clears those bits, re-reads only the affected values and pushes them to the views. Each
 * observable is registered under a slot number, and `onFieldChange` sends a change in slot N to a
 * handler that sets one dirty bit. Clicks on the card and the two morph views go through
 * `ClickListener` ids into `performClick`, which forwards them to the tile. The included overlay
 * binding `baseEmpty` is invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dashboard.DashboardTile;
import app.dashboard.favorites.FavoriteRadiatorTile;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.bindings.BindingHelpers;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.LoadingBackgroundView;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphView;

/**
 * Implements ClickListener.ClickAction so the three ClickListener instances built in the
 * constructor call back into performClick with their id.
 */
public class FavoriteCardBinding3
  extends ActionPanelBinding
  implements ClickListener.ClickAction
{
  /**
   * Describes the include: the view with binding index 2 contains layout_favorite_drag_overlay,
   * whose binding is stored at index 16 of the 18-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps R.id.side to index 17, so mapBindings finds that view by its id instead of by a binding
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final NewMorphCard card;
  private final FrameLayout container;
  private final ConstraintLayout contentLayout;
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it. Every read and
   * write happens under synchronized(this), because observable changes can set bits from another
   * thread while a bind is running.
   */
  private long mDirtyFlags = -1L;
  private final TextView statusText;
  private final TextView subtitle;
  private final TextView title;
  private final LoadingBackgroundView loadingBackground;
  /**
   * ClickListener id 2 makes performClick call onIncreaseClicked; it is attached to
   * secondMorphView.
   */
  private final View.OnClickListener onTrailingClick;
  /**
   * ClickListener id 3 makes performClick call onDecreaseClicked; it is attached to morphView.
   */
  private final View.OnClickListener onLeadingClick;
  /**
   * ClickListener id 1 makes performClick call onCardClick; it is attached to the card, with
   * clickability taken from the tile.
   */
  private final View.OnClickListener onCardClick;
  
  static
  {
    // 18 is the number of binding slots; it must match the count passed to mapBindings and to the
    // superclass constructor, or the array indices below would be out of range.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(18);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(2, new String[] { "layout_favorite_drag_overlay" }, new int[] { 16 }, new int[] { R.layout.layout_favorite_drag_overlay });
    sViewsWithIds.put(R.id.side, 17);
  }
  
  /**
   * mapBindings walks the inflated view tree and returns an array indexed by binding slot, filled
   * from tagged views, the include table and the id table.
   */
  public FavoriteCardBinding3(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
  }
  
  /**
   * Unpacks the mapped array: index 0 is the root FrameLayout, index 16 the included overlay
   * binding and index 17 the LinearLayout found by id; the rest are the card's inner views.
   */
  private FavoriteCardBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 18, (BaseEmptyBinding)paramArrayOfObject[16], (AppCompatImageView)paramArrayOfObject[7], (ProgressBar)paramArrayOfObject[15], (AppCompatImageView)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[6], (NewMorphView)paramArrayOfObject[5], (TextView)paramArrayOfObject[9], (NewMorphView)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[17], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[12]);
    // Marks baseEmpty as contained in this binding, so the included binding's rebind requests are
    // routed through this one.
    setContainedBinding(this.baseEmpty);
    // The tags were only used by mapBindings to locate these views; clearing them frees each
    // view's tag.
    this.iconView.setTag(null);
    this.loadingBar.setTag(null);
    this.iconLeft.setTag(null);
    this.iconRight.setTag(null);
    this.container = ((FrameLayout)paramArrayOfObject[0]);
    this.container.setTag(null);
    this.card = ((NewMorphCard)paramArrayOfObject[1]);
    this.card.setTag(null);
    this.title = ((TextView)paramArrayOfObject[10]);
    this.title.setTag(null);
    this.subtitle = ((TextView)paramArrayOfObject[11]);
    this.subtitle.setTag(null);
    this.loadingBackground = ((LoadingBackgroundView)paramArrayOfObject[14]);
    this.loadingBackground.setTag(null);
    this.contentLayout = ((ConstraintLayout)paramArrayOfObject[2]);
    this.contentLayout.setTag(null);
    this.statusText = ((TextView)paramArrayOfObject[4]);
    this.statusText.setTag(null);
    this.morphView.setTag(null);
    this.titleText.setTag(null);
    this.secondMorphView.setTag(null);
    this.actionText.setTag(null);
    this.secondaryText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(paramView);
    // These ids must match the cases in performClick; an id with no case does nothing when
    // clicked.
    this.onTrailingClick = new ClickListener(this, 2);
    this.onLeadingClick = new ClickListener(this, 3);
    this.onCardClick = new ClickListener(this, 1);
    // Runs last, after the listeners exist, because the bind it schedules attaches onLeadingClick
    // and onTrailingClick.
    invalidateAll();
  }
  
  /**
   * Handler for slot 12, the badge visibility shown on baseEmpty's root. Only field id 0 (a
   * whole-value change) marks a bit; any other id returns false and causes no rebind. Bit 0x1000
   * is tested by mask 0x45000.
   */
  private boolean onChangeCardBackground(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 7 handler: the decrease-enabled flag; bit 0x80 refreshes morphView's enabled state
   * through mask 0x44080.
   */
  private boolean onChangeCardEnabled(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 5 handler: the card foreground drawable; bit 0x20 drives mask 0x44020.
   */
  private boolean onChangeCardForeground(ObservableField paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 6 handler: loading visibility; bit 0x40 updates both loadingBar and loadingBackground.
   */
  private boolean onChangeCardTint(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 13 handler: the badge background; bit 0x2000 re-applies titleText's background.
   */
  private boolean onChangeCardTitle(ObservableField paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 15 handler: the text colour; bit 0x8000 recolours all text views and both icon tints.
   */
  private boolean onChangeCardWidth(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 8 handler: the subtitle field; bit 0x100 re-sets the subtitle text.
   */
  private boolean onChangeContentDescription(ObservableField paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x100;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 4 handler for the included overlay binding; bit 0x10 lies outside every mask tested in
   * executeBindings.
   */
  private boolean onChangeDragOverlay(BaseEmptyBinding paramDragOverlayBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 1 handler: the increase-enabled flag; bit 0x2 toggles secondMorphView's enabled state.
   */
  private boolean onChangeFavoriteEnabled(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 0 handler: the badge visibility applied to titleText; bit 0x1 drives mask 0x44001.
   */
  private boolean onChangeFavoriteSize(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 17 handler: the card-clickable flag; bit 0x20000 re-applies the card's click listener and
   * clickability.
   */
  private boolean onChangeLoading(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 11 handler: secondary icon visibility; bit 0x800 updates iconRight.
   */
  private boolean onChangeLoadingTint(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x800;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 10 handler: icon visibility; bit 0x400 updates iconLeft.
   */
  private boolean onChangeLoadingVisibility(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x400;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 16 handler: the card background colour; bit 0x10000 updates the card background and
   * titleText's text colour.
   */
  private boolean onChangeOverlayAlpha(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 9 handler: status icon visibility; bit 0x200 updates iconView.
   */
  private boolean onChangeStatusVisibility(ObservableInt paramObservableInt, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x200;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 3 handler: the status text field; bit 0x8 re-sets statusText.
   */
  private boolean onChangeSubtitleText(ObservableField paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 2 handler: the title field; bit 0x4 re-sets the title text.
   */
  private boolean onChangeTitleText(ObservableField paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 14 handler: the tile itself; bit 0x4000 is part of every tile-derived mask, so a
   * whole-tile change re-reads all values.
   */
  private boolean onChangeViewModel(FavoriteRadiatorTile paramFavoriteRadiatorTile, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4000;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    // The flags are copied and cleared under the lock, so a change that arrives during this bind
    // sets bits for the next pass instead of being lost.
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The tile is read once into a local. A null tile gives every value its default: 0, false or
    // null.
    FavoriteRadiatorTile localFavoriteRadiatorTile = this.mTile;
    int i1;
    boolean bool1;
    String str1;
    String str2;
    String str3;
    String str4;
    Drawable localDrawable1;
    int i2;
    boolean bool2;
    String str5;
    int i3;
    int i4;
    int i5;
    int i6;
    Drawable localDrawable2;
    int i7;
    int i8;
    boolean bool3;
    // 0x7FFEF covers every dirty bit except 0x10. With only 0x10 dirty, all locals take defaults
    // and no view block below matches, so only baseEmpty is rebound.
    if ((0x7FFEFL & l1) != 0L)
    {
      // Each mask is the value's own bit plus 0x4000 (new tile) plus 0x40000 (invalidateAll). For
      // example, 0x44001 = 0x40000 + 0x4000 + 0x1, so replacing the tile re-reads every
      // observable.
      if ((l1 & 0x44001L) != 0L)
      {
        ObservableInt localObservableInt1 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getBadgeVisibility() : null;
        // Moves slot 0's listener to the current observable, or drops it when that observable is
        // null, so later changes arrive as onFieldChange case 0.
        updateRegistration(0, localObservableInt1);
        i1 = localObservableInt1 != null ? localObservableInt1.get() : 0;
      }
      else
      {
        i1 = 0;
      }
      if ((l1 & 0x44002L) != 0L)
      {
        ObservableBoolean localObservableBoolean1 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getIncreaseEnabled() : null;
        updateRegistration(1, localObservableBoolean1);
        bool1 = localObservableBoolean1 != null ? localObservableBoolean1.get() : false;
      }
      else
      {
        bool1 = false;
      }
      if ((l1 & 0x44004L) != 0L)
      {
        ObservableField localObservableField1 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getTitleField() : null;
        updateRegistration(2, localObservableField1);
        str1 = localObservableField1 != null ? (String)localObservableField1.get() : null;
      }
      else
      {
        str1 = null;
      }
      if ((l1 & 0x44008L) != 0L)
      {
        ObservableField localObservableField2 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getStatusText() : null;
        updateRegistration(3, localObservableField2);
        str2 = localObservableField2 != null ? (String)localObservableField2.get() : null;
      }
      else
      {
        str2 = null;
      }
      // Label and secondary label are plain getters, not observables. They are refreshed only by a
      // new tile or invalidateAll, and no slot is registered for them.
      if ((l1 & 0x44000L) != 0L && localFavoriteRadiatorTile != null)
      {
        str3 = localFavoriteRadiatorTile.getLabel();
        str4 = localFavoriteRadiatorTile.getSecondaryLabel();
      }
      else
      {
        str3 = null;
        str4 = null;
      }
      if ((l1 & 0x44020L) != 0L)
      {
        ObservableField localObservableField3 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getCardForeground() : null;
        updateRegistration(5, localObservableField3);
        localDrawable1 = localObservableField3 != null ? (Drawable)localObservableField3.get() : null;
      }
      else
      {
        localDrawable1 = null;
      }
      if ((l1 & 0x44040L) != 0L)
      {
        ObservableInt localObservableInt2 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getLoadingVisibility() : null;
        updateRegistration(6, localObservableInt2);
        i2 = localObservableInt2 != null ? localObservableInt2.get() : 0;
      }
      else
      {
        i2 = 0;
      }
      if ((l1 & 0x44080L) != 0L)
      {
        ObservableBoolean localObservableBoolean2 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getDecreaseEnabled() : null;
        updateRegistration(7, localObservableBoolean2);
        bool2 = localObservableBoolean2 != null ? localObservableBoolean2.get() : false;
      }
      else
      {
        bool2 = false;
      }
      if ((l1 & 0x44100L) != 0L)
      {
        ObservableField localObservableField4 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getSubtitleField() : null;
        updateRegistration(8, localObservableField4);
        str5 = localObservableField4 != null ? (String)localObservableField4.get() : null;
      }
      else
      {
        str5 = null;
      }
      if ((l1 & 0x44200L) != 0L)
      {
        ObservableInt localObservableInt3 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getStatusIconVisibility() : null;
        updateRegistration(9, localObservableInt3);
        i3 = localObservableInt3 != null ? localObservableInt3.get() : 0;
      }
      else
      {
        i3 = 0;
      }
      if ((l1 & 0x44400L) != 0L)
      {
        ObservableInt localObservableInt4 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getIconVisibility() : null;
        updateRegistration(10, localObservableInt4);
        i4 = localObservableInt4 != null ? localObservableInt4.get() : 0;
      }
      else
      {
        i4 = 0;
      }
      if ((l1 & 0x44800L) != 0L)
      {
        ObservableInt localObservableInt5 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getSecondaryIconVisibility() : null;
        updateRegistration(11, localObservableInt5);
        i5 = localObservableInt5 != null ? localObservableInt5.get() : 0;
      }
      else
      {
        i5 = 0;
      }
      if ((l1 & 0x45000L) != 0L)
      {
        // Reads the badge visibility again under slot 12. The slot 0 copy sets titleText's
        // visibility, while this copy sets baseEmpty's root visibility.
        ObservableInt localObservableInt6 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getBadgeVisibility() : null;
        updateRegistration(12, localObservableInt6);
        i6 = localObservableInt6 != null ? localObservableInt6.get() : 0;
      }
      else
      {
        i6 = 0;
      }
      if ((l1 & 0x46000L) != 0L)
      {
        ObservableField localObservableField5 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getBadgeBackground() : null;
        updateRegistration(13, localObservableField5);
        localDrawable2 = localObservableField5 != null ? (Drawable)localObservableField5.get() : null;
      }
      else
      {
        localDrawable2 = null;
      }
      if ((l1 & 0x4C000L) != 0L)
      {
        ObservableInt localObservableInt7 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getTextColor() : null;
        updateRegistration(15, localObservableInt7);
        i7 = localObservableInt7 != null ? localObservableInt7.get() : 0;
      }
      else
      {
        i7 = 0;
      }
      if ((l1 & 0x54000L) != 0L)
      {
        ObservableInt localObservableInt8 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getCardBackgroundColor() : null;
        updateRegistration(16, localObservableInt8);
        i8 = localObservableInt8 != null ? localObservableInt8.get() : 0;
      }
      else
      {
        i8 = 0;
      }
      if ((l1 & 0x64000L) != 0L)
      {
        ObservableBoolean localObservableBoolean3 = localFavoriteRadiatorTile != null ? localFavoriteRadiatorTile.getCardClickable() : null;
        updateRegistration(17, localObservableBoolean3);
        bool3 = localObservableBoolean3 != null ? localObservableBoolean3.get() : false;
      }
      else
      {
        bool3 = false;
      }
    }
    else
    {
      // Nothing tile-related is dirty, so the defaults only satisfy definite assignment; every
      // view block below is skipped.
      i2 = 0;
      i4 = 0;
      i5 = 0;
      i7 = 0;
      i8 = 0;
      bool3 = false;
      bool2 = false;
      str2 = null;
      i6 = 0;
      str5 = null;
      i3 = 0;
      localDrawable1 = null;
      str1 = null;
      bool1 = false;
      i1 = 0;
      localDrawable2 = null;
      str3 = null;
      str4 = null;
    }
    // Each view is touched only when its mask matches, so an unchanged value never reaches its
    // view.
    if ((l1 & 0x45000L) != 0L) {
      this.baseEmpty.getRoot().setVisibility(i6);
    }
    if ((l1 & 0x44200L) != 0L) {
      this.iconView.setVisibility(i3);
    }
    if ((l1 & 0x44040L) != 0L)
    {
      this.loadingBar.setVisibility(i2);
      this.loadingBackground.setVisibility(i2);
    }
    if ((l1 & 0x44400L) != 0L) {
      this.iconLeft.setVisibility(i4);
    }
    if ((l1 & 0x4C000L) != 0L)
    {
      // setImageTintList needs API 21. On older builds iconLeft keeps its tint, while iconRight is
      // still tinted through BindingHelpers.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.iconLeft.setImageTintList(Converters.convertColorToColorStateList(i7));
      }
      BindingHelpers.setImageTint(this.iconRight, i7);
      this.title.setTextColor(i7);
      this.subtitle.setTextColor(i7);
      this.statusText.setTextColor(i7);
      this.actionText.setTextColor(i7);
      this.secondaryText.setTextColor(i7);
    }
    if ((l1 & 0x44800L) != 0L) {
      this.iconRight.setVisibility(i5);
    }
    if ((l1 & 0x44020L) != 0L) {
      this.card.setForeground(localDrawable1);
    }
    if ((l1 & 0x54000L) != 0L)
    {
      // The card background colour is also used as titleText's text colour.
      this.card.setCardBackgroundColor(i8);
      this.titleText.setTextColor(i8);
    }
    if ((l1 & 0x64000L) != 0L) {
      // Sets the card's listener and makes the card clickable only when the tile's clickable flag
      // is true; with a null tile, the flag defaults to false.
      ViewBindingAdapter.setOnClick(this.card, this.onCardClick, bool3);
    }
    if ((l1 & 0x44004L) != 0L) {
      TextViewBindingAdapter.setText(this.title, str1);
    }
    if ((l1 & 0x44100L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitle, str5);
    }
    if ((l1 & 0x44008L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, str2);
    }
    // Bit 0x40000 alone is set by invalidateAll. These listeners need no tile value because
    // performClick reads mTile when the click happens.
    if ((l1 & 0x40000L) != 0L)
    {
      this.morphView.setOnClickListener(this.onLeadingClick);
      this.secondMorphView.setOnClickListener(this.onTrailingClick);
    }
    if ((l1 & 0x44080L) != 0L) {
      this.morphView.setEnabled(bool2);
    }
    if ((l1 & 0x44001L) != 0L) {
      this.titleText.setVisibility(i1);
    }
    if ((l1 & 0x46000L) != 0L) {
      ViewBindingAdapter.setBackground(this.titleText, localDrawable2);
    }
    if ((l1 & 0x44002L) != 0L) {
      this.secondMorphView.setEnabled(bool1);
    }
    if ((l1 & 0x44000L) != 0L)
    {
      TextViewBindingAdapter.setText(this.actionText, str3);
      TextViewBindingAdapter.setText(this.secondaryText, str4);
    }
    // The included binding runs its own pending work after this binding's views are updated.
    ViewDataBinding.executeBindingsOn(this.baseEmpty);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // True while this binding has dirty bits. The lock is released before the included binding is
    // asked, so the two locks are never held together.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.baseEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // bit 0x40000 forces a full rebind including click listeners
      this.mDirtyFlags = 262144L;
    }
    // The included binding is invalidated as well; requestRebind schedules executeBindings rather
    // than running it here.
    this.baseEmpty.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // paramInt1 is the slot number given to updateRegistration and paramInt2 the changed field id.
    // Returning true makes the framework request a rebind; an unknown slot returns false.
    switch (paramInt1)
    {
    case 0: 
      return onChangeFavoriteSize((ObservableInt)paramObject, paramInt2);
    case 1: 
      return onChangeFavoriteEnabled((ObservableBoolean)paramObject, paramInt2);
    case 2: 
      return onChangeTitleText((ObservableField)paramObject, paramInt2);
    case 3: 
      return onChangeSubtitleText((ObservableField)paramObject, paramInt2);
    case 4: 
      return onChangeDragOverlay((BaseEmptyBinding)paramObject, paramInt2);
    case 5: 
      return onChangeCardForeground((ObservableField)paramObject, paramInt2);
    case 6: 
      return onChangeCardTint((ObservableInt)paramObject, paramInt2);
    case 7: 
      return onChangeCardEnabled((ObservableBoolean)paramObject, paramInt2);
    case 8: 
      return onChangeContentDescription((ObservableField)paramObject, paramInt2);
    case 9: 
      return onChangeStatusVisibility((ObservableInt)paramObject, paramInt2);
    case 10: 
      return onChangeLoadingVisibility((ObservableInt)paramObject, paramInt2);
    case 11: 
      return onChangeLoadingTint((ObservableInt)paramObject, paramInt2);
    case 12: 
      return onChangeCardBackground((ObservableInt)paramObject, paramInt2);
    case 13: 
      return onChangeCardTitle((ObservableField)paramObject, paramInt2);
    case 14: 
      return onChangeViewModel((FavoriteRadiatorTile)paramObject, paramInt2);
    case 15: 
      return onChangeCardWidth((ObservableInt)paramObject, paramInt2);
    case 16: 
      return onChangeOverlayAlpha((ObservableInt)paramObject, paramInt2);
    case 17: 
      return onChangeLoading((ObservableBoolean)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  @Override
  public final void performClick(int paramInt, View paramView)
  {
    // Id 1 is the card, 2 is increase and 3 is decrease; any other id is ignored. A null tile
    // turns every click into a no-op.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
        {
          FavoriteRadiatorTile localFavoriteRadiatorTile = this.mTile;
          if (localFavoriteRadiatorTile != null) {
            localFavoriteRadiatorTile.onDecreaseClicked();
          }
        }
      }
      else
      {
        FavoriteRadiatorTile localFavoriteRadiatorTile = this.mTile;
        if (localFavoriteRadiatorTile != null) {
          localFavoriteRadiatorTile.onIncreaseClicked();
        }
      }
    }
    else
    {
      // The card click is dispatched through the DashboardTile type, which accepts the same mTile
      // value.
      DashboardTile localDashboardTile = this.mTile;
      if (localDashboardTile != null) {
        localDashboardTile.onCardClick();
      }
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The owner is passed on so the included binding observes with the same lifecycle as this one.
    this.baseEmpty.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable id 8 is the only one accepted; any other id returns false so the caller knows it
    // was not handled.
    if (8 == paramInt)
    {
      setViewModel((FavoriteRadiatorTile)paramObject);
      return true;
    }
    return false;
  }
  
  public void setViewModel(FavoriteRadiatorTile paramFavoriteRadiatorTile)
  {
    // Registering under slot 14 first replaces any listener on the previous tile; a null tile
    // removes it, and the next bind then applies defaults.
    updateRegistration(14, paramFavoriteRadiatorTile);
    this.mTile = paramFavoriteRadiatorTile;
    synchronized (this)
    {
      // 0x4000 is in every tile-derived mask, so the next bind re-reads and re-registers every
      // value from the new tile.
      this.mDirtyFlags |= 0x4000;
    }
    // Notifies observers of this binding that variable 8 changed, then schedules the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
}
