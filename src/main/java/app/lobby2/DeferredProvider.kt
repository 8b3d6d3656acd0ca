/*
 * Runs one deferred action chosen by parameterIndex, casting parameter to the type that branch
 * expects. Index 0 obtains the multitabling preview view model for a lobby fragment. Index 1
 * pushes the table view model's lobby event streams into its tournament bus and returns Unit.
 * Every other index builds an object descriptor named kotlin.Unit. A parameter of the wrong type
 * for its index fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lobby2

import app.extensions.provideViewModel
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.table.TableFragment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

class DeferredProvider(val parameterIndex: Int, val parameter: Any?) : () -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        when (parameterIndex) {
            0 -> {
                val lobbyFragment = parameter as LobbyFragment
                return provideViewModel(MultitablingTablePreviewViewModel::class, "mtvm2", lobbyFragment, FragmentThunk(0, lobbyFragment))
            }
            1 -> {
                val tableFragment = parameter as TableFragment
                val viewModel = tableFragment.viewModel
                viewModel.tournamentResBus.tournamentEventStreams.accept(viewModel.tournamentHelper.lobbyEventStreams)
                return Unit
            }
            // Kind 2 (the nickname sheet's factory) has no branch here: that sheet holds it under another name.
            else -> {
                // The descriptor copies the serializer's internal _annotations, which the
                // file-level suppression of invisible members makes readable here.
                val serializer = parameter as ObjectSerializer<*>
                return buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
                    annotations = serializer._annotations
                }
            }
        }
    }
}
