/*
 * The b override ignores its container and returns ExecutorsRegistrar.b's current value cast to
 * ScheduledExecutorService, while a does nothing. The static appendTo appends factory.b(type) to
 * builder and returns the builder's whole contents.
 */
package app.executors

import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.D_2

// Hands out the shared scheduled executor held by ExecutorsRegistrar.
class ExecutorProvider : j6.a_2.a_3, N5.e_2 {
    companion object {
        @JvmStatic
        fun appendTo(factory: D_2, type: Class<*>, builder: StringBuilder): String {
            builder.append(factory.b(type))
            return builder.toString()
        }
    }

    override fun b(container: N5.A_2): Any? {
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }
    override fun a(provider: j6.b_2) {
    }

}
