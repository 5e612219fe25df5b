/*
 * Models a header tile in the favorites dashboard grid that carries a title, an optional click
 * callback and a set of observable values bound by its layout. The column and row spans are copied
 * once from the TileSpan passed in, while the total span count is fixed at 8. The option views
 * hold the single header value and the selector views hold the first and second values, all of
 * which start without a value. The item id is the constant 1.
 */
package app.dashboard.favorites;

import androidx.databinding.ObservableField;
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
 * The implementation of a header tile view.
 */
public final class HeaderTile extends ThemedItemModel implements GridTile {
    /**
     * The listener stays unset until this is called. A non-null value is required here, and no
     * method clears it afterwards.
     */
    public final void setListener(Function0 listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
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

    public final ObservableField getStateObservable() {
        return this.stateObservable;
    }

    public final ObservableInt getIconVisibility() {
        return this.iconVisibility;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ObservableInt getRowVisibility() {
        return this.rowVisibility;
    }

    /**
     * Does nothing when setListener was never called, because the field is then still null.
     */
    public final void onClick() {
        Function0 listener;
        listener = this.listener;
        if (listener != null) {
            listener.invoke();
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
        return 1;
    }

    public HeaderTile(ResourceProvider resourcesProvider, String title, TileSpan span) {
        super(resourcesProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "span");
        this.title = title;
        this.layoutId = R.layout.item_favorite_dashboard_header;
        this.spanCount = 8;
        // Both spans are read only once, so later changes to the TileSpan do not reach this tile.
        this.columnSpan = span.getColumnSpan();
        this.rowSpan = span.getRowSpan();
        this.headerItem = new ObservableInt();
        this.firstItem = new ObservableInt();
        this.secondItem = new ObservableInt();
        // rowVisibility starts at 0 and iconVisibility at 8. These two values are distinct from each
        // other, unlike the header, first and second items, which are created without a value.
        this.rowVisibility = new ObservableInt(0);
        this.iconVisibility = new ObservableInt(8);
        // Created empty, so getStateObservable().get() returns null until a value is set.
        this.stateObservable = new ObservableField();
        // The lists wrap the same ObservableInt objects that the fields hold, so a value set
        // through a list element also changes the field's observable.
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

    private final int columnSpan;

    private final int rowSpan;

    private final ObservableInt rowVisibility;


    private final ObservableInt iconVisibility;

    private final ObservableField stateObservable;

    private final String title;

    private  Function0 listener;

}
