/*
 * Holds optional Chrome tracing settings as an immutable proto2 message and converts it to and
 * from wire bytes. Values enter through the constructor, copy or ADAPTER.decode, and leave through
 * ADAPTER's two encode methods. Those methods write the present fields by tag and then any bytes
 * kept from unrecognised tags. The nested ClientPriority enum maps integers to constants, and its
 * adapter handles tag 4; fields left null count as absent when sizing, encoding and printing.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * unknownFields carries raw bytes for tags this class does not model, so a decode followed by an
 * encode keeps them.
 */
public class ChromeConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val trace_config: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val privacy_filtering_enabled: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val convert_to_legacy_json: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.ChromeConfig${'$'}ClientPriority#ADAPTER",
  )
  public val client_priority: ClientPriority? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val json_agent_label_filter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Unknown bytes count toward equality, so a decoded message with an extra unrecognised tag
   * differs from a hand-built one with the same known values.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChromeConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (trace_config != other.trace_config) return false
    if (privacy_filtering_enabled != other.privacy_filtering_enabled) return false
    if (convert_to_legacy_json != other.convert_to_legacy_json) return false
    if (client_priority != other.client_priority) return false
    if (json_agent_label_filter != other.json_agent_label_filter) return false
    return true
  }

  /**
   * The result is cached in the hashCode field inherited from Message, and 0 there means it has
   * not been computed yet. Each step multiplies the running value by 37 and adds the next field's
   * hash, with a null field adding 0: a running value of 2 and a field hash of 5 give 79.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trace_config?.hashCode() ?: 0)
      result = result * 37 + (privacy_filtering_enabled?.hashCode() ?: 0)
      result = result * 37 + (convert_to_legacy_json?.hashCode() ?: 0)
      result = result * 37 + (client_priority?.hashCode() ?: 0)
      result = result * 37 + (json_agent_label_filter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in tag order and passes strings through sanitize, giving
   * ChromeConfig{client_priority=BACKGROUND} when only that field is set.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (trace_config != null) result += """trace_config=${sanitize(trace_config)}"""
    if (privacy_filtering_enabled != null) result +=
        """privacy_filtering_enabled=$privacy_filtering_enabled"""
    if (convert_to_legacy_json != null) result +=
        """convert_to_legacy_json=$convert_to_legacy_json"""
    if (client_priority != null) result += """client_priority=$client_priority"""
    if (json_agent_label_filter != null) result +=
        """json_agent_label_filter=${sanitize(json_agent_label_filter)}"""
    return result.joinToString(prefix = "ChromeConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Since newBuilder always throws, this is the way to derive a changed message; any argument left
   * out keeps its current value, unknown bytes included.
   */
  public fun copy(
    trace_config: String? = this.trace_config,
    privacy_filtering_enabled: Boolean? = this.privacy_filtering_enabled,
    convert_to_legacy_json: Boolean? = this.convert_to_legacy_json,
    client_priority: ClientPriority? = this.client_priority,
    json_agent_label_filter: String? = this.json_agent_label_filter,
    unknownFields: ByteString = this.unknownFields,
  ): ChromeConfig = ChromeConfig(trace_config, privacy_filtering_enabled, convert_to_legacy_json,
      client_priority, json_agent_label_filter, unknownFields)

  /**
   * UNKNOWN, with value 0, is passed to the adapter below as its proto2 identity constant.
   */
  public enum class ClientPriority(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    BACKGROUND(1),
    USER_INITIATED(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
          ClientPriority::class, Syntax.PROTO_2, UNKNOWN) {
        protected override fun fromValue(`value`: Int): ClientPriority? = ClientPriority.fromValue(value)
      }

      /**
       * Any integer other than 0, 1 or 2, such as 7, maps to null, which makes the adapter's
       * decode throw EnumConstantNotFoundException.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ClientPriority? = when (value) {
        0 -> UNKNOWN
        1 -> BACKGROUND
        2 -> USER_INITIATED
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChromeConfig> = object : ProtoAdapter<ChromeConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        ChromeConfig::class,
        "type.googleapis.com/perfetto.protos.ChromeConfig",
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
      // The total must equal the number of bytes encode writes: a null field adds 0, and the
      // unknown bytes add their raw length.
      public override fun encodedSize(`value`: ChromeConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_config)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.privacy_filtering_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.convert_to_legacy_json)
        size += ClientPriority.ADAPTER.encodedSizeWithTag(4, value.client_priority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.json_agent_label_filter)
        return size
      }

      // Writes tags 1 to 5 in order, skipping nulls, then appends the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ChromeConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps mirror the forward
      // encoder and produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChromeConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_config)
      }

      // Each field starts null, and a tag seen twice keeps its last value because each match
      // overwrites the variable.
      public override fun decode(reader: ProtoReader): ChromeConfig {
        var trace_config: String? = null
        var privacy_filtering_enabled: Boolean? = null
        var convert_to_legacy_json: Boolean? = null
        var client_priority: ClientPriority? = null
        var json_agent_label_filter: String? = null
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField and addUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trace_config = ProtoAdapter.STRING.decode(reader)
            2 -> privacy_filtering_enabled = ProtoAdapter.BOOL.decode(reader)
            3 -> convert_to_legacy_json = ProtoAdapter.BOOL.decode(reader)
            // A priority the enum does not name, such as 3, leaves client_priority null but is
            // stored as a tag 4 varint unknown field, so a later encode still writes it.
            4 -> try {
              client_priority = ClientPriority.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> json_agent_label_filter = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChromeConfig(
          trace_config = trace_config,
          privacy_filtering_enabled = privacy_filtering_enabled,
          convert_to_legacy_json = convert_to_legacy_json,
          client_priority = client_priority,
          json_agent_label_filter = json_agent_label_filter,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; no field is marked redacted, so every known value
      // stays.
      public override fun redact(`value`: ChromeConfig): ChromeConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
