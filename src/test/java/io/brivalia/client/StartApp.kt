package io.brivalia.client

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/** The README's start command: the stand-ins, then the app under Robolectric ([AppLaunch]). */
fun main() {
    val result = StandIns.start().use { JUnitCore.runClasses(AppLaunch::class.java) }
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
