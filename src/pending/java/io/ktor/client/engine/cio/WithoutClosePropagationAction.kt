package io.ktor.client.engine.cio

import io.ktor.utils.io.E_2
import io.ktor.utils.io.l0_2

/**
 * Copies everything from the scope's channel into [out] without a size limit, then calls `S(1)` on [out].
 */
internal fun withoutClosePropagation(out: E_2): suspend l0_2.() -> Unit = {
    channels.ChannelCopy.copyTo(f(), out, Long.MAX_VALUE)

    out.S(1)
}
