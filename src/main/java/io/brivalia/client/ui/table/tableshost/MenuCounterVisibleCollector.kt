/*
 * Wraps a downstream Boolean collector. Each role it receives is forwarded as true only for HOST
 * or MANAGER, and as false otherwise.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.FlowCollector

val MenuCounterVisibleCollector =
    { downstream: FlowCollector<Boolean> ->
        object : FlowCollector<ClubMemberRole> {
            override suspend fun emit(value: ClubMemberRole) {
                downstream.emit(value == ClubMemberRole.HOST || value == ClubMemberRole.MANAGER)
            }
        }
    }
