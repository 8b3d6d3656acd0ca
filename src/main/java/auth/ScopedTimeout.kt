package auth

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and the time limit the auth service keeps for its calls.
 */
class ScopedTimeout(val scope: CoroutineScope, val timeout: Duration)
