// Stand-in for the game's server (not the server itself): the small JSON reader and writer that
// the stand-in uses for the app's JSON-RPC frames and HTTP bodies.
package stubs.game

/** Objects read as LinkedHashMap (key order kept), arrays as List, integers as Long. */
object Json {
    fun parse(text: String): Any? = Reader(text).run { val v = value(); ws(); require(i == s.length) { "trailing text" }; v }

    fun write(v: Any?): String = StringBuilder().also { write(v, it) }.toString()

    private fun write(v: Any?, out: StringBuilder) {
        // Integral doubles are written without a fraction, so 2.0 is written as 2 and read back as
        // a Long, and NaN is written bare, which JSON has no form for.
        when (v) {
            null -> out.append("null")
            is String -> quote(v, out)
            is Boolean, is Int, is Long, is Short, is Byte -> out.append(v.toString())
            is Number -> v.toDouble().let { if (it == Math.floor(it) && !it.isInfinite()) out.append(it.toLong()) else out.append(it) }
            is Map<*, *> -> {
                out.append('{')
                var first = true
                for ((k, x) in v) { if (!first) out.append(','); first = false; quote(k.toString(), out); out.append(':'); write(x, out) }
                out.append('}')
            }
            is Iterable<*> -> { out.append('['); v.forEachIndexed { n, x -> if (n > 0) out.append(','); write(x, out) }; out.append(']') }
            is Array<*> -> write(v.asList(), out)
            else -> quote(v.toString(), out)
        }
    }

    private fun quote(s: String, out: StringBuilder) {
        out.append('"')
        for (c in s) when {
            c == '"' -> out.append("\\\"")
            c == '\\' -> out.append("\\\\")
            c == '\n' -> out.append("\\n")
            c == '\r' -> out.append("\\r")
            c == '\t' -> out.append("\\t")
            c < ' ' -> out.append(String.format("\\u%04x", c.code))
            else -> out.append(c)
        }
        out.append('"')
    }

    private class Reader(val s: String) {
        var i = 0
        fun ws() { while (i < s.length && s[i].isWhitespace()) i++ }
        fun value(): Any? {
            ws()
            require(i < s.length) { "unexpected end" }
            // true, false and null are recognised by their first letter and skipped by length
            // without checking the rest, and a number is any run of digits, signs, dots and e,
            // unlike strict JSON.
            return when (val c = s[i]) {
                '{' -> {
                    i++; val m = LinkedHashMap<String, Any?>(); ws()
                    if (s[i] == '}') { i++; return m }
                    while (true) {
                        ws(); val k = string(); ws(); require(s[i++] == ':') { "':' expected" }
                        m[k] = value(); ws()
                        if (s[i++] == '}') return m
                    }
                    @Suppress("UNREACHABLE_CODE") m
                }
                '[' -> {
                    i++; val l = ArrayList<Any?>(); ws()
                    if (s[i] == ']') { i++; return l }
                    while (true) { l.add(value()); ws(); if (s[i++] == ']') return l }
                    @Suppress("UNREACHABLE_CODE") l
                }
                '"' -> string()
                't' -> { i += 4; true }
                'f' -> { i += 5; false }
                'n' -> { i += 4; null }
                else -> {
                    val start = i
                    while (i < s.length && (s[i].isDigit() || s[i] in "+-.eE")) i++
                    require(i > start) { "unexpected '$c' at $start" }
                    val t = s.substring(start, i)
                    t.toLongOrNull() ?: t.toDouble()
                }
            }
        }
        fun string(): String {
            require(s[i++] == '"') { "string expected at ${i - 1}" }
            val b = StringBuilder()
            while (true) {
                val c = s[i++]
                when (c) {
                    '"' -> return b.toString()
                    '\\' -> when (val e = s[i++]) {
                        'n' -> b.append('\n'); 't' -> b.append('\t'); 'r' -> b.append('\r')
                        'b' -> b.append('\b'); 'f' -> b.append('\u000c')
                        'u' -> { b.append(s.substring(i, i + 4).toInt(16).toChar()); i += 4 }
                        else -> b.append(e)
                    }
                    else -> b.append(c)
                }
            }
        }
    }
}
