package league.clubs

import android.view.View
import com.google.android.gms.measurement.internal.M_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

/**
 * One listener class serves three dialogs; kind picks the dialog type that is cast, so a
 * mismatched kind throws ClassCastException.
 */
class DialogClickListener(private val dialog: BottomSheetDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(foo: View?) {
        when (kind) {
            0 -> {
                M_2.c((dialog as LeagueClubsDialog).Q())
            }
            1 -> {
                (dialog as CreateTableDialog).apply {
                    val table = viewModel.table.value
                    // Only sizes from 3 up to maxTableSize are accepted, so the written value is
                    // always at least 2.
                    if (table.size > 2 && table.size <= viewModel.maxTableSize()) {
                        // The field gets the table size minus one, e.g. a size of 6 writes "5".
                        val short = (table.size + -1).toShort()
                        binding.editstacks10Hu.setText(short.toString())
                    }
                }
            }
            else -> {
                (dialog as CreateTournamentDialog).apply {
                    // The tournament state is replaced with a copy so that observers of the value
                    // see a new object.
                    viewModel.tournament.value = viewModel.tournament.value.copy(blindStructureInterval = BlindStructureInterval.TURBO)
                }
            }
        }
    }
}
