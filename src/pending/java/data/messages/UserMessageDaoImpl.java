package data.messages;

import D7.H_2;

import Vb.D_2;
import Vb.H0_2;
import Vb.f0_2;

import Y1.o_2;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import io.brivalia.client.userdb.UserMessagesDatabase_Impl;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.repo.GetUserMessagesContinuation;
import app.repo.RefreshMessagesContinuation;
import app.repo.ShouldShowBubbleMessageContinuation;

import app.devtools.data.DeleteAllStatement;

/**
 * Room-backed implementation; each call wraps a callable and runs it on the database.
 */
public final class UserMessageDaoImpl implements UserMessageDao {
    public final DeleteAllStatement deleteAdapter;
    public final MessageInsertAdapter insertAdapter;
    public final UserMessagesDatabase_Impl database;
    public final MarkShownUpdateQuery markShownQuery;
    public final UpdateAvatarNameQuery updateAvatarQuery;

    public UserMessageDaoImpl(UserMessagesDatabase_Impl userMessagesDatabase_Impl) {
        this.database = userMessagesDatabase_Impl;
        this.insertAdapter = new MessageInsertAdapter(userMessagesDatabase_Impl);
        // The 1 selects the variant of the delete statement used for this table.
        this.deleteAdapter = new DeleteAllStatement(userMessagesDatabase_Impl, 1);
        this.markShownQuery = new MarkShownUpdateQuery(userMessagesDatabase_Impl);
        this.updateAvatarQuery = new UpdateAvatarNameQuery(userMessagesDatabase_Impl);
    }

    @Override
    public final Object observeMessage(String str, String str2, ShouldShowBubbleMessageContinuation continuation) {
        return H7.m_2.a(this.database, new CountCallable(this, str, str2), continuation);
    }

    @Override
    public final Object loadMessagesByTable(String str, Ga.i_2 continuation) {
        // Despite the name, this runs the delete callable for the table.
        return H7.m_2.a(this.database, new DeleteCallable(this, str), continuation);
    }

    @Override
    public final Object updateMessageAvatar(String str, String str2, String str3, String str4, RefreshMessagesContinuation continuation) {
        // Arguments are reordered: caller passes tableId, senderId, avatar, name; the callable
        // takes avatar, name, senderId, tableId.
        return H7.m_2.a(this.database, new UpdateCallable(this, str3, str4, str2, str), continuation);
    }

    @Override
    public final Object observeTableMessages(String str, GetUserMessagesContinuation continuation) {
        // Rows come back oldest first, by date ascending.
        Y1.l_2 query = Y1.l_2.d("SELECT * FROM user_messages WHERE tableID = ? ORDER BY date ASC", 1);
        query.A0(str, 1);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryMessagesCallable queryMessagesCallable = new QueryMessagesCallable(this, query);
        RoomDatabase roomDatabase = this.database;
        Object call;
        // Inside an open transaction the query runs inline; otherwise it is launched on the query dispatcher and can be cancelled.
        if (roomDatabase.k() && roomDatabase.f().D0().o1()) {
            call = queryMessagesCallable.call();
        } else {
            o_2 contextKey = continuation.getContext().get(o_2.A);
            D_2 scope = H_2.d(roomDatabase);
            Vb.i_2 cancellable = new Vb.i_2<>(1, Fa.a_2.d(continuation));
            // Lets cancelling the caller cancel the job and the signal.
            cancellable.l();
            H0_2 job = A1.k_2.e(f0_2.A, scope, null, new Y1.e_2(queryMessagesCallable, cancellable, null), 2);
            cancellable.o(new Y1.d_2(cancellationSignal, job));
            // Returns the suspended marker until the query completes.
            call = cancellable.k();
            CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return call;
    }

    @Override
    public final Object insertMessages(ArrayList arrayList, Ga.c_2 continuation) {
        return H7.m_2.a(this.database, new InsertMessagesCallable(this, arrayList), continuation);
    }
}
