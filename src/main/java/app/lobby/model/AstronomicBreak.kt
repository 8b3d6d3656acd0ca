/*
 * Break setting built from three Long durations named in milliseconds, extending AbstractBreak and
 * reporting its own TYPE_NAME.
 */
package app.lobby.model

open class AstronomicBreak(
    val breakEachMs: Long,
    val durationMs: Long,
    val periodicityLengthMs: Long
) : AbstractBreak() {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AstronomicBreak"
    }

    override fun typeName(): String =
        TYPE_NAME
}
