/*
 * Draws the app's button in one of three Material forms chosen by ButtonLevel, all sharing one
 * shape, one colour set and one content lambda. The level supplies colours, corner radius, font
 * size and underline through its own methods, and ButtonTokens supplies the border width and the
 * spinner size and stroke. Material's enabled flag receives the combined clickable state, so
 * Material treats a loading button as disabled, and its disabled colours are set to look like the
 * enabled ones unless the button is really disabled.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/** Alpha of a disabled button's fill and label. */
private const val DISABLED_ALPHA = 0.4f

/**
 * The app's button. The level picks the drawing: LEVEL_1 a filled pill, LEVEL_2 an outlined pill,
 * LEVEL_3 and LEVEL_4 their label only (LEVEL_4 underlined). While loading, the label gives way to
 * a spinner and the button takes no clicks; a disabled button is drawn faded.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonLevel: ButtonLevel = ButtonLevel.LEVEL_1,
    onClick: () -> Unit,
) {
    val colors = buttonLevel.colors()
    // Loading and disabled both block clicks. With enabled=true and loading=true this is false,
    // which is why the disabled colours below depend on enabled and not on this value.
    val clickable = enabled && !loading
    val shape = RoundedCornerShape(buttonLevel.cornerRadius())
    // Built once and handed to whichever button the level picks, so every level shows the same
    // spinner or label.
    val content: @Composable RowScope.() -> Unit = { ButtonContent(text, loading, buttonLevel) }
    when (buttonLevel) {
        ButtonLevel.LEVEL_1 -> Button(
            onClick = onClick,
            modifier = modifier,
            enabled = clickable,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors.container,
                contentColor = colors.content,
                // a loading button keeps its colours, only a disabled one fades
                disabledBackgroundColor = colors.container.copy(alpha = if (enabled) 1f else DISABLED_ALPHA),
                disabledContentColor = colors.content.copy(alpha = if (enabled) 1f else DISABLED_ALPHA),
            ),
            content = content,
        )
        // The border is passed in directly rather than taken from the button's state, so it
        // repeats the fade itself: the content colour at alpha 1, or 0.4 when disabled.
        ButtonLevel.LEVEL_2 -> OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = clickable,
            shape = shape,
            border = BorderStroke(ButtonTokens.borderWidth, colors.content.copy(alpha = if (enabled) 1f else DISABLED_ALPHA)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = colors.container,
                contentColor = colors.content,
                disabledContentColor = colors.content.copy(alpha = if (enabled) 1f else DISABLED_ALPHA),
            ),
            content = content,
        )
        // Both levels draw the same TextButton. ButtonContent tells them apart by underlining the
        // label when the level's isUnderlined() is true.
        ButtonLevel.LEVEL_3, ButtonLevel.LEVEL_4 -> TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = clickable,
            shape = shape,
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = colors.container,
                contentColor = colors.content,
                disabledContentColor = colors.content.copy(alpha = if (enabled) 1f else DISABLED_ALPHA),
            ),
            content = content,
        )
    }
}

/** Spinner while loading, else the centred one-line label in the level's font size. */
@Composable
private fun ButtonContent(text: String, loading: Boolean, buttonLevel: ButtonLevel) {
    Box(contentAlignment = Alignment.Center) {
        if (loading) {
            // The spinner takes the content colour that the surrounding Material button provides,
            // so it matches the label it replaces.
            CircularProgressIndicator(
                modifier = Modifier.size(ButtonTokens.spinnerSize),
                color = LocalContentColor.current,
                strokeWidth = ButtonTokens.spinnerStroke,
            )
        } else {
            // No colour is set, so the label takes the button's content colour. A label too long
            // for one line is cut with an ellipsis instead of growing the button.
            Text(
                text = text,
                fontSize = buttonLevel.fontSize(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                textDecoration = if (buttonLevel.isUnderlined()) TextDecoration.Underline else null,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
