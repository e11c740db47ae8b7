/*
 * Models a protobuf message holding a battery poll interval, a list of battery counter kinds and
 * two boolean flags, and converts it to and from wire bytes through ADAPTER. Decode gathers fields
 * in any tag order and then calls the constructor. The encode methods, encodedSize and redact read
 * the same fields back. Counter values go through the nested enum's own adapter, which turns
 * unknown numbers into null.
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
import okio.ByteString

/**
 * Null scalars mean the field is absent, so encoding and toString skip them. unknownFields keeps
 * bytes for tags this class does not model, so they survive a decode and re-encode.
 */
class AndroidPowerConfig(
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 1
  )
  val battery_poll_ms: Int? = null,
  battery_counters: List<AndroidPowerConfig.BatteryCounters> = emptyList(),
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    tag = 3
  )
  val collect_power_rails: Boolean? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    tag = 4
  )
  val collect_energy_estimation_breakdown: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidPowerConfig, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    adapter = "perfetto.protos.AndroidPowerConfig${'$'}BatteryCounters#ADAPTER",
    label = WireField.Label.REPEATED,
    tag = 2
  )
  /**
   * This is an unmodifiable copy, so later changes to the caller's list, such as the mutable list
   * built in decode, do not reach this message.
   */
  val battery_counters: List<AndroidPowerConfig.BatteryCounters> =
      immutableCopyOf("battery_counters", battery_counters)

  /**
   * There is no builder type, since the second type argument is Nothing, so this always throws.
   * Instances come only from the constructor or decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidPowerConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (battery_poll_ms != other.battery_poll_ms) return false
    if (battery_counters != other.battery_counters) return false
    if (collect_power_rails != other.collect_power_rails) return false
    if (collect_energy_estimation_breakdown != other.collect_energy_estimation_breakdown) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, counting null as 0. For example, an
      // unknownFields hash of 0 and a battery_poll_ms of 5 give 0*37+5 = 5 before the list is
      // mixed in.
      result = result * 37 + (battery_poll_ms?.hashCode() ?: 0)
      result = result * 37 + battery_counters.hashCode()
      result = result * 37 + (collect_power_rails?.hashCode() ?: 0)
      result = result * 37 + (collect_energy_estimation_breakdown?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (battery_poll_ms != null) result += """battery_poll_ms=$battery_poll_ms"""
    if (battery_counters.isNotEmpty()) result += """battery_counters=$battery_counters"""
    if (collect_power_rails != null) result += """collect_power_rails=$collect_power_rails"""
    if (collect_energy_estimation_breakdown != null) result +=
        """collect_energy_estimation_breakdown=$collect_energy_estimation_breakdown"""
    return result.joinToString(prefix = "AndroidPowerConfig{", separator = ", ", postfix = "}")
  }

  enum class BatteryCounters(
    override val value: Int
  ) : WireEnum {
    BATTERY_COUNTER_UNSPECIFIED(0),
    BATTERY_COUNTER_CHARGE(1),
    BATTERY_COUNTER_CAPACITY_PERCENT(2),
    BATTERY_COUNTER_CURRENT(3),
    BATTERY_COUNTER_CURRENT_AVG(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BatteryCounters> = object : EnumAdapter<BatteryCounters>(
        BatteryCounters::class,
        Syntax.PROTO_2,
        BATTERY_COUNTER_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): BatteryCounters? = BatteryCounters.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): BatteryCounters? = when (value) {
        0 -> BATTERY_COUNTER_UNSPECIFIED
        1 -> BATTERY_COUNTER_CHARGE
        2 -> BATTERY_COUNTER_CAPACITY_PERCENT
        3 -> BATTERY_COUNTER_CURRENT
        4 -> BATTERY_COUNTER_CURRENT_AVG
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidPowerConfig> = object : ProtoAdapter<AndroidPowerConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidPowerConfig::class, 
      "type.googleapis.com/perfetto.protos.AndroidPowerConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // This must equal the bytes that encode writes: tag plus value per field, nothing for null
      // or empty fields, plus the raw unknown bytes.
      override fun encodedSize(value: AndroidPowerConfig): Int {
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.battery_poll_ms)
        // The repeated adapter counts one tag per element, so two counters cost two tagged
        // varints.
        size += BatteryCounters.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.battery_counters)
        size += BOOL.encodedSizeWithTag(3, value.collect_power_rails)
        size += BOOL.encodedSizeWithTag(4, value.collect_energy_estimation_breakdown)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AndroidPowerConfig) {
        UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
        BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.battery_counters)
        BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
        BOOL.encodeWithTag(writer, 4, value.collect_energy_estimation_breakdown)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so fields go in reverse, unknown bytes first. This
      // makes the output match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AndroidPowerConfig) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 4, value.collect_energy_estimation_breakdown)
        BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
        BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.battery_counters)
        UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
      }

      override fun decode(reader: ProtoReader): AndroidPowerConfig {
        var battery_poll_ms: Int? = null
        val battery_counters = mutableListOf<AndroidPowerConfig.BatteryCounters>()
        var collect_power_rails: Boolean? = null
        var collect_energy_estimation_breakdown: Boolean? = null
        // forEachTag runs the block once per tag and returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> battery_poll_ms = UINT32.decode(reader)
            // A counter number the enum lacks, say 9, is kept as an unknown varint under tag 2
            // instead of failing the decode.
            2 -> try {
              BatteryCounters.ADAPTER.tryDecode(reader, battery_counters)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> collect_power_rails = BOOL.decode(reader)
            4 -> collect_energy_estimation_breakdown = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidPowerConfig(
          battery_poll_ms = battery_poll_ms,
          battery_counters = battery_counters,
          collect_power_rails = collect_power_rails,
          collect_energy_estimation_breakdown = collect_energy_estimation_breakdown,
          unknownFields = unknownFields
        )
      }

      // Every known field is kept and only the unknown bytes are dropped.
      override fun redact(value: AndroidPowerConfig): AndroidPowerConfig = AndroidPowerConfig(
        battery_poll_ms = value.battery_poll_ms,
        battery_counters = value.battery_counters,
        collect_power_rails = value.collect_power_rails,
        collect_energy_estimation_breakdown = value.collect_energy_estimation_breakdown,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
