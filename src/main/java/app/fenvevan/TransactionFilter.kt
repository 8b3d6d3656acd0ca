package app.fenvevan

/**
 * Whether a transaction row opens its details (Standard) or only shows (Hidden, a row with a
 * league participant); written from the mapping and the transactions list that read it.
 */
enum class TransactionFilter { Standard, Hidden }
