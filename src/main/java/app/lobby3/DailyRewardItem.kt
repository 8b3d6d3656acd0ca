package app.lobby3

/**
 * One day of the daily login reward strip: its label, the gems it pays, whether the day is
 * reached, and whether the progress line before it shows (every day but the first).
 */
data class DailyRewardItem(
    @JvmField val day: String,
    @JvmField val rewardAmount: String,
    @JvmField val isPassed: Boolean,
    @JvmField val isProgressVisible: Boolean,
)
