package app.buffers

/**
 * Простой пул-заглушка, где выключено кэширование
 */
abstract class ObjectPool<T : Any> : ObjectPool2<T> {

    /**
     * Released instances are dropped rather than cached.
     */
    override fun release(instance: T) {}

    /**
     * Final so subclasses cannot add cleanup; there is nothing held to close.
     */
    final override fun close() {
        // no op
    }
}
