/*
 * Given a non-null string, relays the game's chat stream reshaped by PlayerMessagesFlatMap; a null
 * string emits nothing and completes at once.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import app.repo.PlayerMessagesFlatMap

class FlatMapLatestTextFlow(private val viewModel: TableViewModel) :
  suspend (FlowCollector<Any?>, String?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>, value: String?) {
    val flow = if (value != null) {
      viewModel.chatRepo
        .addressToStream
        .streamFor(viewModel.gameAddress)
        .transformLatest(
          PlayerMessagesFlatMap(viewModel.chatRepo, value),
        )
    } else {
      emptyFlow<Any?>()
    }

    collector.emitAll(flow)
  }
}
