/*
 * Only casts p1, to e1_2 for kind 0 and to String otherwise, and discards the result.
 */
package app.ui.support

import v0.e1_2

class TaggedUnitLambda(val kind: Int) : (Any?) -> Unit {

    @Override
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as e1_2
            else -> p1 as String
        }
    }
}
