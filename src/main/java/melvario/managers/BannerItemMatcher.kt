/*
 * True only for HeaderCount items; the adapter pairs it with PanelHolderFactory.
 */
package melvario.managers

class BannerItemMatcher : (ManagerListItem) -> Boolean {
    override fun invoke(it: ManagerListItem): Boolean {
        return it is ManagerListItem.HeaderCount
    }

}
