package app.dashboard.favorites;

import androidx.databinding.m_2;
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
 * The implementation of a header tile view.
 */
public final class HeaderTile extends ThemedItemModel implements GridTile {
    public final void setListener(a_2 listener) {
        se.o_2.g(listener, "listener");
        this.listener = listener;
    }

    @Override
    public List getOptionViews() {
        return this.headerItems;
    }

    @Override
    public List getSelectorViews() {
        return this.bodyItems;
    }

    public final m_2 getStateObservable() {
        return this.stateObservable;
    }

    public final o_2 getShownItem() {
        return this.shownItem;
    }

    public final String getTitle() {
        return this.title;
    }

    public final o_2 getHiddenItem() {
        return this.hiddenItem;
    }

    public final void onClick() {
        a_2 listener;
        listener = this.listener;
        // The listener is optional, so clicks before setListener has been called do nothing.
        if (listener != null) {
            listener.k();
        }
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

    @Override
    public int getItemId() {
        // Every HeaderTile reports the same id, 1, so header tiles cannot be told apart by id.
        return 1;
    }

    public HeaderTile(ResourceProvider resourcesProvider, String title, TileSpan span) {
        se.o_2.g(resourcesProvider, "resourcesProvider");
        se.o_2.g(title, "title");
        se.o_2.g(span, "span");
        super(resourcesProvider);
        this.title = title;
        this.layoutId = R.layout.item_favorite_dashboard_header;
        // Fixed at 8, independent of the column and row spans taken from span.
        this.spanCount = 8;
        this.columnSpan = span.getColumnSpan();
        this.rowSpan = span.getRowSpan();
        this.headerItem = new o_2();
        this.firstItem = new o_2();
        this.secondItem = new o_2();
        // hiddenItem starts at 0 and shownItem at 8. These two values are distinct from each
        // other, unlike the header, first and second items, which are created without a value.
        this.hiddenItem = new o_2(0);
        this.shownItem = new o_2(8);
        this.stateObservable = new m_2();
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

    private final int columnSpan;

    private final int rowSpan;

    private final o_2 hiddenItem;


    private final o_2 shownItem;

    private final m_2 stateObservable;

    private final String title;

    /**
     * Stays null until setListener is called; onClick checks for this.
     */
    private  a_2 listener;

}
