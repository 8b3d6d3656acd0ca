package data.messages;

import Y1.n_2;

import androidx.room.RoomDatabase;

/**
 * Sets avatar and name on every message from one sender at one table.
 */
public final class UpdateAvatarNameQuery extends n_2 {
    @Override
    public final String c() {
        return "UPDATE user_messages SET avatar = ?, name = ? WHERE senderId = ? AND tableID = ?";
    }

    public UpdateAvatarNameQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
