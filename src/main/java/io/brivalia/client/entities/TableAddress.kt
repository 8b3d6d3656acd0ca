/*
 * Describes a game address that names a single table by its tableId.
 */
package io.brivalia.client.entities

interface TableAddress : AbstractGameAddress {
    val tableId: String
}
