/*
 * Turns each user into the text of its rating. It emits a localized invalid-text string when the
 * user or its rating is null.
 */
package app.melvario.memberdetails

import app.userinfo.User
import io.brivalia.client.R
import kotlinx.coroutines.flow.FlowCollector

internal class OptionalValueEmitter(
    private val collector: FlowCollector<String>,
    private val viewModel: GameMemberDetailsViewModel
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val item = value?.rating
        collector.emit(item?.toString() ?: viewModel.resourceProvider.getString2(R.string.text_invalid))
    }
}
