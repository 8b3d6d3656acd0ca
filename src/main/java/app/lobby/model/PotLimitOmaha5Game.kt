/*
 * AbstractGameType subclass with no fields of its own, overriding typeName() with this constant.
 */
package app.lobby.model

open class PotLimitOmaha5Game: AbstractGameType() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.PotLimitOmaha5"
  }

  override fun typeName() = typeName

}
