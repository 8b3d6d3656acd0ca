/*
 * Brackets a suspending call with the listener's busy and idle signals; with no listener, the call
 * runs unwrapped.
 */
package app.util2

import idling.IdlingResourceListener

suspend fun <T> wrapCall(idlingResourceListener: IdlingResourceListener?, callName: String? = null, block: suspend () -> T): T {
  if (idlingResourceListener == null) {
    return block()
  }
  val callNameSuit = callName ?: block.hashCode().toString()
  idlingResourceListener.onBusy()
  try {
    return block()
  } finally {
    // Runs even when block throws.
    idlingResourceListener.onIdle()
  }
}
