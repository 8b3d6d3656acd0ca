/*
 * Describes the animations the table can request as a closed set of immutable values, whose fields
 * say which seat, bet or cards are animated. Each subclass overrides hashCode and toString to fold
 * in fixed timing figures labeled as durations and cues. The generated equals still compares only
 * constructor properties. Requests aimed at one position share IndexedAnimation, so code can read
 * index without knowing the concrete type.
 */
package app.table.animation

import java.util.LinkedHashSet

sealed class AnimationRequest {
      data class AnimatePlayerWon(val winnerIndex: Int) :
         AnimationRequest.IndexedAnimation(
            winnerIndex
         ) {
         override val index : Int = winnerIndex
         override fun hashCode(): Int {
            // Folds the labeled constants in with multiplier 31; for winnerIndex 2 this gives
            // ((62+300)*31+50)*31+200 = 349632.
            return ((winnerIndex * 31 + 300) * 31 + 50) * 31 + 200
         }
         override fun toString(): String {
            return "AnimatePlayerWon(index=" + winnerIndex + ", mainDuration=" + 300 + ", fadeOutDuration=" + 50 + ", sfxCue=" + 200 + ")"
         }
      }

      data class AnimateBet(val betIndex: Int, val firstBet: Boolean) :
         AnimationRequest.IndexedAnimation(
            betIndex
         ) {
         override val index : Int = betIndex
         override fun hashCode(): Int {
            return (((betIndex * 31 + firstBet.hashCode()) * 31 + 300) * 31 + 50) * 31 + 250
         }
         override fun toString(): String {
            return "AnimateBet(index=" + betIndex + ", firstBet=" + firstBet + ", mainDuration=" + 300 + ", fadeOutDuration=" + 50 + ", sfxCue=" + 250 + ")"
         }
      }

      data class AnimateBetsToPot(val indices: List<Int>) :
         AnimationRequest() {
         override fun hashCode(): Int {
            return (((indices.hashCode() * 31 + 50) * 31 + 300) * 31 + 50) * 31 + 250
         }
         override fun toString(): String {
            return "AnimateBetsToPot(indices=" + indices + ", prepDuration=" + 50 + ", mainDuration=" + 300 + ", fadeOutDuration=" + 50 + ", sfxCue=" + 250 + ")"
         }
      }

      data class AnimateCardsDealt(
         val seats: LinkedHashSet<Int>,
         val cardQuantity: Int
      ) : AnimationRequest() {
         override fun hashCode(): Int {
            // Set hashing and equality ignore order, so two requests that deal to the same seats
            // in a different order hash alike and compare equal.
            return ((seats.hashCode() * 31 + cardQuantity) * 31 + 160) * 31 + 80
         }
         override fun toString(): String {
            return "AnimateCardsDealt(seats=" + this.seats + ", cardQuantity=" + this.cardQuantity + ", singleDuration=" + 160 + ", singleDelay=" + 80 + ")"
         }
      }

      data class AnimateCardsDropping(val dropIndex: Int) :
         AnimationRequest.IndexedAnimation(
            dropIndex
         ) {
         override val index : Int = dropIndex
         override fun hashCode(): Int {
            return (((dropIndex * 31 + 300) * 31 + 50) * 31 + 50) * 31 + 200
         }
         override fun toString(): String {
            return "AnimateCardsDropping(index=" + dropIndex + ", mainDuration=" + 300 + ", fadeOutDelay=" + 50 + ", fadeOutDuration=" + 50 + ", sfxCue=" + 200 + ")"
         }
      }

      /**
       * Each indexed subclass passes its own position here and also overrides index with the same
       * value.
       */
      sealed class IndexedAnimation constructor(open val index: Int) : AnimationRequest()

}
