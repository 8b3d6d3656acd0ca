package app.di2

import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import dagger.internal.b_2
import data.messages.UserMessageDao
import inject.Provider

class UserRelationsFactory(
    val module: NetworkModule,
    val shareableUserInfoServiceProvider: Provider<ParticipantsApi>,
    val userClubServiceProvider: Provider<ClubsService>,
    val relationsRepoProvider: Provider<UserRelationsRepo>,
    val userMessagesDaoProvider: Provider<UserMessageDao>
): b_2 {
    /**
     * Argument order follows the UserInfoRepo constructor: user info, clubs, relations, then
     * message DAO.
     */
    override fun get(): Any = UserInfoRepo(
        shareableUserInfoServiceProvider.get(),
        userClubServiceProvider.get(),
        relationsRepoProvider.get(),
        userMessagesDaoProvider.get()
    )
}
