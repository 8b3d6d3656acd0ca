package app.alrino

/**
 * Maps a [AlriNoScan] to a [AlriNoState]:
 *
 *  - in progress and [AlriNoScan.coldStartActive] → [AlriNoState.ColdStartStub]
 *  - in progress otherwise → [AlriNoState.InSessionStub]
 *  - not in progress and `startAtMs` in the future → [AlriNoState.Warning]
 *  - otherwise → [AlriNoState.Idle]
 *
 * Stub end timestamps are `startAtMs + durationMinutes`.
 */
val AlriNoScan.alriNoState: AlriNoState
    get() = when {
        current == null -> AlriNoState.Idle
        // Minutes become milliseconds, so 30 minutes from startAtMs 1_000 gives an end of
        // 1_801_000.
        current.isInProgress && coldStartActive -> AlriNoState.ColdStartStub(
            current.startAtMs + current.durationMinutes * 60_000L
        )
        current.isInProgress -> AlriNoState.InSessionStub(
            current.startAtMs + current.durationMinutes * 60_000L
        )
        // Compared with the device clock at mapping time, so a past start yields Idle even if not
        // yet in progress.
        current.startAtMs > System.currentTimeMillis() -> AlriNoState.Warning(current.startAtMs)
        else -> AlriNoState.Idle
    }
