/*
 * Reads and writes ClubScopeDto JSON and chooses between the plain constructor and Kotlin's
 * default-argument constructor. While reading, fromJson records in mask0 whether the leagueId key
 * appeared. If it did, every argument is known and the plain constructor runs. If it did not, the
 * default-argument constructor is found by reflection, cached in constructorRef and told through
 * the mask to apply the default for leagueId. clubId is required on both paths and fails with
 * missingProperty when absent.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClubScopeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubScopeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clubId", "leagueId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "clubId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "leagueId",
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to others; two threads racing
     * here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClubScopeDto>? = null

    /**
     * 34 = 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClubScopeDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubScopeDto {
        var clubId: String? = null
        var leagueId: String? = null
        // A value of -1 sets every bit, so each defaultable parameter uses its default unless its
        // key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clubId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clubId", "clubId", reader,
                    )
                1 -> {
                    leagueId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), which stands for leagueId as parameter index 1,
                    // because a value was supplied, even if that value is null.
                    mask0 = 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"clubId":"c1","leagueId":null} leaves 0xfffffffd and takes this path, while
        // {"clubId":"c1"} leaves -1 and goes to the reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            return ClubScopeDto(
                clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
                leagueId = leagueId,
            )
        } else {
            // Looks up the constructor that takes both strings, the int mask and the marker type;
            // the marker argument passed below is null.
            val localConstructor = constructorRef ?: ClubScopeDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }
            return localConstructor.newInstance(
                clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
                leagueId,
                mask0, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubScopeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value_.clubId)
        writer.name("leagueId")
        nullableStringAdapter.toJson(writer, value_.leagueId)
        writer.endObject()
    }
}
