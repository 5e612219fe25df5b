package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The main button of a dialog: a [RoundedButton], LEVEL_1 unless told otherwise. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonLevel: ButtonLevel = ButtonLevel.LEVEL_1,
    onClick: () -> Unit,
) {
    RoundedButton(modifier, text, enabled, loading, buttonLevel, onClick)
}
