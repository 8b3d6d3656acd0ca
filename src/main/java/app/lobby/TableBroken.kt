/*
 * A TableStatus subtype with no fields, told apart only by its TYPE_NAME.
 */
package app.lobby

class TableBroken() : TableStatus() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.TableBroken"
    }
}
