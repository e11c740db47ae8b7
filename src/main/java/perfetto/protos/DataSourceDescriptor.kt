/*
 * Holds one immutable protobuf message describing a data source: an optional name, three optional
 * boolean flags, two optional nested descriptors, and the bytes of any fields this class does not
 * recognise. The companion ADAPTER does every conversion. decode reads tags into locals and builds
 * an instance. encodedSize and both encode overloads emit fields in tag order 1 to 6, followed by
 * the unknown bytes. redact rebuilds a copy through the nested adapters. equals and hashCode cover
 * the unknown bytes as well as every field, while toString lists only the non-null fields.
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

/**
 * Every field is nullable and defaults to null, which means absent on the wire; a null field is
 * neither written nor counted in the encoded size.
 */
public class DataSourceDescriptor(
  name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val will_notify_on_stop: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val will_notify_on_start: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val handles_incremental_state_clear: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.GpuCounterDescriptor#ADAPTER",
  )
  public val gpu_counter_descriptor: GpuCounterDescriptor? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TrackEventDescriptor#ADAPTER",
  )
  public val track_event_descriptor: TrackEventDescriptor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Tag 1 is declared in the class body and assigned from the plain constructor parameter, while
   * tags 2 to 6 are constructor properties; equals, hashCode, toString and the adapter read all
   * six alike.
   */
  public val name: String? = name

  // Builders are not generated for this message.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    // Unknown bytes count toward equality, so two descriptors with identical known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (will_notify_on_stop != other.will_notify_on_stop) return false
    if (will_notify_on_start != other.will_notify_on_start) return false
    if (handles_incremental_state_clear != other.handles_incremental_state_clear) return false
    if (gpu_counter_descriptor != other.gpu_counter_descriptor) return false
    if (track_event_descriptor != other.track_event_descriptor) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero in the base class's hashCode slot means not yet computed, and the result is stored
    // there after the first call, so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_stop?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_start?.hashCode() ?: 0)
      result = result * 37 + (handles_incremental_state_clear?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_descriptor?.hashCode() ?: 0)
      result = result * 37 + (track_event_descriptor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped and unknownFields never appears; for example name "gpu" with
   * will_notify_on_stop true prints as DataSourceDescriptor{name=gpu, will_notify_on_stop=true}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (will_notify_on_stop != null) result += """will_notify_on_stop=$will_notify_on_stop"""
    if (will_notify_on_start != null) result += """will_notify_on_start=$will_notify_on_start"""
    if (handles_incremental_state_clear != null) result +=
        """handles_incremental_state_clear=$handles_incremental_state_clear"""
    if (gpu_counter_descriptor != null) result +=
        """gpu_counter_descriptor=$gpu_counter_descriptor"""
    if (track_event_descriptor != null) result +=
        """track_event_descriptor=$track_event_descriptor"""
    return result.joinToString(prefix = "DataSourceDescriptor{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataSourceDescriptor> = object :
        ProtoAdapter<DataSourceDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceDescriptor::class, 
      "type.googleapis.com/perfetto.protos.DataSourceDescriptor", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Sums the unknown bytes and each field's key plus payload, with null fields adding 0. For
      // example, name "ab" costs 1 key byte, 1 length byte and 2 bytes of text, so 4, and
      // will_notify_on_stop true adds 1 key byte and 1 value byte, giving 6 when there are no
      // unknown bytes.
      public override fun encodedSize(`value`: DataSourceDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_notify_on_stop)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.will_notify_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.handles_incremental_state_clear)
        size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5,
            value.gpu_counter_descriptor)
        size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6,
            value.track_event_descriptor)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DataSourceDescriptor): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        // Unknown bytes are appended after all known fields, so a decoded message writes them back
        // out instead of losing them.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter builds its output from the end backwards, so these calls run in the
      // opposite order to the forward encode, and both produce fields 1 to 6 followed by the
      // unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: DataSourceDescriptor): Unit {
        writer.writeBytes(value.unknownFields)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): DataSourceDescriptor {
        var name: String? = null
        var will_notify_on_stop: Boolean? = null
        var will_notify_on_start: Boolean? = null
        var handles_incremental_state_clear: Boolean? = null
        var gpu_counter_descriptor: GpuCounterDescriptor? = null
        var track_event_descriptor: TrackEventDescriptor? = null
        // forEachTag calls the lambda once per field read and returns the bytes of every field
        // passed to readUnknownField, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> will_notify_on_stop = ProtoAdapter.BOOL.decode(reader)
            3 -> will_notify_on_start = ProtoAdapter.BOOL.decode(reader)
            4 -> handles_incremental_state_clear = ProtoAdapter.BOOL.decode(reader)
            // If a tag occurs more than once, each later value replaces the earlier one in its
            // local, including the nested descriptors at tags 5 and 6, so only the last occurrence
            // reaches the constructor.
            5 -> gpu_counter_descriptor = GpuCounterDescriptor.ADAPTER.decode(reader)
            6 -> track_event_descriptor = TrackEventDescriptor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataSourceDescriptor(
          name = name,
          will_notify_on_stop = will_notify_on_stop,
          will_notify_on_start = will_notify_on_start,
          handles_incremental_state_clear = handles_incremental_state_clear,
          gpu_counter_descriptor = gpu_counter_descriptor,
          track_event_descriptor = track_event_descriptor,
          unknownFields = unknownFields
        )
      }

      // Keeps the name and flags as they are, runs each non-null nested descriptor through its own
      // adapter's redact, and always drops the unknown bytes.
      public override fun redact(`value`: DataSourceDescriptor): DataSourceDescriptor =
          DataSourceDescriptor(
        name = value.name,
        will_notify_on_stop = value.will_notify_on_stop,
        will_notify_on_start = value.will_notify_on_start,
        handles_incremental_state_clear = value.handles_incremental_state_clear,
        gpu_counter_descriptor = value.gpu_counter_descriptor?.let(GpuCounterDescriptor.ADAPTER::redact),
        track_event_descriptor = value.track_event_descriptor?.let(TrackEventDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
