/*
 * Two suppliers that each wrap a creator in a GenericViewModelFactory. One builds a
 * TableViewModelCreator from a ReplayerFragment's game address and factory provider. The other
 * builds a ReBuyViewModelCreator from a ReBuyDialogFragment's factory, game address, bank roll and
 * manual flag.
 */
package app.replayer

import factories.TableViewModelCreator
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.ui.addtable.createtournament.ReBuyDialogFragment
import io.brivalia.client.ui.table.replayer.ReplayerFragment
import rebuy.ReBuyViewModelCreator
import viewmodels.GenericViewModelFactory

class FragmentProvider1Lambda(private val fragment: ReplayerFragment) : Function0<Any>
{
    override fun invoke(): Any
    {
        val factoryProvider = fragment.viewModelFactoryProvider
        // The fragment's fields are read when invoke runs, not when the lambda is built, so the
        // fragment's arguments must be available by then.
        val gameAddress: TableAddress = fragment.args.gameAddress
        return GenericViewModelFactory(TableViewModelCreator(gameAddress, factoryProvider))
    }
}

class FragmentProvider2Lambda(private val fragment: ReBuyDialogFragment) : Function0<Any>
{
    override fun invoke(): Any
    {
        val factory = fragment.viewModelFactory
        val gameAddress: AbstractGameAddress = fragment.args.gameAddress
        val arg = ReBuyViewModelCreator(
            factory,
            gameAddress,
            fragment.args.bankRoll,
            fragment.args.isManually)
        return GenericViewModelFactory(arg)
    }
}
