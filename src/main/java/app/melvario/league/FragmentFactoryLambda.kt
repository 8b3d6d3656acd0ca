/*
 * Wraps four unrelated zero-argument callbacks in one Function0 and picks the body by the integer
 * kind given at construction. Each branch casts target to the type it needs, so a target that does
 * not match its kind throws ClassCastException when invoke runs, not when the object is built.
 */
package app.melvario.league

import app.followinfo.FollowInfoAdapter
import app.gamedata.GameDataDialogAction
import app.gamedata.PlayerAdapter
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import io.brivalia.client.ui.gamedata.GameDataDialog
import io.brivalia.client.ui.lobby.DeleteTableRequestDialog
import io.brivalia.client.ui.widget.compose.StatType

class FragmentFactoryLambda(private val kind: Int, private val target: Any?) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        // Kinds 0, 1 and 2 have their own branches, and any other value falls to the delete table
        // dialog's factory. Kind 2 builds a new PlayerAdapter on every call.
        return when (kind) {
            0 -> {
                val fragment = target as MelvaRioLeagueFragment
                fragment.detailsFactoryProvider.create(fragment.args.clubId, StatType.LEAGUE)
            }
            1 -> {
                val holder = target as FollowInfoAdapter.FollowInfoViewHolder
                // Runs the action only when the holder is bound to an item
                holder.boundItem?.let { item -> holder.onActionClick(item) }
            }
            2 -> PlayerAdapter(GameDataDialogAction(0, target as GameDataDialog))
            else -> (target as DeleteTableRequestDialog).factory
        }
    }
}
