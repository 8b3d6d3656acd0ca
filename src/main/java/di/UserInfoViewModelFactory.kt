/*
 * Builds a UserInfoViewModel from a user-info request's four nullable values and the seven
 * injected dependencies. Each call to create yields a fresh view model, and the factory keeps no
 * other state.
 */
package di

import app.model.UserInfoViewModel
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.repo.ConfigHolder
import app.repo.TableRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import auth.AuthService
import io.brivalia.client.entities.AbstractGameAddress

/**
 * The user-info dialog's view-model maker (used by UserInfoDialog): the dialog's
 * arguments with the injected repositories.
 */
class UserInfoViewModelFactory(
    private val tableRepo: TableRepo,
    private val userInfoRepo: UserInfoRepo,
    private val relationsRepository: UserRelationsRepo,
    private val resourceProvider: ResourceLookup,
    private val authService: AuthService,
    private val errorHandler: ErrorHandler,
    private val statsRepository: ConfigHolder,
) {
    /**
     * The arguments follow the view model's constructor order: the request values first, then the
     * dependencies. A null value passes through unchanged.
     */
    fun create(gameAddress: AbstractGameAddress?, tableName: String?, tableId: String?, userId: String?) = UserInfoViewModel(
        gameAddress, tableName, tableId, userId, tableRepo, userInfoRepo, relationsRepository, resourceProvider, authService, errorHandler, statsRepository)
}
