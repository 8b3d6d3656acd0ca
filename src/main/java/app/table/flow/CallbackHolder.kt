/*
 * Holds optional callbacks that callers assign; notifyMessage, confirm and cancel forward to the
 * matching callback when one is set and do nothing while it is null.
 */
package app.table.flow

class CallbackHolder {
    var onMessage: ((String) -> Unit)? = null

    var onConfirm: (() -> Unit)? = null

    // The table menu's leave command sets these too (PagerItemTableBinding)
    var onDismiss: ((String) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    var onCancel: (() -> Unit)? = null;

    fun notifyMessage(
        message: String
    ) {
        onMessage?.invoke(message)
    }

    fun confirm() {
        onConfirm?.invoke()
    }

    fun cancel() {
        onCancel?.invoke()
    }
}
