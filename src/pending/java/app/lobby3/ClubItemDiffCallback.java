package app.lobby3;

public final class ClubItemDiffCallback extends androidx.recyclerview.widget.m_2.e_2 {

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Both item identity and content checks use full equality, so any changed field is treated
        // as a different item.
        return ((DailyRewardItem) oldItem).equals((DailyRewardItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((DailyRewardItem) oldItem).equals((DailyRewardItem) newItem);
    }
}
