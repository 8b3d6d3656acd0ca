/*
 * Ignores the Unit argument and returns the given RoleState as is.
 */
package app.cashier

import app.clubs2.RoleState

private fun memberStatsCombiner(u: Unit, s: RoleState) = s
