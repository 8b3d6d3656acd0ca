/*
 * Immutable value holder for a list of cards, a darkened flag and a game card count, with
 * equality, hashing and text form all built from those three fields.
 */
package jaldafen;

import java.util.List;

public final class PocketCardsState {
  public final Object cards;
  public final boolean cardsDarkened;
  public final int gameCardCount;

  public PocketCardsState(int gameCardCount, List obj, boolean z) {
    // cards must not be null, because equals and hashCode dereference it without a check.
    this.cards = obj;
    this.cardsDarkened = z;
    this.gameCardCount = gameCardCount;
  }


  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PocketCardsState)) {
      return false;
    }
    PocketCardsState pocketCardsState = (PocketCardsState) obj;
    return
        this.cards.equals(pocketCardsState.cards) &&
        this.cardsDarkened == pocketCardsState.cardsDarkened &&
        this.gameCardCount == pocketCardsState.gameCardCount;
  }

  public final int hashCode() {
    // 1231 and 1237 are Boolean.hashCode for true and false; for example, a cards hash of 0,
    // darkened true and a count of 2 gives (0 + 1231) * 31 + 2 = 38163.
    return (((this.cards.hashCode() * 31) + (this.cardsDarkened ? 1231 : 1237)) * 31) + this.gameCardCount;
  }


  public final String toString() {
    return "PocketState(cards=" + this.cards + ", isCardsDarkened=" + this.cardsDarkened + ", gameCardCount=" + this.gameCardCount + ")";
  }
}
