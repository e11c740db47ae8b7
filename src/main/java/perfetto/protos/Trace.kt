/*
 * Holds a whole trace as an ordered list of TracePacket messages and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decoding appends each field-1 record to the list
 * in input order and keeps any other tag in unknownFields. Encoding writes the packets as repeated
 * field 1 followed by those unknown bytes, and redaction rebuilds the list through TracePacket's
 * own redaction.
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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class Trace(
  packet: List<TracePacket> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Trace, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TracePacket#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val packet: List<TracePacket> = immutableCopyOf("packet", packet)

  // Only the Kotlin form of this message is generated, so there is no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trace) return false
    if (unknownFields != other.unknownFields) return false
    if (packet != other.packet) return false
    return true
  }

  /**
   * The hash is cached in the Message base field, with zero meaning not yet computed, so a hash
   * that works out to zero is recomputed on every call. It combines as unknownFields hash × 37 +
   * list hash; for example, 5 and 2 give 187.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packet.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves the field out when the list is empty, so a trace with no packets prints as Trace{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (packet.isNotEmpty()) result += """packet=$packet"""
    return result.joinToString(prefix = "Trace{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Trace> = object : ProtoAdapter<Trace>(
      FieldEncoding.LENGTH_DELIMITED, 
      Trace::class, 
      "type.googleapis.com/perfetto.protos.Trace", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(value: Trace): Int {
        var size = value.unknownFields.size
        size += TracePacket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.packet)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Trace) {
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packet)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the unknown bytes are written before
      // the packets here and still land after them, matching the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: Trace) {
        writer.writeBytes(value.unknownFields)
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packet)
      }

      override fun decode(reader: ProtoReader): Trace {
        val packet = mutableListOf<TracePacket>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one packet, so packet order in the input is the
            // order in the list.
            1 -> packet.add(TracePacket.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Trace(
          packet = packet,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each packet with TracePacket.ADAPTER, keeping the list
      // length and order.
      override fun redact(value: Trace): Trace = Trace(
        packet = value.packet.redactElements(TracePacket.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
      }
  }
}
