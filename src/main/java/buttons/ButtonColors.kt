package buttons

import androidx.compose.ui.graphics.Color

/**
 * Colours of one button level: the fill behind the label (transparent for the text-only levels),
 * the label and spinner colour, and the label colour while the button is held down.
 */
class ButtonColors(val container: Color, val content: Color, val pressedContent: Color) {

    @JvmName("containerColor")
    fun containerColor(): Color = container

    @JvmName("contentColor")
    fun contentColor(): Color = content

    @JvmName("pressedContentColor")
    fun pressedContentColor(): Color = pressedContent
}
