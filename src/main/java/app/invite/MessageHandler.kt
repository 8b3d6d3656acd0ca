package app.invite

import androidx.lifecycle.ViewModel
import app.tournament2.TableStateModule
import io.brivalia.client.entities.TournamentAddress

/**
 * The tournament tables tab's view-model maker (its one caller,
 * `app/tournament/tables/FactoryProvider` kind 0, passes kind 1): the tab's view model for the
 * tournament's address, through the injected `TableStateModule`.
 */
class MessageHandler(private val holder: Any, private val kind: Int, private val argument: Any) : () -> ViewModel {
    override fun invoke(): ViewModel = (holder as TableStateModule).factory.create(argument as TournamentAddress)
}
