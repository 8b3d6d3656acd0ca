/*
 * Maps each optional user from the source to its id; a missing user yields null.
 */
package app.lobby2

import auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.s0_2

internal class StringFlowSource(private val source: s0_2<User?>) : Flow<String?> by source.map({ it?.id })
