package melvario.members.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.map
import percents.PercentFormatter
import app.poker.ui.ResourceLookup

class MelvaRioMemberDetailsViewModel(private val savedStateHandle: SavedStateHandle, private val resourceProvider: ResourceLookup) : ViewModel() {
    /**
     * Read once on first access; if the argument is missing, the id becomes Int.MIN_VALUE instead
     * of null.
     */
    val userId: Int by lazy { savedStateHandle[MelvaRioMemberDetailsFragment.MEMBER_ID_EXTRA] ?: Int.MIN_VALUE }
    val clubId: Int by lazy { savedStateHandle[MelvaRioMemberDetailsFragment.CLUB_ID_EXTRA] ?: Int.MIN_VALUE }
    val winnings: LiveData<String> = memberActivity.map { twoAbbrevf(it?.winnings ?: 0L) }.asLiveData()
    val upgrades: LiveData<String> = memberActivity.map { twoAbbrevf(it?.upgrades ?: 0L) }.asLiveData()
    val lastPlayed: LiveData<String> = memberActivity.map { TimeFormatter.format(true, it?.lastPlayed ?: 0L) }.asLiveData()
    val timePlayed: LiveData<String> = memberActivity.map { formatTimePlayed(it?.timePlayed) }.asLiveData()
    val added: LiveData<String> = memberActivity.map { twoAbbrevf(it?.added ?: 0L) }.asLiveData()
    /**
     * When the details, poker stats or value are null, an em dash is shown; otherwise the value is
     * truncated to an Int before formatting.
     */
    val pfrText: LiveData<String> = memberDetails.map { it?.poker?.pfr?.let { PercentFormatter.format("%", it.toInt()) } ?: "\u2014" }.asLiveData()
    val vpipText: LiveData<String> = memberDetails.map { it?.poker?.vpip?.let { PercentFormatter.format("%", it.toInt()) } ?: "\u2014" }.asLiveData()

    // Formats a duration in milliseconds as "<hours> <minutes>", leaving out parts that are zero
    private fun formatTimePlayed(millis: Long?): String {
        // With no activity data the text is "0", not empty.
        if (millis == null) return "0"
        // Example: 5,400,000 ms gives 90 minutes, so 1 hour and 30 minutes; seconds are dropped.
        val totalMinutes = millis / 1000 / 60
        val hours = totalMinutes / 60
        val hoursText = if (hours > 0L) resourceProvider.getString(2132017727, hours.toString()) else ""
        val minutes = totalMinutes % 60
        return "$hoursText ${if (minutes > 0L) resourceProvider.getString(2132017940, minutes.toString()) else ""}"
    }
}
