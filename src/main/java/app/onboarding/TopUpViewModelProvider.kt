package app.onboarding

import app.model.switches.TopUpViewModel
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.StickerState
import app.repo.TableRepo
import app.tables.host.TableEventHolder
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.jsonrpc.RpcService

/**
 * Builds the table's top-up model for one game address when first asked (for `ActionThunk` kind 1, the
 * table fragment's shared view model's factory).
 */
class TopUpViewModelProvider(
    private val factory: TopUpViewModelFactory,
    private val gameAddress: AbstractGameAddress,
) : () -> TopUpViewModel {
    override fun invoke(): TopUpViewModel = factory.create(gameAddress)
}

/**
 * The table fragment's `topUpViewModelFactoryProvider`: holds what every table's top-up model shares
 * (one top-up bus for the app) and makes one per game address.
 */
class TopUpViewModelFactory(
    private val tableRepo: TableRepo,
    private val rpc: RpcService,
    private val errorHandler: ErrorHandler,
    private val resourceProvider: ResourceLookup,
    private val timeProvider: TimeProvider,
    private val topUpBus: TableEventHolder,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val personalDataRepo: PersonalDataRepo,
    private val screenTracker: StickerState,
) {
    fun create(gameAddress: AbstractGameAddress) = TopUpViewModel(
        gameAddress, tableRepo, rpc, errorHandler, resourceProvider, timeProvider, topUpBus,
        firebaseAnalyticsRepo, personalDataRepo, screenTracker,
    )
}
