/*
 * Holds an immutable protobuf message with an optional string at tag 1 and an optional nested
 * ConsoleConfig at tag 100, and keeps any other tags it reads as raw unknown bytes. The companion
 * ADAPTER does all the wire work: it sizes, encodes, decodes and redacts the message, and both
 * encode paths emit the same byte order. Instances are built only through the constructor, because
 * newBuilder throws.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class InterceptorConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val name: String? = null,
  console_config: ConsoleConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InterceptorConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 100 is declared in the class body rather than the constructor, but it still joins the
   * equality, hash, size and encoding steps like tag 1.
   */
  @field:WireField(
    tag = 100,
    adapter = "perfetto.protos.ConsoleConfig#ADAPTER"
  )
  public val console_config: ConsoleConfig? = console_config

  /**
   * The Nothing builder type means no builder exists, so any call fails with AssertionError; build
   * a new instance through the constructor instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterceptorConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (console_config != other.console_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A message whose real
    // hash is 0 is recomputed on each call but gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so a message with both fields null hashes as unknownFields.hashCode()
      // * 37 * 37.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (console_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only name set prints as
    // InterceptorConfig{name=...}, with the name passed through sanitize.
    if (name != null) result += """name=${sanitize(name)}"""
    if (console_config != null) result += """console_config=$console_config"""
    return result.joinToString(prefix = "InterceptorConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InterceptorConfig> = object :
        ProtoAdapter<InterceptorConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InterceptorConfig::class, 
      "type.googleapis.com/perfetto.protos.InterceptorConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: InterceptorConfig): Int {
        // Unknown bytes count as written, and a null field adds nothing because Wire sizes a null
        // value as 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ConsoleConfig.ADAPTER.encodedSizeWithTag(100, value.console_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InterceptorConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InterceptorConfig) {
        // The reverse writer builds output from the end backwards, so it writes in the opposite
        // order to get the same final layout as the forward encode: tag 1, then tag 100, then
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): InterceptorConfig {
        var name: String? = null
        var console_config: ConsoleConfig? = null
        // forEachTag returns the bytes gathered by readUnknownField. If tag 1 or 100 appears more
        // than once, the last value read replaces earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            100 -> console_config = ConsoleConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InterceptorConfig(
          name = name,
          console_config = console_config,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown bytes, keeps name unchanged and redacts the nested console config
      // only when it is present.
      override fun redact(value: InterceptorConfig) = InterceptorConfig(
        name = value.name,
        console_config = value.console_config?.let(ConsoleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
