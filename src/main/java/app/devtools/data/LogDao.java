package app.devtools.data;

import io.brivalia.client.devtools.log.LogEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LogDao {
    // Logs at or above the given level, oldest first.
    Flow<List<LogEntity>> getLogsByLevel(int level);

    // Logs at or above the given level whose data contains the filter text.
    Flow<List<LogEntity>> searchLogs(String filter, int level);

    // Deletes every log entry.
    Object clearLogs(Continuation<? super Unit> continuation);
}
