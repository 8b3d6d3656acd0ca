package rpc

/**
 * The params of a subscription's "notify": [subscriptionId, updates, deletedKeys]
 * (CollectionSubscriberNotificationAdapter).
 */
class JsonRpcParams<T>(
    val subscriptionId: String,
    val updates: KeyedMap<String, T>,
    val deletedKeys: List<String>,
)
