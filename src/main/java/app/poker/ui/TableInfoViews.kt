@file:JvmName("TableInfoViews")

package app.poker.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.brivalia.client.ui.addtable.TableType
import io.brivalia.client.ui.table.TableGraphics
import io.brivalia.client.ui.table.helper.MainPotSizeCalculator
import io.brivalia.client.ui.util.GameType

// The table info panel's adapters (`TableInfoBinding2`, layout_table_common).

/** The table's game type as its wire name ("NLHE", "PLO4", ...); none clears the text. */
fun TextView.bindGameType(gameType: GameType?) {
    text = gameType?.typeString
}

/** The main pot's badge: shown while the pot holds chips; the flag (the model's `gameAddressFlag`) marks it activated. */
fun ImageView.bindMainPotSize(size: MainPotSizeCalculator.MainPotSize?, flag: Boolean) {
    setVisibleOrGone(size != null && size != MainPotSizeCalculator.MainPotSize.EMPTY)
    isActivated = flag
}

/** The table's background by its graphics (`tableGraphicsType`'s triple: graphics, flag, area): PLO, NLH, or (MTT) the
 *  all-tables art for tournaments; the flag picks the selected art. No triple leaves the view as it is. */
fun View.bindTableBackground(graphics: Triple<*, *, *>?) {
    val type = when (graphics?.first as? TableGraphics ?: return) {
        TableGraphics.NLH -> TableType.NLH
        TableGraphics.MTT -> TableType.MTT
        else -> TableType.PLO
    }
    setTableBackground(type, graphics.second == true)
}
