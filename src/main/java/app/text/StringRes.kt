package app.text

/**
 * A text given by a string resource, with its format arguments when it has any (the club
 * management host's tab titles; `MelvaRioTabConfigurator` resolves it).
 */
sealed interface StringRes {
    data class Resource(val resId: Int, val args: List<Any>? = null) : StringRes
}
