/*
 * Two-state flag saying whether something is in the queue or out of it.
 */
package io.brivalia.client.ui.table

enum class QueueMembership {
    InQueue,
    OutOfQueue
}
