/*
 * Serves two callbacks by kind. Kind 0 passes the bound member to the adapter's member click
 * listener and ignores its own argument. Any other kind builds a participants flow for the given
 * tournament address from the bound RPC client and runs it in the bound scope.
 */
package app.melvario.creditchips

import app.flows.FlowBuilders
import app.registry.RpcClient
import app.shareable.ParticipantsFunction
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersAdapter
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import kotlinx.coroutines.CoroutineScope

class MultiActionLambda(
    private val target: Any, private val kind: Int, private val argument: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as ClubMembersAdapter).memberClickListener.invoke(argument as ClubMembersItem.ClubMember)
                Unit
            }
            else -> {
                // The value from runIn is returned as the callback's result.
                FlowBuilders.runIn(
                    FlowBuilders.build(
                        0L, null, ParticipantsFunction(
                            argument as RpcClient, p1 as TournamentAddress
                        ), 15
                    ),
                    target as CoroutineScope
                )
            }
        }
    }
}
