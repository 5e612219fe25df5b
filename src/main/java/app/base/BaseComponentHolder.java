package app.base;

/**
 * Has no members of its own; concrete subclasses supply every inherited method.
 */
public abstract class BaseComponentHolder implements components.ActivityComponentBuilder, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, generated.GeneratedComponent {
}
