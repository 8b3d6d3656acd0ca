package idling

/**
 * Told when the RPC client starts and ends work, so a test can wait until it is idle.
 */
interface IdlingResourceListener {
    fun onBusy()
    fun onIdle()
}

/**
 * Runs block with the listener busy, and idle again however the block ends.
 */
inline fun <T> withIdlingResource(listener: IdlingResourceListener?, name: String?, block: () -> T): T {
    listener?.onBusy()
    try {
        return block()
    } finally {
        listener?.onIdle()
    }
}
