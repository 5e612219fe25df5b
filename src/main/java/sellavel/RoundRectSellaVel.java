/*
 * Builds a pressable rounded button from stacked layers: two animated offset shadows, a MorphBox
 * face that carries the click handling, and a content box holding the caller's child. render
 * remembers one interaction source per call site, turns its pressed state and the enable flag into
 * animated alphas and animated shadow colours, and hands the press state to MorphBox as its
 * highlight. Caller change codes are folded into two dirty masks and remapped into MorphBox's
 * parameter positions. A restart lambda re-enters render with the resolved defaults. The small
 * helpers pick a shadow colour for the current flags or unwrap State values.
 */
package sellavel;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.animation.core.AnimateAsStateKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.SingleValueAnimationKt;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedShapes;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Declared abstract with only static members, so it is not instantiated.
 */
public abstract class RoundRectSellaVel {

    /**
     * $changed holds 3-bit change codes for the first ten parameters, modifier at bits 1-3 through
     * spacing at bits 28-30, plus force bit 0; $changed1 holds active at bits 1-3 and child at
     * bits 4-6; $default has one bit per parameter, 0x1 for modifier up to 0x800 for child.
     */
    public static final void render(Modifier modifier,
                                    float size,
                                    Function0 action,
                                    boolean enable,
                                    MorphStyle morphStyle,
                                    MorphShadowColor morphShadowColor,
                                    boolean focussed,
                                    Color focusColor,
                                    boolean small,
                                    float spacing,
                                    boolean active,
                                    Function2 child,
                                    Composer composer_,
                                    int $changed,
                                    int $changed1,
                                    int $default) {
        int dirty = $changed;
        // Both checks throw before the restart group is opened, so a null argument leaves no group
        // unbalanced.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(child, "child");
        Composer $composer = composer_.startRestartGroup(-410303426);
        int defaultModifier = $default & 1;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // Same scheme as MorphBox: a caller-filled slot is kept, otherwise 6 for a default, 4
            // for a changed value, 2 for a match.
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int defaultSize = $default & 2;
        if (defaultSize != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= $composer.changed(size) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= $composer.changed(action) ? 256 : 128;
        }
        int defaultEnable = $default & 8;
        if (defaultEnable != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= $composer.changed(enable) ? 2048 : 1024;
        }
        int defaultStyle = $default & 0x10;
        if (defaultStyle != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            dirty |= $composer.changed(morphStyle) ? 16384 : 8192;
        }
        if (($changed & 0x70000) == 0) {
            // A defaulted shadow colour is marked as a match here, and its slot is cleared after
            // the default object is built.
            dirty |= ($default & 0x20) == 0 && $composer.changed(morphShadowColor) ? 131072 : 65536;
        }
        int defaultFocussed = $default & 0x40;
        if (defaultFocussed != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= $composer.changed(focussed) ? 1048576 : 524288;
        }
        int defaultFocusColor = $default & 0x80;
        if (defaultFocusColor != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= $composer.changed(focusColor) ? 8388608 : 4194304;
        }
        int defaultSmall = $default & 0x100;
        if (defaultSmall != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            dirty |= $composer.changed(small) ? 67108864 : 33554432;
        }
        int defaultSpacing = $default & 0x200;
        if (defaultSpacing != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            dirty |= $composer.changed(spacing) ? 536870912 : 268435456;
        }
        int defaultActive = $default & 0x400;
        int dirty1;
        // Parameters past the tenth spill into dirty1 with the same 3-bit layout, restarting at
        // bit 1.
        if (defaultActive != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | ($composer.changed(active) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($default & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            dirty1 |= $composer.changed(child) ? 32 : 16;
        }
        Modifier modifier_;
        MorphStyle morphStyle_;
        MorphShadowColor morphShadowColor_;
        Color focusColor_;
        // 306783378 is 0x12492492 and 18 is 0x12: every slot in both masks must read as a match or
        // static, with bit 0 clear. For example, $changed1 = 0x12 passes the second test, while
        // 0x14 (child changed) gives 0x10 and fails.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier_ = modifier;
            morphStyle_ = morphStyle;
            morphShadowColor_ = morphShadowColor;
            focusColor_ = focusColor;
        } else {
            $composer.startDefaults();
            // Restart path: bit 0 marks values already resolved by an earlier run, so defaults are
            // not evaluated again unless the runtime invalidated them.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                morphStyle_ = morphStyle;
                morphShadowColor_ = morphShadowColor;
                focusColor_ = focusColor;
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                modifier_ = modifier;
            } else {
                // Defaults: empty modifier, size 15 dp, enabled, DEFAULT style, a new shadow
                // colour, not focussed, no focus colour, not small, spacing 20 dp and active.
                if (defaultModifier != 0) {
                    modifier_ = Modifier.Companion;
                } else {
                    modifier_ = modifier;
                }
                size = defaultSize != 0 ? Dp.constructor(15) : size;
                if (defaultEnable != 0) {
                    enable = true;
                }
                if (defaultStyle != 0) {
                    morphStyle_ = MorphStyle.DEFAULT;
                } else {
                    morphStyle_ = morphStyle;
                }
                if (($default & 0x20) != 0) {
                    // A new shadow colour per default evaluation, so the comparison stored in its
                    // slot is dropped.
                    morphShadowColor_ = new MorphShadowColor(0L, 0L, 0L, 0L, 0L, 31, null);
                    dirty &= ~0x70000;
                } else {
                    morphShadowColor_ = morphShadowColor;
                }
                if (defaultFocussed != 0) {
                    focussed = false;
                }
                if (defaultFocusColor != 0) {
                    focusColor_ = null;
                } else {
                    focusColor_ = focusColor;
                }
                if (defaultSmall != 0) {
                    small = false;
                }
                if (defaultSpacing != 0) {
                    spacing = Dp.constructor(20);
                }
                if (defaultActive != 0) {
                    active = true;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-410303426, dirty, dirty1,
                        "com.example.smarthome.views.morphic.RoundRectSellaVel (SellaVel.kt:23)");
            }
            // The interaction source is created on first composition and then read back from the
            // slot, with Empty marking an unfilled slot. The same instance feeds the press state
            // below and the face's clickable, so presses on the face drive every animation.
            $composer.startReplaceableGroup(-492369756);
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(remembered);
            }
            $composer.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // Every later isPressed call reads this one State.
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, $composer, 6);
            RoundedCornerShape shape = RoundedShapes.rounded(size);
            // Base alpha animates to 1.0 when enabled and 0.4 when disabled; it fades both the
            // face and the content box.
            State baseAlpha = AnimateAsStateKt.animateFloatAsState((enable ? ContentAlpha.VISIBLE : ContentAlpha.DISABLED).getAlpha(), null, 0.0F, null, null, $composer, 0, 30);
            // Press alpha animates to 0.4 while pressed and back to 1.0 on release; only the inner
            // child box uses it.
            State contentAlphaState = AnimateAsStateKt.animateFloatAsState((isPressed(pressedState) ? ContentAlpha.DISABLED : ContentAlpha.VISIBLE).getAlpha(), null, 0.0F, null, null, $composer, 0, 30);
            boolean pressed = isPressed(pressedState);
            long accentColor = morphShadowColor_.getAccentColor();
            // enable's slot (bits 10-12) shifted to bits 1-3 becomes setShadowColor's change code.
            int enableChanged = dirty >> 9 & 0xe;
            // The dark layer's colour animates toward a target from the accent colour, the light
            // layer's (next line) toward one from the bottom-right colour.
            State shadowColorState = SingleValueAnimationKt.animateColorAsState(setShadowColor(enable, pressed, accentColor, $composer, enableChanged), null, null, null, $composer, 0, 14);
            State highlightColorState = SingleValueAnimationKt.animateColorAsState(setShadowColor(enable, isPressed(pressedState), morphShadowColor_.getBottomRight(), $composer, enableChanged), null, null, null, $composer, 0, 14);
            // Each shadow box gets the caller's modifier plus the face's spacing padding, so
            // shadows line up with the face.
            Modifier darkBase = PaddingKt.padding(modifier_, spacing);
            long darkColor = shadowColor(shadowColorState);
            // Small buttons use 3 dp offsets and 5 dp, others 10 dp for the dark layer, 5 dp for
            // the light one, and 12 dp; the dark offsets are negative, the light ones positive.
            float darkOffsetY = Dp.constructor(small ? -3 : -10);
            float darkOffsetX = Dp.constructor(small ? -3 : -10);
            Modifier darkShadow = MorphShadowKt.morphShadow$default(darkBase, darkColor, size, Dp.constructor(small ? (float) 5 : 12), darkOffsetX, darkOffsetY, false, 32, null);
            Modifier lightBase = PaddingKt.padding(modifier_, spacing);
            long lightColor = highlightColor(highlightColorState);
            float lightOffsetY = Dp.constructor(small ? (float) 3 : 5);
            float lightOffsetX = Dp.constructor(small ? (float) 3 : 5);
            Modifier lightShadow = MorphShadowKt.morphShadow$default(lightBase, lightColor, size, Dp.constructor(small ? (float) 5 : 12), lightOffsetX, lightOffsetY, false, 32, null);
            // Outer Box: centred, with no modifier of its own, so its size comes from its
            // children.
            Alignment.Companion alignments = Alignment.Companion;
            Alignment center = alignments.getCenter();
            $composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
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
            skippableContent.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Drawn in order: light shadow, dark shadow over it, the face over both, then the
            // content box on top.
            BoxKt.Box(lightShadow, $composer, 0);
            BoxKt.Box(darkShadow, $composer, 0);
            // Face modifier runs padding, base alpha, matchParentSize, clip, clickable, so clicks
            // hit the clipped shape and follow enable. Press state becomes the highlight;
            // focusColor is the overlay only when focussed. $changed is rebuilt in MorphBox's
            // order: size keeps bits 4-6, morphStyle moves 13-15 to 10-12, shadow colour keeps
            // 16-18, active moves from dirty1 bits 1-3 to 22-24; other slots stay 0, so MorphBox
            // compares them. $default 320 is 0x40 | 0x100: elevated and contentInset.
            MorphBox.renderMorphBox(ClickableKt.clickable(
                            ClipKt.clip(boxScope.matchParentSize(AlphaKt.alpha(PaddingKt.padding(modifier_, spacing), enabledAlpha(baseAlpha))), shape),
                            interactionSource, null, enable, null, null, action, 24, null),
                    size, isPressed(pressedState), morphStyle_, focussed ? focusColor_ : null, morphShadowColor_, false, active, null, $composer,
                    dirty & 0x70 | dirty >> 3 & 0x1c00 | dirty & 0x70000 | dirty1 << 21 & 0x1c00000, 320);
            // Content box applies base alpha then spacing padding, so the child sits in the same
            // padded area as the face.
            Modifier contentModifier = PaddingKt.padding(AlphaKt.alpha(modifier_, enabledAlpha(baseAlpha)), spacing);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy contentPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density contentDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection contentDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration contentConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 contentFactory = node.getConstructor();
            Function3 contentMaterializer = LayoutKt.materializerOf(contentModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(contentFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer contentUpdater = Updater.constructor($composer);
            Updater.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            Updater.set(contentUpdater, contentDensity, node.getSetDensity());
            Updater.set(contentUpdater, contentDirection, node.getSetLayoutDirection());
            Updater.set(contentUpdater, contentConfiguration, node.getSetViewConfiguration());
            $composer.enableReusing();
            contentMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            // The inner box applies the press alpha on top of the content box's base alpha:
            // enabled and pressed settles near 1.0 × 0.4 = 0.4.
            Modifier childModifier = AlphaKt.alpha(modifier_, pressedAlpha(contentAlphaState));
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy childPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density childDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection childDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration childConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 childFactory = node.getConstructor();
            Function3 childMaterializer = LayoutKt.materializerOf(childModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(childFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer childUpdater = Updater.constructor($composer);
            Updater.set(childUpdater, childPolicy, node.getSetMeasurePolicy());
            Updater.set(childUpdater, childDensity, node.getSetDensity());
            Updater.set(childUpdater, childDirection, node.getSetLayoutDirection());
            Updater.set(childUpdater, childConfiguration, node.getSetViewConfiguration());
            $composer.enableReusing();
            childMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            // child's change code moves from dirty1 bits 4-6 to bits 1-3.
            child.invoke($composer, dirty1 >> 3 & 0xe);
            // Closes three nested layouts (child box, content box, outer box): each ends two
            // groups, its node, then two more, mirroring the starts above.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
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
            // Final copies of the resolved values; action and child are captured directly because
            // they are never reassigned.
            final Modifier restartModifier = modifier_;
            final float restartSize = size;
            final boolean restartEnable = enable;
            final MorphStyle restartStyle = morphStyle_;
            final MorphShadowColor restartShadowColor = morphShadowColor_;
            final boolean restartFocussed = focussed;
            final Color restartFocusColor = focusColor_;
            final boolean restartSmall = small;
            final float restartSpacing = spacing;
            final boolean restartActive = active;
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
                    // skip test fails; $changed1 and $default pass through unchanged.
                    RoundRectSellaVel.render(restartModifier, restartSize, action, restartEnable, restartStyle,
                            restartShadowColor, restartFocussed, restartFocusColor, restartSmall, restartSpacing,
                            restartActive, child, composer, $changed | 1, $changed1, $default);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Runs in its own replaceable group; changed carries enable's change code and is used here
     * only for tracing.
     */
    private static final long setShadowColor(boolean enable, boolean pressed, long color, Composer composer, int changed) {
        composer.startReplaceableGroup(-7782271);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-7782271, changed, -1, "com.example.smarthome.views.morphic.setShadowColor (SellaVel.kt:109)");
        }
        // Enabled and released keeps the colour; enabled and pressed gives alpha 0; disabled gives
        // FADING's 0.2 whatever the press state, so enable false with pressed true still yields
        // 0.2.
        long result = enable && !pressed ? color
                : enable && pressed ? Color.copy(color, 0.0F, 0.0F, 0.0F, 0.0F, 14, null)
                : Color.copy(color, ContentAlpha.FADING.getAlpha(), 0.0F, 0.0F, 0.0F, 14, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Reads the press State as a Boolean.
     */
    private static final boolean isPressed(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Both alpha readers unwrap an animated float State and differ only in which State the caller
     * passes.
     */
    private static final float enabledAlpha(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float pressedAlpha(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Both colour readers return the animated Color as its packed long.
     */
    private static final long shadowColor(State state) {
        return ((Color) state.getValue()).unbox();
    }

    private static final long highlightColor(State state) {
        return ((Color) state.getValue()).unbox();
    }
}
