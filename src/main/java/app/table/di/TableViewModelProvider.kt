/*
 * Builds a TableViewModel for one game address on demand. TableViewModelFactory holds the
 * dependencies that every table view model shares. TableViewModelProvider binds the factory to a
 * single address and, as a no-argument function, waits until it is invoked to build.
 */
package app.table.di

import app.config.AppConfigValues
import app.dravefen.HandDescriptionFormatter
import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.repo.UserRelationsRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.TableRepo
import app.repo.TournamentRepo
import app.tables.host.TableActionHolder
import app.repo.UserInfoRepo
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.PiokerClientModel
import io.brivalia.client.ui.table.TableStateCollector
import io.brivalia.client.ui.table.TableViewModel
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import io.brivalia.client.ui.table.helper.ProblemReportHelperFactory
import repository.ScreenTracker

/**
 * Builds the table's view model for one game address when first asked (for `ViewModelSupplier` kind 0, the
 * table fragment's view-model factory).
 */
class TableViewModelProvider(
    private val factory: TableViewModelFactory,
    private val gameAddress: AbstractGameAddress,
) : () -> TableViewModel {
    /**
     * Each invocation calls create again and so returns a new view model, never an earlier one. A
     * caller that needs a single instance must keep the first result.
     */
    override fun invoke(): TableViewModel = factory.create(gameAddress)
}

/**
 * The table fragment's `viewModelFactoryProvider`: holds what every table view model shares and
 * makes one per game address.
 */
class TableViewModelFactory(
    private val model: PiokerClientModel,
    private val tableRepo: TableRepo,
    private val userInfoRepo: UserInfoRepo,
    private val personalDataRepo: PersonalDataRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val screenTracker: ScreenTracker,
    private val problemReportHelperFactory: ProblemReportHelperFactory,
    private val config: AppConfigValues,
    private val resources: ResourceLookup,
    private val relationsRepo: UserRelationsRepo,
    private val settingsRepo: SettingsRepository,
    private val tournamentRepo: TournamentRepo,
    private val tournamentResBus: TableActionHolder,
) {
    /**
     * Each call makes a new TableStateCollector from config and a new HandDescriptionFormatter
     * from resources. It also takes a helper from problemReportHelperFactory and casts it to
     * ProblemReportHelper, which throws ClassCastException if the helper is another type. The
     * other dependencies go unchanged to every view model.
     */
    fun create(gameAddress: AbstractGameAddress) =
        TableViewModel(model, gameAddress, tableRepo, userInfoRepo, personalDataRepo, firebaseAnalyticsRepo, screenTracker,
            problemReportHelperFactory.get() as ProblemReportHelper, TableStateCollector(config),
            HandDescriptionFormatter(resources), relationsRepo, settingsRepo, tournamentRepo, tournamentResBus)
}
