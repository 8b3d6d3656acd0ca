package ui

/**
 * Its only caller is ConfigViewModel's constructor; the view model calls none of its members.
 */
class AppRestartManager
