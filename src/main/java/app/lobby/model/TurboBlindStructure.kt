/*
 * Blind structure built from one Long level duration in ms and an ordered list of
 * AbstractBlindsLevel values.
 */
package app.lobby.model

open class TurboBlindStructure(
  val levelDurationAtMs: Long,
  val blindsLevelSeq: List<AbstractBlindsLevel>
) : AbstractBlindStructure() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.TurboBlindStructure"
  }

  override fun typeName() = typeName

}
