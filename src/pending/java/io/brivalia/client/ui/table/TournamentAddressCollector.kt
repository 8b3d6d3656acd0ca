/*
 * Maps each TournamentAddress to a flag: a non-null address yields the result of T_2.d applied to
 * it, and a null address yields true.
 */
package io.brivalia.client.ui.table

import com.google.android.gms.measurement.internal.T_2
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<TournamentAddress?> {

    override suspend fun emit(value: TournamentAddress?) {
        collector.emit(value?.let(T_2::d) ?: true)
    }
}
