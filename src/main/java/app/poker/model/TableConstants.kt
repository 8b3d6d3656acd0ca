package app.poker.model

/**
 * Name of the poker table.
 */
const val TABLE_NAME: String = "Table"
