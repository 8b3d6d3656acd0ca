package app.email

import auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits, for each [User], whether its email is the default email
 */
internal class DefaultEmailFlow(
	private val upstream: Flow<User?>,
	private val repository: EmailManagementRepo
) : Flow<Boolean> {
	/**
	 * Each collection starts a fresh upstream collection and maps every user to a boolean.
	 */
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(DefaultEmailFlowCollector(collector, repository))
	}
}
