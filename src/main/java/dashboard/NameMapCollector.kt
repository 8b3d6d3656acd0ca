/*
 * Collector adapter that passes downstream only each ClubInfo's name; a null ClubInfo becomes a
 * null name.
 */
package dashboard

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector

class NameMapCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<ClubInfo?> {
    override suspend fun emit(value: ClubInfo?) {
        val name = value?.name
        collector.emit(name)
    }
}
