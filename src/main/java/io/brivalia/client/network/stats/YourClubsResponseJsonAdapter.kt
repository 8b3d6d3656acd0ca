/*
 * Converts YourClubsResponse to and from a JSON object with a single items key, delegating the
 * list to an adapter built from the Moshi instance. Unknown keys are skipped while reading, and
 * the items list must be present and non-null.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class YourClubsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YourClubsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfYourClubItemDtoAdapter: JsonAdapter<List<YourClubItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, YourClubItemDto::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("YourClubsResponse").append(')') }

  override fun fromJson(reader: JsonReader): YourClubsResponse {
    var items: List<YourClubItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for items throws at once; a missing key is caught after the loop, when the
        // response is built.
        0 -> items = listOfYourClubItemDtoAdapter.fromJson(reader) ?:
            throw unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return YourClubsResponse(
      items = items ?: throw missingProperty("items", "items", reader)
    )
  }

  /**
   * Always writes the items key; a null value throws, so callers with nullable values must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: YourClubsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfYourClubItemDtoAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
