/*
 * Caches the current user's ID, or null, in statusText for onConnectionRestored.
 */
package app.repo

import kotlinx.coroutines.flow.first

/**
 * 启动时记录当前用户 ID。
 */
internal suspend fun ConnectionMonitor.refreshStatusText() {
    statusText = authService.currentUser().first()?.id
}
