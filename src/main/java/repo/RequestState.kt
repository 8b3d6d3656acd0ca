package repo

/** A league request's state, as the league tab's view model keeps it. */
sealed interface RequestState {
    object Idle : RequestState
}
