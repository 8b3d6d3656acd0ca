/*
 * Break settings held as three Long millisecond values, none nullable, and the constructor checks
 * no ranges.
 */
package app.lobby.model

open class RelativeToStartBreak(
  val breakEachMs: Long,
  val durationMs: Long,
  val periodicityLengthMs: Long
) : AbstractBreak() {

  companion object {
    const val typeName = "Gazebo.LobbyManager.RelativeToStartBreak"
  }

  override fun typeName() = typeName

}
