package app.lorderio

import bridge.PokerValue

// wallet with its owner id and balance
open class Wallet(
    val ownerId: WalletId,
    val balance: Long,
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Wallet"
    }

    /**
     * The balance is a Long, with no range or sign check.
     */
    override fun typeName(): String = TYPE_NAME
}
