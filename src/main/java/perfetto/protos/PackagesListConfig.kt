/*
 * Holds a protobuf message with one repeated string field, a list of package-name filters, plus
 * the bytes of any tags it does not recognise. The constructor stores the list through
 * immutableCopyOf, and equals, hashCode and toString read it. The companion ADAPTER sizes, writes,
 * reads and redacts the message, and it carries the unknown bytes along so they survive a decode
 * followed by a re-encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PackagesListConfig(
  package_name_filter: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PackagesListConfig, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    tag = 1
  )
  public val package_name_filter: List<String> = immutableCopyOf("package_name_filter",
      package_name_filter)

  /**
   * Always throws AssertionError, so no builder can be obtained for this message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are unsupported. Use copy() instead.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackagesListConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (package_name_filter != other.package_name_filter) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means it has not been computed yet. A
    // message whose hash really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + package_name_filter.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no filters prints as PackagesListConfig{}.
    if (package_name_filter.isNotEmpty()) result += """package_name_filter=${sanitize(package_name_filter)}"""
    return result.joinToString(prefix = "PackagesListConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackagesListConfig> = object :
        ProtoAdapter<PackagesListConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackagesListConfig::class, 
      "type.googleapis.com/perfetto.protos.PackagesListConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(`value`: PackagesListConfig): Int {
        var size = value.unknownFields.size
        // Each string is sized with its own tag, so three filters add three tag, length and bytes
        // entries, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.package_name_filter)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PackagesListConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.package_name_filter)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits output back to front. Writing the unknown bytes first here puts
      // them after the known field, which matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PackagesListConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.package_name_filter)
      }

      override fun decode(reader: ProtoReader): PackagesListConfig {
        // Each tag-1 occurrence appends one string, so filters spread across the input are merged
        // in the order they arrive.
        val package_name_filter = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_name_filter.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PackagesListConfig(
          package_name_filter = package_name_filter,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redact returns an equal message with the same filter
      // list and unknown bytes.
      override fun redact(`value`: PackagesListConfig): PackagesListConfig = PackagesListConfig(
        package_name_filter = value.package_name_filter,
        unknownFields = value.unknownFields
      )
    }
  }
}
