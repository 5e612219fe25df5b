package buttons

/** Size of the main button of the login and set-up screens. */
object ButtonStyles {

    val buttonStyle: ButtonSize = ButtonTokens.single
}
