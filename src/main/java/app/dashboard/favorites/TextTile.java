/*
 * Models a plain text tile in the favorites dashboard grid that shows a fixed string, uses the
 * item_empty_tile layout and runs a required callback when clicked. It follows HeaderTile's
 * structure: spans copied from a TileSpan, a fixed span count of 8, one header value in the option
 * views and two values in the selector views. Unlike the header, its click callback can never be
 * null. It also exposes a boolean visibility that starts as true. Its item id is the constant 404.
 */
package app.dashboard.favorites;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.garlerio.smarthome.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.tiles.span.TileSpan;
import app.resources.ResourceProvider;
import app.tiles.model.GridTile;
import app.ui.base.ThemedItemModel;

import kotlin.jvm.functions.Function0;

/**
 * The implementation of a simple text view.
 */
public final class TextTile extends ThemedItemModel implements GridTile {
    public final ObservableInt getHeaderItem() {
        return this.headerItem;
    }

    public final ObservableInt getFirstItem() {
        return this.firstItem;
    }

    public final ObservableBoolean getVisibility() {
        return this.visibility;
    }

    public final ObservableInt getSecondItem() {
        return this.secondItem;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public List getOptionViews() {
        return this.headerItems;
    }

    @Override
    public List getSelectorViews() {
        return this.bodyItems;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getColumnSpan() {
        return this.columnSpan;
    }

    @Override
    public int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public int getRowSpan() {
        return this.rowSpan;
    }

    /**
     * onClicked was null-checked in the constructor, so it is invoked here without a guard.
     */
    public final void onClick() {
        this.onClicked.invoke();
    }

    @Override
    public int getItemId() {
        return 404;
    }

    public TextTile(ResourceProvider resourcesProvider, TileSpan span, String text, Function0 onClicked) {
        super(resourcesProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "span");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        this.text = text;
        this.onClicked = onClicked;
        this.layoutId = R.layout.item_empty_tile;
        this.spanCount = 8;
        // The column and row spans are snapshots taken here, and the tile keeps no reference to
        // the TileSpan.
        this.columnSpan = span.getColumnSpan();
        this.rowSpan = span.getRowSpan();
        this.headerItem = new ObservableInt();
        this.firstItem = new ObservableInt();
        this.secondItem = new ObservableInt();
        this.visibility = new ObservableBoolean(true);
        // Each list holds the same ObservableInt instances that the getters return, so a change
        // made through one is seen through the other.
        this.headerItems = CollectionsKt.listOf(this.headerItem);
        this.bodyItems = CollectionsKt.listOf(new ObservableInt[]{this.firstItem, this.secondItem});
        this.setSelectedState(false);
    }

    private  List headerItems;

    private  List bodyItems;

    private  int layoutId;

    private final int spanCount;


    private final ObservableInt headerItem;

    private final ObservableInt firstItem;

    private final ObservableInt secondItem;

    private final ObservableBoolean visibility;

    private final int columnSpan;

    private final int rowSpan;

    private final String text;

    private final Function0 onClicked;
}
