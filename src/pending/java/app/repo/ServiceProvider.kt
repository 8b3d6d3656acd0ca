/*
 * Picks one action by value, casting source to match: 0 gets the connectivity manager, 1 dismisses
 * a table advice helper, 2 returns a dev-tools view-model factory, and others post a default
 * event.
 */
package app.repo

import android.net.ConnectivityManager
import io.brivalia.client.ui.devtools.DevToolsMainFragment
import io.brivalia.client.ui.table.helper.TableAdviceHelper

class ServiceProvider(private val value: Int, private val source: Any) : () -> Any {
    override fun invoke(): Any =
        when (value) {
            0 -> (source as ConnectionMonitor).context.getSystemService("connectivity")
                    as ConnectivityManager
            1 -> (source as TableAdviceHelper).dismiss()
            2 -> (source as DevToolsMainFragment).viewModelFactory
            else -> {
                (source as ViewHost).events?.post(ViewEvent.Default)
                Unit
            }
        }
}
