/*
 * Helper that hands RecyclerData to an XRecyclerView and can restore a saved layout position.
 * setRecyclerData applies the data at once; when a saved layout-manager state is given,
 * restoreLayoutState is posted to the view's queue and runs on a later message.
 */
package app.decor;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerio.core.recyclerview.XRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecyclerViewExtensions {
    public static final void setRecyclerData(XRecyclerView xRecyclerView, RecyclerData recyclerData, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(xRecyclerView, "<this>");
        Intrinsics.checkNotNullParameter(recyclerData, "data");
        xRecyclerView.setData(recyclerData);
        if (parcelable != null) {
            // Restore the saved layout manager state after the new data has been applied
            xRecyclerView.post(() -> restoreLayoutState(xRecyclerView, parcelable));
        }
    }

    private static final void restoreLayoutState(XRecyclerView xRecyclerView, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(xRecyclerView, "$this_setRecyclerData");
        RecyclerView.LayoutManager layoutManager = xRecyclerView.getLayoutManager();
        // With no layout manager at that point, the saved state is dropped without an error.
        if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(parcelable);
        }
    }
}
