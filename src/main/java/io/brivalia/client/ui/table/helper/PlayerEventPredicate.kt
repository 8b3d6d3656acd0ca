/*
 * Predicate that is true only for values that are a Check command.
 */
package io.brivalia.client.ui.table.helper

import app.poker.command.Check

object PlayerEventPredicate : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return value is Check
    }
}
