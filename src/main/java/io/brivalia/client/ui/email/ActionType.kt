/*
 * Three constants naming email-related flows, with no data or behaviour attached.
 */
package io.brivalia.client.ui.email

enum class ActionType {
    RESTORE_PASSWORD, EMAIL_MANAGEMENT, LINK_EMAIL
}
