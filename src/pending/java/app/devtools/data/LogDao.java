package app.devtools.data;

import kotlinx.coroutines.flow.j0_2;

import app.devtools.logging.ClearLogsSuspendLambda;

public interface LogDao {
    // Logs at or above the given level, oldest first.
    j0_2 getLogsByLevel(int level);

    // Logs at or above the given level whose data contains the filter text.
    j0_2 searchLogs(String filter, int level);

    // Deletes every log entry.
    Object clearLogs(ClearLogsSuspendLambda continuation);
}
