package app.clubs2

/**
 * Wraps a club ID so it can be passed as a typed UUID value.
 */
open class ClubUuid(
    val clubId: String,
) : BaseUrlProvider() {
    override val typeName: String get() = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.UUID" }
}
