/*
 * Immutable value object holding drag-reorder settings: whether a long press starts a drag, a
 * bounding box margin, and three optional callbacks of two, three and four arguments. The primary
 * constructor stores its arguments without null checks, and the mask constructor supplies defaults
 * for any argument whose bit is set. equals and hashCode both use all five fields, and callbacks
 * are compared through Intrinsics.areEqual, so two null callbacks count as equal.
 */
package app.decor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DragReorderConfiguration {
    private final int boundingBoxMargin;
    private final Function2 canViewHolderBeMoved;
    private final boolean longPressDragEnabled;
    private final Function3 onItemReordered;
    private final Function4 onMove;

    /**
     * Any callback may be null; callers of the getters must handle that.
     */
    public DragReorderConfiguration(boolean z, int i, Function2 function2, Function4 onMoveListener, Function3 onItemReorderedListener) {
        this.longPressDragEnabled = z;
        this.boundingBoxMargin = i;
        this.canViewHolderBeMoved = function2;
        this.onMove = onMoveListener;
        this.onItemReordered = onItemReorderedListener;
    }

    public DragReorderConfiguration(boolean z, int i, Function2 function2, Function4 onMoveListener, Function3 onItemReorderedListener, int i2, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with a default: bit 0 gives long press true, bit 1 a
        // margin of 15, and bits 2 to 4 null callbacks. For example, a mask of 6 keeps z, sets the
        // margin to 15 and the Function2 to null, and keeps both listeners.
        this((i2 & 1) != 0 ? true : z, (i2 & 2) != 0 ? 15 : i, (i2 & 4) != 0 ? null : function2, (i2 & 8) != 0 ? null : onMoveListener, (i2 & 16) != 0 ? null : onItemReorderedListener);
    }

    public final int getBoundingBoxMargin() {
        return this.boundingBoxMargin;
    }

    public final Function2 getCanViewHolderBeMoved() {
        return this.canViewHolderBeMoved;
    }

    public final boolean getLongPressDragEnabled() {
        return this.longPressDragEnabled;
    }

    public final Function3 getOnItemReordered() {
        return this.onItemReordered;
    }

    public final Function4 getOnMove() {
        return this.onMove;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragReorderConfiguration)) {
            return false;
        }
        DragReorderConfiguration dragReorderConfiguration = (DragReorderConfiguration) obj;
        if (this.longPressDragEnabled != dragReorderConfiguration.longPressDragEnabled) {
            return false;
        }
        if (this.boundingBoxMargin != dragReorderConfiguration.boundingBoxMargin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canViewHolderBeMoved, dragReorderConfiguration.canViewHolderBeMoved)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onMove, dragReorderConfiguration.onMove)) {
            return false;
        }
        return Intrinsics.areEqual(this.onItemReordered, dragReorderConfiguration.onItemReordered);
    }

    @Override
    public int hashCode() {
        boolean z = this.longPressDragEnabled;
        Function2 function2 = this.canViewHolderBeMoved;
        // Standard 31-multiplier hash in field order, with true counting as 1 and null callbacks
        // as 0. For example, long press true, margin 15 and all callbacks null gives
        // ((1*31+15)*31)*31 = 44206, then 44206*31 = 1370386, which is returned.
        int hashCode = (((((z ? 1 : 0) * 31) + Integer.hashCode(this.boundingBoxMargin)) * 31) + (function2 == null ? 0 : function2.hashCode())) * 31;
        Function4 onMoveListener = this.onMove;
        int i2 = 0;
        int hashCode2 = (hashCode + (onMoveListener == null ? 0 : onMoveListener.hashCode())) * 31;
        Function3 onItemReorderedListener = this.onItemReordered;
        if (onItemReorderedListener != null) {
            i2 = onItemReorderedListener.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        // Prints every field; callbacks appear through their own toString.
        return "DragReorderConfiguration(longPressDragEnabled=" + this.longPressDragEnabled + ", boundingBoxMargin=" + this.boundingBoxMargin + ", canViewHolderBeMoved=" + this.canViewHolderBeMoved + ", onMove=" + this.onMove + ", onItemReordered=" + this.onItemReordered + ')';
    }
}
