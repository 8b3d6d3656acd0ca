package app.poker.results

/**
 * A player's result in a hand, with its amount as shown.
 */
sealed class Balance(@JvmField val amount: String?) {
    class Positive(amount: String?) : Balance(amount)
    class Negative(amount: String?) : Balance(amount)
    class Empty(amount: String?) : Balance(amount)
    class Unknown(amount: String?) : Balance(amount)
}
