/*
 * Closed set of LateRegEvent cases; only LateReg carries a value, a nullable minLeft.
 */
package app.tournament

sealed interface LateRegEvent {
    object Idle : LateRegEvent
    data class LateReg(val minLeft: Int?) : LateRegEvent
    object Closed : LateRegEvent
    object Open : LateRegEvent
    object Pending : LateRegEvent
}
