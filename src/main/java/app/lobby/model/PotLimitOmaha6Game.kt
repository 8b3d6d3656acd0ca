/*
 * AbstractGameType subclass carrying nothing but its own type name constant from typeName().
 */
package app.lobby.model

open class PotLimitOmaha6Game: AbstractGameType() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.PotLimitOmaha6"
  }

  override fun typeName() = typeName

}
