package app.base;

/**
 * Declares nothing itself; concrete subclasses must implement all inherited interface methods.
 */
public abstract class BaseWorkerComponent implements components.WorkerComponent, factories.HiltWorkerFactoryProvider.WorkerFactoryEntryPoint, generated.GeneratedComponent {

}
