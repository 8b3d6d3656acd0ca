package io.brivalia.client.ui.table

import app.poker.ui.Event
import kotlinx.coroutines.delay

	class CreateScreenshotCoroutine(
		private val source: ShowdownScreenshotEventSource,
		private val seatIndexes: List<Int>
	) {
		suspend fun invokeSuspend() {
			// Each emit waits 500 ms first.
			delay(500)
			// File name derives from seatIndexes.hashCode(), so equal seat lists map to the same
			// two file names.
			source.eventChannel.emit(Event(source.imageFileFor("${seatIndexes.hashCode()}_1")))
			delay(500)
			source.eventChannel.emit(Event(source.imageFileFor("${seatIndexes.hashCode()}_2")))
		}
	}
