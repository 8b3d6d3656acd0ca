/*
 * Kind 0 wraps a map in MapWrapper; any other kind casts to AgentListItem and reports whether it
 * is a DownlineSummary.
 */
package app.functions

import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

class ValueConverter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> MapWrapper(value as Map<*, *>)
        else -> value as AgentListItem is AgentListItem.DownlineSummary
    }
}
