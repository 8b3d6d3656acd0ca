/*
 * Reaches Throwable.addSuppressed and getSuppressed through reflection, so each call does nothing
 * or returns an empty list when the method is absent. The lookups run once when SuppressedMethods
 * initializes, and every helper instance shares them.
 */
package app.util.numeric

import java.lang.reflect.Method

internal open class SuppressedExceptionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        // A null method or a null result both yield an empty list.
        val throwables = (SuppressedMethods.getSuppressedMethod?.invoke(exception) as Array<Throwable>?)
        return throwables?.toList() ?: emptyList()
    }
}

// Throwable methods resolved by reflection; null when not present.
internal object SuppressedMethods {

    /**
     * Matches only the overload with a single Throwable parameter.
     */
    val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
    }

    /**
     * Matches by name alone.
     */
    val getSuppressedMethod: Method? = Throwable::class.java.methods.find {
        it.name == "getSuppressed"
    }
}
