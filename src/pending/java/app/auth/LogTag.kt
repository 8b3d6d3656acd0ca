/*
 * Holds a mutable TableAnimation session and the class's simple name.
 */
package app.auth

object LogTag {
    var session: TableAnimation? = null

    val TAG = LogTag::class.simpleName
}
