package dashboard

/**
 * The retry policy the chats' loading flow is handed ([app.shareable.ListUpdateHandler]): its kind and the
 * service it serves. `LoadingFlows.loadingFlow` retries by its own count and reads neither.
 */
class ChatsRetryPolicy(val kind: Int, val service: Any)
