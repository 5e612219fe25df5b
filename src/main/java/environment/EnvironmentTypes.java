/*
 * Exposes a fixed set of four environment factories through a single instance and a static getter.
 * The set is built once, when the class loads. As a Kotlin read-only set, it keeps the listed
 * order and would hold only one entry for factories that are equal.
 */
package environment;

import factories.FirstFactoryHolder;
import factories.FourthFactoryHolder;
import factories.SecondFactoryHolder;
import factories.ThirdFactoryHolder;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class EnvironmentTypes {
    public static final EnvironmentTypes INSTANCE = new EnvironmentTypes();
    private static final Set<EnvironmentFactory> supportedTypes = SetsKt.setOf(new EnvironmentFactory[]{
            FirstFactoryHolder.FACTORY,
            SecondFactoryHolder.FACTORY,
            ThirdFactoryHolder.FACTORY,
            FourthFactoryHolder.FACTORY
    });

    private EnvironmentTypes() {
    }

    public static Set<EnvironmentFactory> getSupportedTypes() {
        return supportedTypes;
    }
}
