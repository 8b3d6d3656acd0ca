package io.brivalia.client.ui.table.tableshost

import app.repo.ClubMemberRoleFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val MenuCounterVisibleFlow =
    { source: ClubMemberRoleFlow ->
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                // Collecting this flow collects the role flow, one Boolean per role emitted.
                source.collect(MenuCounterVisibleCollector(collector))
            }
        }
    }
