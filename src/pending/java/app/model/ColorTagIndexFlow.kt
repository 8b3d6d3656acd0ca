/*
 * Exposes source as a Flow<Int> of colors by routing each of its emissions through a
 * ColorTagIndexCollector bound to viewModel.
 */
package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.t0_2

class ColorTagIndexFlow(val source: t0_2, private val viewModel: UserInfoViewModel): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ColorTagIndexCollector(collector, viewModel))
    }
}
