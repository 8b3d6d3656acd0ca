/*
 * Emits downstream, for each user, whether its email equals the repository's default email; a null
 * user emits false.
 */
package app.email

import auth.User
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultEmailFlowCollector(
	private val collector: FlowCollector<Boolean>,
	private val repository: EmailManagementRepo
) : FlowCollector<User?> {
	override suspend fun emit(value: User?) {
		val isDefaultEmail = value?.email.equals(repository.defaultEmail)
		collector.emit(isDefaultEmail)
	}
}
