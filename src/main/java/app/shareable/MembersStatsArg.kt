/*
 * Key for the multi-member stats request. Because it is a data class, equal fields give equal
 * keys.
 */
package app.shareable

import app.clubs2.RoleState
import app.clubs2.Timespan

data class MembersStatsArg(val clubId: String, val playerIds: List<String>, val timeSpan: Timespan?, val scope: RoleState?)
