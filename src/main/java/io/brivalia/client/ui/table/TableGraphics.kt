/*
 * Five table graphics variants, declared with NLH first in ordinal order.
 */
package io.brivalia.client.ui.table

enum class TableGraphics {
    NLH,
    PLO_5,
    PLO_4,
    PLO_6,
    MTT,
}
