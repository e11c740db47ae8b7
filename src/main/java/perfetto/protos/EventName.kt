/*
 * Holds one immutable protobuf message pairing an optional numeric iid with an optional name, plus
 * any unrecognised field bytes. The companion ADAPTER converts it to and from bytes, writing iid,
 * then name, then the unknown bytes in both encode overloads. equals and hashCode also cover the
 * unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class EventName(
  iid: Long? = null,
  name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventName, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  /**
   * Read and written as UINT64 but held in a signed Long, so values above Long.MAX_VALUE appear
   * negative; for example the largest unsigned 64-bit value reads as -1.
   */
  public val iid: Long? = iid

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val name: String? = name

  // Builders are not generated for this message.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventName) return false
    if (unknownFields != other.unknownFields) return false
    if (iid != other.iid) return false
    if (name != other.name) return false
    return true
  }

  /**
   * Cached in the base class: 0 means not yet computed, so a result that comes out as 0 is
   * recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (iid != null) result += """iid=$iid"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "EventName{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventName> = object : ProtoAdapter<EventName>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventName::class, 
      "type.googleapis.com/perfetto.protos.EventName", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Null fields add nothing. For example, iid 1 with name "ab" takes 2 bytes for iid (key and
      // one varint byte) and 4 for name (key, length, two bytes of text), so 6 plus any unknown
      // bytes.
      public override fun encodedSize(`value`: EventName): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.iid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EventName): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.iid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Calls run in reverse because this writer fills from the end, which yields the same byte
      // order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: EventName): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.iid)
      }

      public override fun decode(reader: ProtoReader): EventName {
        var iid: Long? = null
        var name: String? = null
        // A repeated tag keeps only its last value; any other tag is collected by readUnknownField
        // into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> iid = ProtoAdapter.UINT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventName(
          iid = iid,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Copies iid and name unchanged and drops the unknown bytes.
      public override fun redact(`value`: EventName): EventName = EventName(
        iid = value.iid,
        name = value.name,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
