/*
 * Holds two optional protobuf fields, a uint32 clock id under tag 58 and a nested
 * TrackEventDefaults under tag 11, plus any unrecognized bytes kept as unknown fields. The
 * companion ADAPTER converts instances to bytes and back: encodedSize and the two encode methods
 * write the same fields, decode rebuilds an instance from a reader, and redact yields a stripped
 * copy. equals, hashCode and toString use the same two fields, and equals and hashCode also use
 * the unknown bytes. Instances are immutable, and newBuilder always throws.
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
 * Wire message for `perfetto.protos.TracePacketDefaults`.
 */
class TracePacketDefaults(
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        tag = 58,
    )
    val timestampClockId: Int? = null,
    @WireField(
        adapter = "perfetto.protos.TrackEventDefaults#ADAPTER",
        schemaIndex = 1,
        tag = 11,
    )
    val trackEventDefaults: TrackEventDefaults? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacketDefaults, Nothing>(ADAPTER, unknownFields) {
    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two messages are equal only when their unknown bytes also match, so a message decoded with
     * extra fields differs from one built with just the two known values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TracePacketDefaults) return false
        if (unknownFields != other.unknownFields) return false
        if (timestampClockId != other.timestampClockId) return false
        if (trackEventDefaults != other.trackEventDefaults) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached value as not yet computed, so a result that happens to be zero is
        // recomputed on every call; a null field contributes 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + timestampClockId.hashCode()
            result = result * 37 + trackEventDefaults.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty message prints as TracePacketDefaults{}.
        if (timestampClockId != null) result += """timestamp_clock_id=$timestampClockId"""
        if (trackEventDefaults != null) result += """track_event_defaults=$trackEventDefaults"""
        return result.joinToString(prefix = "TracePacketDefaults{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TracePacketDefaults> = object : ProtoAdapter<TracePacketDefaults>(
            FieldEncoding.LENGTH_DELIMITED, 
            TracePacketDefaults::class, 
            "type.googleapis.com/perfetto.protos.TracePacketDefaults", 
            Syntax.PROTO_2, 
            null, 
            "perfetto_trace.proto"
        ) {
            override fun encodedSize(value: TracePacketDefaults): Int {
                var size = value.unknownFields.size
                // Null fields add nothing to the size, so an empty message with no unknown bytes
                // has size 0.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(58, value.timestampClockId)
                size += TrackEventDefaults.ADAPTER.encodedSizeWithTag(11, value.trackEventDefaults)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TracePacketDefaults) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestampClockId)
                TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, value.trackEventDefaults)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in opposite order
            // here to give the same byte layout as the forward encode: tag 58, then tag 11, then
            // the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: TracePacketDefaults) {
                writer.writeBytes(value.unknownFields)
                TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, value.trackEventDefaults)
                ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestampClockId)
            }

            override fun decode(reader: ProtoReader): TracePacketDefaults {
                var timestampClockId: Int? = null
                var trackEventDefaults: TrackEventDefaults? = null
                val token = reader.beginMessage()
                while (true) {
                    // Fields may arrive in any order, and a repeated tag overwrites the earlier
                    // value; -1 ends this message, and any other tag is kept for
                    // endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        58 -> timestampClockId = ProtoAdapter.UINT32.decode(reader)
                        11 -> trackEventDefaults = TrackEventDefaults.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TracePacketDefaults(
                    timestampClockId = timestampClockId,
                    trackEventDefaults = trackEventDefaults,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps the clock id, redacts the nested defaults through their own adapter, and drops
            // all unknown bytes.
            override fun redact(value: TracePacketDefaults): TracePacketDefaults = TracePacketDefaults(
                timestampClockId = value.timestampClockId,
                trackEventDefaults = value.trackEventDefaults?.let(TrackEventDefaults.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
