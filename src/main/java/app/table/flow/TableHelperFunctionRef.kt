/*
 * Wraps the observer's setListener as a (TableEvent) -> Unit function, so it can be passed where
 * such a function is expected.
 */
package app.table.flow

import io.brivalia.client.ui.table.helper.TableEvent
import io.brivalia.client.ui.table.helper.TableLifecycleObserver

class TableHelperFunctionRef(
    private val receiver: TableLifecycleObserver
) : Function1<TableEvent, Unit> {
    override fun invoke(event: TableEvent) = receiver.setListener(event)
}
