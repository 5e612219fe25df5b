package app.dashboard.favorites;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.o_2;

import com.garlerio.smarthome.R;

import ge.t_2;

import java.util.List;

import app.grid.TileSpan;
import app.resources.ResourceProvider;
import app.tiles.model.GridTile;
import app.ui.base.ThemedItemModel;

import re.a_2;

/**
 * The implementation of a simple text view.
 */
public final class TextTile extends ThemedItemModel implements GridTile {
    public final o_2 getHeaderItem() {
        return this.headerItem;
    }

    public final o_2 getFirstItem() {
        return this.firstItem;
    }

    public final ObservableBoolean getVisibility() {
        return this.visibility;
    }

    public final o_2 getSecondItem() {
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

    public final void onClick() {
        // Invoked on every click; there is no debouncing or enabled check here.
        this.onClicked.k();
    }

    @Override
    public int getItemId() {
        // Every TextTile reports the same id, 404, so two text tiles cannot be told apart by id.
        return 404;
    }

    public TextTile(ResourceProvider resourcesProvider, TileSpan span, String text, a_2 onClicked) {
        se.o_2.g(resourcesProvider, "resourcesProvider");
        se.o_2.g(span, "span");
        se.o_2.g(text, "text");
        se.o_2.g(onClicked, "onClicked");
        super(resourcesProvider);
        this.text = text;
        this.onClicked = onClicked;
        this.layoutId = R.layout.item_empty_tile;
        // Fixed at 8, independent of the column and row spans taken from span.
        this.spanCount = 8;
        this.columnSpan = span.getColumnSpan();
        this.rowSpan = span.getRowSpan();
        this.headerItem = new o_2();
        this.firstItem = new o_2();
        this.secondItem = new o_2();
        // The tile starts visible.
        this.visibility = new ObservableBoolean(true);
        // Option views hold only the header item. Selector views hold the first item and then the
        // second, in that order.
        this.headerItems = t_2.e(this.headerItem);
        this.bodyItems = t_2.m(new o_2[]{this.firstItem, this.secondItem});
        // The tile starts unselected.
        this.setSelectedState(false);
    }

    private  List headerItems;

    private  List bodyItems;

    private  int layoutId;

    private final int spanCount;


    private final o_2 headerItem;

    private final o_2 firstItem;

    private final o_2 secondItem;

    private final ObservableBoolean visibility;

    private final int columnSpan;

    private final int rowSpan;

    private final String text;

    private final a_2 onClicked;
}
