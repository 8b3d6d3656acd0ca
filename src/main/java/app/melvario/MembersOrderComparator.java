/*
 * Comparator for member items. It reads one value from each item, chosen by the stored order
 * (total rake, hands played or rating), and compares the two values with the arguments swapped.
 */
package app.melvario;

import app.melvario.ui.MembersItem;

import io.brivalia.client.repo.MembersOrder;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

// Orders members by the column chosen in the order, largest value first.
public final class MembersOrderComparator implements Comparator {
    public final MembersOrder order;

    public MembersOrderComparator(MembersOrder membersOrder) {
        this.order = membersOrder;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // obj2 is read first and becomes the left operand. This reverses the natural order.
        MembersItem membersItem = (MembersItem) obj2;
        // Ordinal 0 gives case 1 (rake), 1 gives case 2 (hands) and 2 gives case 3 (rating). An
        // order with a higher ordinal would throw ArrayIndexOutOfBoundsException.
        int[] iArr = {1, 2, 3}; // the when-mapping of RAKE, HANDS, RATING (by ordinal) that Kotlin generates in AgentDetailsViewModel
        MembersOrder membersOrder = this.order;
        int i = iArr[membersOrder.ordinal()];
        // The 0 start covers obj's missing rating below, because that branch leaves j untouched.
        long j = 0L;
        long first;
        switch (i) {
            case 1:
                first = membersItem.getTotalRake();
                break;
            case 2:
                first = membersItem.getHandsPlayed();
                break;
            case 3: {
                // A missing rating counts as 0, so unrated members sort together with members
                // rated 0.
                Integer rating = membersItem.getRating();
                if (rating != null) {
                    first = rating;
                    break;
                }
                first = 0L;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        Long valueOf = first;
        MembersItem membersItem2 = (MembersItem) obj;
        switch (iArr[membersOrder.ordinal()]) {
            case 1:
                j = membersItem2.getTotalRake();
                break;
            case 2:
                j = membersItem2.getHandsPlayed();
                break;
            case 3: {
                Integer rating = membersItem2.getRating();
                if (rating != null) {
                    j = rating;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Example with rake: obj has rake 50 and obj2 has rake 80. compareValues(80, 50) is
        // positive, so obj sorts after obj2.
        return ComparisonsKt.compareValues(valueOf, j);
    }
}
