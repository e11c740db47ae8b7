/*
 * Defines a proto2 message that configures Android log capture: a list of log ids, an optional
 * minimum priority, a list of tag filters, and any bytes it did not recognise. ADAPTER.decode
 * reads fields one tag at a time and passes the leftover bytes to the constructor as
 * unknownFields. Both encode methods and encodedSize write the same three tags followed by those
 * unknown bytes, so unrecognised data survives a decode and re-encode. Equality and hashing cover
 * unknownFields as well as the three fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AndroidLogConfig(
    log_ids: List<AndroidLogId> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "perfetto.protos.AndroidLogPriority#ADAPTER"
    )
    val min_prio: AndroidLogPriority? = null,
    filter_tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidLogConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "perfetto.protos.AndroidLogId#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Copied into an immutable list so later changes to the caller's list cannot alter the
     * message; order is kept and matters for equals.
     */
    val log_ids: List<AndroidLogId> = immutableCopyOf("log_ids", log_ids)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val filter_tags: List<String> = immutableCopyOf("filter_tags", filter_tags)

    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(obj: Any?): Boolean {
        if (obj === this)
            return true
        if (obj !is AndroidLogConfig)
            return false
        // Two messages with the same known fields but different unrecognised bytes are not equal.
        if (unknownFields != obj.unknownFields)
            return false
        if (log_ids != obj.log_ids)
            return false
        if (min_prio != obj.min_prio)
            return false
        if (filter_tags != obj.filter_tags)
            return false
        return true
    }

    /**
     * The hash is cached in the base class, and 0 means not yet computed, so a hash that works out
     * to 0 is recomputed on every call. Each field folds in as result*37+h, and a null min_prio
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + log_ids.hashCode()
            result = result * 37 + (min_prio?.hashCode() ?: 0)
            result = result * 37 + filter_tags.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty or null fields are left out, so a message with nothing set prints as
     * AndroidLogConfig{}.
     */
    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        if (log_ids.isNotEmpty())
            arrayList.add("log_ids=$log_ids")
        if (min_prio != null)
            arrayList.add("min_prio=$min_prio")
        if (filter_tags.isNotEmpty())
            arrayList.add("filter_tags=${sanitize(filter_tags)}")
        return arrayList.joinToString(prefix = "AndroidLogConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidLogConfig> = object : ProtoAdapter<AndroidLogConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            AndroidLogConfig::class,
            "type.googleapis.com/perfetto.protos.AndroidLogConfig",
            Syntax.PROTO_2,
            null,
            "perfetto_config.proto"
        ) {
            override fun encodedSize(value: AndroidLogConfig): Int {
                // Empty lists and a null min_prio add no bytes, which matches encode writing
                // nothing for them.
                var size = AndroidLogId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_ids)
                size += AndroidLogPriority.ADAPTER.encodedSizeWithTag(3, value.min_prio)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.filter_tags)
                return size + value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: AndroidLogConfig) {
                AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
                AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.min_prio)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills output from the end backwards, so fields go in the opposite
            // order to the forward encode to give the same bytes, with unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: AndroidLogConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
                AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.min_prio)
                AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
            }

            override fun decode(reader: ProtoReader): AndroidLogConfig {
                val log_ids = mutableListOf<AndroidLogId>()
                var min_prio: AndroidLogPriority? = null
                val filter_tags = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message.
                    if (tag == -1)
                        break
                    // Enum values this build does not know are kept as unknown fields.
                    when (tag) {
                        // Decoded ids are appended, so repeated occurrences of tag 1 accumulate in
                        // wire order.
                        1 -> try {
                            AndroidLogId.ADAPTER.tryDecode(reader, log_ids)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A later tag 3 overwrites an earlier one. For an out-of-range value such
                        // as 9, fromValue gives null and the adapter throws; 9 is then kept as an
                        // unknown varint on tag 3, and min_prio keeps its prior value.
                        3 -> try {
                            min_prio = AndroidLogPriority.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Any tag other than 1, 3 and 4 falls to readUnknownField and is kept as
                        // raw bytes.
                        4 -> filter_tags.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be passed back once the loop ends; the call
                // returns the bytes collected for unknown tags and enum values.
                return AndroidLogConfig(
                    log_ids = log_ids,
                    min_prio = min_prio,
                    filter_tags = filter_tags,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so redaction copies every known field and drops only
            // unknownFields.
            override fun redact(value: AndroidLogConfig): AndroidLogConfig = AndroidLogConfig(
                log_ids = value.log_ids,
                min_prio = value.min_prio,
                filter_tags = value.filter_tags,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
