package app.alrino

/**
 * Running state folded over the tech-works info stream: the latest [AlriNoInfo], whether the
 * previous info was in progress, whether this is still the initial seed, and whether the current
 * operation is shown as a cold-start stub.
 */
data class AlriNoScan(
    val current: AlriNoInfo? = null,
    val prevWasInProgress: Boolean = false,
    val isFirst: Boolean = true,
    val coldStartActive: Boolean = false,
)
