/*
 * Given a string, emits StickerRepo's observed stickers for it passed through updatesOnly. A null
 * string instead emits a single empty list, so downstream still receives a value.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.repo.StickerRepo
import ui.updatesOnly

class FlatMapLatestStringFlow(private val stickerRepo: StickerRepo) :
  suspend (FlowCollector<Any?>, String?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>, value: String?) {
    val flow = if (value != null) {
      stickerRepo.observeStickers(value)
        .updatesOnly()
    } else {
      flowOf(emptyList<Any?>())
    }

    collector.emitAll(flow)
  }
}
