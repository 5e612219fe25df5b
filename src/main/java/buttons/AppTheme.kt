package buttons

/** Button size of the room screens (edit room, select devices). */
object AppTheme {

    val colors: ButtonSize = ButtonTokens.single

    val dimensions: ButtonSize = ButtonTokens.single
}
