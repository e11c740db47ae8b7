/*
 * Defines clock identifiers as protobuf enum constants, each carrying its wire number. ADAPTER
 * maps numbers to constants through fromValue.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BuiltinClock(
  override val value: Int
) : WireEnum {
  BUILTIN_CLOCK_UNKNOWN(0),
  BUILTIN_CLOCK_REALTIME(1),
  BUILTIN_CLOCK_REALTIME_COARSE(2),
  BUILTIN_CLOCK_MONOTONIC(3),
  BUILTIN_CLOCK_MONOTONIC_COARSE(4),
  BUILTIN_CLOCK_MONOTONIC_RAW(5),
  BUILTIN_CLOCK_BOOTTIME(6),
  BUILTIN_CLOCK_MAX_ID(63),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuiltinClock> = object : EnumAdapter<BuiltinClock>(
      BuiltinClock::class,
      Syntax.PROTO_2,
      BUILTIN_CLOCK_UNKNOWN
    ) {
      override fun fromValue(value: Int): BuiltinClock? = BuiltinClock.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): BuiltinClock? = when (value) {
      0 -> BUILTIN_CLOCK_UNKNOWN
      1 -> BUILTIN_CLOCK_REALTIME
      2 -> BUILTIN_CLOCK_REALTIME_COARSE
      3 -> BUILTIN_CLOCK_MONOTONIC
      4 -> BUILTIN_CLOCK_MONOTONIC_COARSE
      5 -> BUILTIN_CLOCK_MONOTONIC_RAW
      6 -> BUILTIN_CLOCK_BOOTTIME
      63 -> BUILTIN_CLOCK_MAX_ID
      else -> null
    }
  }
}
