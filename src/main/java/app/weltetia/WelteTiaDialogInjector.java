package app.weltetia;

import com.garlerio.smarthome.ui.debug.remote.WelteTiaDialog;

public interface WelteTiaDialogInjector {
    /**
     * Fills the dialog's injected members. WelteTiaFragmentBase calls it at most once per
     * instance.
     */
    void inject(WelteTiaDialog welteTiaDialog);
}
