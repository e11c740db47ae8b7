/*
 * Holds two optional boolean switches as a proto2 message, with a companion ADAPTER that Message
 * uses to size, write, read and redact it. Each switch has three states, since null means the
 * field was never set and is left out on the wire. Unknown tags found when decoding are kept and
 * written back after the known fields.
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
import okio.ByteString

/**
 * Both parameters default to null, so VulkanMemoryConfig() encodes to zero bytes when it has no
 * unknown fields.
 */
class VulkanMemoryConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val trackDriverMemoryUsage: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val trackDeviceMemoryUsage: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VulkanMemoryConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VulkanMemoryConfig) return false
    if (unknownFields != other.unknownFields) return false
    // The comparison is on the nullable values, so an unset field and an explicit false are not
    // equal.
    if (trackDriverMemoryUsage != other.trackDriverMemoryUsage) return false
    if (trackDeviceMemoryUsage != other.trackDeviceMemoryUsage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and stored in the Message cache field, where 0 means not computed
    // yet. A null switch adds 0 at its step.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trackDriverMemoryUsage?.hashCode() ?: 0)
      result = result * 37 + (trackDeviceMemoryUsage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed. For example, trackDriverMemoryUsage = true alone gives
    // VulkanMemoryConfig{track_driver_memory_usage=true}.
    if (trackDriverMemoryUsage != null)
        result += """track_driver_memory_usage=$trackDriverMemoryUsage"""
    if (trackDeviceMemoryUsage != null)
        result += """track_device_memory_usage=$trackDeviceMemoryUsage"""
    return result.joinToString(prefix = "VulkanMemoryConfig{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VulkanMemoryConfig> = object : ProtoAdapter<VulkanMemoryConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      VulkanMemoryConfig::class, 
      "type.googleapis.com/perfetto.protos.VulkanMemoryConfig", 
      Syntax.PROTO_2, 
      null,
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: VulkanMemoryConfig): Int {
        var size = value.unknownFields.size
        // A set BOOL costs one key byte and one value byte, so both set gives 4 bytes plus the
        // unknown fields. A null field adds 0.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.trackDriverMemoryUsage)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.trackDeviceMemoryUsage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VulkanMemoryConfig) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.trackDriverMemoryUsage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.trackDeviceMemoryUsage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: VulkanMemoryConfig) {
        writer.writeBytes(value.unknownFields)
        // Tag 2 comes before tag 1 here because ReverseProtoWriter prepends, so the output order
        // matches the forward encode.
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.trackDeviceMemoryUsage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.trackDriverMemoryUsage)
      }

      override fun decode(reader: ProtoReader): VulkanMemoryConfig {
        var trackDriverMemoryUsage: Boolean? = null
        var trackDeviceMemoryUsage: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag in the stream overwrites the earlier value, so the last one read
            // wins.
            1 -> trackDriverMemoryUsage = ProtoAdapter.BOOL.decode(reader)
            2 -> trackDeviceMemoryUsage = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VulkanMemoryConfig(
          trackDriverMemoryUsage = trackDriverMemoryUsage,
          trackDeviceMemoryUsage = trackDeviceMemoryUsage,
          unknownFields = unknownFields
        )
      }

      // Both switches are copied unchanged; only the unknown bytes are removed.
      override fun redact(value: VulkanMemoryConfig): VulkanMemoryConfig = VulkanMemoryConfig(
        trackDriverMemoryUsage = value.trackDriverMemoryUsage,
        trackDeviceMemoryUsage = value.trackDeviceMemoryUsage,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
