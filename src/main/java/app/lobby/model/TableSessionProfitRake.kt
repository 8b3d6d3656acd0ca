/*
 * Table rake described by one Int size and, unlike TotalPotRake, no cap.
 */
package app.lobby.model

open class TableSessionProfitRake(
  val size: Int
) : AbstractTableRake() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.TableSessionProfitRake"
  }

  override fun typeName() = typeName

}
