/*
 * Builds the navigation action from the log list to the log detail screen, carrying one LogEntity.
 * The companion factory returns a NavDirections whose arguments Bundle is rebuilt on each access
 * and stores the log under "log", the key that DevToolsLogInfoFragmentArgs reads back.
 */
package app.devtools.logging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.devtools.log.LogEntity
import java.io.Serializable

/**
 * The constructor is private, so the companion factory is the only entry point.
 */
class DevToolsLogInfoFragmentDirections private constructor() {
    private data class ActionDevToolsLoggingFragmentToDevToolsLogInfoFragment(
        val log: LogEntity
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val actionId: Int get() = R.id.action_to_devToolsLogInfoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a LogEntity that implements both interfaces is
            // stored as a Parcelable. If it implements neither, the exception is thrown only when
            // the arguments are read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(LogEntity::class.java)) {
                result.putParcelable("log", this.log as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LogEntity::class.java)) {
                result.putSerializable("log", this.log as Serializable)
            } else {
                throw UnsupportedOperationException(LogEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToDevToolsLogInfoFragment(log: LogEntity): NavDirections =
                ActionDevToolsLoggingFragmentToDevToolsLogInfoFragment(log)
    }
}
