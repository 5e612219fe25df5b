/*
 * Hosts Compose content inside an Android ComposeView embedded through AndroidView. That view uses
 * a software layer and has clipping turned off. SoftwareLayerComposable works out which of its two
 * arguments changed and skips when neither did. Otherwise it passes the shared view factory and a
 * remembered update block that installs content into the view. After the restart group closes, it
 * registers a Restarter so the composer can call it again with the same arguments.
 */
package sellavel;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class SoftwareLayerComposableKt {
    public static final void SoftwareLayerComposable(Modifier modifier, final Function2 content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1835145325);
        // Bit 1 of defaults means the caller omitted modifier, and its slot is then set to 6
        // without calling changed. Otherwise changed(modifier) is asked only when the caller left
        // the 0xe bits blank, giving 4 for changed and 2 for unchanged.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content occupies the next slot, 0x70. It is set to 0x30 when bit 2 of defaults is set;
        // otherwise it becomes 32 for changed or 16 for unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(content) ? 32 : 16;
        }
        // Skipping happens only when the masked bits equal 18, meaning both markers report
        // unchanged (2 plus 16), and restartComposer.getSkipping() allows it.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only on the non-skipping path, since a skipped
            // pass emits nothing.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1835145325, dirty, -1, "com.example.smarthome.views.morphic.SoftwareLayerComposable (SoftwareLayerComposable.kt:15)");
            }
            SoftwareLayerViewFactory viewFactory = SoftwareLayerViewFactory.INSTANCE;
            // The update block is remembered keyed on content. AndroidView therefore keeps getting
            // the same instance until content changes, then gets one that calls setContent with
            // the new lambda.
            restartComposer.startReplaceableGroup(1157296644);
            boolean contentChanged = restartComposer.changed(content);
            Object updateBlock = restartComposer.rememberedValue();
            if (contentChanged || updateBlock == Composer.Companion.getEmpty()) {
                final class ContentUpdater extends Lambda implements Function1 {
                    ContentUpdater() {
                        super(1);
                    }

                    public final void invoke(ComposeView composeView) {
                        Intrinsics.checkNotNullParameter(composeView, "composeView");
                        composeView.setContent(content);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((ComposeView) obj);
                        return Unit.INSTANCE;
                    }
                }
                updateBlock = new ContentUpdater();
                restartComposer.updateRememberedValue(updateBlock);
            }
            restartComposer.endReplaceableGroup();
            // Shifting dirty left by three and masking with 0x70 moves the modifier's bits into
            // the slot of AndroidView's second parameter, and 6 fills the first slot for the
            // factory. For example, dirty 18 shifts to 144, masks to 16, and ors with 6 to give
            // 22.
            AndroidView_androidKt.AndroidView(viewFactory, modifier, (Function1) updateBlock, restartComposer, dirty << 3 & 0x70 | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final class Restarter extends Lambda implements Function2 {
                Restarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // A restart reuses the original changed with its lowest bit forced on, along
                    // with the same defaults, not the computed dirty.
                    SoftwareLayerComposable(restartModifier, content, nextComposer, changed | 1, defaults);
                }
            }
            scope.updateScope(new Restarter());
        }
    }

    /** Creates a ComposeView rendered on a software layer without clipping. */
    private static final class SoftwareLayerViewFactory extends Lambda implements Function1 {
        /**
         * A single factory instance is shared by every call.
         */
        static final SoftwareLayerViewFactory INSTANCE = new SoftwareLayerViewFactory();

        SoftwareLayerViewFactory() {
            super(1);
        }

        public final ComposeView invoke(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ComposeView view = new ComposeView(context, null, 0);
            // 1 = View.LAYER_TYPE_SOFTWARE
            view.setLayerType(1, null);
            // Clipping of children, outline and padding is turned off, so drawing is not limited
            // to the view's bounds or padding area.
            view.setClipChildren(false);
            view.setClipToOutline(false);
            view.setClipToPadding(false);
            return view;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }
    }
}
