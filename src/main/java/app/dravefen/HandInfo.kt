package app.dravefen

/**
 * A hand's description: prefix (the hand's name), text, and the ranges of text to highlight.
 */
class HandInfo(val prefix: String, val text: String, val highlights: List<IntRange>)
