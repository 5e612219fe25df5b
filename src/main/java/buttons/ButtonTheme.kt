package buttons

/** Button sizes as the settings, set-up, consent and floor plan screens read them. */
object ButtonTheme {

    /** A lone button. */
    val size: ButtonSize = ButtonTokens.single

    val sizes: ButtonSize = ButtonTokens.single

    val buttonSize: ButtonSize = ButtonTokens.single

    val colors: ButtonSize = ButtonTokens.single

    val singleButton: ButtonSize = ButtonTokens.single

    /** The main button of a row that also holds a second button. */
    val primaryButton: ButtonSize = ButtonTokens.pairedPrimary

    /** The second button of such a row. */
    val secondaryButton: ButtonSize = ButtonTokens.pairedSecondary

    fun level1(): ButtonSize = ButtonLevel.LEVEL_1.size()

    fun level2(): ButtonSize = ButtonLevel.LEVEL_2.size()

    fun level3(): ButtonSize = ButtonLevel.LEVEL_3.size()

    fun level4(): ButtonSize = ButtonLevel.LEVEL_4.size()
}
