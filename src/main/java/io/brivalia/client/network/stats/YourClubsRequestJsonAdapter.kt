/*
 * Converts YourClubsRequest to and from a JSON object with the keys gameType, period, from, to and
 * clubs, using one delegate adapter per field type taken from the Moshi instance at construction.
 * fromJson reads keys in any order and skips unknown ones. It records in a bit mask which of the
 * four nullable fields appeared, and that mask picks either the primary constructor or a
 * reflectively found one that also takes the mask. toJson writes the five keys in fixed order and
 * rejects a null value.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class YourClubsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YourClubsRequest>() {
  /**
   * Key order fixes the indices selectName returns below: gameType is 0 and clubs is 4, so
   * reordering here means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameType", "period", "from", "to",
      "clubs")

  private val nullableGameTypeDtoAdapter: JsonAdapter<GameTypeDto?> =
      moshi.adapter(GameTypeDto::class.java, emptySet(), "gameType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "period")

  private val listOfClubScopeDtoAdapter: JsonAdapter<List<ClubScopeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubScopeDto::class.java),
      emptySet(), "clubs")

  @Volatile
  private var constructorRef: Constructor<YourClubsRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("YourClubsRequest").append(')') }

  override fun fromJson(reader: JsonReader): YourClubsRequest {
    var gameType: GameTypeDto? = null
    var period: String? = null
    var from: String? = null
    var to: String? = null
    var clubs: List<ClubScopeDto>? = null
    // Starts with all bits set; branches 0 to 3 clear bits 0 to 3 as gameType, period, from and to
    // are read, even when the value read is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gameType = nullableGameTypeDtoAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          period = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          from = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          to = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // clubs has no mask bit: an explicit JSON null throws here, and an absent key throws
          // missingProperty when the object is built.
          clubs = listOfClubScopeDtoAdapter.fromJson(reader) ?:
            throw unexpectedNull("clubs", "clubs", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only period and clubs arrive, mask is 0xfffffffd, not 0xfffffff0, so the else
    // branch passes the constructor the mask with bits 0, 2 and 3 still set for gameType, from and
    // to.
    return if (mask == 0xfffffff0.toInt()) {
      YourClubsRequest(
        gameType = gameType,
        period = period,
        from = from,
        to = to,
        clubs = clubs ?: throw missingProperty("clubs", "clubs", reader)
      )
    } else {
      // Looked up on first use and cached in the volatile field so later calls skip reflection;
      // the trailing null fills the marker parameter.
      val localConstructor = constructorRef ?:
          YourClubsRequest::class.java.getDeclaredConstructor(GameTypeDto::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
     localConstructor.newInstance(
        gameType,
        period,
        from,
        to,
        clubs ?: throw missingProperty("clubs", "clubs", reader),
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: YourClubsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameType")
    nullableGameTypeDtoAdapter.toJson(writer, value_.gameType)
    writer.name("period")
    nullableStringAdapter.toJson(writer, value_.period)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableStringAdapter.toJson(writer, value_.to)
    writer.name("clubs")
    listOfClubScopeDtoAdapter.toJson(writer, value_.clubs)
    writer.endObject()
  }
}
