package buttons

import androidx.compose.ui.unit.Dp

/**
 * Height and width of a button. The theme objects hand sizes out under the names their screens
 * read; in each pair of names below the first one is the height and the second one the width.
 */
class ButtonSize(height: Dp, width: Dp) {

    @get:JvmName("getHeight")
    val height: Dp = height

    @get:JvmName("getWidth")
    val width: Dp = width

    @get:JvmName("getContainer")
    val container: Dp get() = height

    @get:JvmName("getContent")
    val content: Dp get() = width

    @get:JvmName("getBackground")
    val background: Dp get() = height

    @get:JvmName("getBorder")
    val border: Dp get() = width

    @get:JvmName("getButtonBackground")
    val buttonBackground: Dp get() = height

    @get:JvmName("getButtonBorder")
    val buttonBorder: Dp get() = width

    @get:JvmName("getPrimary")
    val primary: Dp get() = height

    @get:JvmName("getSecondary")
    val secondary: Dp get() = width

    @get:JvmName("getBackgroundColor")
    val backgroundColor: Dp get() = height

    @get:JvmName("getShape")
    val shape: Dp get() = width

    @get:JvmName("getHorizontal")
    val horizontal: Dp get() = height

    @get:JvmName("getVertical")
    val vertical: Dp get() = width
}
