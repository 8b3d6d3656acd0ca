/*
 * AbstractBlindStructure subclass with no fields; it only supplies its own type name.
 */
package app.lobby.model

open class NormalBlindStructure: AbstractBlindStructure() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.NormalBlindStructure"
  }

  override fun typeName() = typeName

}
