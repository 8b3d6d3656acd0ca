/*
 * Adds one file to a multipart body when applied to a MultipartBuilder. The file is read only when
 * invoke runs, not when the part is built. Its whole content is loaded into memory. It is then
 * stored with Content-Type and Content-Disposition headers as a new body part.
 */
package app.repo

import app.io.bytes.BodyPart
import app.io.bytes.MultipartBuilder
import app.io.http.HeadersBuilder
import java.io.File

class FileUploadPart(
  val file: File,
  val contentType: String,
) : (MultipartBuilder) -> Unit {
  override fun invoke(builder: MultipartBuilder) {
    // The use block closes the stream even if reading fails. A missing file makes invoke throw.
    val bytes = file.inputStream().use { it.readBytes() }
    val headers = HeadersBuilder(0)

    headers.add("Content-Type", contentType)
    // Only the file's base name goes into the header, not its directory path.
    headers.add("Content-Disposition", "filename=\"${file.name}\"")
    val m = headers.build()
    builder.parts.add(BodyPart(bytes, m))
  }
}
