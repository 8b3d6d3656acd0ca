/*
 * Bundles a date period and a user role into the pair shape that UiStateCombiner takes.
 */
package dashboard

import app.clubdetails.DatePeriod
import io.brivalia.client.repo.UserRole

object UiStatePairing {
    operator fun invoke(period: DatePeriod, role: UserRole): Pair<DatePeriod, UserRole> = period to role
}
