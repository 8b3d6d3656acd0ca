/*
 * One callback class whose behaviour is chosen by id, with `object` cast to the type that id
 * expects, so a mismatched pair fails with ClassCastException on the first call. Id 0 feeds search
 * text to the managers view model, and id 1 wires a TableCallbacks to a TableViewModel. Any other
 * id updates a node taken from an x0_2.
 */
package melvario.managers

import app.table.callbacks.TableErrorHandler
import app.table.callbacks.TableFailureHandler
import app.table.flow.TableActionHandler
import app.table.flow.TableCallbacks
import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment
import io.brivalia.client.ui.table.TableViewModel
import androidx.compose.ui.layout.t_2
import y.x0_2

class MelvaRioCallbackLambda(
    @JvmField val id: Int,
    @JvmField val
    `object`: Any,
) : (Any?) -> Unit {

    override fun invoke(
        p1: Any?,
    ) {
        when (id) {
            0 -> {
                val query = p1 as String
                (`object` as MelvaRioManagersFragment).viewModel.searchQuery.value = query
            }
            1 -> {
                // onSuccess gets handler id 0, while onError and onFailure both get id 1, and all
                // three hold the same viewModel.
                val callbacks = p1 as TableCallbacks
                val viewModel = `object` as TableViewModel
                callbacks.onSuccess = TableActionHandler(0, viewModel)
                callbacks.onError = TableErrorHandler(1, viewModel)
                callbacks.onFailure = TableFailureHandler(1, viewModel)
            }
            else -> {
                // p1 may be null, and it is stored in T as it is.
                val coordinates = p1 as t_2?
                val node = (`object` as x0_2).g0
                node.T = coordinates
                // The bounds from w1 are checked only when V is set. If they are non-null and
                // x1(W, bounds) is false, U is set and y1 runs.
                if (node.V) {
                    val bounds = node.w1()
                    if (bounds != null && !node.x1(node.W, bounds)) {
                        node.U = true
                        node.y1()
                    }
                }
                // V is cleared on every pass, so the bounds check runs at most once each time V is
                // set.
                node.V = false
            }
        }
    }

}
