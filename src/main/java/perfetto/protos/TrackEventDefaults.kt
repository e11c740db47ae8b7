/*
 * Carries one optional unsigned 64-bit track_uuid under field number 11 as an immutable proto2
 * message, read and written through the companion ADAPTER. decode reads tag 11 into a local and
 * keeps every other tag as unknown bytes. encode writes those bytes back after the field, so a
 * round trip preserves fields this class does not model, while redact keeps track_uuid and drops
 * them.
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
 * track_uuid holds the proto uint64 in a signed Kotlin Long, so values of 2^63 and above come back
 * negative, and null means the field was absent.
 */
class TrackEventDefaults(
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val track_uuid: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventDefaults, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventDefaults) return false
    if (unknownFields != other.unknownFields) return false
    if (track_uuid != other.track_uuid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (track_uuid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value is printed directly without sanitize: 5 gives TrackEventDefaults{track_uuid=5},
    // and null gives TrackEventDefaults{}.
    if (track_uuid != null) result += """track_uuid=$track_uuid"""
    return result.joinToString(prefix = "TrackEventDefaults{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventDefaults> = object : ProtoAdapter<TrackEventDefaults>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventDefaults::class, 
      "type.googleapis.com/perfetto.protos.TrackEventDefaults", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // For track_uuid 5, the key 11 << 3 | 0 = 88 fits in one varint byte and the value in one
      // more, giving 2 bytes plus the unknown bytes, while null adds 0.
      override fun encodedSize(value: TrackEventDefaults): Int = value.unknownFields.size + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.track_uuid)

      override fun encode(writer: ProtoWriter, value: TrackEventDefaults): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrackEventDefaults): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
      }

      override fun decode(reader: ProtoReader): TrackEventDefaults {
        var track_uuid: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 11 appears more than once, each read overwrites the previous one, so the
            // final occurrence wins.
            11 -> track_uuid = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventDefaults(
          track_uuid = track_uuid,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: TrackEventDefaults): TrackEventDefaults = TrackEventDefaults(
        track_uuid = value.track_uuid,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
