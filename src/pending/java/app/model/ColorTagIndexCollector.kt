/*
 * Turns each incoming color tag into a color int for the downstream collector. The view model
 * gives the tag's color name, that name is matched against known color resources, and the view
 * model's resource provider supplies the color that is emitted.
 */
package app.model

import io.brivalia.client.ui.table.dialog.userinfo.ColorTags
import kotlinx.coroutines.flow.FlowCollector

class ColorTagIndexCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: UserInfoViewModel
): FlowCollector<ColorTags?> {
    override suspend fun emit(value: ColorTags?) {
        // Picks the color matching the tag's color name, with a default for anything else.
        val value: Int = viewModel.run {
            val colorResourceHex = colorResourceName(value)
            // Branches are checked in order, so the first listed resource whose hex form equals
            // the name decides the color.
            when {
                colorResourceHex == R.color.red.toHexColor() -> resourceProvider.getColor2(R.color.red)
                colorResourceHex == R.color.orange.toHexColor() -> resourceProvider.getColor2(R.color.orange)
                colorResourceHex == R.color.yellow.toHexColor() -> resourceProvider.getColor2(R.color.yellow)
                colorResourceHex == R.color.green.toHexColor() -> resourceProvider.getColor2(R.color.green)
                colorResourceHex == R.color.blue.toHexColor() -> resourceProvider.getColor2(R.color.blue)
                else -> resourceProvider.getColor2(R.color.purple_500)
            }
        }
        collector.emit(value)
    }
}
