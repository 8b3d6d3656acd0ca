/*
 * Holds a lambda that wraps a nullable Int in an Event, and a TypeOptions block that calls
 * configure(true).
 */
package ui.main.activity

import app.types.TypeOptions
import app.poker.ui.Event

internal val eventFactory: (Int?) -> Event<Int?> = { value ->
    Event(value)
}

internal val typeOptionsConfig: TypeOptions.() -> Unit = {
    configure(true)
}
