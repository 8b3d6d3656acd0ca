package app.lorderio

/**
 * Table participant that passes its name, display id and avatar URL to its base class.
 */
open class TableParticipant(name: String, displayId: String, avatarUrl: String) :
    AbstractParticipant(name, displayId, avatarUrl) {

  override fun typeName(): String = TYPE_NAME
  companion object { const val TYPE_NAME = "Gazebo.LordeRio.TableParticipant" }
}
