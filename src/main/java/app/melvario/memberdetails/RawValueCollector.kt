/*
 * Forwards each MemberActivity's handsPlayed as plain decimal text without using any formatter. A
 * null activity or a null count becomes "0".
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.FlowCollector

class RawValueCollector(
    val collector: FlowCollector<String>,
) : FlowCollector<MemberActivity?> {

    override suspend fun emit(value: MemberActivity?) {
        val result = (value?.handsPlayed ?: 0L)

        collector.emit(result.toString())
    }
}
