/*
 * A read-only property delegate that always hands back the DelegatedValue it was built with,
 * whatever the owner or property.
 */
package app.property.delegate

import values.DelegatedValue
import kotlin.reflect.KProperty

internal class ValueDelegate(private val value: DelegatedValue) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): DelegatedValue {
        return value
    }
}
