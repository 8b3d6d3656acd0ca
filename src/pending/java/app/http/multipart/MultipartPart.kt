/*
 * Models one part of a multipart body as one of three variants, each carrying its header config.
 * The disposition and content type headers are parsed from that config on first access.
 */
package app.http.multipart

sealed class MultipartPart(extraProvider: () -> Any?, val config: Contents) {

    class NamedPart(val value: String, extraProvider: () -> Any?, config: Contents) : MultipartPart(extraProvider, config)

    class EmptyPart(extraProvider: () -> Any?, config: Contents) : MultipartPart(extraProvider, config)

    class FormPart(val provider: () -> Any?, extraProvider: () -> Any?, config: Contents) : MultipartPart(extraProvider, config)

    /**
     * NONE mode skips locking, so the header is parsed once on first read, but that first read is
     * not guarded across threads. The value is null when the header is absent.
     */
    val contentDisposition: ContentDisposition? by lazy(mode = LazyThreadSafetyMode.NONE) {
        config[HttpHeader.ContentDisposition]?.let {
            ContentDisposition.parse(it)
        }
    }

    val contentType: ContentType? by lazy(mode = LazyThreadSafetyMode.NONE) {
        config[HttpHeader.ContentType]?.let(ContentType.Companion::parse)
    }
}
