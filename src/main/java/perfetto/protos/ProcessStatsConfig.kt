/*
 * Holds a protobuf message of six optional process-statistics settings, each null when absent,
 * along with the bytes of any tags it does not know. The constructor stores the values, and
 * equals, hashCode and toString compare or print them field by field. The companion ADAPTER sizes,
 * writes, reads and redacts the message. Tags 2, 3, 4, 6, 7 and 8 are the known ones; any other
 * tag found while decoding is kept in unknownFields and written back after the known fields.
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
 * Every setting defaults to null, and a null setting is neither written nor counted in the encoded
 * size.
 */
public class ProcessStatsConfig(
  scan_all_processes_on_start: Boolean? = null,
  record_thread_names: Boolean? = null,
  proc_stats_poll_ms: Int? = null,
  proc_stats_cache_ttl_ms: Int? = null,
  record_thread_time_in_state: Boolean? = null,
  thread_time_in_state_cache_size: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessStatsConfig, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    tag = 2
  )
  public val scan_all_processes_on_start: Boolean? = scan_all_processes_on_start

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    tag = 3
  )
  public val record_thread_names: Boolean? = record_thread_names

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 4
  )
  /**
   * This value is read and written as an unsigned 32-bit number but held in a signed Int, so a
   * wire value of 3000000000 appears here as -1294967296. The same holds for the other UINT32
   * fields.
   */
  public val proc_stats_poll_ms: Int? = proc_stats_poll_ms

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 6
  )
  public val proc_stats_cache_ttl_ms: Int? = proc_stats_cache_ttl_ms

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    tag = 7
  )
  public val record_thread_time_in_state: Boolean? = record_thread_time_in_state

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 8
  )
  public val thread_time_in_state_cache_size: Int? = thread_time_in_state_cache_size

  /**
   * Always throws AssertionError, so no builder exists for this message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are unsupported. Use copy() instead.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessStatsConfig) return false
    // Unknown bytes take part in equality, so two messages with the same settings but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (scan_all_processes_on_start != other.scan_all_processes_on_start) return false
    if (record_thread_names != other.record_thread_names) return false
    if (proc_stats_poll_ms != other.proc_stats_poll_ms) return false
    if (proc_stats_cache_ttl_ms != other.proc_stats_cache_ttl_ms) return false
    if (record_thread_time_in_state != other.record_thread_time_in_state) return false
    if (thread_time_in_state_cache_size != other.thread_time_in_state_cache_size) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class, where 0 means it has not been computed yet. A real
    // hash of 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null setting contributes 0, which keeps it apart from false, whose Boolean hash is 1237,
      // and from true, whose hash is 1231.
      result = result * 37 + (scan_all_processes_on_start?.hashCode() ?: 0)
      result = result * 37 + (record_thread_names?.hashCode() ?: 0)
      result = result * 37 + (proc_stats_poll_ms?.hashCode() ?: 0)
      result = result * 37 + (proc_stats_cache_ttl_ms?.hashCode() ?: 0)
      result = result * 37 + (record_thread_time_in_state?.hashCode() ?: 0)
      result = result * 37 + (thread_time_in_state_cache_size?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null settings are listed, so a message with just record_thread_names set to true
    // prints as ProcessStatsConfig{record_thread_names=true}.
    if (scan_all_processes_on_start != null) result +=
        """scan_all_processes_on_start=$scan_all_processes_on_start"""
    if (record_thread_names != null) result +=
        """record_thread_names=$record_thread_names"""
    if (proc_stats_poll_ms != null) result += """proc_stats_poll_ms=$proc_stats_poll_ms"""
    if (proc_stats_cache_ttl_ms != null) result +=
        """proc_stats_cache_ttl_ms=$proc_stats_cache_ttl_ms"""
    if (record_thread_time_in_state != null) result +=
        """record_thread_time_in_state=$record_thread_time_in_state"""
    if (thread_time_in_state_cache_size != null) result +=
        """thread_time_in_state_cache_size=$thread_time_in_state_cache_size"""
    return result.joinToString(prefix = "ProcessStatsConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object :
        ProtoAdapter<ProcessStatsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessStatsConfig::class, 
      "type.googleapis.com/perfetto.protos.ProcessStatsConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(`value`: ProcessStatsConfig): Int {
        // The size starts from the unknown bytes and adds the tag and value size of each set
        // field. For a message with only proc_stats_poll_ms set to 100, the tag takes 1 byte and
        // the varint takes 1 byte, giving 2 plus the unknown bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scan_all_processes_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.record_thread_names)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.proc_stats_poll_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.proc_stats_cache_ttl_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.record_thread_time_in_state)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.thread_time_in_state_cache_size)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProcessStatsConfig) {
        // Fields go out in ascending tag order with the unknown bytes last, which is the same byte
        // layout the reverse encode produces.
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ProcessStatsConfig) {
        // The reverse writer builds output from the end, so the steps run in the opposite order:
        // unknown bytes first, then tags from 8 down to 2.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
      }

      override fun decode(reader: ProtoReader): ProcessStatsConfig {
        var scan_all_processes_on_start: Boolean? = null
        var record_thread_names: Boolean? = null
        var proc_stats_poll_ms: Int? = null
        var proc_stats_cache_ttl_ms: Int? = null
        var record_thread_time_in_state: Boolean? = null
        var thread_time_in_state_cache_size: Int? = null
        // Reads tags until the message ends. If a tag repeats, the later value overwrites the
        // earlier one, and a tag that never appears leaves its setting null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> scan_all_processes_on_start = ProtoAdapter.BOOL.decode(reader)
            3 -> record_thread_names = ProtoAdapter.BOOL.decode(reader)
            4 -> proc_stats_poll_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> proc_stats_cache_ttl_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> record_thread_time_in_state = ProtoAdapter.BOOL.decode(reader)
            8 -> thread_time_in_state_cache_size = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded values are passed to the constructor unchanged, so a decoded message equals
        // one built directly with the same settings and unknown bytes.
        return ProcessStatsConfig(
          scan_all_processes_on_start = scan_all_processes_on_start,
          record_thread_names = record_thread_names,
          proc_stats_poll_ms = proc_stats_poll_ms,
          proc_stats_cache_ttl_ms = proc_stats_cache_ttl_ms,
          record_thread_time_in_state = record_thread_time_in_state,
          thread_time_in_state_cache_size = thread_time_in_state_cache_size,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redact returns a message equal to its input, unknown
      // bytes included.
      override fun redact(`value`: ProcessStatsConfig): ProcessStatsConfig = ProcessStatsConfig(
        scan_all_processes_on_start = value.scan_all_processes_on_start,
        record_thread_names = value.record_thread_names,
        proc_stats_poll_ms = value.proc_stats_poll_ms,
        proc_stats_cache_ttl_ms = value.proc_stats_cache_ttl_ms,
        record_thread_time_in_state = value.record_thread_time_in_state,
        thread_time_in_state_cache_size = value.thread_time_in_state_cache_size,
        unknownFields = value.unknownFields
      )
    }
  }
}
