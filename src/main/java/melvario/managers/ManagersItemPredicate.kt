package melvario.managers

/**
 * Matches only manager rows.
 */
class ManagersItemPredicate : Function1<ManagerListItem, Boolean> {

    override fun invoke(p1: ManagerListItem): Boolean =
        p1 is ManagerListItem.ManagersItem
}
