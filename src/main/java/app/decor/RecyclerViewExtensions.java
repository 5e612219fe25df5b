package app.decor;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerio.core.recyclerview.XRecyclerView;

import collections.o_2;

public abstract class RecyclerViewExtensions {
    public static final void setRecyclerData(XRecyclerView xRecyclerView, RecyclerData recyclerData, Parcelable parcelable) {
        o_2.g(xRecyclerView, "<this>");
        o_2.g(recyclerData, "data");
        xRecyclerView.setData(recyclerData);
        // With no saved state, the data is still applied and nothing is restored.
        if (parcelable != null) {
            // Restore the saved layout manager state after the new data has been applied
            xRecyclerView.post(() -> restoreLayoutState(xRecyclerView, parcelable));
        }
    }

    /**
     * Without a layout manager, the saved state is dropped silently.
     */
    private static final void restoreLayoutState(XRecyclerView xRecyclerView, Parcelable parcelable) {
        o_2.g(xRecyclerView, "$this_setRecyclerData");
        RecyclerView.p_2 layoutManager = xRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.f1(parcelable);
        }
    }
}
