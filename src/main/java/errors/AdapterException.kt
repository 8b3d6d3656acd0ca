package errors

/** A list adapter met a view type it has no row for (written from its caller, chat's MessageAdapter). */
class AdapterException(message: String) : IllegalStateException(message)
