/*
 * Plays short sound clips and a vibration in response to table events. The constructor loads every
 * clip into one SoundPool and keeps the returned ids. setListener picks a clip for each TableEvent
 * type, a random one of three where a list exists, and plays it. onDestroy releases the pool, so
 * it must come after the last playback.
 */
package io.brivalia.client.ui.table.helper

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import io.brivalia.client.R

class SoundEffectPlayer(context: Context) : TableLifecycleObserver {

    private val soundPool: SoundPool
    private val chipSoundIds: List<Int>
    private val checkSoundIds: List<Int>
    private val allInSoundIds: List<Int>
    private val turnSoundId: Int
    private val dealSoundId: Int
    private val actionSoundIds: List<Int>
    private val timerSoundId: Int
    private val warningSoundId: Int

    /**
     * Null when the system returns no vibrator service, in which case vibration requests are
     * skipped.
     */
    private val vibrator: Vibrator?

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // At most 10 streams play at once, so a burst of events beyond that stops an already
        // playing stream to make room.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(10)
            .build()

        // Each load returns an id that play uses later. Loading is asynchronous, so the ids exist
        // at once, but a clip may not be ready for the earliest events.
        chipSoundIds = listOf(R.raw.chip1, R.raw.chip2, R.raw.chip3).map {
            soundPool.load(context, it, 1)
        }
        checkSoundIds = listOf(R.raw.check1, R.raw.check2, R.raw.check3).map {
            soundPool.load(context, it, 1)
        }
        allInSoundIds = listOf(R.raw.allin1, R.raw.allin2, R.raw.allin3).map {
            soundPool.load(context, it, 1)
        }
        turnSoundId = soundPool.load(context, R.raw.turn, 1)
        dealSoundId = soundPool.load(context, R.raw.deal, 1)
        actionSoundIds = listOf(R.raw.action1, R.raw.action2, R.raw.action3).map {
            soundPool.load(context, it, 1)
        }
        timerSoundId = soundPool.load(context, R.raw.timer, 1)
        warningSoundId = soundPool.load(context, R.raw.warning, 1)

        vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
    }

    override fun onDestroy() {
        soundPool.release()
    }

    /**
     * Event types with three clips pick a variant with random() on each call, so repeated bets
     * don't always sound the same.
     */
    override fun setListener(request: TableEvent) {
        when (request) {
            is TableEvent.Bet -> playSound(chipSoundIds.random())
            is TableEvent.Winner -> playSound(allInSoundIds.random())
            is TableEvent.BetsCollected -> playSound(checkSoundIds.random())
            is TableEvent.IdleEvent -> playSound(turnSoundId, 0.7f, 0.7f)
            is TableEvent.HeroTurnEndsSoon -> {
                // sound and vibro are independent flags, so this warning may sound, vibrate, do
                // both or do neither.
                if (request.sound) playSound(dealSoundId)
                if (request.vibro) vibrator?.apply {
                    // VibrationEffect exists only from API 26, so older devices use the long-array
                    // overload. In both calls, -1 means the pattern plays once without repeating.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, -1))
                    } else {
                        vibrate(VIBRATION_PATTERN, -1)
                    }
                }
            }
            is TableEvent.CardDealtToPlayer -> playSound(actionSoundIds.random(), 0.5f, 0.5f)
            is TableEvent.CardDealtToBoard -> playSound(actionSoundIds.random())
            is TableEvent.CardsDroppedByPlayer -> playSound(timerSoundId)
            is TableEvent.Check -> playSound(warningSoundId)
        }
    }

    companion object {
        /**
         * Timings alternate off and on, starting with off: no delay, a 150 ms buzz, a 50 ms pause,
         * then a 150 ms buzz.
         */
        private val VIBRATION_PATTERN = longArrayOf(0, 150, 50, 150)

        /**
         * By default the sound plays once (loop 0) at priority 0 and normal rate. Each channel's
         * volume ranges from 0 to 1.
         */
        private fun SoundEffectPlayer.playSound(soundId: Int, leftVolume: Float = 1f, righVolume: Float = 1f, rate: Float = 1f) {
            soundPool.play(soundId, leftVolume, righVolume, 0, 0, rate)
        }
    }
}
