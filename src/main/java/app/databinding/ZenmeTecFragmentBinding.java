/*
 * Holds the views of a scan screen, together with the ZenmeTecViewModel that subclasses bind. The
 * views are a compose view, title and subtitle texts, a recycler list, and nested bindings for a
 * help banner, a scan button and a text-value row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel;

public abstract class ZenmeTecFragmentBinding extends ViewDataBinding {
    protected ZenmeTecViewModel mViewModel;
    public final ComposeView mComposeView;
    public final TextView titleView;
    public final XRecyclerView recyclerView;
    public final TextImageBinding helpBanner;
    public final ProgressTextBinding2 scanButton;
    public final TextValueBinding mTextValue;
    public final TextView mSubtitleView;
    /**
     * Each parameter is stored one-to-one in its public field after the base constructor runs.
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected ZenmeTecFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView mComposeView
        , TextView mTitleView
        , XRecyclerView mRecyclerView
        , TextImageBinding mHelpBanner
        , ProgressTextBinding2 mScanButton
        , TextValueBinding mTextValue
        , TextView mSubtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mComposeView = mComposeView;
        this.titleView = mTitleView;
        this.recyclerView = mRecyclerView;
        this.helpBanner = mHelpBanner;
        this.scanButton = mScanButton;
        this.mTextValue = mTextValue;
        this.mSubtitleView = mSubtitleView;
    }
}
