/*
 * Top-level extension helpers for the poker table UI: they resolve a member's club role, look up a
 * card's suit, rank, symbol and drawable, turn a turn timer into durations, parse typed money
 * amounts into cents and map a combination to a hand rank. Each function reads only its receiver,
 * its arguments and the top-level regexes and suit sets declared here. The suit sets feed
 * getCardSuite, and both regexes feed parseMoneyToCents. No call order is needed between them.
 */
package io.brivalia.client.ui.util

import android.content.Context
import app.clubs2.ClubInfo
import extensions.logError
import app.lobby2.LocalTurnTimer
import app.poker.model.HandRank
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import app.poker.ui.CombinationErrorMessage
import com.gazeborpc.gazebo.tables.poker.Card
import welbebex.CombinationType
import welbebex.Flush
import welbebex.FourOfAKind
import welbebex.FullHouse
import welbebex.HighCard
import welbebex.OnePair
import welbebex.RoyalFlush
import welbebex.Straight
import welbebex.StraightFlush
import welbebex.ThreeOfAKind
import welbebex.TwoPair
import app.poker.ui.TextStyles
import io.brivalia.client.repo.ClubMemberRole
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Checks membership by nickname in a fixed order: the agent list first, then the two manager maps.
 * The first match returns.
 */
fun ClubInfo?.resolveMemberRole(nickname: String): ClubMemberRole {
    // A null ClubInfo makes all three collections null, so every "== true" check below fails and
    // the result is NONE.
    val agents = this?.agentUserIds
    val managers = this?.managers?.keys
    val leagueManagers = this?.leagueManagers?.keys

    // Agent status wins over any manager role, even when the nickname is also a key in either
    // manager map.
    if (agents?.contains(nickname) == true) {
        return ClubMemberRole.AGENT
    }
    // When the nickname is a key in both maps, neither of the two inner conditions holds, so the
    // result is BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER.
    if (managers?.contains(nickname) == true || leagueManagers?.contains(nickname) == true) {
        return if (managers?.contains(nickname) == true && this?.leagueManagers?.keys?.contains(nickname) == false) {
            ClubMemberRole.MANAGER
        } else if (leagueManagers?.contains(nickname) == true && this?.managers?.keys?.contains(nickname) == false) {
            ClubMemberRole.LEAGUE_MANAGER
        } else {
            ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
        }
    }
    if (leagueManagers?.contains(nickname) == true) {
        return ClubMemberRole.LEAGUE_MANAGER
    }
    // Reached when no collection lists the nickname, or when the receiver is null.
    return ClubMemberRole.NONE
}

/**
 * Extracts the turn timer of the hero's seat.
 *
 * @return a [TurnTimerEvent] instance if found, or `null` if not found.
 */
fun TableState.extractSeatState() = heroSeatIndex
    ?.let { seatIdx -> seats[seatIdx.toInt()] as? OccupiedSeat }
    ?.timer

/**
 * Returns the value that the chosen style's drawableIds map holds for this card, or null when the
 * map has no entry for it.
 */
fun Card.getCardWeight(
    context: Context,
    primarySet: Boolean,
): Int? {
    // The injector provides TextStyles unscoped (TextStylesFactory builds a new one on every get),
    // so building one from the application context gives the same styles.
    val application = context.applicationContext
    // A fresh TextStyles is built on every call from the application context, not the passed
    // context.
    val sessionComponent = TextStyles(application)
    val style = (
            if (primarySet) {
                sessionComponent.primaryStyle
            } else {
                sessionComponent.secondaryStyle
            }
            )
    // Lookup by the card itself, so the result depends only on the card and on which style set was
    // picked.
    return style.drawableIds[this]
}

/**
 * Optional digits, then optionally one ',' or '.' followed by at most two digits. "12,5" and ".5"
 * match, while "1.234" and "1,2,3" do not.
 */
val amountRegex = Regex("^\\d*([,.]\\d{0,2})?$")
/**
 * Used by parseMoneyToCents both to split the input and to find where the separator sits.
 */
private val separatorRegex = Regex("[,.]")

/**
 * Thirteen cards per suit. getCardSuite reads these sets, and the jokers are in none of the four.
 */
val clubs = hashSetOf(
    Card.DeuceClubs,
    Card.ThreeClubs,
    Card.FourClubs,
    Card.FiveClubs,
    Card.SixClubs,
    Card.SevenClubs,
    Card.EightClubs,
    Card.NineClubs,
    Card.TenClubs,
    Card.JackClubs,
    Card.QueenClubs,
    Card.KingClubs,
    Card.AceClubs
)
val diamonds = hashSetOf(
    Card.DeuceDiamonds,
    Card.ThreeDiamonds,
    Card.FourDiamonds,
    Card.FiveDiamonds,
    Card.SixDiamonds,
    Card.SevenDiamonds,
    Card.EightDiamonds,
    Card.NineDiamonds,
    Card.TenDiamonds,
    Card.JackDiamonds,
    Card.QueenDiamonds,
    Card.KingDiamonds,
    Card.AceDiamonds
)
val hearts = hashSetOf(
    Card.DeuceHearts,
    Card.ThreeHearts,
    Card.FourHearts,
    Card.FiveHearts,
    Card.SixHearts,
    Card.SevenHearts,
    Card.EightHearts,
    Card.NineHearts,
    Card.TenHearts,
    Card.JackHearts,
    Card.QueenHearts,
    Card.KingHearts,
    Card.AceHearts
)
val spades = hashSetOf(
    Card.DeuceSpades,
    Card.ThreeSpades,
    Card.FourSpades,
    Card.FiveSpades,
    Card.SixSpades,
    Card.SevenSpades,
    Card.EightSpades,
    Card.NineSpades,
    Card.TenSpades,
    Card.JackSpades,
    Card.QueenSpades,
    Card.KingSpades,
    Card.AceSpades
)

/**
 * Tests the sets in order and returns the first suit that holds the card. Jokers fall through to
 * null.
 */
fun Card.getCardSuite(): CardSuite? = when {
    this in clubs -> CardSuite.CLUBS
    this in diamonds -> CardSuite.DIAMONDS
    this in hearts -> CardSuite.HEARTS
    this in spades -> CardSuite.SPADES
    else -> null
}

/**
 * Yields null when GameType.parse returns null for the table's game type string.
 */
fun TableState.getHandCardCount(): Int? {
    val gameType = GameType.parse(game.gameType)
    return gameType?.numberOfHandCards
}

/**
 * Builds durations from millisecond timestamps. With startAtMs 0, endAtMs 10000 and currentTimeMs
 * 12000, remaining is 0 and total is 10 seconds.
 */
fun TurnTimerEvent.toTimeInterval(currentTimeMs: Long): LocalTurnTimer {
    // The clamp keeps remaining time at zero once the deadline has passed.
    val remainingTime = (endAtMs - currentTimeMs).coerceAtLeast(0).toDuration(DurationUnit.MILLISECONDS)
    val totalTime = (endAtMs - startAtMs).toDuration(DurationUnit.MILLISECONDS)
    return LocalTurnTimer(remainingTime, totalTime)
}

/**
 * Converts an amount string to cents. For "12,5": split gives "12" and "5", and "5" is padded to
 * "50", so the result is 1250. For "7" there is no fractional part, so the result is 700.
 */
fun String.parseMoneyToCents(): Long? {
    // The regex check comes first, so at most one separator and two fractional digits reach the
    // split below.
    if (!amountRegex.matches(this)) {
        // Input does not match the required pattern
        return null
    }

    // Split the input string by ',' or '.'
    val parts = this.split(separatorRegex)

    // Get the integer part before the separator (',' or '.')
    val separatorIndex = separatorRegex.find(this)?.range?.first
    // A leading separator such as ".5" leaves an empty integer part, so it counts as 0 and the
    // value is 50 cents. Digit strings too long for a Long yield null.
    val integerPart = parts[0]
        .takeIf { separatorIndex != 0 && it.isNotBlank() }
        ?.let { it.toLongOrNull() ?: return null } ?: 0L

    // Get the fractional part after the separator (',' or '.')
    val fractionalPart = parts
        .getOrNull(1)
        ?.padEnd(2, '0')
        ?.toLongOrNull() ?: 0L

    // The check is rearranged so that integerPart * 100 + fractionalPart is never computed past
    // Long.MAX_VALUE; instead the function returns null.
    if (integerPart > (Long.MAX_VALUE - fractionalPart) / 100) return null
    // The fractional part is already in cents because of the padding to two digits.
    return integerPart * 100 + fractionalPart
}

/**
 * The when has no else branch, so every Card constant must be listed here; adding a card stops
 * this compiling until it is mapped.
 */
val Card.rankSymbol: String
    get() = when (this) {
        Card.DeuceClubs, Card.DeuceDiamonds, Card.DeuceHearts, Card.DeuceSpades -> "2"
        Card.ThreeClubs, Card.ThreeDiamonds, Card.ThreeHearts, Card.ThreeSpades -> "3"
        Card.FourClubs, Card.FourDiamonds, Card.FourHearts, Card.FourSpades -> "4"
        Card.FiveClubs, Card.FiveDiamonds, Card.FiveHearts, Card.FiveSpades -> "5"
        Card.SixClubs, Card.SixDiamonds, Card.SixHearts, Card.SixSpades -> "6"
        Card.SevenClubs, Card.SevenDiamonds, Card.SevenHearts, Card.SevenSpades -> "7"
        Card.EightClubs, Card.EightDiamonds, Card.EightHearts, Card.EightSpades -> "8"
        Card.NineClubs, Card.NineDiamonds, Card.NineHearts, Card.NineSpades -> "9"
        // Ten is the only two-character symbol.
        Card.TenClubs, Card.TenDiamonds, Card.TenHearts, Card.TenSpades -> "10"
        Card.JackClubs, Card.JackDiamonds, Card.JackHearts, Card.JackSpades -> "J"
        Card.QueenClubs, Card.QueenDiamonds, Card.QueenHearts, Card.QueenSpades -> "Q"
        Card.KingClubs, Card.KingDiamonds, Card.KingHearts, Card.KingSpades -> "K"
        Card.AceClubs, Card.AceDiamonds, Card.AceHearts, Card.AceSpades -> "A"
        // Both jokers share one symbol.
        Card.JokerRed, Card.JokerBlack -> "⍟"
    }

/**
 * Same grouping as rankSymbol, but it yields CardRank values, with both jokers mapped to
 * CardRank.Joker.
 */
fun Card.getCardRank() = when (this) {
    Card.DeuceClubs, Card.DeuceDiamonds, Card.DeuceHearts, Card.DeuceSpades -> CardRank.Deuce
    Card.ThreeClubs, Card.ThreeDiamonds, Card.ThreeHearts, Card.ThreeSpades -> CardRank.Three
    Card.FourClubs, Card.FourDiamonds, Card.FourHearts, Card.FourSpades -> CardRank.Four
    Card.FiveClubs, Card.FiveDiamonds, Card.FiveHearts, Card.FiveSpades -> CardRank.Five
    Card.SixClubs, Card.SixDiamonds, Card.SixHearts, Card.SixSpades -> CardRank.Six
    Card.SevenClubs, Card.SevenDiamonds, Card.SevenHearts, Card.SevenSpades -> CardRank.Seven
    Card.EightClubs, Card.EightDiamonds, Card.EightHearts, Card.EightSpades -> CardRank.Eight
    Card.NineClubs, Card.NineDiamonds, Card.NineHearts, Card.NineSpades -> CardRank.Nine
    Card.TenClubs, Card.TenDiamonds, Card.TenHearts, Card.TenSpades -> CardRank.Ten
    Card.JackClubs, Card.JackDiamonds, Card.JackHearts, Card.JackSpades -> CardRank.Jack
    Card.QueenClubs, Card.QueenDiamonds, Card.QueenHearts, Card.QueenSpades -> CardRank.Queen
    Card.KingClubs, Card.KingDiamonds, Card.KingHearts, Card.KingSpades -> CardRank.King
    Card.AceClubs, Card.AceDiamonds, Card.AceHearts, Card.AceSpades -> CardRank.Ace
    Card.JokerRed, Card.JokerBlack -> CardRank.Joker
}

/**
 * Some combinations map to welbebex rank types and others to app.poker.model types. Null input
 * or an unlisted subtype is logged and yields null.
 */
fun CombinationType?.createStrategyFor(): HandRank? = when (this) {
    is RoyalFlush -> app.poker.model.RoyalFlush()
    is StraightFlush -> app.poker.model.StraightFlush()
    is FourOfAKind -> app.poker.model.FourOfAKind()
    is FullHouse -> app.poker.model.FullHouse()
    is Flush -> app.poker.model.Flush()
    is Straight -> app.poker.model.Straight()
    is ThreeOfAKind -> app.poker.model.ThreeOfAKind()
    is TwoPair -> app.poker.model.TwoPair()
    is OnePair -> app.poker.model.OnePair()
    is HighCard -> app.poker.model.HighCard()
    else -> {
        // The message is built from the unmatched value, which may be null.
        logError {
            CombinationErrorMessage(this).invoke() as String
        }
        // Null tells the caller that no HandRank exists for this input.
        null
    }
}
