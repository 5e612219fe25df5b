package app.nav.builder

/**
 * A view model class paired with the function that creates it from the creation extras.
 */
class ActionEntry(val clazz: Class<*>, val initializer: Function1<*, *>)
