/*
 * Draws one rounded, clipped box whose fill colour, optional outer shadow, inner glow layers and
 * overlay follow its flags, with optional content stacked on top. renderMorphBox first folds each
 * argument's change state into a dirty mask and skips its body when every argument matches the
 * last composition. Otherwise it resolves defaults, builds the box modifier and emits one layout
 * node whose children are drawn in call order. A restart lambda registered at the end re-enters
 * the method with the resolved values. RoundRectSellaVel uses it as the pressable face of its
 * button.
 */
package sellavel;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedShapes;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Holds only the static entry point and is declared abstract, so it cannot be created directly.
 */
public abstract class MorphBox {

    /**
     * $changed packs a 3-bit change code per parameter from bit 1 (modifier at bits 1-3, size at
     * 4-6, through contentInset at 25-27), with bit 0 as a force flag; $default has one bit per
     * parameter, 0x1 for modifier up to 0x100 for contentInset, asking for that default.
     */
    public static final void renderMorphBox(
            Modifier modifier,
            float size,
            boolean highlighted,
            MorphStyle morphStyle,
            Color overlay,
            MorphShadowColor morphShadowColor,
            boolean elevated,
            boolean active,
            Function2 contentInset,
            Composer composer_,
            int $changed,
            int $default
    ) {
        // Slots the caller left at 0 are filled here: 6 for a defaulted parameter, 4 when changed
        // reports a difference from the last composition, 2 for a match; so a defaulted modifier
        // turns $changed 0 into dirty 6.
        int dirty = $changed;
        Composer $composer = composer_.startRestartGroup(276264698);
        int defaultModifier = $default & 1;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= $composer.changed(size) ? 32 : 16;
        }
        int defaultHighlighted = $default & 4;
        if (defaultHighlighted != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= $composer.changed(highlighted) ? 256 : 128;
        }
        int defaultStyle = $default & 8;
        MorphStyle morphStyle_;
        if (defaultStyle != 0) {
            dirty |= 0xc00;
            morphStyle_ = morphStyle;
        } else if (($changed & 0x1c00) == 0) {
            morphStyle_ = morphStyle;
            dirty |= $composer.changed(morphStyle) ? 2048 : 1024;
        } else {
            morphStyle_ = morphStyle;
        }
        int defaultOverlay = $default & 0x10;
        Color overlay_;
        if (defaultOverlay != 0) {
            dirty |= 0x6000;
            overlay_ = overlay;
        } else if ((0xe000 & $changed) == 0) {
            overlay_ = overlay;
            dirty |= $composer.changed(overlay) ? 16384 : 8192;
        } else {
            overlay_ = overlay;
        }
        // A defaulted shadow colour is written as a match (65536, code 2 in its slot) rather than
        // 6, and the slot is wiped again once the default object is built.
        if (($changed & 0x70000) == 0) {
            dirty |= ($default & 0x20) == 0 && $composer.changed(morphShadowColor) ? 131072 : 65536;
        }
        int defaultElevated = $default & 0x40;
        if (defaultElevated != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= $composer.changed(elevated) ? 1048576 : 524288;
        }
        int defaultActive = $default & 0x80;
        if (defaultActive != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= $composer.changed(active) ? 8388608 : 4194304;
        }
        int defaultContent = $default & 0x100;
        if (defaultContent != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            dirty |= $composer.changed(contentInset) ? 67108864 : 33554432;
        }
        Modifier modifier_;
        MorphShadowColor morphShadowColor_;
        Function2 contentInset_;
        // 38347922 is 0x2492492, bit 1 of every slot, so this passes only when each slot reads as
        // a match (2) or static (6) and bit 0 is clear. The restart lambda passes $changed | 1,
        // and that bit alone fails the test, so a restart always redraws.
        if ((dirty & 0xb6db6db) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier_ = modifier;
            morphShadowColor_ = morphShadowColor;
            contentInset_ = contentInset;
        } else {
            $composer.startDefaults();
            // Bit 0 comes from the restart lambda, which passes values this method already
            // resolved; unless the runtime reports defaults as invalid, they are kept as passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier_ = modifier;
                morphShadowColor_ = morphShadowColor;
                contentInset_ = contentInset;
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Defaults: empty modifier, highlighted true, DEFAULT style, no overlay, a new
                // shadow colour, not elevated, active true and no content.
                if (defaultModifier != 0) {
                    modifier_ = Modifier.Companion;
                } else {
                    modifier_ = modifier;
                }
                if (defaultHighlighted != 0) {
                    highlighted = true;
                }
                if (defaultStyle != 0) {
                    morphStyle_ = MorphStyle.DEFAULT;
                }
                if (defaultOverlay != 0) {
                    overlay_ = null;
                }
                if (($default & 0x20) != 0) {
                    // A new object each time defaults run, so the comparison result stored in its
                    // slot above no longer describes it and is cleared.
                    morphShadowColor_ = new MorphShadowColor(0L, 0L, 0L, 0L, 0L, 31, null);
                    dirty &= ~0x70000;
                } else {
                    morphShadowColor_ = morphShadowColor;
                }
                if (defaultElevated != 0) {
                    elevated = false;
                }
                if (defaultActive != 0) {
                    active = true;
                }
                if (defaultContent != 0) {
                    contentInset_ = null;
                } else {
                    contentInset_ = contentInset;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(276264698, dirty, -1, "com.example.smarthome.views.morphic.MorphBox (MorphBox.kt:14)");
            }
            // The shape built from size clips the face and every inner layer, so they share one
            // outline.
            RoundedCornerShape shape = RoundedShapes.rounded(size);
            // DITCH turns off both the highlight tint chosen next and the glow layers further
            // down.
            boolean notDitch = morphStyle_ != MorphStyle.DITCH;
            // Example: highlighted true, active false, DEFAULT style picks the second fixed
            // colour; the same flags with DITCH fall back to the shadow colour's background.
            long tone = active && highlighted && notDitch ? ColorKt.Color(638396240)
                    : !active && highlighted && notDitch ? ColorKt.Color(4279186277L)
                    : morphShadowColor_.getBackground();
            Modifier boxModifier;
            // The outer shadow is attached before the clip, which only affects later modifiers, so
            // the shadow is not cut; the background comes last and fills only the clipped shape.
            if (elevated) {
                boxModifier = BackgroundKt.background(
                        ClipKt.clip(MorphShadowKt.morphShadow$default(modifier_, morphShadowColor_.getBottomRight(), size, Dp.constructor(6), Dp.constructor(2), 0.0F, false, 48, null), shape),
                        tone, null, 2, null);
            } else {
                boxModifier = BackgroundKt.background(ClipKt.clip(modifier_, shape), tone, null, 2, null);
            }
            // Emits one top-start Box node; the groups opened from here close in reverse order
            // after the children, and dropping any start or end unbalances the runtime's group
            // structure.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(boxModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // First composition creates the node from the factory; later passes reuse the existing
            // node.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = Updater.constructor($composer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, density, node.getSetDensity());
            Updater.set(updater, layoutDirection, node.getSetLayoutDirection());
            Updater.set(updater, viewConfiguration, node.getSetViewConfiguration());
            $composer.enableReusing();
            // Applies boxModifier to the node before any child is emitted.
            skippableContent.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(898156583);
            // Two inner-shadow layers, each filling the parent and clipped to the shape, appear
            // only for a highlighted box outside DITCH style.
            if (highlighted && notDitch) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier glowModifier = ClipKt.clip(boxScope.matchParentSize(companion), shape);
                // Accent colour while active, bottom-right shadow colour otherwise.
                long glowColor = active ? morphShadowColor_.getAccentColor() : morphShadowColor_.getBottomRight();
                float glowOffset = 15;
                float glowOffsetY = Dp.constructor(glowOffset);
                float glowOffsetX = Dp.constructor(glowOffset);
                BoxKt.Box(MorphShadowKt.morphShadowInner(glowModifier, glowColor, size, Dp.constructor(4), glowOffsetX, glowOffsetY), $composer, 0);
                Modifier innerModifier = ClipKt.clip(boxScope.matchParentSize(companion), shape);
                long innerColor = morphShadowColor_.getBackground();
                float innerOffset = 7;
                float innerOffsetY = Dp.constructor(innerOffset);
                float innerOffsetX = Dp.constructor(innerOffset);
                // The second layer is emitted after the first, so it is drawn over it, using the
                // background colour with 7 dp for each value.
                BoxKt.Box(MorphShadowKt.morphShadowInner(innerModifier, innerColor, size, Dp.constructor(innerOffset), innerOffsetX, innerOffsetY), $composer, 0);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(898157564);
            // Emitted after the glow layers, so the overlay draws above them; a null overlay skips
            // it.
            if (overlay_ != null) {
                Modifier overlayModifier = ClipKt.clip(boxScope.matchParentSize(Modifier.Companion), shape);
                float overlayBlur = Dp.constructor(6);
                float overlaySpread = Dp.constructor(8);
                BoxKt.Box(MorphShadowKt.morphGlowInner(overlayModifier, overlay_.unbox(), overlayBlur, size, overlaySpread, true), $composer, 0);
            }
            $composer.endReplaceableGroup();
            // The content's change code moves from slot 8 (bits 25-27) to slot 0 (bits 1-3): a
            // content slot of 0x4000000 becomes 4.
            if (contentInset_ != null) {
                contentInset_.invoke($composer, dirty >> 24 & 0xe);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Final copies of the resolved values, because highlighted and the defaulted
            // parameters were reassigned and the local class can capture only unchanging
            // variables.
            final Modifier restartModifier = modifier_;
            final boolean restartHighlighted = highlighted;
            final MorphStyle restartStyle = morphStyle_;
            final Color restartOverlay = overlay_;
            final MorphShadowColor restartShadowColor = morphShadowColor_;
            final boolean restartElevated = elevated;
            final boolean restartActive = active;
            final Function2 restartContent = contentInset_;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-enters with bit 0 of $changed set, so resolved values are reused and the
                    // skip test fails; $default passes through unchanged.
                    MorphBox.renderMorphBox(restartModifier, size, restartHighlighted, restartStyle, restartOverlay,
                            restartShadowColor, restartElevated, restartActive, restartContent, composer, $changed | 1, $default);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
