/*
 * Follows the auth user and switches to that user's profile subscription, cancelling the previous
 * one whenever the user changes.
 */
package app.repo

import app.userinfo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * 订阅当前用户的资料；未登录时发射 null。
 */
fun PersonalDataRepo.observeUser(): Flow<User?> =
    authService.currentUser().flatMapLatest { user ->
        if (user == null) {
            flowOf(null)
        } else {
            // firstOrNull yields null when the subscription returns an empty list.
            userInfoClient.subscribeToUsers(listOf(user.id)).map { users ->
                users.firstOrNull()
            }
        }
    }
