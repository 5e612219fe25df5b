/*
 * Describes a card with a title, a description, a button label and the callback its button runs.
 * All four inputs must be non-null. The callback stays private, so callers can trigger it through
 * onButtonClick but cannot read or replace it.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class RoomDetailsActionCard {
    private final String title;
    private final String description;
    private final String buttonText;
    private final Function0 onButtonClicked;

    public RoomDetailsActionCard(String title, String description, String buttonText, Function0 onButtonClicked) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.onButtonClicked = onButtonClicked;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Runs the stored callback on every call and discards whatever it returns.
     */
    public final void onButtonClick() {
        this.onButtonClicked.invoke();
    }
}
