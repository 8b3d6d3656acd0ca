/*
 * Insert adapter that writes a UserMessagesEntity into user_messages, ignoring rows that conflict
 * with existing ones. bind fills the ten placeholders in the same order as the column list. A
 * column added to the query must be bound at the matching index.
 */
package data.messages;

import androidx.room.RoomDatabase;

public final class MessageInsertAdapter extends androidx.room.EntityInsertionAdapter<UserMessagesEntity> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, while any other id, such as 7, is stored as
        // given.
        return "INSERT OR IGNORE INTO `user_messages` (`id`,`tableID`,`senderId`,`messageId`,`name`,`message`,`date`,`avatar`,`readByUser`,`shownAsBubble`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    public MessageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UserMessagesEntity obj) {
        UserMessagesEntity userMessagesEntity = (UserMessagesEntity) obj;
        statement.bindLong(1, userMessagesEntity.getId());
        statement.bindString(2, userMessagesEntity.getTableID());
        // Nullable fields are bound as SQL NULL instead of passing a null value to bindString.
        if (userMessagesEntity.getSenderId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userMessagesEntity.getSenderId());
        }
        // tableID and messageId are bound without a null check, so every entity must supply both.
        statement.bindString(4, userMessagesEntity.getMessageId());
        if (userMessagesEntity.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, userMessagesEntity.getName());
        }
        if (userMessagesEntity.getMessage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, userMessagesEntity.getMessage());
        }
        if (userMessagesEntity.getDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, userMessagesEntity.getDate());
        }
        if (userMessagesEntity.getAvatar() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, userMessagesEntity.getAvatar());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        statement.bindLong(9, (long) (userMessagesEntity.getReadByUser() ? 1 : 0));
        statement.bindLong(10, (long) (userMessagesEntity.getShownAsBubble() ? 1 : 0));
    }
}
