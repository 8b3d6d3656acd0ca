/*
 * Produces a value from a source object on demand. Kind 0 gives a crop dialog's source path. Kind
 * 1 gives a view-model factory for the rate table, built from the dialog's navigation arguments.
 * Any other kind gives an auth error's message. Absent strings become empty.
 */
package avatar

import app.auth.AuthError
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.personaldata.AvatarCropDialogFragment
import io.brivalia.client.ui.rate.RateTableDialogFragment
import ui.ratetable.RateTableProvider

// kind selects which value this supplier produces for its source object
class ValueSupplier(private val kind: Int, private val source: Any) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // requireArguments throws IllegalStateException when the fragment has no arguments. A
            // missing key gives an empty string.
            0 -> (source as AvatarCropDialogFragment).requireArguments().getString("source_path").orEmpty()
            1 -> {
                val fragment = source as RateTableDialogFragment
                // The navigation arguments are read when invoke runs, so the factory uses the
                // values current at that moment.
                val args = fragment.navArgs.value
                ProviderViewModelFactory(
                    RateTableProvider(
                        dependencies = fragment.viewModelFactoryProvider,
                        tableId = args.tableId,
                        recommendedTableId = args.recommendedTableId,
                        clubId = args.clubId,
                        gameType = args.gameType,
                        reason = args.reason,
                    )
                )
            }
            else -> (source as AuthError).message.orEmpty()
        }
}
