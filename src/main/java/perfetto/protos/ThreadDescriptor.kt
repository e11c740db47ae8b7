/*
 * Holds a proto2 message with an optional pid and tid, and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding reads the two tags into locals and builds one instance.
 * Encoding writes tag 1 then tag 2, or the reverse for ReverseProtoWriter, and writes back the
 * unrecognized tags kept in unknownFields.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * pid and tid are signed INT32 fields; null means absent and is not written, and a negative value
 * is sign-extended to a ten-byte varint on the wire.
 */
public class ThreadDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val pid: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val tid: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ThreadDescriptor, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThreadDescriptor) return false
    // Retained unknown bytes take part in equality, as they do in hashCode.
    if (unknownFields != other.unknownFields) return false
    if (pid != other.pid) return false
    if (tid != other.tid) return false
    return true
  }

  // The hash is computed once and cached in the message.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed. With an unknown-bytes hash h, pid 1 and tid 2 give
    // (h*37+1)*37+2.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pid?.hashCode() ?: 0)
      result = result * 37 + (tid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val parts = mutableListOf<String>()
    // Absent fields are skipped, so ThreadDescriptor(tid = 7) prints ThreadDescriptor{tid=7}.
    if (pid != null) parts += "pid=$pid"
    if (tid != null) parts += "tid=$tid"
    return parts.joinToString(separator = ", ", prefix = "ThreadDescriptor{", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ThreadDescriptor> = object : ProtoAdapter<ThreadDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      ThreadDescriptor::class, 
      "type.googleapis.com/perfetto.protos.ThreadDescriptor", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Each present field adds a one-byte tag plus its varint, so pid 5 adds 2 bytes and pid -1
      // adds 11.
      public override fun encodedSize(`value`: ThreadDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.tid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ThreadDescriptor) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tid)
        writer.writeBytes(value.unknownFields)
      }

      // The calls run in reverse tag order because this writer builds its output from the end.
      public override fun encode(writer: ReverseProtoWriter, `value`: ThreadDescriptor) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tid)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
      }

      // A tag seen twice keeps its last value, and any other tag is kept as unknown bytes.
      public override fun decode(reader: ProtoReader): ThreadDescriptor {
        var pid: Int? = null
        var tid: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pid = ProtoAdapter.INT32.decode(reader)
            2 -> tid = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ThreadDescriptor(
          pid = pid,
          tid = tid,
          unknownFields = unknownFields
        )
      }

      // Keeps pid and tid and drops only the retained unknown bytes.
      public override fun redact(`value`: ThreadDescriptor): ThreadDescriptor = ThreadDescriptor(
        pid = value.pid,
        tid = value.tid,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
