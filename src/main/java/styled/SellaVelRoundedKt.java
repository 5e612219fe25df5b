/*
 * Jetpack Compose functions that draw a rounded button with a label or a loading spinner.
 * SellaVelRounded fills in defaulted arguments and places a centered Box inside
 * SoftwareLayerComposable. It hands the button to StyleMorphicButton for LEVEL_1 and LEVEL_2, or
 * to SimpleButton for LEVEL_3 and LEVEL_4, and passes enabled as false while loading. Both button
 * functions call ButtonContent, which picks ButtonLoading or ButtonText. Every function uses the
 * same restart-group protocol: it packs parameter changes into a $dirty bitmask, skips its body
 * when nothing changed, and registers a lambda that can re-run it alone with the same arguments.
 */
package styled;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.garlerio.smarthome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sellavel.RoundRectSellaVel;
import sellavel.SoftwareLayerComposableKt;
import sellavel.ContentAlpha;
import buttons.ButtonLevel;
import buttons.ButtonTokens;

import org.jetbrains.annotations.NotNull;

/**
 * Composables for the rounded button. SellaVelRounded chooses a rendering by ButtonLevel, and
 * ButtonContent shows either a spinner or the label.
 */
public abstract class SellaVelRoundedKt {

	/**
	 * Centers either the spinner or the label in a Box laid out with the caller's modifier. The
	 * parent supplies textColor, and this function forwards only the relevant slices of its own
	 * change flags to the child it chooses.
	 */
	public static final void ButtonContent(
			final @NotNull Modifier modifier,
			final boolean loading,
			final @NotNull String text,
			final @NotNull ButtonLevel buttonLevel,
			final long textColor,
			Composer composer, final int $changed) {

		// $changed carries the caller's knowledge of each argument. Bit 0 forces a run. From bit 1
		// on, each parameter has a three-bit slot: the low bit means unchanged, the middle bit
		// means changed, and both together mean static. A zero slot means the argument still has
		// to be compared here.
		int $dirty = $changed;
		final Composer restartComposer;

		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(buttonLevel, "buttonLevel");

		// The key identifies this call in the slot table. Every path must reach endRestartGroup
		// further down, including the skip path.
		restartComposer = composer.startRestartGroup(-579987907);
		// Mark parameters whose stability is not yet known by the caller
		if (($changed & 14) == 0)
			$dirty = (restartComposer.changed(modifier) ? 4 : 2) | $changed;
		if (($changed & 112) == 0)
			$dirty |= restartComposer.changed(loading) ? 32 : 16;
		if (($changed & 896) == 0)
			$dirty |= restartComposer.changed(text) ? 256 : 128;
		if (($changed & 7168) == 0)
			$dirty |= restartComposer.changed(buttonLevel) ? 2048 : 1024;
		if ((57344 & $changed) == 0)
			$dirty |= restartComposer.changed(textColor) ? 16384 : 8192;

		// The mask 46811 keeps bit 0 plus the low and high bit of each of the five slots, and 9362
		// is the low bit in every slot. So the body is skipped only when every argument reads as
		// unchanged or static, no run is forced, and the composer allows skipping. Example: a new
		// text value puts 256 (the middle bit of slot 2) into $dirty. That slot then masks to 0
		// instead of 128, the comparison fails, and the body runs.
		if (($dirty & 46811) != 9362 || !restartComposer.getSkipping()) {

			// traceEventStart runs only while a trace is active and must pair with the
			// traceEventEnd that closes the body.
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(-579987907, $dirty, -1, "com.acme.smarthome.views.morphic.styled.ButtonContent (SellaVelRoundedAcme.kt:155)");

			final Alignment contentAlignment = Alignment.Companion.getCenter();
			// Only the modifier slot is forwarded to the Box. The added 48 marks the center
			// alignment, Box's second argument, as static.
			final int $changed$iv$iv = $dirty & 14;
			final int $changed$iv = $changed$iv$iv | 48;
			restartComposer.startReplaceableGroup(733328855);
			int $changed$iv$iv$iv = $changed$iv >> 3;
			MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, $changed$iv$iv$iv & 112 | $changed$iv$iv$iv & 14);
			restartComposer.startReplaceableGroup(-1323940314);
			Density localDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
			LayoutDirection localLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration localViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion _this$ComposeUiNode_u24Companion = ComposeUiNode.Companion;
			Function0 factory$iv$iv = _this$ComposeUiNode_u24Companion.getConstructor();
			Function3 materializerOf = LayoutKt.materializerOf(modifier);
			// The shifts move the modifier bits to bits 13 to 15, and the & 7168 then clears them,
			// so hash$iv$iv is always 6 here. With that value, the test that follows and the
			// BoxScope test inside it both pass on every run.
			int hash$iv$iv = ((($changed$iv << 3) & 112) << 9) & 7168 | 6;
			if (!(restartComposer.getApplier() instanceof Applier))
				ComposablesKt.invalidApplier();
			// A new layout node is created only while the composer is inserting. Otherwise the
			// existing node is reused and its properties are updated by the Updater calls below.
			restartComposer.startReusableNode();
			if (restartComposer.getInserting())
				restartComposer.createNode(factory$iv$iv);
			else
			  restartComposer.useNode();
			restartComposer.disableReusing();
			// The measure policy, density, layout direction and view configuration are written
			// into the node. Updater.set writes a value only when it differs from the one already
			// stored.
			Composer uiComposer = Updater.constructor(restartComposer);
			Updater.set(uiComposer, measurePolicy$iv, _this$ComposeUiNode_u24Companion.getSetMeasurePolicy());
			Updater.set(uiComposer, localDensity, _this$ComposeUiNode_u24Companion.getSetDensity());
			Updater.set(uiComposer, localLayoutDirection, _this$ComposeUiNode_u24Companion.getSetLayoutDirection());
			Updater.set(uiComposer, localViewConfiguration, _this$ComposeUiNode_u24Companion.getSetViewConfiguration());
			restartComposer.enableReusing();
			// Applies the caller's modifier to the Box node. This happens after the node exists
			// and before its children are emitted.
			materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructor(restartComposer)), restartComposer, (hash$iv$iv >> 3) & 112);
			restartComposer.startReplaceableGroup(2058660585);
			restartComposer.startReplaceableGroup(-2137368960);
			if ((((hash$iv$iv >> 9) & 14) & 11) != 2 || !restartComposer.getSkipping()) {

				final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
				if (((($changed$iv >> 6) & 112 | 6) & 81) != 16 || !restartComposer.getSkipping()) {
					// The spinner and the label sit in replaceable groups with different keys.
					// Switching loading therefore discards one subtree and builds the other
					// instead of trying to reuse slots across them.
					if (loading) {
						restartComposer.startReplaceableGroup(-1087716755);
						// buttonLevel sits in slot 3 (bits 10 to 12). Shifting right by 9 and
						// masking with 14 moves it into slot 0, which is ButtonLoading's only
						// parameter.
						ButtonLoading(buttonLevel, restartComposer, ($dirty >> 9) & 14);
						restartComposer.endReplaceableGroup();
					} else {
						restartComposer.startReplaceableGroup(-1087716685);
						int $changed$iv$iv3 = $dirty >> 3;
						// Each slot is moved one position down to match ButtonText's parameter
						// order. For example, text moves from bits 7 to 9 into bits 4 to 6 (&
						// 112), and textColor moves from bits 13 to 15 into bits 10 to 12 (&
						// 7168). The modifier slot is passed unchanged.
						ButtonText(modifier, text, buttonLevel, textColor, restartComposer, $changed$iv$iv3 & 112 | $changed$iv$iv | $changed$iv$iv3 & 896 | $changed$iv$iv3 & 7168);
						restartComposer.endReplaceableGroup();
					}
				} else {
					restartComposer.skipToGroupEnd();
				}
			} else {
				restartComposer.skipToGroupEnd();
			}
			// These calls close, in reverse order, the two content groups, the layout node, the
			// -1323940314 group and the 733328855 group. Adding or removing a start without its
			// matching end corrupts the slot table.
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			restartComposer.endNode();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();

			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		} else {
			restartComposer.skipToGroupEnd();
		}
		// endRestartGroup returns a non-null scope only when this call may need to recompose on
		// its own, for example after a State it read has changed.
		ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

		if (scopeUpdateScope != null) {

			final class ButtonContentLambda extends Lambda implements Function2 {

				ButtonContentLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p2) {

					content((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer $composer, int $force) {
					// Setting bit 0 of $changed forces the next run past the skip test. Every
					// other argument is replayed as it was captured.
					ButtonContent(modifier, loading, text, buttonLevel, textColor, $composer, $changed | 1);
				}
			}
			scopeUpdateScope.updateScope(new ButtonContentLambda());
		}
	}


	/**
	 * Shows a 24 dp circular progress indicator with a 2 dp stroke, tinted with the level's
	 * contentColor. Its only input is the level.
	 */
	public static final void ButtonLoading(
			final @NotNull ButtonLevel buttonLevel,
			Composer composer, final int $changed) {

		Intrinsics.checkNotNullParameter(buttonLevel, "buttonLevel");

		Composer restartComposer = composer.startRestartGroup(75289387);
		// There is a single slot. 11 keeps bit 0 plus the low and high bit of slot 0, and 2 means
		// the level is unchanged, so an unchanged level with skipping allowed leaves the previous
		// output in place.
		final int $dirty = ($changed & 14) == 0 ? (restartComposer.changed(buttonLevel) ? 4 : 2) | $changed : $changed;
		if (($dirty & 11) != 2 || !restartComposer.getSkipping()) {
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(75289387, $changed, -1, "com.acme.smarthome.views.morphic.styled.ButtonLoading (SellaVelRoundedAcme.kt:169)");

			Modifier modifier = SizeKt.size(Modifier.Companion, Dp.constructor(24));
			long color = buttonLevel.colors().contentColor();
			// 390 is 6 plus 384. It marks the size modifier (slot 0) and the stroke width (slot 2)
			// as static. The color in slot 1 is left at zero, so the indicator compares it itself.
			ProgressIndicatorKt.CircularProgressIndicator(modifier, color, Dp.constructor(2), restartComposer, 390, 0);

			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		} else {
			restartComposer.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
		if (scopeUpdateScope != null) {

			final class ButtonLoadingLambda extends Lambda implements Function2 {

				ButtonLoadingLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p3) {

					content((Composer) p1, ((Number) p3).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int it) {
					ButtonLoading(buttonLevel, composer, $changed | 1);
				}
			}
			scopeUpdateScope.updateScope(new ButtonLoadingLambda());
		}
	}

	/**
	 * Draws the label centered, with its width wrapped to the text, in the roboto_medium font at
	 * normal weight with zero letter spacing. The font size comes from buttonLevel.
	 */
	public static final void ButtonText(
			final @NotNull Modifier modifier,
			final @NotNull String text,
			final @NotNull ButtonLevel buttonLevel,
			final long textColor,
			Composer composer, final int $changed) {

		int $dirty = $changed;
		final Composer restartComposer;

		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(buttonLevel, "buttonLevel");

		restartComposer = composer.startRestartGroup(-166594099);
		if (($changed & 14) == 0)
			$dirty = (restartComposer.changed(modifier) ? 4 : 2) | $changed;
		if (($changed & 112) == 0)
			$dirty |= restartComposer.changed(text) ? 32 : 16;
		if (($changed & 896) == 0)
			$dirty |= restartComposer.changed(buttonLevel) ? 256 : 128;
		if (($changed & 7168) == 0)
			$dirty |= restartComposer.changed(textColor) ? 2048 : 1024;

		// This is the same skip test as in ButtonContent, sized for four parameters. 5851 masks
		// bit 0 and the low and high bit of slots 0 to 3, and 1170 is the unchanged bit in each of
		// those slots.
		if (($dirty & 5851) != 1170 || !restartComposer.getSkipping()) {

			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(-166594099, $dirty, -1, "com.acme.smarthome.views.morphic.styled.ButtonText (SellaVelRoundedAcme.kt:178)");

			final int _this$TextAlign_u24Companion = TextAlign.Companion.getCenter();
			// The FontFamily is built anew on every run of the body. The final argument 14 marks
			// the weight, style and loading-strategy parameters as defaulted.
			final FontFamily defaultFont = FontFamilyKt.FontFamily(FontKt.Font$default(R.font.roboto_medium, null, 0, 0, 14, null));
			final FontWeight fontWeight = FontWeight.Companion.getNormal();
			final long letterSpacing = TextUnitKt.getSp(0);
			final long fontSize = buttonLevel.fontSize();
			// Mask 3 leaves both the alignment and the unbounded flag of wrapContentWidth at their
			// defaults.
			Modifier modifier$iv = SizeKt.wrapContentWidth$default(modifier, null, false, 3, null);
			// The lowest level is rendered as underlined link text
			TextStyle textStyle$iv = buttonLevel == ButtonLevel.LEVEL_4
					? new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 0L, null, 258047, null)
					: new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262143, null);

			// The underlined style passes mask 258047, which is 262143 with bit 12 cleared, so
			// textDecoration is the only field taken from its arguments. The other style leaves
			// every field at its default. Alignment, font, size, weight and color are passed to
			// Text directly rather than through the style.
			TextAlign textAlign = TextAlign.box(_this$TextAlign_u24Companion);
			int $changed$iv = $dirty >> 3;
			// After the shift by 3, text moves into slot 0 and textColor into slot 2, which match
			// Text's text and color parameters. The constant 12779520 marks fontWeight (slot 5)
			// and letterSpacing (slot 7) as static.
			TextKt.Text(text, modifier$iv, textColor, fontSize, null, fontWeight, defaultFont, letterSpacing, null, textAlign, 0L, 0, false, 0, null, textStyle$iv, restartComposer, $changed$iv & 14 | 12779520 | $changed$iv & 896, 0, 32016);
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
		if (scopeUpdateScope != null) {

			final class ButtonTextLambda extends Lambda implements Function2 {

				ButtonTextLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p4) {

					content((Composer) p1, ((Number) p4).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int it) {
					// Replays the captured arguments with bit 0 set so that the body runs.
					ButtonText(modifier, text, buttonLevel, textColor, composer, $changed | 1);
				}
			}
			scopeUpdateScope.updateScope(new ButtonTextLambda());
		}
	}

	/**
	 * Entry point for the button. defaults has one bit per parameter in declaration order, and a
	 * set bit means the caller omitted that argument. action is the only parameter that must be
	 * non-null.
	 */
	public static final void SellaVelRounded(
			Modifier modifier,
			String text,
			boolean enabled,
			boolean loading,
			ButtonLevel buttonLevel,
			final @NotNull Function0<Unit> action,
			Composer composer, final int changed, final int defaults) {

		// These copies hold the effective enabled and loading values once defaults are applied.
		// The restart lambda captures them from here.
		boolean enabled0 = enabled;
		boolean loading0 = loading;
		int $dirty = changed;
		final Composer restartComposer;

		Intrinsics.checkNotNullParameter(action, "action");

		restartComposer = composer.startRestartGroup(1682909441);
		// Defaulted parameters count as static, the others are compared with the last composition
		if ((defaults & 1) != 0)
			$dirty |= 6;
		else if ((changed & 14) == 0)
			$dirty |= (restartComposer.changed(modifier) ? 4 : 2) | changed;
		else
		  $dirty |= changed;

		// When a parameter is defaulted, its slot is set to static (48, 384, 3072, 24576 or
		// 196608), so it is never compared. Otherwise, an explicit argument is compared against
		// the last composition unless the caller already knew its state.
		if ((defaults & 2) != 0)
			$dirty |= 48;
		else if ((changed & 112) == 0)
			$dirty |= restartComposer.changed(text) ? 32 : 16;

		if ((defaults & 4) != 0)
			$dirty |= 384;
		else if ((changed & 896) == 0)
			$dirty |= restartComposer.changed(enabled) ? 256 : 128;

		if ((defaults & 8) != 0)
			$dirty |= 3072;
		else if ((changed & 7168) == 0)
			$dirty |= restartComposer.changed(loading) ? 2048 : 1024;

		if ((defaults & 16) != 0)
			$dirty |= 24576;
		else if ((57344 & changed) == 0)
			$dirty |= restartComposer.changed(buttonLevel) ? 16384 : 8192;

		if ((defaults & 32) != 0)
			$dirty |= 196608;
		else if ((458752 & changed) == 0)
			$dirty |= restartComposer.changed(action) ? 131072 : 65536;

		// This is the six-slot version of the skip test: 374491 is the mask and 74898 is the
		// unchanged bit in every slot.
		if (($dirty & 374491) != 74898 || !restartComposer.getSkipping()) {

			// Defaults are substituted only when the body runs. On a skip, the parameters keep
			// whatever the caller passed, and the restart lambda sends defaults again so they are
			// filled in on the next run.
			if ((defaults & 1) != 0)
				modifier = Modifier.Companion;
			if ((defaults & 2) != 0)
				text = "";
			if ((defaults & 4) != 0)
				enabled0 = true;
			else
			  enabled0 = enabled;
			if ((defaults & 8) != 0)
				loading0 = false;
			else
			  loading0 = loading;
			if ((defaults & 16) != 0)
				buttonLevel = ButtonLevel.LEVEL_1;
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(1682909441, $dirty, -1, "com.acme.smarthome.views.morphic.styled.SellaVelRoundedAcme (SellaVelRoundedAcme.kt:42)");

			// The content lambda captures these effectively final copies. It may be invoked later,
			// inside SoftwareLayerComposable's composition.
			final boolean _enabled = enabled0;
			final boolean _loading = loading0;
			final ButtonLevel _buttonLevel = buttonLevel;
			final Modifier modifier2 = modifier;
			final String text2 = text;
			final int $dirty2 = $dirty;
			// The content lambda is a composable. Its changed value follows the same layout: 11
			// masks bit 0 and slot 0, and 2 means unchanged.
			final class SellaVelContent extends Lambda implements Function2 {

				SellaVelContent() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p2) {

					content((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int changed) {
					if ((changed & 11) != 2 || !composer.getSkipping()) {

						if (ComposerKt.isTraceInProgress())
							ComposerKt.traceEventStart(-1252735988, changed, -1, "com.acme.smarthome.views.morphic.styled.SellaVelRoundedAcme.<anonymous> (SellaVelRoundedAcme.kt:50)");

						boolean enabledAndVisible;
						// The child is enabled only when enabled is true and loading is false. For
						// example, enabled true with loading true passes false, so the button
						// cannot be clicked while the spinner shows.
						if (_enabled && !_loading)
							enabledAndVisible = true;
						else
							enabledAndVisible = false;

						final Alignment contentAlignment = Alignment.Companion.getCenter();
						// The modifier slot of $dirty2 is forwarded to the centered Box, and 48
						// marks its alignment as static. As in ButtonContent, the resulting hash
						// of 6 makes both following tests pass.
						final int $changed$iv$iv = $dirty2 & 14 | 48;
						composer.startReplaceableGroup(733328855);
						int $changed$iv = $changed$iv$iv >> 3;
						MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, $changed$iv & 14 | $changed$iv & 112);
						composer.startReplaceableGroup(-1323940314);
						Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
						LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
						ViewConfiguration localViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
						ComposeUiNode.Companion _this$ComposeUiNode_u24Companion = ComposeUiNode.Companion;
						Function0 factory$iv$iv = _this$ComposeUiNode_u24Companion.getConstructor();
						Function3 materializerOf = LayoutKt.materializerOf(modifier2);
						int hash$iv$iv = ((($changed$iv$iv << 3) & 112) << 9) & 7168 | 6;
						if (!(composer.getApplier() instanceof Applier))
							ComposablesKt.invalidApplier();
						composer.startReusableNode();
						if (composer.getInserting())
							composer.createNode(factory$iv$iv);
						else
						  composer.useNode();
						composer.disableReusing();
						Composer uiComposer = Updater.constructor(composer);
						Updater.set(uiComposer, measurePolicy$iv, _this$ComposeUiNode_u24Companion.getSetMeasurePolicy());
						Updater.set(uiComposer, localDensity, _this$ComposeUiNode_u24Companion.getSetDensity());
						Updater.set(uiComposer, localLayoutDirection, _this$ComposeUiNode_u24Companion.getSetLayoutDirection());
						Updater.set(uiComposer, localViewConfiguration, _this$ComposeUiNode_u24Companion.getSetViewConfiguration());
						composer.enableReusing();
						materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, (hash$iv$iv >> 3) & 112);
						composer.startReplaceableGroup(2058660585);
						composer.startReplaceableGroup(-2137368960);
						if ((((hash$iv$iv >> 9) & 14) & 11) != 2 || !composer.getSkipping()) {

							final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
							if (((($changed$iv$iv >> 6) & 112 | 6) & 81) != 16 || !composer.getSkipping()) {

								// Slot 2 (enabled) is left out of the forwarded flags because the
								// child receives the computed enabledAndVisible instead. The child
								// compares that value itself, while the other five slots pass
								// through at their original positions.
								int $changed$iv$iv0 = $dirty2 & 14 | $dirty2 & 112 | $dirty2 & 7168 | $dirty2 & 57344 | $dirty2 & 458752;
								// Each branch uses its own replaceable-group key. Changing between
								// the two level pairs therefore replaces the button subtree
								// instead of reusing its remembered state.
								switch (_buttonLevel) {
									case LEVEL_1:
									case LEVEL_2:
										composer.startReplaceableGroup(1379381197);
										StyleMorphicButton(modifier2, text2, enabledAndVisible, _loading, _buttonLevel, action, composer, $changed$iv$iv0);
										composer.endReplaceableGroup();
										break;
									case LEVEL_3:
									case LEVEL_4:
										composer.startReplaceableGroup(1379381540);
										SimpleButton(modifier2, text2, enabledAndVisible, _loading, _buttonLevel, action, composer, $changed$iv$iv0);
										composer.endReplaceableGroup();
										break;
									// Any other level emits only an empty group, so the slot table
									// keeps a consistent shape and no button is drawn.
									default:
										composer.startReplaceableGroup(1379381830);
										composer.endReplaceableGroup();
										break;
								}
							} else {
								composer.skipToGroupEnd();
							}
						} else {
							composer.skipToGroupEnd();
						}
						composer.endReplaceableGroup();
						composer.endReplaceableGroup();
						composer.endNode();
						composer.endReplaceableGroup();
						composer.endReplaceableGroup();

						if (ComposerKt.isTraceInProgress())
							ComposerKt.traceEventEnd();
					} else {
						composer.skipToGroupEnd();
					}
				}
			}
			// The content is wrapped with composableLambda under key -1252735988, the same key as
			// its trace event. 48 marks that content argument as static, and the trailing 1 leaves
			// SoftwareLayerComposable's first parameter at its default.
			SoftwareLayerComposableKt.SoftwareLayerComposable(null, ComposableLambdaKt.composableLambda(restartComposer, -1252735988, true, new SellaVelContent()), restartComposer, 48, 1);
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

		if (scopeUpdateScope != null) {
			// These copies hold the defaulted values if the body ran, or the raw arguments if it
			// was skipped. Because defaults is passed along unchanged, the replay resolves them
			// the same way.
			final Modifier captured = modifier;
			final String captured0 = text;
			final boolean captured1 = enabled0;
			final boolean captured2 = loading0;
			final ButtonLevel captured3 = buttonLevel;

			final class SellaVelRoundedLambda extends Lambda implements Function2 {

				SellaVelRoundedLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object $composer, Object $force) {

					content((Composer) $composer, ((Number) $force).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int it) {
					SellaVelRounded(captured, captured0, captured1, captured2, captured3, action, composer, changed | 1, defaults);
				}
			}
			scopeUpdateScope.updateScope(new SellaVelRoundedLambda());
		}
	}

	/**
	 * Button for LEVEL_3 and LEVEL_4. It has no background shape of its own, and it gives feedback
	 * through an animated content color and an animated alpha instead.
	 */
	public static final void SimpleButton(
			final @NotNull Modifier modifier,
			final @NotNull String text,
			final boolean enabled,
			final boolean loading,
			final @NotNull ButtonLevel buttonLevel,
			final @NotNull Function0<Unit> action,
			Composer composer, final int $changed) {

		int $dirty;
		final Composer restartComposer;

		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(buttonLevel, "buttonLevel");
		Intrinsics.checkNotNullParameter(action, "action");

		restartComposer = composer.startRestartGroup(1177009215);
		$dirty = $changed;
		if (($changed & 14) == 0)
			$dirty = (restartComposer.changed(modifier) ? 4 : 2) | $changed;
		if (($changed & 112) == 0)
			$dirty |= restartComposer.changed(text) ? 32 : 16;
		if (($changed & 896) == 0)
			$dirty |= restartComposer.changed(enabled) ? 256 : 128;
		if (($changed & 7168) == 0)
			$dirty |= restartComposer.changed(loading) ? 2048 : 1024;
		if (($changed & 57344) == 0)
			$dirty |= restartComposer.changed(buttonLevel) ? 16384 : 8192;
		if (($changed & 458752) == 0)
			$dirty |= restartComposer.changed(action) ? 131072 : 65536;

		if (($dirty & 374491) != 74898 || !restartComposer.getSkipping()) {

			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(1177009215, $dirty, -1, "com.acme.smarthome.views.morphic.styled.SimpleButton (SellaVelRoundedAcme.kt:104)");

			// remember { MutableInteractionSource() }
			restartComposer.startReplaceableGroup(-492369756);
			// The interaction source is created once, on the first composition, and is then read
			// back from the slot table. This keeps press tracking attached to the same object
			// across recompositions.
			Object it$iv$iv0 = restartComposer.rememberedValue();
			if (it$iv$iv0 == Composer.Companion.getEmpty()) {
				it$iv$iv0 = InteractionSourceKt.MutableInteractionSource();
				restartComposer.updateRememberedValue(it$iv$iv0);
			}
			restartComposer.endReplaceableGroup();
			final MutableInteractionSource interactionSource = (MutableInteractionSource) it$iv$iv0;
			// isPressed is read during composition through unwrapBoolean, so a press or release
			// triggers a recomposition that retargets the color animation.
			final State isPressed$delegate = PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6);
			// The corner size is taken from ButtonTokens.getBorderWidth, and the resulting shape
			// clips the clickable area.
			final RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(ButtonTokens.INSTANCE.getBorderWidth());
			// Animates toward pressedContentColor while pressed and toward contentColor otherwise.
			// Mask 14 leaves the animation spec, label and finish listener at their defaults.
			final State contentColor$delegate = SingleValueAnimationKt.animateColorAsState(unwrapBoolean(isPressed$delegate)
					? buttonLevel.colors().pressedContentColor()
					: buttonLevel.colors().contentColor(), null, null, null, restartComposer, 0, 14);
			// Alpha animates between the visible and disabled levels. When SellaVelRounded is
			// the caller, enabled is already false during loading.
			Modifier modifier$iv = AlphaKt.alpha(modifier,
					unwrapFloat(AnimateAsStateKt.animateFloatAsState((enabled ? ContentAlpha.VISIBLE : ContentAlpha.DISABLED).getAlpha(), null, 0.0F, null, null, restartComposer, 0, 30)));

			// Outer box
			restartComposer.startReplaceableGroup(733328855);
			// The outer Box carries the caller's modifier with the animated alpha added. It aligns
			// its single child at the top start.
			final Alignment.Companion alignment = Alignment.Companion;
			MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
			restartComposer.startReplaceableGroup(-1323940314);
			Density localDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
			LayoutDirection localLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration localViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion _this$ComposeUiNode_u24Companion = ComposeUiNode.Companion;
			Function0 factory$iv$iv = _this$ComposeUiNode_u24Companion.getConstructor();
			Function3 materializerOf = LayoutKt.materializerOf(modifier$iv);
			if (!(restartComposer.getApplier() instanceof Applier))
				ComposablesKt.invalidApplier();
			restartComposer.startReusableNode();
			if (restartComposer.getInserting())
				restartComposer.createNode(factory$iv$iv);
			else
			  restartComposer.useNode();
			restartComposer.disableReusing();
			Composer uiComposer = Updater.constructor(restartComposer);
			Updater.set(uiComposer, measurePolicy$iv, _this$ComposeUiNode_u24Companion.getSetMeasurePolicy());
			Updater.set(uiComposer, localDensity, _this$ComposeUiNode_u24Companion.getSetDensity());
			Updater.set(uiComposer, localLayoutDirection, _this$ComposeUiNode_u24Companion.getSetLayoutDirection());
			Updater.set(uiComposer, localViewConfiguration, _this$ComposeUiNode_u24Companion.getSetViewConfiguration());
			restartComposer.enableReusing();
			materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructor(restartComposer)), restartComposer, 0);
			restartComposer.startReplaceableGroup(2058660585);
			restartComposer.startReplaceableGroup(-2137368960);

			// The inner Box fills the outer Box through matchParentSize and is clipped to the
			// rounded shape before the click handling is added.
			Modifier clipped = ClipKt.clip(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), shape);

			// remember(action) { { action() } }
			restartComposer.startReplaceableGroup(1157296644);
			// The click wrapper is rebuilt only when action differs from the stored one or nothing
			// is stored yet. Otherwise the same Function0 instance is reused, so clickable sees an
			// unchanged onClick.
			boolean $changed$iv$iv4 = restartComposer.changed(action);
			Object $changed$iv$iv5 = restartComposer.rememberedValue();

			if ($changed$iv$iv4 || $changed$iv$iv5 == Composer.Companion.getEmpty()) {

				final class SimpleButtonOnClick extends Lambda implements Function0 {

					SimpleButtonOnClick() {
						super(0);
					}

					public final void onClick() {
						action.invoke();
					}

					@Override
					public Object invoke() {
						onClick();
						return Unit.INSTANCE;
					}
				}
				$changed$iv$iv5 = new SimpleButtonOnClick();
				restartComposer.updateRememberedValue($changed$iv$iv5);
			}
			restartComposer.endReplaceableGroup();

			// clickable shares interactionSource with collectIsPressedAsState above, so presses on
			// this box drive the color animation. Passing null as the indication means no ripple
			// is drawn. The enabled argument turns clicks off, and mask 24 leaves the click label
			// and role at their defaults.
			Modifier clickable = BackgroundKt.background$default(ClickableKt.clickable$default(clipped, interactionSource, null, enabled, null, null, (Function0) $changed$iv$iv5, 24, null), Color.Companion.getTransparent(), null, 2, null);

			// Inner clickable box
			restartComposer.startReplaceableGroup(733328855);
			MeasurePolicy measurePolicy$iv2 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
			restartComposer.startReplaceableGroup(-1323940314);
			Density localDensity2 = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
			LayoutDirection localLayoutDirection2 = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration localViewConfiguration2 = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			Function0 factory$iv$iv$iv = _this$ComposeUiNode_u24Companion.getConstructor();
			Function3 materializerOf2 = LayoutKt.materializerOf(clickable);
			if (!(restartComposer.getApplier() instanceof Applier))
				ComposablesKt.invalidApplier();
			restartComposer.startReusableNode();
			if (restartComposer.getInserting())
				restartComposer.createNode(factory$iv$iv$iv);
			else
			  restartComposer.useNode();
			restartComposer.disableReusing();
			Composer uiComposer2 = Updater.constructor(restartComposer);
			Updater.set(uiComposer2, measurePolicy$iv2, _this$ComposeUiNode_u24Companion.getSetMeasurePolicy());
			Updater.set(uiComposer2, localDensity2, _this$ComposeUiNode_u24Companion.getSetDensity());
			Updater.set(uiComposer2, localLayoutDirection2, _this$ComposeUiNode_u24Companion.getSetLayoutDirection());
			Updater.set(uiComposer2, localViewConfiguration2, _this$ComposeUiNode_u24Companion.getSetViewConfiguration());
			restartComposer.enableReusing();
			materializerOf2.invoke(SkippableUpdater.box(SkippableUpdater.constructor(restartComposer)), restartComposer, 0);
			restartComposer.startReplaceableGroup(2058660585);
			restartComposer.startReplaceableGroup(-2137368960);

			// The slots are remapped to ButtonContent's order: loading moves from slot 3 to slot
			// 1, text from slot 1 to slot 2, and buttonLevel from slot 4 to slot 3. The animated
			// color in slot 4 is left at zero, so ButtonContent compares it.
			ButtonContent(modifier, loading, text, buttonLevel, unwrapColor(contentColor$delegate), restartComposer, $dirty & 14 | ($dirty >> 6) & 112 | ($dirty << 3) & 896 | ($dirty >> 3) & 7168);
			// These calls close the inner Box and then the outer Box, each with two content
			// groups, its node and its two wrapper groups, mirroring the starts above.
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			restartComposer.endNode();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			restartComposer.endNode();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();

			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
		if (scopeUpdateScope != null) {

			final Modifier captured = modifier;
			final String captured0 = text;
			final boolean captured1 = enabled;
			final boolean captured2 = loading;
			final ButtonLevel captured3 = buttonLevel;
			final Function0<Unit> captured4 = action;

			final class SimpleButtonLambda extends Lambda implements Function2 {

				SimpleButtonLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p6) {

					content((Composer) p1, ((Number) p6).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int it) {
					// Replays with bit 0 set. The interaction source and the click wrapper are
					// recovered from the slot table rather than captured here.
					SimpleButton(captured, captured0, captured1, captured2, captured3, captured4, composer, $changed | 1);
				}
			}
			scopeUpdateScope.updateScope(new SimpleButtonLambda());
		}
	}
	/**
	 * Button for LEVEL_1 and LEVEL_2, drawn by RoundRectSellaVel with the border width token
	 * and the level's colors. It passes the level's fixed content color to the label.
	 */
	public static final void StyleMorphicButton(
			final @NotNull Modifier modifier,
			final @NotNull String text,
			final boolean enabled,
			final boolean loading,
			final @NotNull ButtonLevel buttonLevel,
			final @NotNull Function0<Unit> action,
			Composer composer, final int $changed) {

		// Change tracking uses the same six-slot layout as SimpleButton, with action in slot 5
		// (bits 16 to 18).
		int $dirty;
		final Composer restartComposer;

		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(buttonLevel, "buttonLevel");
		Intrinsics.checkNotNullParameter(action, "action");

		restartComposer = composer.startRestartGroup(-1278942210);
		$dirty = $changed;
		if (($changed & 14) == 0)
			$dirty = (restartComposer.changed(modifier) ? 4 : 2) | $changed;

		if (($changed & 112) == 0)
			$dirty |= restartComposer.changed(text) ? 32 : 16;
		if (($changed & 896) == 0)
			$dirty |= restartComposer.changed(enabled) ? 256 : 128;

		if (($changed & 7168) == 0)
			$dirty |= restartComposer.changed(loading) ? 2048 : 1024;
		if (($changed & 57344) == 0)
			$dirty |= restartComposer.changed(buttonLevel) ? 16384 : 8192;

		if (($changed & 458752) == 0)
			$dirty |= restartComposer.changed(action) ? 131072 : 65536;

		final int $dirty$iv = $dirty;
		// $dirty$iv is a final copy because the content lambda below reads it to build
		// ButtonContent's flags.
		if (($dirty$iv & 374491) != 74898 || !restartComposer.getSkipping()) {

			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(-1278942210, $dirty$iv, -1, "com.acme.smarthome.views.morphic.styled.StyleMorphicButton (SellaVelRoundedAcme.kt:80)");

			float thickness = ButtonTokens.INSTANCE.getBorderWidth();
			// The value of isFilled is passed to RoundRectSellaVel in its circle position. The
			// level's corner radius is passed alongside it.
			boolean circle = buttonLevel.isFilled();
			final float cornerRadius = buttonLevel.cornerRadius();

			final class StyleMorphicButtonContent extends Lambda implements Function2 {
				StyleMorphicButtonContent() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p7) {

					content((Composer) p1, ((Number) p7).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int changed) {
					if ((changed & 11) != 2 || !composer.getSkipping()) {

						if (ComposerKt.isTraceInProgress())
							ComposerKt.traceEventStart(-498113263, changed, -1, "com.acme.smarthome.views.morphic.styled.StyleMorphicButton.<anonymous> (SellaVelRoundedAcme.kt:97)");

						// The color is read from the level at each run of the lambda. Pressing
						// does not change it, unlike in SimpleButton.
						long contentColor = buttonLevel.colors().contentColor();
						ButtonContent(modifier, loading, text, buttonLevel, contentColor, composer, $dirty$iv & 14 | ($dirty$iv >> 6) & 112 | ($dirty$iv << 3) & 896 | ($dirty$iv >> 3) & 7168);

						if (ComposerKt.isTraceInProgress())
							ComposerKt.traceEventEnd();
					} else {
						composer.skipToGroupEnd();
					}
				}
			}
			// The flags are remapped for render: modifier stays in slot 0, thickness is marked
			// static (48), action moves from slot 5 to slot 2 (shift right 9, mask 896), and
			// enabled moves from slot 2 to slot 3 (shift left 3, mask 7168).
			RoundRectSellaVel.render(modifier, thickness, action, enabled, null, buttonLevel.colors(), false, null, false, cornerRadius, circle, ComposableLambdaKt.composableLambda(restartComposer, -498113263, true, new StyleMorphicButtonContent()), restartComposer, (14 & $dirty$iv) | 48 | ($dirty$iv >> 9) & 896 | ($dirty$iv << 3) & 7168, 48, 464);
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
		if (scopeUpdateScope != null) {

			final Modifier captured = modifier;
			final String captured0 = text;
			final boolean captured1 = enabled;
			final boolean captured2 = loading;
			final ButtonLevel captured3 = buttonLevel;
			final Function0<Unit> captured4 = action;

			final class StyleMorphicButtonLambda extends Lambda implements Function2 {

				StyleMorphicButtonLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object $composer, Object $force) {

					content((Composer) $composer, ((Number) $force).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer, int it) {
					// Re-runs with the captured arguments and bit 0 set.
					StyleMorphicButton(captured, captured0, captured1, captured2, captured3, captured4, composer, $changed | 1);
				}
			}
			scopeUpdateScope.updateScope(new StyleMorphicButtonLambda());
		}
	}

	/**
	 * These helpers unbox the current value of a State. When called during composition, they
	 * subscribe the calling scope to later changes in that State.
	 */
	private static final boolean unwrapBoolean(State state) {
		return ((Boolean) state.getValue()).booleanValue();
	}

	private static final long unwrapColor(State state) {
		return ((Color) state.getValue()).unbox();
	}

	private static final float unwrapFloat(State state) {
		return ((Number) state.getValue()).floatValue();
	}
}
