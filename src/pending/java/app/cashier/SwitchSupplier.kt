/*
 * Builds a value from the context object according to the index fixed at construction, casting the
 * context to the type that index expects.
 */
package app.cashier

import app.cashier.factory.CashierViewModelCreator
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import io.brivalia.client.ui.personaldata.PersonalDataDocumentFragment
import io.brivalia.client.ui.rate.RateTableDialogFragment
import ui.ratetable.RateTableResourceProvider

// Supplies one of several values, chosen by the index given at construction.
class SwitchSupplier(private val _svc_id: Int, private val _ctx: Any) : Function0<Any> {
    /**
     * A context of the wrong type for its index throws ClassCastException, and indexes outside 0
     * to 3 read the context as a Throwable's message.
     */
    override fun invoke(): Any = when (_svc_id) {
        0 -> {
            val _frag = _ctx as CashierFragment
            ProviderViewModelFactory(CashierViewModelCreator(_frag.factoryProvider, _frag.args.value.clubId))
        }
        1 -> {
            val _frag = _ctx as ClubDetailsFragment
            // Unlike index 0, this branch also passes the type argument along with clubId.
            _frag.factoryProvider.createStatFlow(_frag.args.value.clubId, _frag.args.value.type)
        }
        2 -> {
            (_ctx as PersonalDataDocumentFragment).requireArguments().getString("mime_type") ?: ""
        }
        3 -> RateTableResourceProvider((_ctx as RateTableDialogFragment).resources)
        else -> (_ctx as Throwable).message ?: ""
    }
}
