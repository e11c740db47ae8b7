/*
 * Holds console output settings, a destination stream and a colour flag, as an immutable proto2
 * message and converts it to and from wire bytes through ADAPTER. Decoding fills the two fields
 * from tags 1 and 2 and keeps any other tag as raw bytes. Encoding writes the present fields
 * followed by those bytes. The nested Output enum's adapter handles tag 1, and an integer it does
 * not name is kept among the unknown bytes rather than lost.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

public class ConsoleConfig(
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.ConsoleConfig${'$'}Output#ADAPTER",
  )
  public val output: Output? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val enable_colors: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConsoleConfig, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Unknown bytes count toward equality, so two messages with equal output and enable_colors can
   * still differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConsoleConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (output != other.output) return false
    if (enable_colors != other.enable_colors) return false
    return true
  }

  /**
   * The value is cached after the first call, and a null field adds 0 at its step. With output
   * null and enable_colors set, the result is h*37*37 plus the Boolean's hash, where h is the hash
   * of the unknown bytes.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (output?.hashCode() ?: 0)
      result = result * 37 + (enable_colors?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Absent fields are left out entirely, so a message with neither field set prints as
   * ConsoleConfig{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (output != null) result += """output=$output"""
    if (enable_colors != null) result += """enable_colors=$enable_colors"""
    return result.joinToString(prefix = "ConsoleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, unknown bytes included.
   */
  public fun copy(
    output: Output? = this.output,
    enable_colors: Boolean? = this.enable_colors,
    unknownFields: ByteString = this.unknownFields,
  ): ConsoleConfig = ConsoleConfig(output, enable_colors, unknownFields)

  /**
   * OUTPUT_UNSPECIFIED, with value 0, is given to the adapter as its identity constant. fromValue
   * maps 0 to 2 back to these constants and any other integer, such as -1, to null.
   */
  public enum class Output(
    override val `value`: Int,
  ) : WireEnum {
    OUTPUT_UNSPECIFIED(0),
    OUTPUT_STDOUT(1),
    OUTPUT_STDERR(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Output> = object : EnumAdapter<Output>(
          Output::class, Syntax.PROTO_2, OUTPUT_UNSPECIFIED) {
        protected override fun fromValue(`value`: Int): Output? = Output.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Output? = when (value) {
        0 -> OUTPUT_UNSPECIFIED
        1 -> OUTPUT_STDOUT
        2 -> OUTPUT_STDERR
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConsoleConfig> = object : ProtoAdapter<ConsoleConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        ConsoleConfig::class, 
        "type.googleapis.com/perfetto.protos.ConsoleConfig", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
      // Null fields add nothing, so a message with no fields set and no unknown bytes has a size
      // of 0.
      public override fun encodedSize(`value`: ConsoleConfig): Int {
        var size = value.unknownFields.size
        size += Output.ADAPTER.encodedSizeWithTag(1, value.output)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_colors)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConsoleConfig) {
        Output.ADAPTER.encodeWithTag(writer, 1, value.output)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_colors)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the reverse order of the forward encoder because ReverseProtoWriter
      // prepends each write, so the resulting bytes match.
      public override fun encode(writer: ReverseProtoWriter, `value`: ConsoleConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_colors)
        Output.ADAPTER.encodeWithTag(writer, 1, value.output)
      }

      public override fun decode(reader: ProtoReader): ConsoleConfig {
        var output: Output? = null
        var enable_colors: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An Output integer outside the enum, such as 5, leaves output null and is added back
            // as a tag 1 varint unknown field, so re-encoding keeps it.
            1 -> try {
              output = Output.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enable_colors = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConsoleConfig(
          output = output,
          enable_colors = enable_colors,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; output and enable_colors are kept.
      public override fun redact(`value`: ConsoleConfig): ConsoleConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
