/*
 * Analytics entity identified by a club id, usable where AbstractEntity is expected.
 */
package app.analytics.model

open class ClubEntity(
    /**
     * Club id.
     */
    val clubId: String,
) : AbstractEntity() {
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.ClubEntity"
    }

    override fun typeName(): String = TYPE_NAME
}
