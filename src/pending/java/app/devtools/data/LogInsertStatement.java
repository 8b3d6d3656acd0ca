package app.devtools.data;

import androidx.room.RoomDatabase;

import Y1.EntityInsertionAdapter;

import io.brivalia.client.devtools.log.LogEntity;

public final class LogInsertStatement extends EntityInsertionAdapter<LogEntity> {
    public LogInsertStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id; OR ABORT fails on
        // conflicts.
        return "INSERT OR ABORT INTO `log` (`id`,`timestamp`,`data`,`level`,`tag`,`remoteAddress`,`socketId`,`requestData`,`responseData`,`duration`,`statusCode`,`connectionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
