/*
 * Wraps a plain message string in a Toast for ToastListener.
 */
package app.logout

import io.brivalia.client.ui.util.Toast

fun ToastListener.showToast(message: String) {
    this.showToast(Toast(message))
}
