/*
 * Implements UserMessageDao over the user-messages Room database, pairing each method with a
 * Callable that does the SQL work. The four statement objects are built once per DAO, and the
 * callables read them through its public fields. Each method hands its callable to
 * CoroutinesRoom.execute, which suspends the caller until the work finishes. Every write is
 * flagged as in-transaction; the one read is not.
 */
package data.messages;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import io.brivalia.client.userdb.UserMessagesDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.devtools.data.DeleteAllStatement;

public final class UserMessageDaoImpl implements UserMessageDao {
    public final DeleteAllStatement deleteAdapter;
    public final MessageInsertAdapter insertAdapter;
    public final UserMessagesDatabase_Impl database;
    public final MarkShownUpdateQuery markShownQuery;
    public final UpdateAvatarNameQuery updateAvatarQuery;

    public UserMessageDaoImpl(UserMessagesDatabase_Impl userMessagesDatabase_Impl) {
        this.database = userMessagesDatabase_Impl;
        this.insertAdapter = new MessageInsertAdapter(userMessagesDatabase_Impl);
        this.deleteAdapter = new DeleteAllStatement(userMessagesDatabase_Impl, 1);
        this.markShownQuery = new MarkShownUpdateQuery(userMessagesDatabase_Impl);
        this.updateAvatarQuery = new UpdateAvatarNameQuery(userMessagesDatabase_Impl);
    }

    @Override
    public final Object observeMessage(String str, String str2, Continuation<? super Integer> continuation) {
        // Runs the mark-shown update once for table str and message str2, and yields the number of
        // rows it changed.
        return CoroutinesRoom.execute(this.database, true, new CountCallable(this, str, str2), continuation);
    }

    @Override
    public final Object loadMessagesByTable(String str, Continuation<? super Unit> continuation) {
        // Runs the deleteAdapter statement for table str and completes with Unit; no rows are
        // returned.
        return CoroutinesRoom.execute(this.database, true, new DeleteCallable(this, str), continuation);
    }

    @Override
    public final Object updateMessageAvatar(String str, String str2, String str3, String str4, Continuation<? super Unit> continuation) {
        // The arguments are reordered for UpdateCallable: str is the table id, str2 the sender id,
        // str3 the avatar and str4 the name.
        return CoroutinesRoom.execute(this.database, true, new UpdateCallable(this, str3, str4, str2, str), continuation);
    }

    @Override
    public final Object observeTableMessages(String str, Continuation<? super List<UserMessagesEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_messages WHERE tableID = ? ORDER BY date ASC", 1);
        // The RoomSQLiteQuery comes from Room's shared pool, and QueryMessagesCallable releases it
        // after reading. It must not be used here after execute.
        query.bindString(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryMessagesCallable queryMessagesCallable = new QueryMessagesCallable(this, query);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, queryMessagesCallable, continuation);
    }

    @Override
    public final Object insertMessages(List<UserMessagesEntity> arrayList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertMessagesCallable(this, arrayList), continuation);
    }
}
