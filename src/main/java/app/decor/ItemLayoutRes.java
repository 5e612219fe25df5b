/*
 * Exposes the recycler item layout resource id as a constant.
 */
package app.decor;

import com.garlerio.smarthome.R;

public abstract class ItemLayoutRes {
    public static final int itemLayoutResId = R.layout.recycler;
}
