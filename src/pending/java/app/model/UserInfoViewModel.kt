package app.model

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import app.poker.model.TableState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/**
 * Base for the user info screen; subclasses supply the user id and the repository that relation
 * requests are sent to.
 */
abstract class UserInfoViewModel : ViewModel() {

    abstract fun getUserId(): String

    abstract fun getRelationsRepository(): RelationsRepository

    /**
     * Emits true whenever the source holds a duration, false when it holds null.
     */
    class NotNullFlow(private val source: i0_2<Duration?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.B.collect { collector.emit(it != null) }
        }
    }

    // Emits the duration as elapsed time text, or an empty string when there is none.
    class ElapsedTimeFlow(private val source: i0_2<Duration?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.B.collect {
                // Fractional seconds are truncated, so 90.7 seconds shows as "01:30".
                collector.emit(it?.toLong(DurationUnit.SECONDS)?.let { seconds ->
                    DateUtils.formatElapsedTime(seconds)
                } ?: "")
            }
        }
    }

    /**
     * Inverse of NotNullFlow: true only while the source holds null.
     */
    class IsNullFlow(private val source: i0_2<Duration?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.B.collect { collector.emit(it == null) }
        }
    }

    /**
     * True for each table state in which the hero has no seat index.
     */
    class IsAbsentFlow(private val source: Flow<TableState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { state -> collector.emit(state.getHeroSeatIndex() == null) }
        }
    }
}
