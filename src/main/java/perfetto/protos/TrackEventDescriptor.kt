/*
 * Wraps a repeated list of TrackEventCategory messages as an immutable proto2 message, with a
 * companion ADAPTER that Message uses to size, write, read and redact it. decode collects tag-1
 * records into a mutable list and hands it to the constructor, which copies it. Any other tag is
 * kept as raw unknownFields bytes and written back after the categories.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class TrackEventDescriptor(
  availableCategories: List<TrackEventCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TrackEventDescriptor, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TrackEventCategory#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Copied into an immutable list, so later changes to the list passed in do not affect this
   * message.
   */
  val availableCategories: List<TrackEventCategory> =
      immutableCopyOf("available_categories", availableCategories)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventDescriptor) return false
    // Preserved unknown bytes count toward equality, so two descriptors with the same categories
    // but different unknown fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (availableCategories != other.availableCategories) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + availableCategories.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (availableCategories.isNotEmpty()) result += """available_categories=$availableCategories"""
    return result.joinToString(prefix = "TrackEventDescriptor{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventDescriptor> = object :
        ProtoAdapter<TrackEventDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackEventDescriptor", 
      Syntax.PROTO_2, 
      null,
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: TrackEventDescriptor): Int {
        var size = value.unknownFields.size
        // An empty list adds 0 bytes, because the repeated adapter emits one tagged,
        // length-delimited record per element and nothing else.
        size += TrackEventCategory.ADAPTER.asRepeated().encodedSizeWithTag(1, value.availableCategories)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventDescriptor) {
        TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.availableCategories)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrackEventDescriptor) {
        // ReverseProtoWriter fills from the end, so writing the unknown bytes first places them
        // last. This gives the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.availableCategories)
      }

      override fun decode(reader: ProtoReader): TrackEventDescriptor {
        val availableCategories = mutableListOf<TrackEventCategory>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so the order and any duplicates in the stream
            // are kept.
            1 -> availableCategories.add(TrackEventCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventDescriptor(
          availableCategories = availableCategories,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped, and each category goes through its own adapter's redact.
      override fun redact(value: TrackEventDescriptor): TrackEventDescriptor = TrackEventDescriptor(
        availableCategories = value.availableCategories.redactElements(TrackEventCategory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
