/*
 * Table notices with optional text; each subclass fixes its display type: UnknownMessage,
 * ClosedByAdmin and ClosingSoon are toasts, while ClosedByTime and CompletedByAdmin are modals.
 */
package io.brivalia.client.ui.table.helper

sealed class TableMessage(val type: Type) {
    abstract val text: String?

    data class UnknownMessage(override val text: String?) : TableMessage(Type.TOAST)

    data class ClosedByAdmin(override val text: String?) : TableMessage(Type.TOAST)
    data class ClosingSoon(override val text: String?) : TableMessage(Type.TOAST)

    data class ClosedByTime(override val text: String?) : TableMessage(Type.MODAL)
    data class CompletedByAdmin(override val text: String?) : TableMessage(Type.MODAL)

    enum class Type {
        TOAST,
        MODAL
    }
}
