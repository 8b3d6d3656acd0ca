package errors

/** A list adapter met a view type it has no row for (its caller is chat's MessageAdapter). */
class AdapterException(message: String) : IllegalStateException(message)
