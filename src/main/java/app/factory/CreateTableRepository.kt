package app.factory

import app.createtable.CreateTableDependencies
import createtable.CreateTableViewModel

/**
 * Makes the create-table form's view model (`ViewModelSupplier` kind 0 hands it to a
 * `ProviderViewModelFactory`): the dialog's arguments, then the dependencies in the view model's
 * order. The league id goes where the view model names a user id: it reads the tables and wallets
 * of the club and that league.
 */
class CreateTableRepository(
    private val dependencies: CreateTableDependencies,
    private val clubId: String?,
    private val leagueId: String?,
    private val tableType: String?,
) : () -> CreateTableViewModel {
    override fun invoke(): CreateTableViewModel = CreateTableViewModel(
        tableType,
        clubId,
        leagueId,
        dependencies.store,
        dependencies.repository,
        dependencies.tableProvider.get(),
        dependencies.blindsProvider.get(),
        dependencies.statsProvider.get(),
        dependencies.settingsProvider.get(),
        dependencies.chipsProvider.get(),
    )
}
