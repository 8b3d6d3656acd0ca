package data.messages;

import app.repo.GetUserMessagesContinuation;
import app.repo.RefreshMessagesContinuation;
import app.repo.ShouldShowBubbleMessageContinuation;

import java.util.ArrayList;

/**
 * Suspending data access for per-table user messages; method names do not all match the queries
 * they run.
 */
public interface UserMessageDao {
    Object loadMessagesByTable(String str, Ga.i_2 continuation);

    Object observeMessage(String str, String str2, ShouldShowBubbleMessageContinuation continuation);

    Object observeTableMessages(String str, GetUserMessagesContinuation continuation);

    Object updateMessageAvatar(String str, String str2, String str3, String str4, RefreshMessagesContinuation continuation);

    /**
     * Duplicates are skipped rather than replaced, per the insert statement.
     */
    Object insertMessages(ArrayList arrayList, Ga.c_2 continuation);
}
