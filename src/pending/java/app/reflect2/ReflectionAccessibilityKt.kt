/*
 * Checks and sets Java reflection accessibility for a Kotlin callable by mapping it to the field,
 * getter, setter, method, default method or constructor behind it. Both functions use the same
 * when branches in the same order, so a callable takes the first matching branch in each.
 * isCallableAccessible returns false at the first member that exists and is not accessible.
 * makeCallableAccessible calls setAccessible(true) on each member that exists.
 */
package app.reflect2

import Ua.c_2
import Ua.g_2
import Ua.h
import Ua.j_2
import Xa.C0_2
import java.lang.reflect.AccessibleObject

/**
 * Checks if the Java field, methods and/or constructor behind the given [callable] are accessible
 * (see [AccessibleObject.isAccessible]).
 * Throws [UnsupportedOperationException] for an unknown kind of callable.
 */
public fun isCallableAccessible(callable: c_2<*>): Boolean {
    // Branch order matters. If j_2 were tested before h, an h that is also a j_2 would never reach
    // the setter check. The b_2 and a_2 branches are cast to g_2 and sit before the g_2 branch for
    // the same reason.
    when (callable) {
        is h -> {
            val field = (callable as j_2<*>).javaField
            // A null member means there is nothing to check. Only a member that exists and is
            // inaccessible makes the result false.
            if (field != null && !field.isAccessible) return false

            val getter = callable.e().javaMethod
            if (getter != null && !getter.isAccessible) return false

            val setter = callable.h().javaMethod
            if (setter != null && !setter.isAccessible) return false
        }
        is j_2<*> -> {
            val field = (callable as j_2<*>).javaField
            if (field != null && !field.isAccessible) return false

            val getter = callable.e().javaMethod
            if (getter != null && !getter.isAccessible) return false
        }
        is j_2.b_2<*> -> {
            // In the accessor branches, the field comes from f(), while the method checked is the
            // callable's own javaMethod.
            val field = callable.f().javaField
            if (field != null && !field.isAccessible) return false

            val getter = (callable as g_2<*>).javaMethod
            if (getter != null && !getter.isAccessible) return false
        }
        is h.a_2<*> -> {
            val field = callable.f().javaField
            if (field != null && !field.isAccessible) return false

            val setter = (callable as g_2<*>).javaMethod
            if (setter != null && !setter.isAccessible) return false
        }
        is g_2<*> -> {
            val method = callable.javaMethod
            if (method != null && !method.isAccessible) return false

            // The member from y() is checked only when it is an AccessibleObject. The safe cast
            // makes any other value count as absent.
            val defaultMethod = C0_2.a(callable)?.y()?.b() as? AccessibleObject
            if (defaultMethod != null && !defaultMethod.isAccessible) return false

            // javaMethod and javaConstructor read the same w().b() member with different casts, so
            // at most one of them is non-null.
            val constructor = callable.javaConstructor
            if (constructor != null && !constructor.isAccessible) return false
        }
        else -> {
            // Unrecognised callables throw instead of being reported as accessible.
            throw UnsupportedOperationException("Unknown callable: $callable (${callable::class.java})")
        }
    }

    // Reached when no member that exists is inaccessible, including when every lookup returned
    // null.
    return true
}

/**
 * Makes the given callable accessible by calling [AccessibleObject.setAccessible] with true on the underlying
 * Java field, methods and/or constructor.
 * Throws [UnsupportedOperationException] for an unknown kind of callable.
 */
public fun makeCallableAccessible(callable: c_2<*>) {
    // Mirrors isCallableAccessible branch for branch, so the members made accessible here are the
    // same ones checked there.
    when (callable) {
        is h -> {
            val field = (callable as j_2<*>).javaField
            // Calls run in sequence, so if a later setAccessible throws, members handled before it
            // stay accessible.
            field?.setAccessible(true)

            val getter = callable.e().javaMethod
            getter?.setAccessible(true)

            val setter = callable.h().javaMethod
            setter?.setAccessible(true)
        }
        is j_2<*> -> {
            val field = (callable as j_2<*>).javaField
            field?.setAccessible(true)

            val getter = callable.e().javaMethod
            getter?.setAccessible(true)
        }
        is j_2.b_2<*> -> {
            val field = callable.f().javaField
            field?.setAccessible(true)

            val getter = (callable as g_2<*>).javaMethod
            getter?.setAccessible(true)
        }
        is h.a_2<*> -> {
            val field = callable.f().javaField
            field?.setAccessible(true)

            val setter = (callable as g_2<*>).javaMethod
            setter?.setAccessible(true)
        }
        is g_2<*> -> {
            val method = callable.javaMethod
            method?.setAccessible(true)

            val defaultMethod = C0_2.a(callable)?.y()?.b() as? AccessibleObject
            defaultMethod?.setAccessible(true)

            val constructor = callable.javaConstructor
            constructor?.setAccessible(true)
        }
        else -> {
            throw UnsupportedOperationException("Unknown callable: $callable (${callable::class.java})")
        }
    }
}
