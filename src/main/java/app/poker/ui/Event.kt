/*
 * Wraps a value so it can be consumed once: getContentIfNotHandled returns it the first time, then
 * null, by flipping handled. Equality and hash cover both content and handled, so a consumed event
 * and an unconsumed one with equal content are not equal.
 */
package app.poker.ui

class Event<out T>(val content: T) {

    var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Event<*>
        if (content != other.content) return false
        if (handled != other.handled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + handled.hashCode()
        return result
    }
}
