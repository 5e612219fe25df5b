package buttons

/** Button size of the floor plan tutorial. */
object MorphTheme {

    val spacing: ButtonSize = ButtonTokens.single
}
