/*
 * Turns each MemberActivity from the upstream flow into a play-time label and passes it to the
 * wrapped collector. A null activity or a missing play time yields "0" instead of a formatted
 * label. The hour and minute labels come from string resources through the view model's resource
 * provider.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import io.brivalia.client.R
import kotlinx.coroutines.flow.FlowCollector

class DurationTextCollector(
    val collector: FlowCollector<String>,
    val viewModel: GameMemberDetailsViewModel,
) : FlowCollector<MemberActivity?> {

    override suspend fun emit(value: MemberActivity?) {
        val durationMillis = value?.totalPlayTimeMs

        val result =
            if (durationMillis == null) {
                "0"
            } else {
                // Shown as whole hours and remaining minutes; leftover seconds are dropped.
                val totalSeconds = durationMillis / 1000

                // For example, 5,400,000 ms gives 5,400 seconds and 90 minutes, which split into 1
                // hour and 30 remaining minutes, so both labels are built and joined.
                val minutes = totalSeconds / 60

                val hours = minutes / 60

                val remainingMinutes = minutes % 60

                (
                    if (hours > 0) {
                        // Each part is left empty when its count is zero, but the joining space is
                        // always kept between the two parts.
                        viewModel.resourceProvider.getString2(
                            R.string.member_details_hours,
                            hours.toString(),
                        )
                    } else {
                        ""
                    } + " " +
                    if (remainingMinutes > 0) {
                        viewModel.resourceProvider.getString2(
                            R.string.member_details_minutes,
                            remainingMinutes.toString(),
                        )
                    } else {
                        ""
                    }
                )
            }

        collector.emit(result)
    }
}
