/*
 * True only for ManagersAddItem items; the adapter pairs it with ListItemHolderFactory.
 */
package melvario.managers

class CheckboxItemMatcher : (ManagerListItem) -> Boolean {
    override fun invoke(it: ManagerListItem): Boolean {
        return it is ManagerListItem.ManagersAddItem
    }

}
