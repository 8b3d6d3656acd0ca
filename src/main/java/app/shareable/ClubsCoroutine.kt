/*
 * Maps auth state to club lists. transformLatest cancels the previous state's club subscription as
 * soon as a new state arrives.
 */
package app.shareable

import auth.AuthService
import kotlinx.coroutines.flow.transformLatest

internal fun clubsCoroutine(authService: AuthService, clubsService: ClubsService) = authService.authState().transformLatest { state -> ClubsFlatMapCollector(clubsService)(this, state) }
