package app.transactions

import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment

/**
 * One callback class serves several call sites; _kind picks the branch and fixes the runtime type
 * of _to and of the argument.
 */
class FragmentCallback(
    private val _kind: Int,
    private val _to: Any
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (_kind) {
            // For kind 3 the pager moves to the given page index with animation off.
            3 -> (_to as MelvaRioFragment).binding.pager.setCurrentItem(it as Int, false)
            // Kinds 0, 1, 2 and the else branch wait for their classes (README, part clubs).
        }
    }
}
