/*
 * Watches the service status and acts only on changes between CONNECTED and DISCONNECTED,
 * launching the loss or restore report in scope so collection is not blocked.
 */
package app.repo

import io.brivalia.client.jsonrpc.ServiceStatusService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 监听服务状态变化：断开时记录时间并上报断线，重新连接时上报恢复。
 */
internal suspend fun ConnectionMonitor.observeServiceStatus() {
    var previousStatus: ServiceStatusService.Status? = null
    // previousStatus starts null, so the first emitted status never triggers a report, and a
    // status in between (neither of the two) breaks the pair.
    serviceStatusService.observeServiceStatus().distinctUntilChanged().collect { status ->
        if (status == ServiceStatusService.Status.DISCONNECTED && previousStatus == ServiceStatusService.Status.CONNECTED) {
            // Stamped before the launch so onConnectionRestored can work out the outage duration.
            lastTimestamp = System.currentTimeMillis()
            scope.launch { reportConnectionLost() }
        } else if (status == ServiceStatusService.Status.CONNECTED && previousStatus == ServiceStatusService.Status.DISCONNECTED) {
            scope.launch { onConnectionRestored() }
        }
        previousStatus = status
    }
}
