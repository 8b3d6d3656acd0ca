package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Its callers: dev tools' log filter, the e-mail forms' submit state. */
object LiveDataUtils {
    /**
     * The latest values of both sources put together by [combiner], from the time both hold a
     * value; each later change of either gives a new value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            val update = {
                if (first.isInitialized && second.isInitialized) value = combiner(first.value as A, second.value as B)
            }
            addSource(first) { update() }
            addSource(second) { update() }
        }
}
