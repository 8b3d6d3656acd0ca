/*
 * Maps each MemberActivity to TimeFormatter's text for its profitAmount, reading a null activity
 * or amount as 0. Unlike the other amount collectors here, it passes true as the flag.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class FlaggedAmountCollector(
    val collector: FlowCollector<String>,
) : FlowCollector<MemberActivity?> {

    override suspend fun emit(value: MemberActivity?) {
        val single = (value?.profitAmount ?: 0L)

        val result =
            TimeFormatter.format(
                true,
                amount = single,
            )

        collector.emit(result)
    }
}
