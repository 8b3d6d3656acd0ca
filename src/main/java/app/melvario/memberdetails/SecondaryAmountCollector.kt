/*
 * Formats each MemberActivity's totalRake with TimeFormatter, with the flag set to false, and
 * forwards the text. A null activity or a null rake is formatted as 0.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class SecondaryAmountCollector(
    val collector: FlowCollector<String>,
) : FlowCollector<MemberActivity?> {

    override suspend fun emit(value: MemberActivity?) {
        val single = (value?.totalRake ?: 0L)

        val result =
            TimeFormatter.format(
                false,
                amount = single,
            )

        collector.emit(result)
    }
}
