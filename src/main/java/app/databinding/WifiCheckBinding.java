/*
 * Keeps the ComposeView, three step texts, a status text and a hint text of the Wi-Fi check
 * layout, plus a WifiCheckViewModel field. The constructor copies each reference once and does
 * nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel;

public abstract class WifiCheckBinding extends ViewDataBinding {
    /**
     * A ComposeView sits among the classic views, so part of this layout's content comes through
     * Compose and not through this binding.
     */
    public final ComposeView composeView;
    public final TextView step1Text;
    public final TextView step2Text;
    public final TextView step3Text;
    public final TextView statusText;
    public final TextView hintText;
    protected WifiCheckViewModel viewModel;

    protected WifiCheckBinding(Object bindingComponent, View root, int localFieldCount
        , ComposeView composeView, TextView step1Text, TextView step2Text, TextView step3Text
        , TextView statusText, TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
        this.step1Text = step1Text;
        this.step2Text = step2Text;
        this.step3Text = step3Text;
        this.statusText = statusText;
        this.hintText = hintText;
    }
}
