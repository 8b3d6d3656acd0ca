/*
 * One zero-argument function whose behaviour depends on kind. Kind 0 builds a
 * ProviderViewModelFactory for a MemberFilterDialog from the dialog's factory and its
 * isLeagueManager argument. Any other kind forwards a follow-info row click to the holder's
 * onUserClick.
 */
package app.clubs.memberfilter

import app.viewmodel.ProviderViewModelFactory
import app.followinfo.FollowInfoAdapter
import io.brivalia.client.ui.clubs.melvario.managers.memberfilter.MemberFilterDialog
import kotlin.jvm.functions.Function0

internal class MemberFilterLambda(
    private val kind: Int,
    private val target: Any,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // target must be of the type its kind expects, or the cast throws
                // ClassCastException. Reading argsLazy.value here resolves the dialog's arguments
                // on first use.
                val dlg = target as MemberFilterDialog
                return ProviderViewModelFactory(
                    MemberFilterDialogViewModelCreator(dlg.viewModelFactory, dlg.argsLazy.value.isLeagueManager)
                )
            }
            else -> {
                val holder = target as FollowInfoAdapter.FollowInfoViewHolder
                val bound = holder.boundItem
                // Returns Unit only when the click was passed on. It returns null when no item is
                // bound or the item has no user id.
                if (bound != null) {
                    val userId = bound.userId
                    if (userId != null) {
                        holder.onUserClick.invoke(userId)
                        return Unit
                    }
                }
                return null
            }
        }
    }
}
