package crash.reporting

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.T_2

internal object ProcessInfoHelper {

    /**
     * Creates the process details with the provided fields.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0
    ): T_2 {
        val builder = T_2.a_2()
        builder.a = processName
        builder.b = pid
        builder.c = importance
        // Created without a process list, so the entry is never flagged as the default process.
        builder.d = false
        // marks the pid, importance and flag fields as set
        builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
        return builder.a()
    }

    /**
     * Gets all processes which are in the same UID as the process currently running.
     */
    fun getSameUidProcesses(context: Context): ArrayList<T_2> {
        val currentUid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName

        // Query all running processes and filter ones in the current UID.
        val runningAppProcesses = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
        // A missing ActivityManager or a null process list yields an empty result instead of
        // failing.
        val sameUidProcesses = (runningAppProcesses ?: emptyList()).toMutableList()
            .filter { it.uid == currentUid }

        return sameUidProcesses.mapTo(ArrayList()) { runningAppProcess ->
            val runningProcessName = runningAppProcess.processName
                ?: throw NullPointerException("Null processName")
            val builder = T_2.a_2()
            builder.a = runningProcessName
            builder.b = runningAppProcess.pid
            builder.c = runningAppProcess.importance
            // True only for the process whose name equals the app's default process name.
            builder.d = runningProcessName == processName
            // marks the pid, importance and flag fields as set
            builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
            builder.a()
        }
    }

    /**
     * Gets the current process details.
     */
    fun getCurrentProcess(context: Context): CrashlyticsReport.e_2.d_2.a_2.c_2 {
        val pid = Process.myPid()
        // Attempt to get the current process from the same UID processes.
        val currentProcess: CrashlyticsReport.e_2.d_2.a_2.c_2? =
            getSameUidProcesses(context).find { it.b() == pid }
        // This branch is reached when the current pid is absent from the list, including when the
        // list is empty.
        return currentProcess ?: run {
            // Above API 33 the name comes from Process.myProcessName(). From API 28 to 33 it comes
            // from Application.getProcessName(), with null turned into an empty string. Earlier
            // versions have neither, so the name is empty.
            val processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            // Fallback to creating the process info for the current process without other stats.
            createProcessInfo(processName, pid)
        }
    }
}
