package app.pipeline2

import app.errors.CompleteHandler
import app.errors.ErrorHandler
import app.errors.SuccessHandler
import java.util.concurrent.CountDownLatch
import kotlin.reflect.KProperty

// Counts down a latch on any outcome; the same holder also backs a writable delegated value
internal class BlockingResultHandler: SuccessHandler, CompleteHandler, ErrorHandler {
    /**
     * Typed Any? because setValue stores arbitrary values in the same field.
     */
    var latch: Any? = null

    constructor() {
        // A count of one means the first outcome releases every waiter.
        latch = CountDownLatch(1)
    }

    // Creates an empty holder without a latch
    constructor(ignored: Int)

    /**
     * Success, completion and error each count down the same latch.
     */
    override fun onSuccess(value: Any?) {
        (latch as CountDownLatch).countDown()
    }
    override fun onComplete() {
        (latch as CountDownLatch).countDown()
    }
    override fun onError(error: Exception?) {
        (latch as CountDownLatch).countDown()
    }

    /**
     * Matches the delegate setter signature; the value replaces whatever the field held.
     */
    fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        latch = value
    }
}
