/*
 * Holds a start and end date as two plain strings, unparsed.
 */
package melvario.members.details

data class DateInterval(val from: String, val to: String)
