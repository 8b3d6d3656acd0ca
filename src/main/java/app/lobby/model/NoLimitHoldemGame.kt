/*
 * AbstractGameType subclass whose only member override returns its own type name constant.
 */
package app.lobby.model

open class NoLimitHoldemGame: AbstractGameType() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.NoLimitHoldem"
  }

  override fun typeName() = typeName

}
