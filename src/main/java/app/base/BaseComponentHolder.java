/*
 * Abstract type combining the activity-retained component with entry points for building activity
 * components and for the retained lifecycle.
 */
package app.base;

public abstract class BaseComponentHolder implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
