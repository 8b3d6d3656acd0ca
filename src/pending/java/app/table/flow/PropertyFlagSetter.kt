/*
 * Function reference that writes the given Boolean into the busy flag of the receiver, which must
 * be a TableViewModel.
 */
package app.table.flow

import io.brivalia.client.ui.table.TableViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PropertyFlagSetter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (receiver as TableViewModel).busyFlag.value = value
    }
}
