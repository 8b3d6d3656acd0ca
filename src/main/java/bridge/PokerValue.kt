package bridge

/**
 * A value the game server knows by a type name: the name goes out as the JSON "@class" label
 * (MappedTypeAdapterFactory reads it as typeLabel).
 */
interface PokerValue {
    fun typeName(): String

    val typeLabel: String
        get() = typeName()
}
