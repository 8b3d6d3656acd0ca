package app.lobby2

import auth.AuthState

/** The signed-in role `MainViewModel.areaState` tells apart. */
enum class Role { USER, ADMIN, GUEST }

/**
 * The role a sign-in gives: the signed-in state (`AuthState.Idle`) is a user; no session, a sign-in
 * still loading or a failed one is a guest. No token claim the sign-in reads names an admin.
 */
val AuthState.role: Role
    get() = if (this is AuthState.Idle) Role.USER else Role.GUEST
