package app.repo

import O0.l_2
import app.clubs2.ClubInfo
import v.n_2

/**
 * Mode 0 maps a ClubInfo to its clubId; any other mode packs an n_2 point.
 */
class ValueMapper(private val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any =
        when (mode) {
            0 -> (value as ClubInfo).clubId
            else -> {
                // Packs both rounded coordinates into one Long: the first in the high 32 bits, the second in the low 32 bits
                val point = value as n_2
                // The mask keeps a negative second value from filling the high half with ones,
                // e.g. (3, -1) gives 0x00000003FFFFFFFF.
                l_2((Math.round(point.a).toLong() shl 32) or (Math.round(point.b).toLong() and 0xffffffffL))
            }
        }
}
