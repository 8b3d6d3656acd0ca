/*
 * Rebuy settings with blind level, timeout in ms and amount required; only count may be null.
 */
package app.lobby.model

open class SimpleRebuySettings(
  val blindLevel: Int,
  val timeoutMs: Long,
  val amount: Long,
  val count: Int?
) : AbstractRebuy() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.SimpleRebuySettings"
  }

  override fun typeName() = typeName

}
