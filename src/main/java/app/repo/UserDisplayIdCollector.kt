package app.repo

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector: 收集上游 Flow 值（User）并映射为 displayId 发射。
 */
class UserDisplayIdCollector(private val upstream: FlowCollector<String?>) :
    FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user emits null downstream rather than skipping the value.
        upstream.emit(value?.displayId)
    }
}
