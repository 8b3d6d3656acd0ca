/*
 * Relation subtype that pairs the inherited userId with a color string, under its own type name.
 */
package app.userrelations

internal open class ColorTag(
    userId: String,
    val color: String,
) : AbstractRelation(userId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.ColorTag"
    }
}
