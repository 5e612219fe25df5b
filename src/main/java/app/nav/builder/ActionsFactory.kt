package app.nav.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates a view model with the initializer of the first entry whose class equals the requested
 * one. A class without an entry is rejected.
 */
class ActionsFactory(private vararg val entries: ActionEntry) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val entry = entries.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return (entry.initializer as Function1<CreationExtras, T>).invoke(extras)
    }
}
