package app.fenvevan

/**
 * Whether a transaction row opens its details (Standard) or only shows (Hidden, a row with a
 * league participant); the mapping and the transactions list read it.
 */
enum class TransactionFilter { Standard, Hidden }
