/*
 * Builds Android Handlers for a Looper and wraps them as coroutine dispatchers. An async handler's
 * messages are not held back by the looper's synchronization barriers. The companion builds
 * frameScheduler once, when it is first loaded, from an async main-looper handler. createHandler
 * and wrapHandler can also be called directly for other loopers.
 */
package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class FrameDispatcher {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        val frameScheduler: HandlerDispatcher? =
            kotlin.runCatching {
                // runCatching catches any failure while building the handler, including reflection
                // errors, and leaves frameScheduler null, so callers must handle a missing
                // dispatcher.
                createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
            }.getOrNull()

        fun createHandler(
            looper: Looper,
            async: Boolean
        ): Handler =
            when {
                async -> {
                    when {
                        Build.VERSION.SDK_INT >= 28 -> {
                            Handler::class.java
                                .getDeclaredMethod(
                                    "createAsync",
                                    Looper::class.java
                                )
                                .invoke(null, looper) as Handler
                        }

                        else -> {
                            // Only NoSuchMethodException falls back to a plain synchronous
                            // Handler; other reflection failures propagate to the caller.
                            try {
                                Handler::class.java.getDeclaredConstructor(
                                    Looper::class.java,
                                    Handler.Callback::class.java,
                                    Boolean::class.javaPrimitiveType
                                ).newInstance(looper, null, true)
                            } catch (exception: NoSuchMethodException) {
                                Handler(looper)
                            }
                        }
                    }
                }

                else -> Handler(looper)
            }

        fun wrapHandler(
            handler: Handler,
            tag: String?
        ): HandlerDispatcher = handler.asCoroutineDispatcher(tag)
    }
}
