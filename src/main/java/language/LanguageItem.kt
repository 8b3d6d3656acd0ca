package language

/**
 * Represents a single language entry in the languages list.
 */
public data class LanguageItem(
    val name: String,
    val languageCode: String,
    val isSelected: Boolean,
    val isDisabled: Boolean,
)
