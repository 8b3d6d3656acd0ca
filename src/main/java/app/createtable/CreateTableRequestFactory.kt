/*
 * Wraps a name and success flag into the navigation action that opens the create-table result
 * dialog.
 */
package app.createtable

import app.nav.actions.NavigationActions

class CreateTableRequestFactory {
    companion object {
        fun create(name: String, success: Boolean): NavigationActions.CreateTableRequestDialog {
            return NavigationActions.CreateTableRequestDialog(name, success)
        }
    }
}
