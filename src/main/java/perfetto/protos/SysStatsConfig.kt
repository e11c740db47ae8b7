/*
 * Holds a proto2 message with four optional unsigned 32-bit period fields and three repeated
 * counter lists, and converts it to and from protobuf bytes through the companion ADAPTER.
 * Decoding gathers each field into locals and then builds one instance. The two encode paths write
 * the same fields, one front to back and the other back to front, and encodedSize adds up the
 * sizes of those same fields. Bytes under tags the decoder does not claim, and enum numbers it
 * cannot map, are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each period field is null when absent and is then left out of the encoding. A UINT32 on the wire
 * is held in a signed Int, so 4294967295 reads back as -1.
 */
public class SysStatsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val meminfo_period_ms: Int? = null,
  meminfo_counters: List<MeminfoCounters> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val vmstat_period_ms: Int? = null,
  vmstat_counters: List<VmstatCounters> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val stat_period_ms: Int? = null,
  stat_counters: List<StatCounters> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val devfreq_period_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SysStatsConfig, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  // Repeated fields are stored as immutable copies of the given lists.
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.MeminfoCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val meminfo_counters: List<MeminfoCounters> = immutableCopyOf("meminfo_counters", meminfo_counters)

  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.VmstatCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val vmstat_counters: List<VmstatCounters> = immutableCopyOf("vmstat_counters", vmstat_counters)

  /**
   * The ${'$'} yields a literal dollar sign, giving the binary name SysStatsConfig$StatCounters of
   * the nested enum; a bare dollar sign would start a Kotlin string template.
   */
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.SysStatsConfig${'$'}StatCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val stat_counters: List<StatCounters> = immutableCopyOf("stat_counters", stat_counters)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SysStatsConfig) return false
    // unknownFields is compared as well, so two messages with equal known fields but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (meminfo_period_ms != other.meminfo_period_ms) return false
    if (meminfo_counters != other.meminfo_counters) return false
    if (vmstat_period_ms != other.vmstat_period_ms) return false
    if (vmstat_counters != other.vmstat_counters) return false
    if (stat_period_ms != other.stat_period_ms) return false
    if (stat_counters != other.stat_counters) return false
    if (devfreq_period_ms != other.devfreq_period_ms) return false
    return true
  }

  // The hash is computed once and cached in the message.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a hash that really comes out as 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field in the order equals checks them; an
      // absent period adds 0.
      result = result * 37 + (meminfo_period_ms?.hashCode() ?: 0)
      result = result * 37 + meminfo_counters.hashCode()
      result = result * 37 + (vmstat_period_ms?.hashCode() ?: 0)
      result = result * 37 + vmstat_counters.hashCode()
      result = result * 37 + (stat_period_ms?.hashCode() ?: 0)
      result = result * 37 + stat_counters.hashCode()
      result = result * 37 + (devfreq_period_ms?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only present fields are listed, so SysStatsConfig(meminfo_period_ms = 1000) prints
    // SysStatsConfig{meminfo_period_ms=1000}, and a message with nothing set prints
    // SysStatsConfig{}.
    val parts = mutableListOf<String>()
    if (meminfo_period_ms != null) parts += "meminfo_period_ms=$meminfo_period_ms"
    if (meminfo_counters.isNotEmpty()) parts += "meminfo_counters=$meminfo_counters"
    if (vmstat_period_ms != null) parts += "vmstat_period_ms=$vmstat_period_ms"
    if (vmstat_counters.isNotEmpty()) parts += "vmstat_counters=$vmstat_counters"
    if (stat_period_ms != null) parts += "stat_period_ms=$stat_period_ms"
    if (stat_counters.isNotEmpty()) parts += "stat_counters=$stat_counters"
    if (devfreq_period_ms != null) parts += "devfreq_period_ms=$devfreq_period_ms"
    return parts.joinToString(separator = ", ", prefix = "SysStatsConfig{", postfix = "}")
  }

  /**
   * Each constant carries the number written on the wire, and fromValue must map every number back
   * to the same constant for decoding to round-trip.
   */
  public enum class StatCounters(
    override val value: Int,
  ) : WireEnum {
    STAT_UNSPECIFIED(0),
    STAT_CPU_TIMES(1),
    STAT_IRQ_COUNTS(2),
    STAT_SOFTIRQ_COUNTS(3),
    STAT_FORK_COUNT(4),
    ;

    public companion object {
      /**
       * STAT_UNSPECIFIED is the identity value passed to the enum adapter, and the adapter looks
       * numbers up through fromValue below.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<StatCounters> = object :
          EnumAdapter<StatCounters>(StatCounters::class, Syntax.PROTO_2, STAT_UNSPECIFIED) {
        override fun fromValue(`value`: Int): StatCounters? = StatCounters.fromValue(value)
      }

      /**
       * Numbers outside 0 to 4 return null, so 5 maps to no constant and the adapter treats it as
       * unknown.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): StatCounters? = when (value) {
        0 -> STAT_UNSPECIFIED
        1 -> STAT_CPU_TIMES
        2 -> STAT_IRQ_COUNTS
        3 -> STAT_SOFTIRQ_COUNTS
        4 -> STAT_FORK_COUNT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SysStatsConfig> = object : ProtoAdapter<SysStatsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      SysStatsConfig::class, 
      "type.googleapis.com/perfetto.protos.SysStatsConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Sums the tagged size of each present field plus the length of the retained unknown bytes;
      // null periods and empty lists add 0. This must equal what encode writes, because it is the
      // length used when this message is framed as length-delimited.
      public override fun encodedSize(`value`: SysStatsConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.meminfo_period_ms)
        // Repeated fields are sized element by element, each with its own tag, so a list of three
        // entries costs three tags.
        size += MeminfoCounters.ADAPTER.asRepeated().encodedSizeWithTag(2, value.meminfo_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vmstat_period_ms)
        size += VmstatCounters.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vmstat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.stat_period_ms)
        size += StatCounters.ADAPTER.asRepeated().encodedSizeWithTag(6, value.stat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.devfreq_period_ms)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last, so re-encoded
      // unknown fields always follow the known ones.
      public override fun encode(writer: ProtoWriter, `value`: SysStatsConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so making the calls in exactly the
      // reverse order, unknown bytes first and tag 1 last, gives the same byte order as the
      // forward encode; reordering them changes the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: SysStatsConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
      }

      // Locals start as null or empty, so a field missing from the input stays null or empty in
      // the result. A repeated tag appends to its list each time it appears, while a scalar tag
      // seen twice keeps the last value.
      public override fun decode(reader: ProtoReader): SysStatsConfig {
        var meminfo_period_ms: Int? = null
        val meminfo_counters = mutableListOf<MeminfoCounters>()
        var vmstat_period_ms: Int? = null
        val vmstat_counters = mutableListOf<VmstatCounters>()
        var stat_period_ms: Int? = null
        val stat_counters = mutableListOf<StatCounters>()
        var devfreq_period_ms: Int? = null
        // forEachTag runs the block once per field and returns the bytes collected by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meminfo_period_ms = ProtoAdapter.UINT32.decode(reader)
            // If the number has no matching constant, the adapter throws and the catch stores the
            // raw number as an unknown varint under the same tag, so it is not lost on
            // re-encoding.
            2 -> try {
              MeminfoCounters.ADAPTER.tryDecode(reader, meminfo_counters)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> vmstat_period_ms = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              VmstatCounters.ADAPTER.tryDecode(reader, vmstat_counters)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> stat_period_ms = ProtoAdapter.UINT32.decode(reader)
            // For example, the number 9 under tag 6 leaves stat_counters unchanged and keeps tag 6
            // with value 9 in unknownFields.
            6 -> try {
              StatCounters.ADAPTER.tryDecode(reader, stat_counters)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> devfreq_period_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SysStatsConfig(
          meminfo_period_ms = meminfo_period_ms,
          meminfo_counters = meminfo_counters,
          vmstat_period_ms = vmstat_period_ms,
          vmstat_counters = vmstat_counters,
          stat_period_ms = stat_period_ms,
          stat_counters = stat_counters,
          devfreq_period_ms = devfreq_period_ms,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field as it is and drops only the retained unknown bytes, as none of
      // these fields carries a redaction marking.
      public override fun redact(`value`: SysStatsConfig): SysStatsConfig = SysStatsConfig(
        meminfo_period_ms = value.meminfo_period_ms,
        meminfo_counters = value.meminfo_counters,
        vmstat_period_ms = value.vmstat_period_ms,
        vmstat_counters = value.vmstat_counters,
        stat_period_ms = value.stat_period_ms,
        stat_counters = value.stat_counters,
        devfreq_period_ms = value.devfreq_period_ms,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
