/*
 * Insertion adapter for log rows: Room fills the INSERT's twelve placeholders by calling bind with
 * each LogEntity, and INSERT OR ABORT makes a constraint conflict fail the statement.
 */
package app.devtools.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

import io.brivalia.client.devtools.log.LogEntity;

public final class LogInsertStatement extends EntityInsertionAdapter<LogEntity> {
    public LogInsertStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a 0 bound to the first placeholder into NULL, so SQLite assigns the
        // row id itself.
        return "INSERT OR ABORT INTO `log` (`id`,`timestamp`,`data`,`level`,`tag`,`remoteAddress`,`socketId`,`requestData`,`responseData`,`duration`,`statusCode`,`connectionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LogEntity entity) {
        // One placeholder per column, in the order of the column list; nullable columns bind NULL.
        statement.bindLong(1, entity.getTimestampMillis());
        statement.bindLong(2, entity.getDurationMillis());
        statement.bindString(3, entity.getData());
        // The level is stored as its enum ordinal, which the query callables turn back through
        // Level.values(), so reordering the enum constants changes what stored rows mean.
        statement.bindLong(4, entity.getLevel().ordinal());
        String[] texts = {entity.getTag(), entity.getMessage(), entity.getStackTrace(), entity.getFileName(), entity.getMethodName()};
        for (int i = 0; i < texts.length; i++) {
            // Index 5 + i places the five texts at placeholders 5 to 9; for example, a null third
            // entry binds NULL at 7.
            if (texts[i] == null) statement.bindNull(5 + i); else statement.bindString(5 + i, texts[i]);
        }
        if (entity.getThreadId() == null) statement.bindNull(10); else statement.bindLong(10, entity.getThreadId());
        if (entity.getLineNumber() == null) statement.bindNull(11); else statement.bindLong(11, entity.getLineNumber());
        if (entity.getExtra() == null) statement.bindNull(12); else statement.bindString(12, entity.getExtra());
    }
}
