package io.brivalia.client.jsonrpc

import java.security.SecureRandom
import java.util.Random
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln

private const val DEFAULT_SIZE = 21

private val DEFAULT_NUMBER_GENERATOR: SecureRandom = SecureRandom()

private val DEFAULT_ALPHABET: CharArray =
    "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()

/**
 * Generates an unique id (nanoid) from the characters of the given alphabet.
 *
 * @param random Random number generator to use. Uses `java.security.SecureRandom` by default.
 * @param alphabet Alphabet for generating the id. Uses `_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ` by default.
 * @param size Size of the id to generate using the provided alphabet. Uses 21 by default.
 * @return Generated id
 */
@JvmOverloads
public fun nanoId(
    random: Random = DEFAULT_NUMBER_GENERATOR,
    alphabet: CharArray = DEFAULT_ALPHABET,
    size: Int = DEFAULT_SIZE,
): String {
    require(alphabet.isNotEmpty() && alphabet.size < 256) { "alphabet's length must be 1..255" }
    require(size > 0) { "size must be > 0" }

    // This is the smallest 2^k - 1 that reaches every index. For 64 chars, floor(log2 63) = 5, so
    // (2 shl 5) - 1 = 63.
    val mask = (2 shl floor(ln(alphabet.size - 1.0) / ln(2.0)).toInt()) - 1
    // Each batch asks for extra bytes to offset rejected indices: ceil(63 * 1.6 * 21 / 64) = 34.
    val step: Int = ceil(mask * 1.6 * size / alphabet.size).toInt()
    val builder = StringBuilder()
    while (true) {
        val bytes = ByteArray(step)
        random.nextBytes(bytes)
        for (i in 0 until step) {
            // The mask also drops a negative byte's sign. Out-of-range indices are skipped rather
            // than wrapped, so no character is favoured.
            val alphabetIndex = bytes[i].toInt() and mask
            if (alphabetIndex < alphabet.size) {
                builder.append(alphabet[alphabetIndex])
                if (builder.length == size) {
                    return builder.toString()
                }
            }
        }
    }
}
