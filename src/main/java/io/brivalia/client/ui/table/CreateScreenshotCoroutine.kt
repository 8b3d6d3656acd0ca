/*
 * Waits half a second, then emits an image file to the collector's channel, and does this twice.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.delay

	class CreateScreenshotCoroutine(
		private val source: TableStateCollector,
		private val seatIndexes: List<*>
	) {
		suspend fun invokeSuspend() {
			delay(500)
			// Equal seat lists hash alike, so they pass the same name to imageFileFor.
			source.eventChannel.emit(source.imageFileFor("${seatIndexes.hashCode()}_1"))
			delay(500)
			source.eventChannel.emit(source.imageFileFor("${seatIndexes.hashCode()}_2"))
		}
	}
