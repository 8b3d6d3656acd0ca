/*
 * Field-less transaction kind; typeName returns this class's own TYPE_NAME.
 */
package app.lorderio

// bonus transaction type
open class Bonus() : AbstractTransactionType() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Bonus"
    }

    override fun typeName(): String = TYPE_NAME
}
