/*
 * Supplies LiveData for a screen header: an icon, a title, a subtitle and the visibility of edit
 * and back controls, plus click handlers that forward to two required callbacks. The icon drawable
 * is looked up once through the ResourceProvider at construction; the shorter constructors only
 * choose which drawable resource that is. Title and subtitle start without a value, the edit
 * control starts at visibility 4 and the back control at 0.
 */
package app.ui.controls;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.MutableLiveData;

import app.resources.ResourceProvider;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class HeaderViewModel {
    @NotNull
   private final MutableLiveData icon;
    @NotNull
    private final Function0 onBackClicked;
    @NotNull
    private final MutableLiveData editVisibility;
    @NotNull
    private final Function0 onEditClicked;
    @NotNull
    private final MutableLiveData subtitle;
    @NotNull
    private final MutableLiveData backVisibility;
    @NotNull
    private final MutableLiveData title;

    @NotNull
    public final MutableLiveData getIcon() {
        return this.icon;
    }

    @NotNull
    public final MutableLiveData getEditVisibility() {
        return this.editVisibility;
    }

    @NotNull
    public final MutableLiveData getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final MutableLiveData getBackVisibility() {
        return this.backVisibility;
    }

    @NotNull
    public final MutableLiveData getTitle() {
        return this.title;
    }

    /**
     * Both callbacks are null-checked in the constructor, so these handlers invoke them without
     * checks.
     */
    public final void onBackClick() {
        this.onBackClicked.invoke();
    }

    public final void onEditClick() {
        this.onEditClicked.invoke();
    }

    public HeaderViewModel(@NotNull Function0 onBackButtonClicked, @NotNull Function0 onEditButtonClicked, @NotNull ResourceProvider resourceProvider, @DrawableRes int iconRes) {
        super();
        Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
        Intrinsics.checkNotNullParameter(onEditButtonClicked, "onEditButtonClicked");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.onBackClicked = onBackButtonClicked;
        this.onEditClicked = onEditButtonClicked;
        // The drawable is fetched only here, so icon keeps this object until something posts
        // another value to it.
        this.icon = new MutableLiveData(resourceProvider.getDrawable(iconRes));
        this.title = new MutableLiveData();
        this.subtitle = new MutableLiveData();
        // Edit starts at 4, Android's View.INVISIBLE, which hides it while keeping its layout
        // space, unlike 8.
        this.editVisibility = new MutableLiveData(4);
        this.backVisibility = new MutableLiveData(0);
    }

    /**
     * Uses the default edit icon.
     */
    public HeaderViewModel(Function0 onBackButtonClicked, Function0 onEditButtonClicked, ResourceProvider resourceProvider) {
        this(onBackButtonClicked, onEditButtonClicked, resourceProvider, R.drawable.ic_edit);
    }

    // Default-arguments constructor: bit 8 of the mask selects the default edit icon
    public HeaderViewModel(Function0 onBackButtonClicked, Function0 onEditButtonClicked, ResourceProvider resourceProvider, int iconRes, int mask, DefaultConstructorMarker marker) {
        // For example mask 8 ignores iconRes and uses R.drawable.ic_edit, the same result as the
        // three-argument constructor.
        this(onBackButtonClicked, onEditButtonClicked, resourceProvider, (mask & 8) != 0 ? R.drawable.ic_edit : iconRes);
    }

}
