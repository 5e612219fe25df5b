package app.base;

/**
 * Implements AppInjector, the type BaseApplication.inject casts its generated component to.
 */
public abstract class BaseServiceComponent implements AppInjector, contextfix.ContextChecker.ContextCheckerEntryPoint, dagger.hilt.android.internal.managers.b_2.b_3, dagger.hilt.android.internal.managers.g_2.a_2, generated.GeneratedComponent {
}
