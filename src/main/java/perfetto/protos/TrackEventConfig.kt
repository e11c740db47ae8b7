/*
 * Holds four repeated string lists, categories and tags each split into disabled and enabled, as
 * an immutable proto2 message converted through the companion ADAPTER. decode appends every
 * occurrence of tags 1 to 4 to the matching mutable list and passes the lists to the constructor,
 * which wraps them with immutableCopyOf. encode and encodedSize walk the same lists in tag order
 * and then add any unknown bytes carried over from decoding. No list is null: an absent field is
 * simply an empty list, and redact keeps all four lists while replacing the unknown bytes with
 * ByteString.EMPTY.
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

class TrackEventConfig(
  disabled_categories: List<String> = emptyList(),
  enabled_categories: List<String> = emptyList(),
  disabled_tags: List<String> = emptyList(),
  enabled_tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * All four list properties follow this pattern of wrapping the constructor argument with
   * immutableCopyOf, so the lists decode builds are not the ones the message exposes.
   */
  val disabled_categories: List<String> = immutableCopyOf("disabled_categories", disabled_categories)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val enabled_categories: List<String> = immutableCopyOf("enabled_categories", enabled_categories)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val disabled_tags: List<String> = immutableCopyOf("disabled_tags", disabled_tags)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val enabled_tags: List<String> = immutableCopyOf("enabled_tags", enabled_tags)

  /**
   * newBuilder always throws AssertionError, so instances come from the constructor, decode or
   * redact.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventConfig) return false
    // unknownFields are compared before the lists, so two messages with equal lists but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (disabled_categories != other.disabled_categories) return false
    if (enabled_categories != other.enabled_categories) return false
    if (disabled_tags != other.disabled_tags) return false
    if (enabled_tags != other.enabled_tags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode after the first computation, with 0 meaning unset, so a
    // combined value of exactly 0 is recomputed each call. Lists contribute their content hashes,
    // so messages that equals treats as equal hash the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + disabled_categories.hashCode()
      result = result * 37 + enabled_categories.hashCode()
      result = result * 37 + disabled_tags.hashCode()
      result = result * 37 + enabled_tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out entirely, so a message with only enabled_tags set prints just that
    // entry between the braces, and an empty message prints TrackEventConfig{}.
    if (disabled_categories.isNotEmpty()) result +=
        """disabled_categories=${sanitize(disabled_categories)}"""
    if (enabled_categories.isNotEmpty()) result +=
        """enabled_categories=${sanitize(enabled_categories)}"""
    if (disabled_tags.isNotEmpty()) result += """disabled_tags=${sanitize(disabled_tags)}"""
    if (enabled_tags.isNotEmpty()) result += """enabled_tags=${sanitize(enabled_tags)}"""
    return result.joinToString(prefix = "TrackEventConfig{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventConfig> = object : ProtoAdapter<TrackEventConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventConfig::class, 
      "type.googleapis.com/perfetto.protos.TrackEventConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // String elements are never packed, so every element costs its own key, length prefix and
      // bytes. For example, enabled_categories ["gfx", "io"] gives 1+1+3 plus 1+1+2, which is 9
      // bytes, and an empty list adds 0.
      override fun encodedSize(value: TrackEventConfig): Int = value.unknownFields.size + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.disabled_categories) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.enabled_categories) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.disabled_tags) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enabled_tags)

      override fun encode(writer: ProtoWriter, value: TrackEventConfig): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.disabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_tags)
        writer.writeBytes(value.unknownFields)
      }

      // Writing in reverse tag order into the back-filled ReverseProtoWriter yields the same byte
      // layout as the forward encode: tags 1 to 4 and then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: TrackEventConfig): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.disabled_categories)
      }

      override fun decode(reader: ProtoReader): TrackEventConfig {
        val disabled_categories = mutableListOf<String>()
        val enabled_categories = mutableListOf<String>()
        val disabled_tags = mutableListOf<String>()
        val enabled_tags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Records for different tags may arrive interleaved. Each one lands in the list for
            // its tag, so order within one list is kept, but order across lists is lost and
            // re-encoding groups the elements by tag.
            1 -> disabled_categories.add(ProtoAdapter.STRING.decode(reader))
            2 -> enabled_categories.add(ProtoAdapter.STRING.decode(reader))
            3 -> disabled_tags.add(ProtoAdapter.STRING.decode(reader))
            4 -> enabled_tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventConfig(
          disabled_categories = disabled_categories,
          enabled_categories = enabled_categories,
          disabled_tags = disabled_tags,
          enabled_tags = enabled_tags,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: TrackEventConfig): TrackEventConfig = TrackEventConfig(
        disabled_categories = value.disabled_categories,
        enabled_categories = value.enabled_categories,
        disabled_tags = value.disabled_tags,
        enabled_tags = value.enabled_tags,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
