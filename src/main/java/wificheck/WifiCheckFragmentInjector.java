/*
 * The fragment casts its generated component to this type to inject itself.
 */
package wificheck;

import com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckFragment;

public interface WifiCheckFragmentInjector {
    void injectFragment(WifiCheckFragment unsafeCasted);
}
