/*
 * Names the table game variants as plain constants without extra data.
 */
package io.brivalia.client.ui.addtable.createtable

enum class TableInterval {
    NLH, PLO4, PLO5, PLO6
}
