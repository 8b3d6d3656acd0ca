/*
 * Lists three languages, each paired with its short localization code string.
 */
package io.brivalia.client.ui.language

enum class LanguageType(val localizationCode: String) {
    ENGLISH("en"),
    PORTUGAL("pt"),
    RUSSIAN("ru")
}
