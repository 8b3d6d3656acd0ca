package league.clubs

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog
import vc.l0_2

/**
 * Kind 0 forwards the accepted id and returns Unit; other kinds format one entry as "name: value"
 * by index.
 */
class ClubIdHandler(private val kind: Int, private val owner: Any) : (Any) -> Any {
    override fun invoke(foo: Any): Any {
        return when (kind) {
            0 -> {
                (owner as LeagueClubsDialog).viewModel.onAcceptClick(foo as String)
                Unit
            }
            else -> {
                val index = foo as Int
                val descriptor = owner as l0_2
                // An index outside the range of e throws here.
                descriptor.e[index] + ": " + descriptor.f(index).a()
            }
        }
    }
}
