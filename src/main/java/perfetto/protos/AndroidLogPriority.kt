/*
 * Declares the priority levels used for AndroidLogConfig.min_prio, each bound to its wire integer,
 * with an adapter that converts between the two.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AndroidLogPriority constructor(
    override val value: Int
) : WireEnum {
    PRIO_UNSPECIFIED(0),
    PRIO_UNUSED(1),
    PRIO_VERBOSE(2),
    PRIO_DEBUG(3),
    PRIO_INFO(4),
    PRIO_WARN(5),
    PRIO_ERROR(6),
    PRIO_FATAL(7);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidLogPriority> = object : EnumAdapter<AndroidLogPriority>(
            AndroidLogPriority::class,
            Syntax.PROTO_2,
            PRIO_UNSPECIFIED
        ) {
            override fun fromValue(value: Int) = AndroidLogPriority.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AndroidLogPriority? = when (value) {
            0 -> PRIO_UNSPECIFIED
            1 -> PRIO_UNUSED
            2 -> PRIO_VERBOSE
            3 -> PRIO_DEBUG
            4 -> PRIO_INFO
            5 -> PRIO_WARN
            6 -> PRIO_ERROR
            7 -> PRIO_FATAL
            else -> null
        }
    }
}
