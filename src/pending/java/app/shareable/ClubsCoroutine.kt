package app.shareable

import auth.AuthService
import com.google.android.gms.measurement.internal.U_2

/**
 * Each new auth state switches to the matching clubs source.
 */
internal fun clubsCoroutine(authService: AuthService, clubsService: ClubsService) = U_2.x(
    authService.authState()
) { state -> ClubsFlatMapCollector(clubsService)(this, state) }
