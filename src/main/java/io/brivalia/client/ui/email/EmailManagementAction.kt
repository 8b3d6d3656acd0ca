/*
 * Four constants naming email management actions, carrying no data or behaviour.
 */
package io.brivalia.client.ui.email

enum class EmailManagementAction {
    REGISTER_EMAIL, CHANGE_EMAIL, CHANGE_EMAIL_NOT_VERIFIED, RESTORE_PASSWORD
}
