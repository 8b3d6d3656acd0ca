/*
 * Field-less currency kind whose typeName returns its own TYPE_NAME.
 */
package app.lorderio

// gems currency
open class Gems() : AbstractCurrency() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Gems"
    }

    override fun typeName(): String = TYPE_NAME
}
