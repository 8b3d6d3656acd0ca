/*
 * Turns a string into a fixed byte payload using the content type's charset, or UTF-8 when it
 * names none.
 */
package app.http.multipart

class TextContent(private val text: String, override val contentType: ContentType) : BytesPayload() {

    override val bytes: ByteArray

    override val contentLength: Long

    /**
     * Encoding happens once here, so contentLength counts bytes and not characters. For example,
     * "é" in UTF-8 gives a length of 2.
     */
    init {
        val encoder = (contentType.getCharset() ?: Charsets.UTF_8).newEncoder()
        bytes = encoder.encodeToByteArray(text, 0, text.length)
        contentLength = bytes.size.toLong()
    }

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
