/*
 * AbstractGameType subclass that adds no fields and only returns its type name constant.
 */
package app.lobby.model

open class PotLimitOmaha4Game: AbstractGameType() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.PotLimitOmaha4"
  }

  override fun typeName() = typeName

}
