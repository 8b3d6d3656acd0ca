/*
 * Rebuilds the dialog's navigation arguments from a Bundle with no defaults: a missing name or
 * hasSuccess key, or a null name, throws IllegalArgumentException.
 */
package app.createtable

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateTableRequestDialogArgs(
	val name: String,
	val hasSuccess: Boolean,
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CreateTableRequestDialogArgs {
			// The class loader is set before any read so that the bundle unparcels its values with
			// this app's classes.
			bundle.classLoader = CreateTableRequestDialogArgs::class.java.classLoader
			val name: String
			if (bundle.containsKey("name")) {
				name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
			}
			val hasSuccess = if (bundle.containsKey("hasSuccess")) {
				bundle.getBoolean("hasSuccess")
			} else {
				throw IllegalArgumentException("Required argument \"hasSuccess\" is missing and does not have an android:defaultValue")
			}
			return CreateTableRequestDialogArgs(name, hasSuccess)
		}
	}
}
