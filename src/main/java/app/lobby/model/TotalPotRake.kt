/*
 * Table rake with an Int size and a Long cap, both required.
 */
package app.lobby.model

open class TotalPotRake(
  val size: Int,
  val cap: Long
): AbstractTableRake() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.TotalPotRake"
  }

  override fun typeName() = typeName

}
