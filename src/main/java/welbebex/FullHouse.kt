/*
 * Full-house combination kind, overriding typeName so it reports its own constant.
 */
package welbebex

class FullHouse : CombinationType() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.FullHouse"
    }
}
