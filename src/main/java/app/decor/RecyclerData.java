/*
 * Immutable settings bundle for a recycler view: the item list, a LayoutType, an optional
 * drag-start callback, six boolean flags and an optional DragReorderConfiguration. Only items and
 * layoutType are null-checked. The two-argument constructor and the mask constructor supply
 * defaults, and copy$default builds a modified copy through copy. equals and hashCode walk the
 * fields in declaration order, while toString reports only the item count.
 */
package app.decor;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerData {
    private final DragReorderConfiguration dragConfig;
    private final Function1 dragStartListener;
    private final boolean isAnimated;
    private final boolean isClickable;
    private final boolean isFocusable;
    private final boolean isNestedScrolling;
    private final boolean isSelectable;
    private final boolean isVisible;
    private ObservableList items;
    private final LayoutType layoutType;

    public RecyclerData(ObservableList observableList, LayoutType layoutType, Function1 function1, boolean z, boolean z2, ItemDecoration itemDecoration, DragReorderConfiguration dragReorderConfiguration, boolean z3, boolean z4, boolean z5, boolean z6) {
        Intrinsics.checkNotNullParameter(observableList, "items");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        this.items = observableList;
        this.layoutType = layoutType;
        this.dragStartListener = function1;
        this.isSelectable = z;
        this.isClickable = z2;
        this.dragConfig = dragReorderConfiguration;
        this.isVisible = z3;
        this.isNestedScrolling = z4;
        this.isFocusable = z5;
        this.isAnimated = z6;
    }

    public RecyclerData(ObservableList observableList, LayoutType layoutType) {
        // 2044 sets mask bits 2 to 10 and leaves bits 0 and 1 clear, so items and layoutType are
        // kept and every other field takes its default. The defaults are no listener, not
        // selectable, clickable, no drag config, visible, no nested scrolling, not focusable, and
        // animated.
        this(observableList, layoutType, null, false, false, null, null, false, false, false, false, 2044, null);
    }

    public RecyclerData(ObservableList observableList, LayoutType layoutType, Function1 function1, boolean z, boolean z2, ItemDecoration itemDecoration, DragReorderConfiguration dragReorderConfiguration, boolean z3, boolean z4, boolean z5, boolean z6, int i, DefaultConstructorMarker marker) {
        // Bit 0 has no default, so items are always required. Bit 1 defaults the layout to
        // Vertical with mask 1, which forces reverse to false. The bit 9 check is written
        // inverted, but a set bit still yields false.
        this(observableList, (i & 2) != 0 ? new LayoutType.Vertical(false, 1, null) : layoutType, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? false : z, (i & 16) != 0 ? true : z2, (i & 32) != 0 ? null : itemDecoration, (i & 64) != 0 ? null : dragReorderConfiguration, (i & 128) != 0 ? true : z3, (i & 256) != 0 ? false : z4, (i & 512) == 0 ? z5 : false, (i & 1024) != 0 ? true : z6);
    }

    public static RecyclerData copy$default(RecyclerData recyclerData, ObservableList observableList, LayoutType layoutType, Function1 function1, boolean z, boolean z2, ItemDecoration itemDecoration, DragReorderConfiguration dragReorderConfiguration, boolean z3, boolean z4, boolean z5, boolean z6, int i, Object obj) {
        // Here a set bit keeps the current field instead of the argument; for example, a mask of
        // 2046 (bits 1 to 10) keeps everything except items, which come from observableList.
        return recyclerData.copy((i & 1) != 0 ? recyclerData.items : observableList, (i & 2) != 0 ? recyclerData.layoutType : layoutType, (i & 4) != 0 ? recyclerData.dragStartListener : function1, (i & 8) != 0 ? recyclerData.isSelectable : z, (i & 16) != 0 ? recyclerData.isClickable : z2, (i & 32) != 0 ? recyclerData.getDecoration() : itemDecoration, (i & 64) != 0 ? recyclerData.dragConfig : dragReorderConfiguration, (i & 128) != 0 ? recyclerData.isVisible : z3, (i & 256) != 0 ? recyclerData.isNestedScrolling : z4, (i & 512) != 0 ? recyclerData.isFocusable : z5, (i & 1024) != 0 ? recyclerData.isAnimated : z6);
    }

    public final RecyclerData copy(ObservableList observableList, LayoutType layoutType, Function1 function1, boolean z, boolean z2, ItemDecoration itemDecoration, DragReorderConfiguration dragReorderConfiguration, boolean z3, boolean z4, boolean z5, boolean z6) {
        Intrinsics.checkNotNullParameter(observableList, "items");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        return new RecyclerData(observableList, layoutType, function1, z, z2, itemDecoration, dragReorderConfiguration, z3, z4, z5, z6);
    }

    public final boolean isClickable() {
        return this.isClickable;
    }

    public final boolean isSelectable() {
        return this.isSelectable;
    }

    public final boolean isNestedScrolling() {
        return this.isNestedScrolling;
    }

    public final boolean isAnimated() {
        return this.isAnimated;
    }

    public final boolean isFocusable() {
        return this.isFocusable;
    }

    public final DragReorderConfiguration getDragConfig() {
        return this.dragConfig;
    }

    public final ObservableList getItems() {
        return this.items;
    }

    public final LayoutType getLayoutType() {
        return this.layoutType;
    }

    public final Function1 getDragStartListener() {
        return this.dragStartListener;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final ItemDecoration getDecoration() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecyclerData)) {
            return false;
        }
        RecyclerData recyclerData = (RecyclerData) obj;
        if (!Intrinsics.areEqual(this.items, recyclerData.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutType, recyclerData.layoutType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dragStartListener, recyclerData.dragStartListener)) {
            return false;
        }
        if (this.isSelectable != recyclerData.isSelectable) {
            return false;
        }
        if (this.isClickable != recyclerData.isClickable) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dragConfig, recyclerData.dragConfig)) {
            return false;
        }
        if (this.isVisible != recyclerData.isVisible) {
            return false;
        }
        if (this.isNestedScrolling != recyclerData.isNestedScrolling) {
            return false;
        }
        if (this.isFocusable != recyclerData.isFocusable) {
            return false;
        }
        return this.isAnimated == recyclerData.isAnimated;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash in field order; a null drag-start listener or drag config counts as
        // 0, and each true flag counts as 1.
        int hashCode = ((this.items.hashCode() * 31) + this.layoutType.hashCode()) * 31;
        Function1 function1 = this.dragStartListener;
        int i = 0;
        int hashCode2 = (hashCode + (function1 == null ? 0 : function1.hashCode())) * 31;
        boolean z = this.isSelectable;
        int i3 = z ? 1 : 0;
        int i5 = (hashCode2 + i3) * 31;
        boolean z2 = this.isClickable;
        int i6 = (((i5 + (z2 ? 1 : 0)) * 31) + 0) * 31;
        DragReorderConfiguration dragReorderConfiguration = this.dragConfig;
        if (dragReorderConfiguration != null) {
            i = dragReorderConfiguration.hashCode();
        }
        int i7 = (i6 + i) * 31;
        boolean z3 = this.isVisible;
        int i8 = z3 ? 1 : 0;
        int i10 = (i7 + i8) * 31;
        boolean z4 = this.isNestedScrolling;
        int i11 = z4 ? 1 : 0;
        int i13 = (i10 + i11) * 31;
        boolean z5 = this.isFocusable;
        int i14 = z5 ? 1 : 0;
        int i16 = (i13 + i14) * 31;
        boolean z6 = this.isAnimated;
        int i2 = z6 ? 1 : 0;
        return i16 + i2;
    }

    @Override
    public String toString() {
        // Only the item count is shown, so two instances with different settings can print the
        // same text.
        return "{ RecyclerData: items.size = " + this.items.size() + " }";
    }
}
