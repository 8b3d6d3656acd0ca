/*
 * Forwards each user's email verification status downstream, emitting false when the user is null.
 */
package app.email

import auth.User
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiedEmailFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<User?> {

	override suspend fun emit(value: User?) {
		downstream.emit(value?.isEmailVerified ?: false)
	}
}
