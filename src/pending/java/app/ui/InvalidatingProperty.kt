/*
 * Holds a value and runs a callback when a different value is set. The private constructor stores
 * either the callback or a u1_2 in target, and setValue and a each cast target to the kind they
 * need.
 */
package app.ui

import com.google.android.gms.internal.measurement.E_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.u1_2
import kotlin.reflect.KProperty

class InvalidatingProperty<T> private constructor(private val target: Any, private var value: Any?) : E_2 {

    constructor(scope: u1_2, name: String) : this(target = scope, value = name)

    constructor(value: T, onChange: () -> Unit) : this(onChange, value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The check uses equals, so setting an equal value runs no callback.
        if (this.value != value) {
            this.value = value
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit).invoke()
        }
    }
    
    override fun a(p: p_2): u1_2 {
        val child = (target as u1_2).c()
        val name = value as String
        child.f(name, p)
        child.d.put(name, true)
        return child
    }
}
