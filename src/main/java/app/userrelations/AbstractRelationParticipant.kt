/*
 * List item subtype that passes orderPosition up to AbstractListItem and overrides typeName with
 * its own constant.
 */
package app.userrelations

internal open class AbstractRelationParticipant(orderPosition: String) :
    AbstractListItem(orderPosition) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractRelationParticipant"
    }
}
