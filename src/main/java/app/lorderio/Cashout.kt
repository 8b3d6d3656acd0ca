/*
 * Field-less transaction kind, told apart from others by class and TYPE_NAME.
 */
package app.lorderio

// cashout transaction type
open class Cashout() : AbstractTransactionType() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Cashout"
    }

    override fun typeName(): String = TYPE_NAME
}
