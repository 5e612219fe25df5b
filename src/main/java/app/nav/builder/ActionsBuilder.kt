package app.nav.builder

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Collects class/initializer pairs and turns them into a [ViewModelProvider.Factory].
 */
class ActionsBuilder {

    private val entries = mutableListOf<ActionEntry>()

    fun addAction(clazz: KClass<*>, initializer: Function1<*, *>) {
        entries += ActionEntry(clazz.java, initializer)
    }

    /**
     * toTypedArray copies the list, so actions added after build() do not reach this factory.
     */
    fun build(): ViewModelProvider.Factory = ActionsFactory(*entries.toTypedArray())
}
