/*
 * An AbstractQualityDescription with no fields, told apart from other qualities only by its
 * TYPE_NAME.
 */
package app.lobby

class GoodTableQuality() : AbstractQualityDescription() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.GoodTableQuality"
    }
}
