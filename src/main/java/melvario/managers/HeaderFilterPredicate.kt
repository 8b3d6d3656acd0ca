/*
 * Returns true for any HeaderFilter instance, whatever its field values.
 */
package melvario.managers

class HeaderFilterPredicate : Function1<ManagerListItem, Boolean> {

    override fun invoke(p1: ManagerListItem): Boolean = p1 is ManagerListItem.HeaderFilter
}
