package repositories

/**
 * The notifications repository the club management host's view model takes; no file of the first
 * commit has it, and no caller reads a member of it.
 */
class NotificationRepo
