/*
 * Either no optimistic value is pending, or a nullable Boolean is shown optimistically.
 */
package app.poker.ui

sealed class OptimisticState<T> {
    class Idle<T>: OptimisticState<T>()
    data class Value<T>(val value: Boolean?): OptimisticState<T>()
}
