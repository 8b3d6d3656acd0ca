/*
 * Creates a UserInfoRepo from the participants API, the clubs service, the relations repo and the
 * message DAO, resolving each provider once per get call in argument order.
 */
package app.di2

import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import dagger.internal.Factory
import data.messages.UserMessageDao
import javax.inject.Provider

class UserRelationsFactory(
    val module: NetworkModule,
    val shareableUserInfoServiceProvider: Provider<ParticipantsApi>,
    val userClubServiceProvider: Provider<ClubsService>,
    val relationsRepoProvider: Provider<UserRelationsRepo>,
    val userMessagesDaoProvider: Provider<UserMessageDao>
): Factory<Any> {
    override fun get(): Any = UserInfoRepo(
        shareableUserInfoServiceProvider.get(),
        userClubServiceProvider.get(),
        relationsRepoProvider.get(),
        userMessagesDaoProvider.get()
    )
}
