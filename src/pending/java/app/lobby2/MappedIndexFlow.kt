/*
 * Turns each nullable string from the source into a color int, one emission per upstream value, in
 * order.
 */
package app.lobby2

import app.poker.ui.resolveSuitColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/* synthetic class */
class MappedIndexFlow(
    val `source`: i0_2<String?>,
    val `viewModel`: SeatViewModel
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>): Unit {
    source.B.collect(object : FlowCollector<String?> {
      public override suspend fun emit(`value`: String?): Unit {
        val text: String? = value
        // Null and empty text both fall back to viewModel.defaultColor; any other text is resolved
        // with the resource provider.
        collector.emit(if (text.isNullOrEmpty()) viewModel.defaultColor else text
            .resolveSuitColor(viewModel.resourceProvider))
      }
    }
    )
  }
}
