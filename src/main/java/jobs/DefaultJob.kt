package jobs

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The parent job of a long-lived connection: one failed child does not cancel the others.
 */
fun defaultJob(): Job = SupervisorJob()
