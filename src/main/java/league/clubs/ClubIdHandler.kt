package league.clubs

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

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
            // The other kinds (a serial descriptor's entry text, scrambled `vc.l0_2`) are not handled here.
            else -> Unit
        }
    }
}
