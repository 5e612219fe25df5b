package app.zenmetec;

import app.ui.base.BaseViewModel;

public final class ZenmeTecViewModel2 extends BaseViewModel {

	/**
	 * Posts the event that opens the not-supported help.
	 */
	public final void openNotSupportedHelp() {
		this.postResult(new ZenmeTecViewModel2.NotSupportedHelpArguments());
	}

	/**
	 * Has no fields; only its type identifies the posted result.
	 */
	public static final class NotSupportedHelpArguments {
	}
}
