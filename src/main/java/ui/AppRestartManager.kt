package ui

/**
 * Written from its only caller, ConfigViewModel's constructor, which the first commit lacks; the
 * view model calls none of its members.
 */
class AppRestartManager
