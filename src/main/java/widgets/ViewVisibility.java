package widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Opens and closes a bottom sheet, such as the colour sheet of the lamp screen: a child of a
 * CoordinatorLayout with a BottomSheetBehavior, which shows its top strip (its peek height) while
 * closed. The lamp sends its "toggle the sheet" event as a show and a hide when the sheet is open
 * (mode 3 is BottomSheetBehavior.STATE_EXPANDED). Every method accepts null, or a view without that
 * behaviour, and then does nothing.
 */
public abstract class ViewVisibility {

    /**
     * The sheet starts closed, its top strip showing.
     */
    public static void setUp(View view) {
        hide(view);
    }

    /**
     * Opens the sheet, or closes it when it is open.
     */
    public static void show(View view) {
        BottomSheetBehavior<View> sheet = sheet(view);
        if (sheet != null) {
            sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public static void hide(View view) {
        BottomSheetBehavior<View> sheet = sheet(view);
        if (sheet != null) {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @SuppressWarnings("unchecked")
    private static BottomSheetBehavior<View> sheet(View view) {
        ViewGroup.LayoutParams params = view != null ? view.getLayoutParams() : null;
        CoordinatorLayout.Behavior<?> behavior = params instanceof CoordinatorLayout.LayoutParams ? ((CoordinatorLayout.LayoutParams) params).getBehavior() : null;
        return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior<View>) behavior : null;
    }
}
