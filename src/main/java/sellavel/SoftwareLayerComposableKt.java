package sellavel;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import fe.w_2;

import re.p_2;

import collections.o_2;

import y.j1_2;
import y.j_2;
import y.l_2;

public abstract class SoftwareLayerComposableKt {
    /**
     * Hosts content inside a ComposeView that uses a software layer. Hardware rendering does not
     * support blur mask filters on all API levels.
     */
    public static final void SoftwareLayerComposable(j0.g_2 modifier, final p_2 content, j_2 composer, final int changed, final int defaults) {
        o_2.g(content, "content");
        j_2 restartComposer = composer.x(-1835145325);
        int modifierDefault = defaults & 1;
        int dirty;
        // Modifier state lives in the 0xe bits: 6 when the default is used, otherwise 4 if it
        // changed or 2 if not. Content state lives in the 0x70 bits with 32 or 16.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.M(content) ? 32 : 16;
        }
        // Skipping happens only when the masked bits equal 18, meaning both markers report
        // unchanged (2 plus 16), and restartComposer.C() allows it.
        if ((dirty & 0x5b) == 18 && restartComposer.C()) {
            restartComposer.e();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is applied after the skip check, so a skipped pass does not
                // touch modifier.
                modifier = j0.g_2.h;
            }
            if (l_2.M()) {
                l_2.X(-1835145325, dirty, -1, "com.example.smarthome.views.morphic.SoftwareLayerComposable (SoftwareLayerComposable.kt:15)");
            }
            SoftwareLayerViewFactory viewFactory = SoftwareLayerViewFactory.INSTANCE;
            restartComposer.f(1157296644);
            boolean contentChanged = restartComposer.M(content);
            Object updateBlock = restartComposer.g();
            // The update block is rebuilt only when content changes. It pushes the new content
            // into the hosted view.
            if (contentChanged || updateBlock == j_2.a.a()) {
                final class ContentUpdater extends se.p_2 implements re.l_2 {
                    ContentUpdater() {
                        super(1);
                    }

                    public final void invoke(ComposeView composeView) {
                        o_2.g(composeView, "composeView");
                        composeView.setContent(content);
                    }

                    @Override
                    public Object U(Object obj) {
                        invoke((ComposeView) obj);
                        return w_2.a;
                    }
                }
                updateBlock = new ContentUpdater();
                restartComposer.z(updateBlock);
            }
            restartComposer.H();
            // Shifting moves the modifier's state bits into the 0x70 slot of the call. For
            // example, a dirty value of 4 becomes 32.
            androidx.compose.ui.viewinterop.e_2.a(viewFactory, modifier, (re.l_2) updateBlock, restartComposer, dirty << 3 & 0x70 | 6, 0);
            if (l_2.M()) {
                l_2.W();
            }
        }
        j1_2 scope = restartComposer.O();
        if (scope != null) {
            // Captures the modifier after the default has been applied, so a restart reuses the
            // resolved value together with the original defaults mask.
            final j0.g_2 restartModifier = modifier;
            final class Restarter extends se.p_2 implements p_2 {
                Restarter() {
                    super(2);
                }

                @Override
                public Object M(Object obj, Object obj2) {
                    invoke((j_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }

                public final void invoke(j_2 nextComposer, int force) {
                    // Setting bit 1 keeps restarts from skipping: for example, 18 | 1 gives 19,
                    // which no longer equals 18 under the 0x5b mask.
                    SoftwareLayerComposable(restartModifier, content, nextComposer, changed | 1, defaults);
                }
            }
            scope.a(new Restarter());
        }
    }

    /** Creates a ComposeView rendered on a software layer without clipping. */
    private static final class SoftwareLayerViewFactory extends se.p_2 implements re.l_2 {
        /**
         * A single shared factory keeps the factory identity the same on every composition.
         */
        static final SoftwareLayerViewFactory INSTANCE = new SoftwareLayerViewFactory();

        SoftwareLayerViewFactory() {
            super(1);
        }

        public final ComposeView invoke(Context context) {
            o_2.g(context, "context");
            ComposeView view = new ComposeView(context, null, 0, 6, null);
            // 1 = View.LAYER_TYPE_SOFTWARE
            view.setLayerType(1, null);
            // Clipping is turned off at every level so shadows and glows drawn past the view
            // bounds are not cut off.
            view.setClipChildren(false);
            view.setClipToOutline(false);
            view.setClipToPadding(false);
            return view;
        }

        @Override
        public Object U(Object obj) {
            return invoke((Context) obj);
        }
    }
}
