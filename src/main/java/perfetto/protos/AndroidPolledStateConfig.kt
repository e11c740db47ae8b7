/*
 * Defines a proto2 message holding one optional poll_ms value plus any unrecognised bytes.
 * ADAPTER.decode reads tag 1 into poll_ms and keeps every other tag in unknownFields. Both encode
 * paths and encodedSize write tag 1 only when poll_ms is set, followed by the unknown bytes, so
 * data from other tags survives a decode and re-encode.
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
 * poll_ms has the UINT32 wire type but is held in a signed Int, so wire values above 2147483647
 * read back as negative; for example, 4294967295 becomes -1. A null poll_ms means the field was
 * absent, and it is not encoded.
 */
class AndroidPolledStateConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val poll_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidPolledStateConfig, Nothing>(ADAPTER, unknownFields) {
    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(obj: Any?): Boolean {
        if (obj === this)
            return true
        if (obj !is AndroidPolledStateConfig)
            return false
        // Unknown bytes count toward equality, so two messages with the same poll_ms but different
        // unrecognised data are not equal.
        if (unknownFields != obj.unknownFields)
            return false
        if (poll_ms != obj.poll_ms)
            return false
        return true
    }

    /**
     * The hash is cached in the base class; a computed hash of 0 looks the same as "not yet
     * computed" and is recomputed on each call. For example, an unknown-fields hash u and poll_ms
     * 5 give u*37+5.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (poll_ms?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        if (poll_ms != null)
            arrayList.add("poll_ms=$poll_ms")
        return arrayList.joinToString(prefix = "AndroidPolledStateConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidPolledStateConfig> = object : ProtoAdapter<AndroidPolledStateConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            AndroidPolledStateConfig::class,
            "type.googleapis.com/perfetto.protos.AndroidPolledStateConfig",
            Syntax.PROTO_2,
            null,
            "perfetto_config.proto"
        ) {
            override fun encodedSize(value: AndroidPolledStateConfig): Int {
                var size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.poll_ms)
                return size + value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: AndroidPolledStateConfig) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.poll_ms)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because ReverseProtoWriter prepends, which leaves
            // them after tag 1 in the output, the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AndroidPolledStateConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.poll_ms)
            }

            override fun decode(reader: ProtoReader): AndroidPolledStateConfig {
                var poll_ms: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1)
                        break
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> poll_ms = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AndroidPolledStateConfig(
                    poll_ms = poll_ms,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps poll_ms and drops only unknownFields.
            override fun redact(value: AndroidPolledStateConfig): AndroidPolledStateConfig = AndroidPolledStateConfig(
                poll_ms = value.poll_ms,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
