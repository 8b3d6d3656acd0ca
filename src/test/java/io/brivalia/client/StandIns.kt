package io.brivalia.client

import java.net.URI
import java.util.Properties
import stubs.auth.AuthServerStub
import stubs.game.GameServerStub

/**
 * Starts the servers' stand-ins (stubs/) on the ports that the app's settings file names, as a host
 * machine would have them running before the app starts.
 */
class StandIns private constructor(val game: GameServerStub, private val auth: AuthServerStub) : AutoCloseable {
    override fun close() {
        game.close()
        auth.close()
    }

    companion object {
        fun start(): StandIns {
            val settings = Properties().apply {
                StandIns::class.java.getResourceAsStream("/app_config.properties")!!.use { load(it) }
            }
            val game = GameServerStub.start(URI(settings.getProperty("websocketEndpoint")).port)
            val auth = AuthServerStub.start(URI(settings.getProperty("auth0Domain")).port).trustInThisJvm()
            return StandIns(game, auth)
        }
    }
}
