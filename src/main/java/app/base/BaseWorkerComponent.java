/*
 * ViewModel component type exposing the entry point that supplies ViewModel factories.
 */
package app.base;

public abstract class BaseWorkerComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
