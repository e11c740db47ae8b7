/*
 * Models a category record, with an optional name, an optional description and a repeated list of
 * tags, as an immutable proto2 message that is read and written through the companion ADAPTER.
 * decode collects fields from a ProtoReader into locals and then calls the constructor.
 * encodedSize and both encode paths write the same three tagged fields, followed by any unknown
 * bytes kept from decoding. Keeping those bytes lets a decoded message re-encode with its
 * unrecognised fields intact, and redact is the path that drops them while keeping name,
 * description and tags as they are.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class TrackEventCategory(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val description: String? = null,
  tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventCategory, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * The property is filled through immutableCopyOf rather than holding the passed list itself, so
   * the mutable list that decode builds is not what the message exposes.
   */
  val tags: List<String> = immutableCopyOf("tags", tags)

  /**
   * This message has no builder, and calling newBuilder always throws AssertionError, so values
   * come from the constructor or from ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventCategory) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (tags != other.tags) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 there means not yet computed. The fields are folded
    // in with multiplier 37 after unknownFields, and a combined value that happens to be exactly 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    return result.joinToString(prefix = "TrackEventCategory{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventCategory> = object :
        ProtoAdapter<TrackEventCategory>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventCategory::class, 
      "type.googleapis.com/perfetto.protos.TrackEventCategory", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each present field adds a one-byte key, a length prefix and its bytes, while a null name
      // or description adds 0. Every tag is its own tag 3 record: for name "ab" and tags ["x"]
      // this gives 1+1+2 plus 1+1+1, which is 7 bytes before unknown fields.
      override fun encodedSize(value: TrackEventCategory): Int = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)

      override fun encode(writer: ProtoWriter, value: TrackEventCategory): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so fields are written in the opposite order to the
      // forward encode, and the final bytes still read tag 1, 2, 3 and then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: TrackEventCategory): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): TrackEventCategory {
        var name: String? = null
        var description: String? = null
        val tags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            // Each tag 3 record appends one entry, so tags keep their input order. A repeated tag
            // 1 or 2 overwrites the earlier value, and the last one wins.
            3 -> tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventCategory(
          name = name,
          description = description,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: TrackEventCategory): TrackEventCategory = TrackEventCategory(
        name = value.name,
        description = value.description,
        tags = value.tags,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
