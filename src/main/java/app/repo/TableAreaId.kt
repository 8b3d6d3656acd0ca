/*
 * Identifies a table area by id, flagged as league or not.
 */
package app.repo

data class TableAreaId(val id: String, val isLeague: Boolean) : app.lobby2.TableArea.Universal()
