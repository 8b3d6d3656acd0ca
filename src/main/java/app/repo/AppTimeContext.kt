/*
 * Holds an Android Context together with a TimeProvider.
 */
package app.repo

import android.content.Context
import app.poker.ui.TimeProvider

class AppTimeContext constructor(
    val context: Context,
    val timeProvider: TimeProvider,
)
{
	companion object;
}
