/*
 * Defines the two values a table rating reason can take.
 */
package io.brivalia.client.ui.rate

enum class TableRatingReason { LEFT_TABLE, CHANGING_TABLE }
