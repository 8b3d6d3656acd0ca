package io.brivalia.client

import android.view.WindowManagerGlobal
import java.net.URI
import java.util.Properties
import org.robolectric.internal.bytecode.SandboxClassLoader
import stubs.auth.AuthServerStub
import stubs.game.GameServerStub

/**
 * Starts the servers' stand-ins (stubs/) on the ports that the app's settings file names, as a host
 * machine would have them running before the app starts.
 */
class StandIns private constructor(val game: GameServerStub, private val auth: AuthServerStub) : AutoCloseable {
    /**
     * Also takes the test's windows down: a view the app's background work touched after the test scheduled a frame of
     * a window still up, which ran while Robolectric set up the next test, before its application existed (the profile
     * page's layout listener asks the display, through the application, and failed the next test). Only under Robolectric:
     * the start command closes the stand-ins outside it.
     */
    override fun close() {
        if (javaClass.classLoader is SandboxClassLoader) WindowManagerGlobal.getInstance().let { windows ->
            windows.viewRootNames.forEach { name -> windows.getRootView(name)?.let { windows.removeView(it, true) } }
        }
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
