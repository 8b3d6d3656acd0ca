/*
 * Item callback for list diffing. Two entries count as the same item, and as having the same
 * contents, exactly when they are equal.
 */
package app.lobby3;

public final class ClubItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both entries are cast first, so every entry in the list must be a DailyRewardItem.
        return ((DailyRewardItem) oldItem).equals((DailyRewardItem) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((DailyRewardItem) oldItem).equals((DailyRewardItem) newItem);
    }
}
