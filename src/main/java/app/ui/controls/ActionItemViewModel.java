/*
 * Holds the bindable state of a row with an optional leading and trailing action around a text.
 * The constructor inspects each action once: an IconAction supplies a drawable, a TextAction
 * supplies a label, and each side gets fixed icon and text visibilities of 0 for the matching kind
 * and 8 otherwise, so a null action or any other Action subclass hides both slots. Afterwards only
 * the Observable enabled and visibility fields change, through setLoading or through the getters.
 * Clicks forward to the callback stored in the matching action.
 */
package app.ui.controls;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.common.LiveDataExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActionItemViewModel {
    /**
     * Fixed at construction from the trailing action's kind; unlike the Observable fields it
     * cannot change later.
     */
    private final int trailingIconVisibility;
    @NotNull
    private final ObservableInt secondaryVisibility;
    @NotNull
    private final ObservableBoolean enabled;
    @Nullable
    private final String text;
    @Nullable
    private final String trailingText;
    @NotNull
    private final ObservableBoolean secondaryEnabled;
    @NotNull
    private final ObservableInt progressVisibility;
    @Nullable
    private final Drawable leadingIcon;
    @Nullable
    private final Drawable trailingIcon;
    private final int trailingTextVisibility;
    @Nullable
    private final String leadingText;
    private final int leadingTextVisibility;
    @NotNull
    private final ObservableInt contentVisibility;
    @Nullable
    private final Action leadingAction;
    private final int leadingIconVisibility;
    @Nullable
    private final Action trailingAction;

    @Nullable
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final ObservableBoolean getEnabled() {
        return this.enabled;
    }

    @NotNull
    public final ObservableBoolean getSecondaryEnabled() {
        return this.secondaryEnabled;
    }

    @NotNull
    public final ObservableInt getProgressVisibility() {
        return this.progressVisibility;
    }

    @NotNull
    public final ObservableInt getContentVisibility() {
        return this.contentVisibility;
    }

    @NotNull
    public final ObservableInt getSecondaryVisibility() {
        return this.secondaryVisibility;
    }

    /**
     * Switches between a progress state and a content state in one call: true gives progress 0,
     * content 4 and enabled false, while false gives progress 8, content 0 and enabled true.
     * Content uses 4, Android's View.INVISIBLE, so it keeps its layout space while hidden instead
     * of collapsing as with 8 (GONE).
     */
    public final void setLoading(boolean loading) {
        LiveDataExtKt.setIntValue(this.progressVisibility, loading ? 0 : 8);
        LiveDataExtKt.setIntValue(this.contentVisibility, loading ? 4 : 0);
        LiveDataExtKt.setBooleanValue(this.enabled, loading ^ true);
    }

    public ActionItemViewModel(@Nullable Action leadingAction, @Nullable Action trailingAction, @Nullable String text) {
        super();
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.text = text;
        // Icon and text visibilities are derived independently per side, so an IconAction shows
        // only the icon slot and a TextAction only the text slot.
        this.leadingIconVisibility = leadingAction instanceof IconAction ? 0 : 8;
        IconAction leadingIconAction;
        if (leadingAction instanceof IconAction) {
            leadingIconAction = (IconAction) leadingAction;
        } else {
            leadingIconAction = null;
        }

        // An IconAction built with a null drawable still gets icon visibility 0, so the slot is
        // shown empty.
        this.leadingIcon = leadingIconAction != null ? leadingIconAction.getIcon() : null;
        this.leadingTextVisibility = leadingAction instanceof TextAction ? 0 : 8;
        TextAction leadingTextAction;
        if (leadingAction instanceof TextAction) {
            leadingTextAction = (TextAction) leadingAction;
        } else {
            leadingTextAction = null;
        }

        this.leadingText = leadingTextAction != null ? leadingTextAction.getText() : null;
        this.trailingIconVisibility = trailingAction instanceof IconAction ? 0 : 8;
        IconAction trailingIconAction;
        if (trailingAction instanceof IconAction) {
            trailingIconAction = (IconAction) trailingAction;
        } else {
            trailingIconAction = null;
        }

        this.trailingIcon = trailingIconAction != null ? trailingIconAction.getIcon() : null;
        this.trailingTextVisibility = trailingAction instanceof TextAction ? 0 : 8;
        TextAction trailingTextAction;
        if (trailingAction instanceof TextAction) {
            trailingTextAction = (TextAction) trailingAction;
        } else {
            trailingTextAction = null;
        }

        this.trailingText = trailingTextAction != null ? trailingTextAction.getText() : null;
        // Initial state matches what setLoading(false) writes: enabled, content at 0 and progress
        // at 8, with both secondary observables starting enabled and at 0.
        this.enabled = new ObservableBoolean(true);
        this.secondaryEnabled = new ObservableBoolean(true);
        this.contentVisibility = new ObservableInt(0);
        this.secondaryVisibility = new ObservableInt(0);
        this.progressVisibility = new ObservableInt(8);
    }

    // Default-arguments constructor: mask bits 1, 2 and 4 leave the matching argument unset
    public ActionItemViewModel(Action leadingAction, Action trailingAction, String text, int mask, DefaultConstructorMarker marker) {
        // For example mask 5 passes null for leadingAction and text but keeps trailingAction.
        this((mask & 1) != 0 ? null : leadingAction, (mask & 2) != 0 ? null : trailingAction, (mask & 4) != 0 ? null : text);
    }

    @Nullable
    public final Drawable getLeadingIcon() {
        return this.leadingIcon;
    }

    @Nullable
    public final String getLeadingText() {
        return this.leadingText;
    }

    public final int getLeadingIconVisibility() {
        return this.leadingIconVisibility;
    }

    public final int getLeadingTextVisibility() {
        return this.leadingTextVisibility;
    }

    @Nullable
    public final Drawable getTrailingIcon() {
        return this.trailingIcon;
    }

    public final int getTrailingIconVisibility() {
        return this.trailingIconVisibility;
    }

    @Nullable
    public final String getTrailingText() {
        return this.trailingText;
    }

    public final int getTrailingTextVisibility() {
        return this.trailingTextVisibility;
    }

    /**
     * Does nothing when there is no trailing action or its callback is null; TextAction and
     * IconAction check their callback at construction, so the second check only matters for other
     * Action subclasses.
     */
    public final void onTrailingClick() {
        Action action = this.trailingAction;
        if (action != null) {
            Function0 onClicked = action.getOnClicked();
            if (onClicked != null) {
                onClicked.invoke();
            }
        }
    }

    /**
     * Same forwarding as onTrailingClick, for the leading action.
     */
    public final void onLeadingClick() {
        Action action = this.leadingAction;
        if (action != null) {
            Function0 onClicked = action.getOnClicked();
            if (onClicked != null) {
                onClicked.invoke();
            }
        }
    }

    /**
     * The one accessible constructor takes a Kotlin DefaultConstructorMarker, which the subclasses
     * here pass as null; the callback itself is stored here without a null check.
     */
    public abstract static class Action {
        private final Function0 onClicked;

        public Action(Function0 onClicked, DefaultConstructorMarker marker) {
            this(onClicked);
        }

        private Action(Function0 onClicked) {
            super();
            this.onClicked = onClicked;
        }

        public final Function0 getOnClicked() {
            return this.onClicked;
        }
    }

    public static final class TextAction extends Action {
        @NotNull
        private final String text;

        /**
         * Both arguments are checked, so a TextAction always carries a label and a callback.
         */
        public TextAction(@NotNull String text, @NotNull Function0 onClicked) {
            super(onClicked, null);
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClicked, "onClicked");
            this.text = text;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }
    }

    public static final class IconAction extends Action {
        @Nullable
        private final Drawable icon;

        /**
         * Only the callback is checked; the icon may be null.
         */
        public IconAction(@Nullable Drawable icon, @NotNull Function0 onClicked) {
            super(onClicked, null);
            Intrinsics.checkNotNullParameter(onClicked, "onClicked");
            this.icon = icon;
        }

        @Nullable
        public final Drawable getIcon() {
            return this.icon;
        }
    }
    }
