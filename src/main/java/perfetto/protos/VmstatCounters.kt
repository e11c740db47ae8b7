package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Only the zero value is declared here. fromValue gives null for any other number, and
 * SysStatsConfig then keeps that counter as a varint unknown field, so it still survives a decode
 * and encode round trip.
 */
enum class VmstatCounters(
  override val value: Int
) : WireEnum {
  VMSTAT_UNSPECIFIED(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VmstatCounters> = object : EnumAdapter<VmstatCounters>(
      VmstatCounters::class,
      Syntax.PROTO_2,
      VMSTAT_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): VmstatCounters? = VmstatCounters.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): VmstatCounters? = when (value) {
      0 -> VMSTAT_UNSPECIFIED
      else -> null
    }
  }
}
