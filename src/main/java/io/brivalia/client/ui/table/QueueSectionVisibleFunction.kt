/*
 * Visible when either the queue or the waitlist is active.
 */
package io.brivalia.client.ui.table

class QueueSectionVisibleFunction {

    suspend operator fun invoke(queueActive: Boolean, waitlistActive: Boolean): Boolean = queueActive || waitlistActive
}
