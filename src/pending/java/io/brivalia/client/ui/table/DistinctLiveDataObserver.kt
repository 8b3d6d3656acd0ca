package io.brivalia.client.ui.table

import androidx.lifecycle.F_2
import androidx.lifecycle.Observer

/**
 * Forwards values to the wrapped LiveData, skipping a value equal to the previous one.
 * The first value is always forwarded.
 */
class DistinctLiveDataObserver(private val liveData: F_2<PositionView?>) :
    Observer<PositionView?> {

    private var lastValue: PositionView? = null
    /**
     * Separate flag, because lastValue starts as null and a first null must still be forwarded.
     */
    private var initialized = false

    override fun onChanged(value: PositionView?) {
        val wasInitialized = initialized
        if (!wasInitialized) {
            initialized = true
        }

        // Comparison uses equals, so an equal but distinct instance is skipped.
        if (!wasInitialized || lastValue != value) {
            this.lastValue = value
            liveData.k(value)
        }
    }
}
