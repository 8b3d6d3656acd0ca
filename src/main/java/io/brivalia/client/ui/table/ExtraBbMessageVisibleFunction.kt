/*
 * True only while an extra big blind is pending and not yet paid.
 */
package io.brivalia.client.ui.table

class ExtraBbMessageVisibleFunction {

    suspend operator fun invoke(extraBbPending: Boolean, bbPaid: Boolean): Boolean {
        return extraBbPending && !bbPaid
    }
}
