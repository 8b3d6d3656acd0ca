/*
 * Logs each navigation destination change through Timber as a multi-line message with the
 * destination name and every argument in the bundle.
 */
package app.logging

import timber.log.Timber

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import logging.ScreenLogger

class ScreenChangeListener(private val owner: ScreenLogger) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // With a bundle present, the args line stays empty and the entries follow on their own
        // lines, e.g. key id with value 7 gives "  id: 7".
        val argsString = if (arguments == null) "null" else ""
        // The message is built only when a tree is planted.
        if (Timber.treeCount > 0) {
            val message = StringBuilder().append("Screen changed:\n")
                .append(" destination: ")
                .append(destination.displayName)
                .appendLine()
                .append(" args: $argsString")
                .appendLine()
                .apply {
                    arguments?.let { bundle ->
                        bundle.keySet()?.let { keys ->
                            for (key in keys) {
                                this.append("  $key: ${bundle.get(key)}")
                                    .appendLine()
                            }
                        }
                    }
                }
                .run { deleteCharAt(length - 1) }
                .toString()
            Timber.d(message)
        }

    }
}
