/*
 * Field-less currency kind; typeName returns the Chips TYPE_NAME constant.
 */
package app.lorderio

// chips currency
open class Chips() : AbstractCurrency() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Chips"
    }

    override fun typeName(): String = TYPE_NAME
}
