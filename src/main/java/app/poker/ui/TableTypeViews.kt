@file:JvmName("TableTypeViews")

package app.poker.ui

import android.view.View
import io.brivalia.client.ui.addtable.TableType

// The table-type card's images (`TableTypeBinding4`, layout_rectangle_table_type), over the type backgrounds
// `setTableBackground` sets.

/** The type's image, selected or not; no type leaves the view as it is. */
fun View.setTableTypeIcon(tableType: TableType?, isSelected: Boolean) {
    tableType?.let { setTableBackground(it, isSelected) }
}

/** The card's second image: the type's selected background. */
fun View.setTableTypeBackground(tableType: TableType) = setTableBackground(tableType, true)
