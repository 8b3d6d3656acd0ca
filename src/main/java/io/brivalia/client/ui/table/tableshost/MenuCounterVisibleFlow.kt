/*
 * Turns a role flow into a Boolean flow. Each collect call collects the source anew through
 * MenuCounterVisibleCollector, which emits the flag.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val MenuCounterVisibleFlow =
    { source: Flow<ClubMemberRole> ->
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                source.collect(MenuCounterVisibleCollector(collector))
            }
        }
    }
