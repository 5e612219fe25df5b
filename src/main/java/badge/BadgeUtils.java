/*
 * Attaches, detaches, positions and persists Material badge drawables on anchor views. Attaching
 * first sizes the badge from the anchor, then shows it either as the foreground of the badge's
 * custom parent or in the anchor's overlay; detaching removes it from the same place. Badge state
 * is saved into and restored from a ParcelableSparseArray keyed by the same ints.
 */
package badge;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseArray;

public abstract class BadgeUtils {
    /**
     * While false, attach never throws and both attach and detach choose the host only by whether
     * the badge has a custom parent.
     */
    public static final boolean USE_COMPAT_PARENT = false;

    /**
     * Bounds and coordinates are set before the drawable is added, so it is positioned when first
     * drawn.
     */
    public static void attachBadgeDrawable(BadgeDrawable badgeDrawable, View anchor, FrameLayout customBadgeParent) {
        updateBadgeBounds(badgeDrawable, anchor, customBadgeParent);
        if (badgeDrawable.getCustomBadgeParent() != null) {
            badgeDrawable.getCustomBadgeParent().setForeground(badgeDrawable);
        } else {
            if (USE_COMPAT_PARENT) {
                throw new IllegalArgumentException("Trying to reference null customBadgeParent");
            }
            // Without a custom parent the badge is drawn in the anchor's overlay, outside the
            // anchor's own layout.
            anchor.getOverlay().add(badgeDrawable);
        }
    }

    /**
     * Keys are kept, so each badge returns under the int it was saved with; a null state stops the
     * whole restore with an exception.
     */
    public static SparseArray<BadgeDrawable> restoreBadgeDrawables(Context context, ParcelableSparseArray badgeSavedStates) {
        SparseArray<BadgeDrawable> badgeDrawables = new SparseArray<>(badgeSavedStates.size());
        for (int i = 0; i < badgeSavedStates.size(); i++) {
            int key = badgeSavedStates.keyAt(i);
            BadgeState.State savedState = (BadgeState.State) badgeSavedStates.valueAt(i);
            if (savedState == null) {
                throw new IllegalArgumentException("BadgeDrawable's savedState cannot be null");
            }
            badgeDrawables.put(key, BadgeDrawable.createFromSavedState(context, savedState));
        }
        return badgeDrawables;
    }

    public static ParcelableSparseArray saveBadgeStates(SparseArray<BadgeDrawable> badgeDrawables) {
        ParcelableSparseArray badgeSavedStates = new ParcelableSparseArray();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int key = badgeDrawables.keyAt(i);
            BadgeDrawable badgeDrawable = badgeDrawables.valueAt(i);
            if (badgeDrawable == null) {
                throw new IllegalArgumentException("badgeDrawable cannot be null");
            }
            // A null drawable throws instead of being skipped, so the saved array always has one
            // state per key.
            badgeSavedStates.put(key, badgeDrawable.getSavedState());
        }
        return badgeSavedStates;
    }

    /**
     * A null badge is ignored; otherwise it is removed from the same host that attach chose.
     */
    public static void detachBadgeDrawable(BadgeDrawable badgeDrawable, View anchor) {
        if (badgeDrawable == null) {
            return;
        }
        if (USE_COMPAT_PARENT || badgeDrawable.getCustomBadgeParent() != null) {
            badgeDrawable.getCustomBadgeParent().setForeground(null);
        } else {
            anchor.getOverlay().remove(badgeDrawable);
        }
    }

    public static void updateBadgeBounds(BadgeDrawable badgeDrawable, View anchor, FrameLayout customBadgeParent) {
        Rect rect = new Rect();
        // The drawing rect is in the anchor's own coordinates, including its scroll offset.
        anchor.getDrawingRect(rect);
        badgeDrawable.setBounds(rect);
        badgeDrawable.updateBadgeCoordinates(anchor, customBadgeParent);
    }

    public static void setRectAroundCenter(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
        // Casting to int truncates toward zero: center (10, 20) with half sizes 4.5 and 3 gives
        // left 5, top 17, right 14, bottom 23.
        rect.set((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
    }
}
