/*
 * Takes an item id and a value and ignores both, so it can fill any (String, Boolean) -> Unit
 * slot.
 */
package melvario.managers

class ItemToggleHandler : (String, Boolean) -> Unit {
    override fun invoke(itemId: String, value: Boolean) {
        // No-op
    }
}
