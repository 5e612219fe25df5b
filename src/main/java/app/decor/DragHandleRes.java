/*
 * Exposes the drag handle view id resource as a constant.
 */
package app.decor;

import com.garlerio.smarthome.R;

public abstract class DragHandleRes {
    public static final int dragHandleResId = R.id.drag_handle;
}
