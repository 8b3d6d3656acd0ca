package app.lobby3

/**
 * Adapter of the daily reward strip; its screens only create it.
 */
class DailyRewardAdapter
