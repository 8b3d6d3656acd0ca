package io.brivalia.client.ui.main

/**
 * Different types of Areas
 */
enum class AreaType {
    GREAT_POKER_PUBLIC_CLUB,
    RECOMMENDED_PUBLIC_CLUB,
    OTHER
}
