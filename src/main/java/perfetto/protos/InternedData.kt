/*
 * Holds an immutable protobuf message whose only known field is a repeated list of EventName
 * entries at tag 2, and it keeps unread tags as raw unknown bytes. The companion ADAPTER sizes,
 * encodes, decodes and redacts it. Each list element travels as its own tag-2 record, and decoding
 * rebuilds the list in wire order. There is no builder, so instances come only from the
 * constructor.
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
import kotlin.jvm.JvmField
import okio.ByteString

class InternedData(
  event_names: List<EventName> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InternedData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.EventName#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf takes a copy, so changing the caller's list after construction does not change
   * this message.
   */
  public val event_names: List<EventName> = immutableCopyOf("event_names", event_names)

  /**
   * Calling this always throws AssertionError, because the message has no builder type.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternedData) return false
    if (unknownFields != other.unknownFields) return false
    if (event_names != other.event_names) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list's hashCode depends on element order, so the same events in a different order hash
      // differently and are also not equal.
      result = result * 37 + event_names.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no events prints as InternedData{}.
    if (event_names.isNotEmpty()) result += """event_names=$event_names"""
    return result.joinToString(prefix = "InternedData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InternedData> = object : ProtoAdapter<InternedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternedData::class, 
      "type.googleapis.com/perfetto.protos.InternedData", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(value: InternedData): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as a separate tag-2 length-delimited record. An empty list
        // adds 0.
        size += EventName.ADAPTER.asRepeated().encodedSizeWithTag(2, value.event_names)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InternedData) {
        EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event_names)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InternedData) {
        writer.writeBytes(value.unknownFields)
        EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event_names)
      }

      override fun decode(reader: ProtoReader): InternedData {
        // Each tag-2 occurrence is appended, so three event records on the wire give a
        // three-element list in the order they were read.
        val event_names = mutableListOf<EventName>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> event_names.add(EventName.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InternedData(
          event_names = event_names,
          unknownFields = unknownFields
        )
      }

      // Redaction runs EventName redaction on every element and drops the unknown bytes.
      override fun redact(value: InternedData) = InternedData(
        event_names = value.event_names.redactElements(EventName.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
