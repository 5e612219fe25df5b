/*
 * Abstract type gathering the activity-level injectors and entry points, including main-activity
 * and statistics injection, under one ActivityComponent.
 */
package app.base;

public abstract class BaseAppComponent implements app.ui.main.MainActivityInjector, statistics.StatisticsInjector, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
