/*
 * True only for SearchItem items; the adapter pairs it with SearchHolderFactory.
 */
package melvario.managers

class FooterItemMatcher : (ManagerListItem) -> Boolean {
    override fun invoke(it: ManagerListItem): Boolean {
        return it is ManagerListItem.SearchItem
    }

}
