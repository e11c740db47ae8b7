/*
 * Models one trace record: an optional timestamp and clock id, sequence bookkeeping values,
 * interned data and packet defaults, plus at most one payload taken from a track event, a track
 * descriptor, a UI state or compressed bytes. The constructor enforces that payload rule, and
 * equals and hashCode compare every field, including unknownFields. The companion ADAPTER computes
 * sizes, writes forward or in reverse, decodes by tag number and redacts nested messages.
 * SequenceFlags names the numbers 0, 1 and 2, but the sequence_flags field itself stays a plain
 * Int.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * timestamp is read as UINT64 into a Long and the three UINT32 fields into Int, so a wire value
 * above the signed maximum shows up here as a negative number; for example, uint32 4294967295
 * reads as -1.
 */
class TracePacket(
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1,
  )
  @JvmField
  val timestamp_clock_id: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "perfetto.protos.TrackEvent#ADAPTER",
    schemaIndex = 2,
    oneofName = "data",
  )
  @JvmField
  val track_event: TrackEvent? = null,
  @field:WireField(
    tag = 60,
    adapter = "perfetto.protos.TrackDescriptor#ADAPTER",
    schemaIndex = 3,
    oneofName = "data",
  )
  @JvmField
  val track_descriptor: TrackDescriptor? = null,
  @field:WireField(
    tag = 78,
    adapter = "perfetto.protos.UiState#ADAPTER",
    schemaIndex = 4,
    oneofName = "data",
  )
  @JvmField
  val ui_state: UiState? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 5,
    oneofName = "data",
  )
  @JvmField
  val compressed_packets: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 6,
    oneofName = "optional_trusted_packet_sequence_id",
  )
  @JvmField
  val trusted_packet_sequence_id: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "perfetto.protos.InternedData#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val interned_data: InternedData? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 8,
  )
  @JvmField
  val sequence_flags: Int? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9,
  )
  @JvmField
  val incremental_state_cleared: Boolean? = null,
  @field:WireField(
    tag = 59,
    adapter = "perfetto.protos.TracePacketDefaults#ADAPTER",
    schemaIndex = 10,
  )
  @JvmField
  val trace_packet_defaults: TracePacketDefaults? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
  init {
    // Only the four fields of the data oneof are counted; trusted_packet_sequence_id sits in its
    // own oneof and is not checked. Building a packet with, say, both track_event and ui_state set
    // throws IllegalArgumentException with this message.
    require(countNonNull(track_event, track_descriptor, ui_state, compressed_packets) <= 1) {
      "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null"
    }
  }

  // Only the Kotlin form of this message is generated, so there is no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  // Compares unknownFields and all eleven declared fields by value; nested messages use their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (track_event != other.track_event) return false
    if (track_descriptor != other.track_descriptor) return false
    if (ui_state != other.ui_state) return false
    if (compressed_packets != other.compressed_packets) return false
    if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
    if (interned_data != other.interned_data) return false
    if (sequence_flags != other.sequence_flags) return false
    if (incremental_state_cleared != other.incremental_state_cleared) return false
    if (trace_packet_defaults != other.trace_packet_defaults) return false
    return true
  }

  // The result is cached in the Message base field, with zero meaning not yet computed. Each field
  // folds in as result × 37 + its hash, with 0 for null, starting from unknownFields and ending
  // with trace_packet_defaults. Reordering these steps changes the hash values but not equality.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (timestamp_clock_id?.hashCode() ?: 0)
      result = result * 37 + (track_event?.hashCode() ?: 0)
      result = result * 37 + (track_descriptor?.hashCode() ?: 0)
      result = result * 37 + (ui_state?.hashCode() ?: 0)
      result = result * 37 + (compressed_packets?.hashCode() ?: 0)
      result = result * 37 + (trusted_packet_sequence_id?.hashCode() ?: 0)
      result = result * 37 + (interned_data?.hashCode() ?: 0)
      result = result * 37 + (sequence_flags?.hashCode() ?: 0)
      result = result * 37 + (incremental_state_cleared?.hashCode() ?: 0)
      result = result * 37 + (trace_packet_defaults?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields in declaration order, so a packet holding just timestamp 5 prints
  // as TracePacket{timestamp=5}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (timestamp_clock_id != null) result += """timestamp_clock_id=$timestamp_clock_id"""
    if (track_event != null) result += """track_event=$track_event"""
    if (track_descriptor != null) result += """track_descriptor=$track_descriptor"""
    if (ui_state != null) result += """ui_state=$ui_state"""
    if (compressed_packets != null) result += """compressed_packets=$compressed_packets"""
    if (trusted_packet_sequence_id != null) result += """trusted_packet_sequence_id=$trusted_packet_sequence_id"""
    if (interned_data != null) result += """interned_data=$interned_data"""
    if (sequence_flags != null) result += """sequence_flags=$sequence_flags"""
    if (incremental_state_cleared != null) result += """incremental_state_cleared=$incremental_state_cleared"""
    if (trace_packet_defaults != null) result += """trace_packet_defaults=$trace_packet_defaults"""
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  // LENGTH_DELIMITED is how a packet is framed when it is nested, as in Trace's repeated field 1.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacket::class, 
      "type.googleapis.com/perfetto.protos.TracePacket", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // encodedSizeWithTag contributes 0 for a null field, so the total is the tag and value bytes
      // of the set fields plus the raw unknownFields length. It must match the byte count that
      // encode produces for the same value.
      override fun encodedSize(value: TracePacket): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(50, value.compressed_packets)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
        size += InternedData.ADAPTER.encodedSizeWithTag(12, value.interned_data)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.sequence_flags)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
        size += TracePacketDefaults.ADAPTER.encodedSizeWithTag(59, value.trace_packet_defaults)
        return size
      }

      // Writes the non-payload fields first, then whichever data field is set, then
      // trusted_packet_sequence_id, then the unknown bytes. This is not tag order, and the reverse
      // encode below mirrors it exactly.
      override fun encode(writer: ProtoWriter, value: TracePacket) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields in the exact reverse of the forward encode because ReverseProtoWriter builds
      // its output from the back. A new field has to go in at the mirrored position in both
      // methods so that the two writers give the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: TracePacket) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
      }

      // Every field starts as null, so a field absent from the input stays null. A tag that
      // appears twice keeps only the last value read; nested messages are replaced, not merged.
      override fun decode(reader: ProtoReader): TracePacket {
        var timestamp: Long? = null
        var timestamp_clock_id: Int? = null
        var track_event: TrackEvent? = null
        var track_descriptor: TrackDescriptor? = null
        var ui_state: UiState? = null
        var compressed_packets: ByteString? = null
        var trusted_packet_sequence_id: Int? = null
        var interned_data: InternedData? = null
        var sequence_flags: Int? = null
        var incremental_state_cleared: Boolean? = null
        var trace_packet_defaults: TracePacketDefaults? = null
        // Tags handled by readUnknownField end up in the returned unknownFields, so unrecognised
        // fields survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            8 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            58 -> timestamp_clock_id = ProtoAdapter.UINT32.decode(reader)
            11 -> track_event = TrackEvent.ADAPTER.decode(reader)
            60 -> track_descriptor = TrackDescriptor.ADAPTER.decode(reader)
            78 -> ui_state = UiState.ADAPTER.decode(reader)
            // The bytes are stored as read; nothing here decompresses or parses them.
            50 -> compressed_packets = ProtoAdapter.BYTES.decode(reader)
            10 -> trusted_packet_sequence_id = ProtoAdapter.UINT32.decode(reader)
            12 -> interned_data = InternedData.ADAPTER.decode(reader)
            13 -> sequence_flags = ProtoAdapter.UINT32.decode(reader)
            41 -> incremental_state_cleared = ProtoAdapter.BOOL.decode(reader)
            59 -> trace_packet_defaults = TracePacketDefaults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building the result runs the init check, so input carrying two or more payload tags
        // fails to decode with IllegalArgumentException instead of returning a packet.
        return TracePacket(
          timestamp = timestamp,
          timestamp_clock_id = timestamp_clock_id,
          track_event = track_event,
          track_descriptor = track_descriptor,
          ui_state = ui_state,
          compressed_packets = compressed_packets,
          trusted_packet_sequence_id = trusted_packet_sequence_id,
          interned_data = interned_data,
          sequence_flags = sequence_flags,
          incremental_state_cleared = incremental_state_cleared,
          trace_packet_defaults = trace_packet_defaults,
          unknownFields = unknownFields
        )
      }

      // Keeps scalar values and compressed_packets unchanged, redacts each nested message through
      // its own adapter and drops unknownFields. Redacting does not set a payload that was null,
      // so the rebuilt packet passes the init check again.
      override fun redact(value: TracePacket): TracePacket = TracePacket(
        timestamp = value.timestamp,
        timestamp_clock_id = value.timestamp_clock_id,
        track_event = value.track_event?.let(TrackEvent.ADAPTER::redact),
        track_descriptor = value.track_descriptor?.let(TrackDescriptor.ADAPTER::redact),
        ui_state = value.ui_state?.let(UiState.ADAPTER::redact),
        compressed_packets = value.compressed_packets,
        trusted_packet_sequence_id = value.trusted_packet_sequence_id,
        interned_data = value.interned_data?.let(InternedData.ADAPTER::redact),
        sequence_flags = value.sequence_flags,
        incremental_state_cleared = value.incremental_state_cleared,
        trace_packet_defaults = value.trace_packet_defaults?.let(TracePacketDefaults.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
      }
  }

  // Names the sequence flag numbers; value is the wire number that each constant stands for.
  enum class SequenceFlags(
    override val `value`: Int,
  ) : WireEnum {
    SEQ_UNSPECIFIED(0),
    SEQ_INCREMENTAL_STATE_CLEARED(1),
    SEQ_NEEDS_INCREMENTAL_STATE(2),
    ;

    companion object {
      /**
       * SEQ_UNSPECIFIED is passed as the adapter's identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SequenceFlags> = object : EnumAdapter<SequenceFlags>(
          SequenceFlags::class,
          Syntax.PROTO_2,
          SEQ_UNSPECIFIED
      ) {
        // Sends the adapter's number lookup to the companion fromValue, so both use one mapping.
        override fun fromValue(`value`: Int): SequenceFlags? = SequenceFlags.fromValue(value)
      }

      /**
       * Returns null for any number other than 0, 1 or 2. TracePacket decodes sequence_flags as a
       * plain UINT32, so a wire value of 3 is kept there as 3, even though fromValue(3) gives
       * null.
       */
      @JvmStatic
      fun fromValue(`value`: Int): SequenceFlags? = when (value) {
        0 -> SEQ_UNSPECIFIED
        1 -> SEQ_INCREMENTAL_STATE_CLEARED
        2 -> SEQ_NEEDS_INCREMENTAL_STATE
        else -> null
      }
    }
  }
}
