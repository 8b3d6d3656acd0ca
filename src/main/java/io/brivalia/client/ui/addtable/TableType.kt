/*
 * Lists table game kinds, each paired with a string equal to its name.
 */
package io.brivalia.client.ui.addtable

enum class TableType(val typeTable: String) {
    NLH(typeTable = "NLH"),
    PLO(typeTable = "PLO"),
    MTT(typeTable = "MTT")
}
