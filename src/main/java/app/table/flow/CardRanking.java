/*
 * Sorts pocket cards by reading rank and suit out of each card's name() text and looking both up
 * in two fixed tables. sortCards chains a rank comparator with a suit tie-breaker and returns a
 * new list. The static helpers split a name by its suit suffix. A missing card, or text that
 * matches no table entry, scores Integer.MIN_VALUE.
 */
package app.table.flow;

import app.poker.model.PocketCard;

import com.gazeborpc.gazebo.tables.poker.Card;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Sorts pocket cards by rank, breaking ties by suit.
 */
public final class CardRanking {
    
    /**
     * Holds no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * Typed Object and cast to Map on each lookup. Ranks run from Deuce = 2 up to Ace = 14, so in
     * the ascending sort aces come last.
     */
    public final Object rankValues;
    public final Object suitValues;

    public CardRanking() {
        rankValues = MapsKt.mapOf(
            new Pair<>("Ace", 14),
            new Pair<>("King", 13),
            new Pair<>("Queen", 12),
            new Pair<>("Jack", 11),
            new Pair<>("Ten", 10),
            new Pair<>("Nine", 9),
            new Pair<>("Eight", 8),
            new Pair<>("Seven", 7),
            new Pair<>("Six", 6),
            new Pair<>("Five", 5),
            new Pair<>("Four", 4),
            new Pair<>("Three", 3),
            new Pair<>("Deuce", 2)
        );
        
        // Used only to break rank ties, from Spades 1 up to Clubs 4.
        suitValues = MapsKt.mapOf(
            new Pair<>("Spades", 1),
            new Pair<>("Hearts", 2),
            new Pair<>("Diamonds", 3),
            new Pair<>("Clubs", 4)
        );
    }

    /**
     * Returns the rank part of the card's name, i.e. the text before its suit.
     */
    public static final String stripSuits(CardRanking ranking, Card card) {
        // Cuts at each suit word in turn. substringBefore returns the whole text when the word is
        // absent, so only the suit actually present trims anything. For a name such as KingHearts
        // the result is King, which maps to 13.
        String name = card.name();
        name = StringsKt.substringBefore(name, "Clubs", name);
        name = StringsKt.substringBefore(name, "Diamonds", name);
        name = StringsKt.substringBefore(name, "Hearts", name);
        name = StringsKt.substringBefore(name, "Spades", name);
        return StringsKt.substringBefore(name, "Joker", name);
    }

    /**
     * Suffixes are matched case-sensitively. Any name not ending in one of the four suits is
     * reported as Joker, and suitValues has no entry for Joker.
     */
    public static final String suitName(CardRanking ranking, Card card) {
        String result;
        if (StringsKt.endsWith(card.name(), "Clubs", false)) {
            result = "Clubs";
        } else if (StringsKt.endsWith(card.name(), "Diamonds", false)) {
            result = "Diamonds";
        } else if (StringsKt.endsWith(card.name(), "Hearts", false)) {
            result = "Hearts";
        } else {
            result = StringsKt.endsWith(card.name(), "Spades", false) ? "Spades" : "Joker";
        }
        return result;
      
    }

    /**
     * Orders {@code cards} by rank; cards of equal rank are ordered by suit.
     */
    public final List<PocketCard> sortCards(List<? extends PocketCard> cards) {
        // Ascending by rank. A null card or an unlisted rank word becomes Integer.MIN_VALUE and
        // sorts before every real rank.
        Comparator ranking = new Comparator<PocketCard>() {
            @Override
            public final int compare(PocketCard first, PocketCard second) {
              
                Integer rank1 = null;
                Integer rank2 = null;
                Card card1 = first.getCard();
                rank1 = card1 != null ? (Integer) ((Map) rankValues).get(stripSuits(CardRanking.this, card1)) : null;
                if (rank1 == null) {
                    rank1 = Integer.MIN_VALUE;
                }

                Card card2 = second.getCard();
                rank2 = card2 != null ? (Integer) ((Map) rankValues).get(stripSuits(CardRanking.this, card2)) : null;
                if (rank2 == null) {
                    rank2 = Integer.MIN_VALUE;
                }

                return ComparisonsKt.compareValues(rank1, rank2);
              
            }
        };
        // The cards are swapped here: suit1 comes from second and suit2 from first. So among equal
        // ranks a higher suit value comes first, e.g. Clubs (4) before Spades (1). A Joker or null
        // card (MIN_VALUE) comes last.
        Comparator bySuit = new Comparator<PocketCard>() {
            @Override
            public final int compare(PocketCard first, PocketCard second) {
              
                int rankDiff = ranking.compare(first, second);
              
                if (rankDiff == 0) {
                    Integer suit1 = null;
                    Integer suit2 = null;
                    Card card1 = second.getCard();
                    suit1 = card1 != null ? (Integer) ((Map) suitValues).get(suitName(CardRanking.this, card1)) : null;
                    if (suit1 == null) {
                        suit1 = Integer.MIN_VALUE;
                    }

                    Card card2 = first.getCard();
                    suit2 = card2 != null ? (Integer) ((Map) suitValues).get(suitName(CardRanking.this, card2)) : null;
                    if (suit2 == null) {
                        suit2 = Integer.MIN_VALUE;
                    }

                    rankDiff = ComparisonsKt.compareValues(suit1, suit2);
                }

                return rankDiff;
              
            }
        };
        // sortedWith leaves the input list unchanged and returns the sorted result as a new list.
        return CollectionsKt.toList(CollectionsKt.sortedWith(cards, bySuit));
    }

    public static final class Companion {
    }
}
