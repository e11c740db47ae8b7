/*
 * Defines an immutable proto2 message with one nested message, each paired with a Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. On decode, the adapter reads each tag
 * into local variables or mutable lists, and the constructor then freezes those lists. On encode,
 * every known field is written under its tag, and the raw bytes of any unrecognised fields follow,
 * so a decode-then-encode round trip keeps data this code does not model. Messages cache their
 * hash code in the base class's hashCode slot, and redact strips the preserved unknown bytes at
 * every level.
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

/**
 * Repeated fields arrive as plain constructor parameters and are copied into the read-only
 * properties below. Optional scalars and the nested message are stored directly, with null meaning
 * the field is absent, so the encoders write nothing for them.
 */
class JavaHprofConfig(
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.JavaHprofConfig${'$'}ContinuousDumpConfig#ADAPTER",
    schemaIndex = 3
  )
  val continuous_dump_config: ContinuousDumpConfig? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 4
  )
  val min_anonymous_memory_kb: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5
  )
  val dump_smaps: Boolean? = null,
  ignored_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JavaHprofConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf stores a separate unmodifiable list, so later changes to the caller's list,
   * such as the mutable lists built in decode, do not alter the message.
   */
  val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Values are read as uint64 into a signed Long, so values above Long.MAX_VALUE appear negative
   * here while still encoding back to the same bits.
   */
  val pid: List<Long> = immutableCopyOf("pid", pid)

  /**
   * Tag 7 has schemaIndex 2, so the declaration order differs from tag order. The encoders follow
   * this declaration order (1, 2, 7, 3, 4, 5, 6), not ascending tag numbers.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  val target_installed_by: List<String> = immutableCopyOf("target_installed_by", target_installed_by)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 6
  )
  val ignored_types: List<String> = immutableCopyOf("ignored_types", ignored_types)

  /**
   * Nested message with two optional uint32 fields held in Int, so a wire value above
   * Int.MAX_VALUE shows up as a negative Int but still round-trips unchanged.
   */
  public class ContinuousDumpConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val dump_phase_ms: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    // Always throws. Build a changed instance with copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a compatibility artifact: com.squareup.wire:wire-compat-2:")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      // Unknown bytes take part in equality, so two messages with equal known fields but different
      // preserved unknown data are not equal.
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    public override fun hashCode(): Int {
      // A value of 0 in the base-class slot means not yet computed, so a hash that really works
      // out to 0 is recomputed on every call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with absent fields adding 0.
        // For example, with empty unknownFields (hash h), dump_phase_ms = 5 and dump_interval_ms
        // absent, the result is (h*37+5)*37+0.
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      // Only present fields are listed and unknown bytes are never shown. Setting only
      // dump_phase_ms = 10 prints ContinuousDumpConfig{dump_phase_ms=10}.
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to this instance's value, so passing one field yields a new message
    // that differs only there.
    public fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object : ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.JavaHprofConfig.ContinuousDumpConfig", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Null fields add nothing, so an empty message costs only its unknown bytes. This sum must
        // match exactly what encode writes.
        public override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.dump_interval_ms)
          return size
        }

        // Known fields go out in tag order, followed by the preserved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run in the exact opposite
        // order of the forward encoder to produce the same bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: ContinuousDumpConfig): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
        }

        // If a tag appears twice, the later value overwrites the earlier one. Tags other than 1
        // and 2 are collected by readUnknownField into the ByteString that forEachTag returns.
        public override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
              2 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // No known field is altered, so redaction here only discards the preserved unknown bytes.
        public override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Always throws, as in the nested class.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a compatibility artifact: com.squareup.wire:wire-compat-2:")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JavaHprofConfig) return false
    // Unknown bytes are checked first, and lists are compared element by element in order.
    if (unknownFields != other.unknownFields) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (dump_smaps != other.dump_smaps) return false
    if (ignored_types != other.ignored_types) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached the same way as the nested class. Each field, in declaration order, is folded in with
    // the multiplier 37, and empty lists still contribute their list hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (dump_smaps?.hashCode() ?: 0)
      result = result * 37 + ignored_types.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String lists are passed through sanitize before printing, while pid and the scalar fields
    // are printed directly. Empty lists and null fields are left out, so a default instance prints
    // JavaHprofConfig{}.
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (min_anonymous_memory_kb != null) result += """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (dump_smaps != null) result += """dump_smaps=$dump_smaps"""
    if (ignored_types.isNotEmpty()) result += """ignored_types=${sanitize(ignored_types)}"""
    return result.joinToString(prefix = "JavaHprofConfig{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes back through the constructor, so any list passed here is copied again and the
   * new message does not share the caller's list.
   */
  public fun copy(
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    dump_smaps: Boolean? = this.dump_smaps,
    ignored_types: List<String> = this.ignored_types,
    unknownFields: ByteString = this.unknownFields
  ): JavaHprofConfig = JavaHprofConfig(process_cmdline, pid, target_installed_by,
      continuous_dump_config, min_anonymous_memory_kb, dump_smaps, ignored_types, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<JavaHprofConfig> = object : ProtoAdapter<JavaHprofConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      JavaHprofConfig::class, 
      "type.googleapis.com/perfetto.protos.JavaHprofConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Repeated fields add the size of every element with its own tag, and an empty list adds 0.
      // Tag and order must stay in step with both encoders.
      public override fun encodedSize(`value`: JavaHprofConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.target_installed_by)
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(3, value.continuous_dump_config)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.min_anonymous_memory_kb)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.dump_smaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.ignored_types)
        return size
      }

      // Fields are written in declaration order, which places tag 7 before tag 3. The preserved
      // unknown bytes are appended last.
      public override fun encode(writer: ProtoWriter, `value`: JavaHprofConfig): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        writer.writeBytes(value.unknownFields)
      }

      // This is the exact mirror of the forward encoder, starting with the unknown bytes and
      // ending with tag 1, so both writers give identical output.
      public override fun encode(writer: ReverseProtoWriter, `value`: JavaHprofConfig): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
      }

      public override fun decode(reader: ProtoReader): JavaHprofConfig {
        // Mutable lists collect every occurrence of a repeated tag in arrival order. The
        // constructor later copies them into immutable lists.
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var min_anonymous_memory_kb: Int? = null
        var dump_smaps: Boolean? = null
        val ignored_types = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
            2 -> pid.add(ProtoAdapter.UINT64.decode(reader))
            7 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            // A second occurrence of tag 3 replaces the earlier nested message rather than merging
            // with it, and the same holds for tags 4 and 5.
            3 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            4 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
            5 -> dump_smaps = ProtoAdapter.BOOL.decode(reader)
            6 -> ignored_types.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return JavaHprofConfig(
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          continuous_dump_config = continuous_dump_config,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          dump_smaps = dump_smaps,
          ignored_types = ignored_types,
          unknownFields = unknownFields
        )
      }

      // The nested message is redacted through its own adapter when present, and left null when
      // absent. Unknown bytes are cleared at this level too, so no unrecognised data survives at
      // either level.
      public override fun redact(`value`: JavaHprofConfig): JavaHprofConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
