/*
 * Returns true only for the ManagersShimmer loading placeholder row.
 */
package melvario.managers

class ShimmerFilterMapper : Function1<ManagerListItem, Boolean> {

    override operator fun invoke(p1: ManagerListItem): Boolean =
        p1 is ManagerListItem.ManagersShimmer
}
