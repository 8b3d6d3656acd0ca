/*
 * Kind 0 returns whether the AgentListItem argument is a FooterEmpty. Any other kind casts the
 * argument to Long and returns Unit.
 */
package melvario.agents

import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

internal class ItemTypeFilter(
        private val kind : Int
)
    : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        when (kind)
        {
            0 -> return (p1 as AgentListItem) is AgentListItem.FooterEmpty
            else ->
            {
                (p1 as Long)
                return Unit
            }
        }
    }
}
