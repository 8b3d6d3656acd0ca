package io.brivalia.client.ui.common

import kotlinx.coroutines.CancellableContinuation

/**
 * Pairs the kind of confirmation with the continuation that the observer resumes with the user's
 * answer.
 */
data class LogoutConfirmationRequest(
    val confirmationType: Type,
    val callback: CancellableContinuation<Boolean>
) {
    enum class Type {
        REGULAR,
        EMAIL_REQUEST
    }
}
