package league.clubs

import app.nav.actions.NavigationActions
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

class ClubNameHandler(private val kind: Int, private val owner: Any) : (Any, Any) -> Unit {
    override fun invoke(l: Any, t: Any) {
        when (kind) {
            0 -> {
                (owner as LeagueClubsDialog).viewModel.let {
                    it.dialogRequests.k(NavigationActions.LeagueClubDetailAction(l as String, it.leagueId, t as String))
                }
            }
            else -> {
                // The applied changes are added to the pending value without a lock, and the loop
                // retries until compareAndSet succeeds.
                val applied = l as Set<*>
                val observer = owner as W.w_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // Pending changes are kept as a single set, or as a list of sets once more arrive
                    val changes: Collection<*> = when (old) {
                        null -> applied
                        is Set<*> -> listOf(old, applied)
                        is List<*> -> old + listOf(applied)
                        else -> androidx.compose.runtime.v_2.d("Unexpected notification")
                    }
                    if (pending.compareAndSet(old, changes)) {
                        // The callback is invoked only after the changes are published, and only
                        // when b() allows it.
                        if (observer.b()) {
                            observer.a.invoke(W.v_2(0, observer))
                        }
                        return
                    }
                }
            }
        }
    }
}
