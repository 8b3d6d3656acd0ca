/*
 * Names two actions, restoring a password or resetting it, as constants.
 */
package io.brivalia.client.ui.auth.restore

enum class RestorePasswordAction {
    RESTORE_PASSWORD,
    RESET_PASSWORD
}
