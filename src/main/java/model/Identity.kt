package model

/**
 * Represents an identity with a name and category.
 *
 * @property name The name of the identity.
 * @property category The category of the identity.
 */
data class Identity(private val name: String, private val category: String) {
    /**
     * The getters expose the private constructor values without making them writable.
     */
    public val nameValue: String
        get() = name

    public val categoryValue: String
        get() = category
}
