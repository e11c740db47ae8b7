/*
 * Holds GPU counter sampling settings as an immutable proto2 message and converts them to and from
 * wire bytes. The companion ADAPTER does all the byte work: sizing, both encode paths, decoding
 * and redaction. The class itself only stores, compares and prints values. Decoding collects each
 * tag into a local, keeps any tag it does not know as raw unknownFields, and passes everything to
 * the constructor. Encoding writes those raw bytes back, so unknown tags survive a round trip.
 * Scalars are nullable so that an unset field differs from zero or false.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is optional. A null scalar means the tag is absent, and both encodedSize and encode
 * skip it, so an all-default instance encodes to just its unknown bytes. counter_period_ns is a
 * UINT64 held in a signed Long, so wire values of 2^63 or more read back as negative numbers.
 */
class GpuCounterConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val counter_period_ns: Long? = null,
  counter_ids: List<Int> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val instrumented_sampling: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val fix_gpu_clock: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than as a constructor property, so the incoming list goes through
   * immutableCopyOf before it is stored. Each id is a UINT32 held in an Int, so ids of 2^31 or
   * more appear negative.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED,
  )
  public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

  /**
   * Always throws, so instances come only from the constructor or from decode. The Nothing return
   * type matches Message's second type argument.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax!")

  /**
   * Unknown bytes take part in equality. A message decoded from bytes with an extra tag is
   * therefore unequal to one built with the same known fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (counter_period_ns != other.counter_period_ns) return false
    if (counter_ids != other.counter_ids) return false
    if (instrumented_sampling != other.instrumented_sampling) return false
    if (fix_gpu_clock != other.fix_gpu_clock) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each field is folded in with multiplier 37, and a null scalar adds 0. An unset field and a
    // field whose own hash is 0 therefore contribute the same amount.
    result = result * 37 + (counter_period_ns?.hashCode() ?: 0)
    result = result * 37 + counter_ids.hashCode()
    result = result * 37 + (instrumented_sampling?.hashCode() ?: 0)
    result = result * 37 + (fix_gpu_clock?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only set scalars and non-empty lists are printed. A default instance prints as
   * GpuCounterConfig{}, and unknown bytes never appear.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (counter_period_ns != null) result += """counter_period_ns=$counter_period_ns"""
    if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
    if (instrumented_sampling != null) result +=
        """instrumented_sampling=$instrumented_sampling"""
    if (fix_gpu_clock != null) result += """fix_gpu_clock=$fix_gpu_clock"""
    return result.joinToString(prefix = "GpuCounterConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * A single shared adapter, also passed to the Message superclass. Its type URL and proto2
     * syntax identify the message, and it is length-delimited when nested.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterConfig> = object : ProtoAdapter<GpuCounterConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterConfig::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Adds the unknown byte count to the key-plus-value bytes of each set field. Example:
      // counter_period_ns = 1000000 costs 1 key byte plus 3 varint bytes. Each set bool costs 2
      // bytes. counter_ids [5, 7] costs 4 bytes, because asRepeated writes a key before every id.
      public override fun encodedSize(`value`: GpuCounterConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.counter_period_ns)
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.counter_ids)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.instrumented_sampling)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fix_gpu_clock)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last. The total byte count
      // must match encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: GpuCounterConfig): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so calls run in reverse: unknown bytes first,
      // then tag 4 down to 1. The resulting bytes are in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterConfig): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
      }

      // forEachTag returns the bytes of every tag handed to readUnknownField, and those become the
      // new message's unknownFields.
      public override fun decode(reader: ProtoReader): GpuCounterConfig {
        var counter_period_ns: Long? = null
        val counter_ids = mutableListOf<Int>()
        var instrumented_sampling: Boolean? = null
        var fix_gpu_clock: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the later value replaces the earlier one.
            1 -> counter_period_ns = ProtoAdapter.UINT64.decode(reader)
            // Every tag 2 appends, so duplicate ids are kept in arrival order.
            2 -> counter_ids.add(ProtoAdapter.UINT32.decode(reader))
            3 -> instrumented_sampling = ProtoAdapter.BOOL.decode(reader)
            4 -> fix_gpu_clock = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterConfig(
          counter_period_ns = counter_period_ns,
          counter_ids = counter_ids,
          instrumented_sampling = instrumented_sampling,
          fix_gpu_clock = fix_gpu_clock,
          unknownFields = unknownFields
        )
      }

      // Copies every known field unchanged and drops only the unknown bytes, since no field here
      // is marked for redaction.
      public override fun redact(`value`: GpuCounterConfig): GpuCounterConfig = GpuCounterConfig(
        counter_period_ns = value.counter_period_ns,
        counter_ids = value.counter_ids,
        instrumented_sampling = value.instrumented_sampling,
        fix_gpu_clock = value.fix_gpu_clock,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
