package insurance

import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.StreetName
import poker.insurance.BetEntry

/**
 * Sigorta süreç state'i.
 */
sealed class InsuranceState {
    /** Sigorta teklifi yok. */
    object NoOffer : InsuranceState()

    /**
     * Sigorta teklifi var. Diyalog içeriği bu data'dan okunur.
     */
    data class Offer(
        val handId: String,
        val street: StreetName,
        val boardCards: List<Card?>,
        val leaderCards: List<Card?>,
        val opponentCards: List<Card?>,
        val outs: List<BetEntry>,
        val oddsX100: Int,
        val minPremiumBBx100: Long,
        val maxPremiumBBx100: Long,
        val stepBBx100: Long,
        val potCents: Long,
        val minPremiumCents: Long,
        val maxPremiumCents: Long,
        val stepCents: Long,
        val bigBlindCents: Long,
        val isMandatory: Boolean,
        val timerEndAtMs: Long,
        val leaderName: String?,
        val opponentName: String?,
    ) : InsuranceState()

}
