/*
 * Returns true only for the FooterEmptyList object among ManagerListItem values.
 */
package melvario.managers

class FooterEmptyListPredicate : Function1<ManagerListItem, Boolean> {

    override fun invoke(p1: ManagerListItem): Boolean =
        p1 is ManagerListItem.FooterEmptyList
}
