/*
 * Pushes a new node, key, factory, value and args into a StateHolder. Factory, value and args are
 * always overwritten, while a change in node or key fires the holder's stored callback.
 */
package app.functions

class StateUpdater(
    private val target: StateHolder,
    private val factory: AvatarSection,
    private val node: StatsListItem,
    private val key: String,
    private val value: Any?,
    private val args: Array<Any?>,
) : () -> Unit {
    override fun invoke() {
        val holderInit = target
        var callbackNeeded = false
        // Node is compared by identity, key by equality.
        if (holderInit.node !== node) {
            holderInit.node = node
            callbackNeeded = true
        }
        if (holderInit.key != key) {
            holderInit.key = key
            callbackNeeded = true
        }
        holderInit.factory = factory
        holderInit.value = value
        holderInit.args = args
        // Notify and refresh only when the node or the key changed.
        val cb = holderInit.callback
        if (cb != null && callbackNeeded) {
            cb.onChanged()
            // Clearing the callback before refresh means a later change finds none until one is
            // stored again.
            holderInit.callback = null
            holderInit.refresh()
        }
    }
}
