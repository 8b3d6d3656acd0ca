package repositories

/**
 * The notifications repository the club management host's view model takes; no caller reads a member
 * of it.
 */
class NotificationRepo
