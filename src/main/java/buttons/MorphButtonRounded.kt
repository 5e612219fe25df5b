package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The rounded button under the name the floor plan tutorial calls. It draws the kit's
 * [RoundedButton]; styled.SellaVelRoundedKt holds the morph-shadow drawing of the same button.
 */
@Composable
fun SellaVelRounded(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonLevel: ButtonLevel = ButtonLevel.LEVEL_1,
    onClick: () -> Unit,
) {
    RoundedButton(modifier, text, enabled, loading, buttonLevel, onClick)
}
