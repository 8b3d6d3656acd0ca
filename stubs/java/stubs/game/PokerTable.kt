// Stand-in for the game's server, not the server: one plain poker table. It seats players, deals,
// takes the betting commands in turn, ranks the hands at showdown and pays the pots. It is enough
// for a hand to be dealt, acted on and ended; it has no timers, straddles or queue. A table with insurance offers it
// to the leader when all the hand's players are all-in before the river (outs from its own scoring, premiums from the pot).
package stubs.game

class PokerTable(
    val id: String,
    val areaId: String,
    val name: String,
    val gameType: String,
    val size: Int,
    val smallBlind: Long,
    val bigBlind: Long,
    val minBuyIn: Long,
    val maxBuyIn: Long,
    val tournamentId: String? = null,
    val insurance: Boolean = false,
) {
    /** The leader's insurance offer: the cards that would beat it on the next street, premiums in big blinds times 100. */
    class Offer(val leader: Int, val street: String, val outs: List<String>, val oddsX100: Long, val minPremium: Long, val maxPremium: Long, val endAtMs: Long)
    class Seat(val userId: String, var stack: Long) {
        var buyIn = stack
        var sittingOut = false
        var cards = listOf<String>()
        var bet = 0L
        var put = 0L
        var folded = true
        var allIn = false
        var acted = false
        var shown = false
        var won = 0L
        var hands = 0
        var lastAction: String? = null
        val startedAtMs = System.currentTimeMillis()
    }

    class Completed(val userId: String, val buyIn: Long, val profit: Long, val hands: Int, val finishedAtMs: Long)

    val seats = arrayOfNulls<Seat>(size)
    val completed = ArrayList<Completed>()
    val summaries = ArrayList<Map<String, Any?>>()
    var updatedAtMs = System.currentTimeMillis()
    var version = 0L
        set(value) { field = value; updatedAtMs = System.currentTimeMillis() }
    var closed = false
    // The table's messages to its players (a closing), as its state carries them.
    val messages = mutableListOf<Any?>()
    var paused = false
    var handActive = false
    var handNo = 0
    var dealer = -1
    var toAct = -1
    var turnStartedAtMs = 0L
    var currentBet = 0L
    var minRaise = 0L
    var pot = 0L
    var board = mutableListOf<String>()
    var offer: Offer? = null
    /** The leaders' answers to the offers: user, street, accepted, premium. */
    val insuranceAnswers = mutableListOf<List<Any?>>()
    private var deck = mutableListOf<String>()
    // The deck's shuffle, seeded by the system property stubs.game.deckSeed where set: each such table deals the same hands.
    private val shuffle = System.getProperty("stubs.game.deckSeed")?.let { java.util.Random(it.toLong()) } ?: java.util.Random()
    val createdAtMs = System.currentTimeMillis()

    val pocketSize get() = when (gameType) { "PLO4" -> 4; "PLO5" -> 5; "PLO6" -> 6; else -> 2 }
    fun seatOf(userId: String) = seats.indexOfFirst { it?.userId == userId }
    fun players() = seats.filterNotNull()
    private fun inHand(i: Int) = seats[i]?.let { !it.folded } == true
    private fun canAct(i: Int) = seats[i]?.let { !it.folded && !it.allIn } == true
    private fun next(from: Int, test: (Int) -> Boolean): Int {
        for (k in 1..size) { val i = (from + k).mod(size); if (test(i)) return i }
        return -1
    }
    private fun ready(i: Int) = seats[i]?.let { !it.sittingOut && it.stack > 0 } == true
    fun canStart() = !handActive && !closed && !paused && (0 until size).count(::ready) >= 2

    fun seat(userId: String, index: Int?, stack: Long) {
        if (seatOf(userId) >= 0) throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "Already seated")
        val i = index?.takeIf { it in 0 until size && seats[it] == null } ?: seats.indexOfFirst { it == null }
        if (i < 0) throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "No free seat")
        seats[i] = Seat(userId, stack)
    }

    /** Removes the player; returns the chips that leave the table with them. */
    fun leave(userId: String): Long {
        val i = seatOf(userId).takeIf { it >= 0 } ?: return 0
        // A player to act folds as a turn; any other folds out of turn, which ends the hand when one player is left in it.
        if (handActive && inHand(i)) {
            if (i == toAct) act(userId, "Fold", null)
            else { seats[i]!!.folded = true; if ((0 until size).count(::inHand) == 1) finishHand() }
        }
        val s = seats[i]!!
        // What the leaver put into a hand that goes on stays in its pots.
        if (handActive && s.put > 0) { pot += s.bet; s.bet = 0; gone.add(s) }
        seats[i] = null
        completed.add(Completed(userId, s.buyIn, s.stack - s.buyIn, s.hands, System.currentTimeMillis()))
        return s.stack
    }

    fun startHand() {
        if (!canStart()) return
        handNo++
        handActive = true
        board = mutableListOf()
        pot = 0
        gone.clear()
        deck = RANKS.flatMap { r -> SUITS.map { s -> r + s } }.shuffled(shuffle).toMutableList()
        for (i in 0 until size) seats[i]?.apply {
            folded = !ready(i); allIn = false; bet = 0; put = 0; acted = false; shown = false; won = 0; lastAction = null
            cards = if (folded) emptyList() else List(pocketSize) { deck.removeAt(0) }
            if (!folded) hands++
        }
        dealer = next(dealer) { inHand(it) }
        val headsUp = (0 until size).count(::inHand) == 2
        val sb = if (headsUp) dealer else next(dealer, ::inHand)
        val bb = next(sb, ::inHand)
        post(sb, smallBlind, "Sb")
        post(bb, bigBlind, null)
        currentBet = bigBlind
        minRaise = bigBlind
        toAct = next(bb, ::canAct)
        turnStartedAtMs = System.currentTimeMillis()
        version++
        if (toAct < 0 || (0 until size).count(::canAct) < 2 && seats[toAct]!!.bet >= currentBet) finishStreets()
    }

    private fun post(i: Int, amount: Long, status: String?) = seats[i]!!.apply {
        val paid = minOf(amount, stack)
        stack -= paid; bet += paid; put += paid
        if (stack == 0L) allIn = true
        lastAction = status
    }

    /** Applies a betting or seat command of the player; kind is the command's short name. */
    fun act(userId: String, kind: String, amount: Long?) {
        val i = seatOf(userId)
        if (i < 0) throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "Not seated")
        val s = seats[i]!!
        when (kind) {
            "SitOut" -> { s.sittingOut = true; s.lastAction = "Sitout"; version++; return }
            "SitIn" -> { s.sittingOut = false; s.lastAction = null; version++; return }
            "ShowCards" -> { s.shown = true; version++; return }
            "MuckCards" -> { s.shown = false; version++; return }
            "AcceptInsurance", "DeclineInsurance" -> {
                val o = offer?.takeIf { it.leader == i } ?: throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "No insurance offered")
                insuranceAnswers.add(listOf(userId, o.street, kind == "AcceptInsurance", amount))
                offer = null
                finishStreets(); version++; return
            }
        }
        if (!handActive || i != toAct) throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "Not your turn")
        val toCall = currentBet - s.bet
        when (kind) {
            "Fold" -> { s.folded = true; s.lastAction = "Fold" }
            "Check" -> { if (toCall > 0) throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "Cannot check"); s.lastAction = "Check" }
            "Call" -> { post(i, toCall, null) }
            "AllIn" -> { raiseTo(i, s.bet + s.stack) }
            "Bet", "Raise", "FastRaise" -> {
                val to = amount ?: throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "No amount")
                val target = if (to < currentBet) s.bet + to else to
                if (target < currentBet + minRaise && target < s.bet + s.stack) throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "Raise too small")
                raiseTo(i, minOf(target, s.bet + s.stack))
            }
            else -> throw World.Fail("Gazebo.Tables.Poker.CommandFailed", "Unknown command $kind")
        }
        s.acted = true
        if (s.allIn) s.lastAction = "AllIn"
        advance()
        version++
    }

    private fun raiseTo(i: Int, to: Long) {
        val s = seats[i]!!
        post(i, to - s.bet, null)
        if (s.bet > currentBet) {
            minRaise = maxOf(minRaise, s.bet - currentBet)
            currentBet = s.bet
            for (k in 0 until size) if (k != i) seats[k]?.acted = false
        }
    }

    private fun advance() {
        if ((0 until size).count(::inHand) == 1) return finishHand()
        val pending = (0 until size).filter { canAct(it) && (!seats[it]!!.acted || seats[it]!!.bet < currentBet) }
        if (pending.isNotEmpty()) {
            toAct = next(toAct) { it in pending }
            turnStartedAtMs = System.currentTimeMillis()
            return
        }
        collectBets()
        if ((0 until size).count(::canAct) < 2 || board.size == 5) return finishStreets()
        dealStreet()
        toAct = next(dealer, ::canAct)
        turnStartedAtMs = System.currentTimeMillis()
    }

    private fun collectBets() {
        for (s in players()) { pot += s.bet; s.bet = 0; s.acted = false; if (!s.folded && !s.allIn && s.lastAction != "Fold") s.lastAction = null }
        currentBet = 0
        minRaise = bigBlind
    }

    private fun dealStreet() { repeat(if (board.isEmpty()) 3 else 1) { board.add(deck.removeAt(0)) } }

    private fun finishStreets() {
        collectBets()
        if (offerInsurance()) return
        while (board.size < 5) dealStreet()
        for (s in players()) if (!s.folded) s.shown = true
        finishHand()
    }

    private fun finishHand() {
        collectBets()
        val contenders = (0 until size).filter(::inHand)
        if (contenders.size == 1) {
            seats[contenders[0]]!!.won = pot
        } else {
            // Side pots: each level of contribution is shared by the best hands that reached it.
            var left = (players() + gone).associateWith { it.put }.toMutableMap()
            var winners = emptyList<Seat>()
            while (left.values.any { it > 0 }) {
                val level = left.values.filter { it > 0 }.min()
                val part = left.values.sumOf { minOf(it, level) }
                val eligible = left.filter { it.value >= level && !it.key.folded }.keys
                // A leaver's chips above every contender's go to the last pot's winners.
                if (eligible.isNotEmpty()) { val best = eligible.maxOf { score(it.cards) }; winners = eligible.filter { score(it.cards) == best } }
                winners.forEachIndexed { n, w -> w.won += part / winners.size + if (n == 0) part % winners.size else 0 }
                left = left.mapValues { maxOf(0, it.value - level) }.toMutableMap()
            }
        }
        for (s in players()) { s.stack += s.won; if (s.won > 0) s.lastAction = "Winner" }
        summaries.add(mapOf("handId" to "$id-$handNo", "timestamp" to System.currentTimeMillis(), "totalPot" to pot, "board" to board.toList(),
            "players" to players().filter { it.cards.isNotEmpty() }.map { mapOf("seat" to it, "cards" to it.cards, "won" to it.won, "folded" to it.folded, "shown" to it.shown) }))
        if (summaries.size > 20) summaries.removeAt(0)
        handActive = false
        toAct = -1
    }

    /** Deals to the flop and offers the leader insurance when every player left is all-in before the river and some card beats it. */
    private fun offerInsurance(): Boolean {
        val left = (0 until size).filter(::inHand)
        if (!insurance || board.size >= 5 || insuredHand == handNo || left.size < 2 || left.any { !seats[it]!!.allIn }) return false
        if (board.isEmpty()) dealStreet()
        val scores = left.associateWith { score(seats[it]!!.cards) }
        val leader = scores.maxBy { it.value }.key
        if (scores.count { it.value == scores[leader] } > 1) return false
        val outs = deck.filter { c -> left.any { it != leader && score(seats[it]!!.cards, board + c) > score(seats[leader]!!.cards, board + c) } }
        if (outs.isEmpty()) return false
        val oddsX100 = (deck.size - outs.size) * 100L / outs.size
        val maxPremium = pot * 100 / bigBlind * 100 / maxOf(oddsX100, 1)
        offer = Offer(leader, if (board.size == 3) "Flop" else "Turn", outs, oddsX100, maxOf(1, maxPremium / 4), maxOf(2, maxPremium), System.currentTimeMillis() + 60_000)
        insuredHand = handNo
        toAct = -1
        return true
    }
    private var insuredHand = 0
    private val gone = mutableListOf<Seat>()

    /** The main pot, then a side pot above each all-in level of the chips collected so far; their sum is the pot. */
    fun pots(): List<Long> {
        val collected = (players() + gone).map { it.put - it.bet }
        val levels = (players().filter { it.allIn && !it.folded }.map { it.put - it.bet } + (collected.maxOrNull() ?: 0)).filter { it > 0 }.distinct().sorted()
        return levels.mapIndexed { n, level -> collected.sumOf { minOf(it, level) - minOf(it, levels.getOrElse(n - 1) { 0 }) } }.ifEmpty { listOf(pot) }
    }

    /** Best five-card score of the player's cards with the board (Omaha: two pocket cards, three board cards). */
    fun score(cards: List<String>, board: List<String> = this.board): Long {
        if (board.size < 3) return 0
        val hands = if (cards.size > 2) combos(cards, 2).flatMap { p -> combos(board, 3).map { p + it } } else combos(cards + board, 5)
        return hands.maxOf(::rank5)
    }

    fun combinationName(cards: List<String>): String? = if (board.size < 3) null else NAMES[(score(cards) shr 20).toInt()]

    companion object {
        val RANKS = listOf("Deuce", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Jack", "Queen", "King", "Ace")
        val SUITS = listOf("Clubs", "Diamonds", "Hearts", "Spades")
        val NAMES = listOf("High card", "Pair", "Two pair", "Three of a kind", "Straight", "Flush", "Full house", "Four of a kind", "Straight flush")

        fun <T> combos(l: List<T>, k: Int): List<List<T>> =
            if (k == 0) listOf(emptyList()) else if (l.size < k) emptyList()
            else combos(l.drop(1), k - 1).map { listOf(l[0]) + it } + combos(l.drop(1), k)

        /** Category in the high bits, then the ranks that break ties. */
        fun rank5(hand: List<String>): Long {
            val ranks = hand.map { c -> RANKS.indexOfFirst { c.startsWith(it) } }
            val flush = hand.map { c -> SUITS.first { c.endsWith(it) } }.toSet().size == 1
            val groups = ranks.groupingBy { it }.eachCount().entries.sortedWith(compareBy({ -it.value }, { -it.key }))
            val distinct = ranks.toSortedSet().toList()
            val straightHigh = when {
                distinct.size == 5 && distinct[4] - distinct[0] == 4 -> distinct[4]
                distinct == listOf(0, 1, 2, 3, 12) -> 3
                else -> -1
            }
            val counts = groups.map { it.value }
            val category = when {
                straightHigh >= 0 && flush -> 8
                counts[0] == 4 -> 7
                counts[0] == 3 && counts[1] == 2 -> 6
                flush -> 5
                straightHigh >= 0 -> 4
                counts[0] == 3 -> 3
                counts[0] == 2 && counts[1] == 2 -> 2
                counts[0] == 2 -> 1
                else -> 0
            }
            val order = if (straightHigh >= 0) listOf(straightHigh) else groups.map { it.key }
            return order.fold(category.toLong()) { acc, r -> acc * 16 + r } shl (4 * (5 - order.size))
        }
    }
}
