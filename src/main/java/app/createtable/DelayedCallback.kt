package app.createtable

import app.table.flow.CallbackHolder

/**
 * The action a successful creation runs five seconds later (`DelayNonBlockingContinuation`): the holder's
 * cancel, the one of its actions neither failure path takes (those raise its message or confirm it).
 */
class DelayedCallback(private val callback: CallbackHolder) : () -> Unit {
    override fun invoke() = callback.cancel()
}
