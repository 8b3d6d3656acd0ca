/*
 * Filter for manager lists, sorted by APPOINTED_AS_MANAGER unless told otherwise.
 */
package app.repo

import io.brivalia.client.repo.ManagersOrder

data class ManagerListFilter constructor(
    val sortedBy: ManagersOrder = ManagersOrder.APPOINTED_AS_MANAGER
) {
    companion object {
    }
}
