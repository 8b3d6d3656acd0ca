package app.lifecycle

import Aa.a_2
import androidx.compose.runtime.G1_2
import androidx.compose.runtime.M0_2
import androidx.lifecycle.LifecycleOwner

/**
 * Composition local holding the [LifecycleOwner].
 *
 * Reuses the one that compose-ui exposes through `getLocalLifecycleOwner`, or creates a new one
 * when that getter cannot be used.
 */
val LocalLifecycleOwner: M0_2<LifecycleOwner> = run {
    // The class loader is asserted non-null, so a null loader throws and lands in the catch below,
    // giving the fallback local.
    val lifecycleOwnerLocal = try {
        (LifecycleOwner::class.java.classLoader!!.loadClass(
            "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            ).getMethod("getLocalLifecycleOwner")).let { method ->
                // The compose-ui getter is only used while it carries no [a_2] annotation
                if (method.annotations.any{it is a_2})
                    // An annotated getter is treated like a missing one, so a new composition
                    // local is created instead.
                    null
                else
                    method.invoke(null)?.let { result ->
                        @Suppress("UNCHECKED_CAST")
                        if (result is M0_2<*>) result as M0_2<LifecycleOwner> else null
                    }
            }
    } catch (e: Throwable) { null } // Any failure falls back to a new composition local
    // The fallback default builds a NoLifecycleOwnerProvided each time the local is read without a
    // provider.
    lifecycleOwnerLocal ?: G1_2 {
        NoLifecycleOwnerProvided()
    }
}
