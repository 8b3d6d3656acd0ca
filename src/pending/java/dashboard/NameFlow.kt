/*
 * Flow of club names: collecting it subscribes to holder.A and maps each ClubInfo to its name
 * through NameMapCollector.
 */
package dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class NameFlow(
    private val holder: h0_2
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        holder.A.collect(NameMapCollector(collector))
    }
}
