package data.messages;

import androidx.room.RoomDatabase;

/**
 * Binds one message entity to the insert statement, one placeholder per column in order.
 */
public final class MessageInsertAdapter extends Y1.g_2<UserMessagesEntity> {
    @Override
    public final String c() {
        // nullif turns id 0 into NULL so the database assigns a new row id; existing conflicting
        // rows are kept.
        return "INSERT OR IGNORE INTO `user_messages` (`id`,`tableID`,`senderId`,`messageId`,`name`,`message`,`date`,`avatar`,`readByUser`,`shownAsBubble`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    public MessageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final void e(e2.f_2 statement, Object obj) {
        UserMessagesEntity userMessagesEntity = (UserMessagesEntity) obj;
        // Indexes are 1-based and follow the column list above.
        statement.r0(1, userMessagesEntity.id);
        statement.A0(userMessagesEntity.tableID, 2);
        // Nullable columns bind SQL NULL explicitly instead of a string.
        if (userMessagesEntity.senderId == null) {
            statement.j1(3);
        } else {
            statement.A0(userMessagesEntity.senderId, 3);
        }
        statement.A0(userMessagesEntity.messageId, 4);
        if (userMessagesEntity.name == null) {
            statement.j1(5);
        } else {
            statement.A0(userMessagesEntity.name, 5);
        }
        if (userMessagesEntity.message == null) {
            statement.j1(6);
        } else {
            statement.A0(userMessagesEntity.message, 6);
        }
        if (userMessagesEntity.date == null) {
            statement.j1(7);
        } else {
            statement.r0(7, userMessagesEntity.date);
        }
        if (userMessagesEntity.avatar == null) {
            statement.j1(8);
        } else {
            statement.A0(userMessagesEntity.avatar, 8);
        }
        // Booleans are stored as 0 or 1.
        statement.r0(9, (long) (userMessagesEntity.readByUser ? 1 : 0));
        statement.r0(10, (long) (userMessagesEntity.shownAsBubble ? 1 : 0));
    }
}
