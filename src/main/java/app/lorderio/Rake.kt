/*
 * Field-less transaction kind; typeName returns the Rake TYPE_NAME constant.
 */
package app.lorderio

// rake transaction type
open class Rake() : AbstractTransactionType() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Rake"
    }

    override fun typeName(): String = TYPE_NAME
}
