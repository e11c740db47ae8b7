/*
 * Holds one immutable proto2 message of tracing settings (three repeated string lists, two
 * unsigned 32-bit counters, two flags and a nested CompactSchedConfig), together with the
 * ProtoAdapter objects that turn it to and from the wire format. Decoding goes through
 * ADAPTER.decode, which gathers each tag into local variables and then calls the constructor.
 * Encoding reads the properties back out through encodedSize and encode. Tags the adapter does not
 * know are kept as unknownFields bytes, carried through copy, written after the known fields and
 * dropped only by redact. Instances change only through copy, because newBuilder always throws.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every parameter defaults to empty or null, so a message built with no arguments encodes to zero
 * bytes. Null means the field is absent on the wire, not false or zero.
 */
public class FtraceConfig(
  ftraceEvents: List<String> = emptyList(),
  atraceCategories: List<String> = emptyList(),
  atraceApps: List<String> = emptyList(),
  bufferSizeKb: Int? = null,
  drainPeriodMs: Int? = null,
  compactSched: CompactSchedConfig? = null,
  symbolizeKsyms: Boolean? = null,
  initializeKsymsSynchronouslyForTesting: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FtraceConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * Tag 1 is repeated, so each list element is written as its own length-delimited entry with the
   * same tag, and decode appends the entries in the order they arrive.
   */
  public val ftraceEvents: List<String> =
      com.squareup.wire.internal.immutableCopyOf("ftrace_events", ftraceEvents)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val atraceCategories: List<String> =
      com.squareup.wire.internal.immutableCopyOf("atrace_categories", atraceCategories)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val atraceApps: List<String> =
      com.squareup.wire.internal.immutableCopyOf("atrace_apps", atraceApps)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  /**
   * This is unsigned 32-bit on the wire but held as a Kotlin Int, so a value of 2^31 or more reads
   * back negative; for example 3000000000 appears as -1294967296.
   */
  public val bufferSizeKb: Int? = bufferSizeKb

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  /**
   * The same unsigned-in-Int rule as bufferSizeKb applies here, and null leaves tag 11 out of the
   * encoding entirely.
   */
  public val drainPeriodMs: Int? = drainPeriodMs

  @field:WireField(
    tag = 12,
    adapter = "perfetto.protos.FtraceConfig${'$'}CompactSchedConfig#ADAPTER",
  )
  /**
   * Encoded under tag 12 as a nested length-delimited message by CompactSchedConfig.ADAPTER, and
   * compared, hashed and printed through that class's own methods.
   */
  public val compactSched: CompactSchedConfig? = compactSched

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val symbolizeKsyms: Boolean? = symbolizeKsyms

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val initializeKsymsSynchronouslyForTesting: Boolean? =
      initializeKsymsSynchronouslyForTesting

  /**
   * Always throws, so callers must use copy(); the AssertionError carries an
   * UnsupportedOperationException as its cause.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError().apply { initCause(UnsupportedOperationException("Wire-generated builders are not supported for message options. It is recommended to use copy() methods in Kotlin.")) }

  /**
   * Two messages are equal only when every field and the raw unknownFields bytes match, so a
   * message carrying one unrecognized tag differs from an otherwise identical one.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FtraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (ftraceEvents != other.ftraceEvents) return false
    if (atraceCategories != other.atraceCategories) return false
    if (atraceApps != other.atraceApps) return false
    if (bufferSizeKb != other.bufferSizeKb) return false
    if (drainPeriodMs != other.drainPeriodMs) return false
    if (compactSched != other.compactSched) return false
    if (symbolizeKsyms != other.symbolizeKsyms) return false
    if (initializeKsymsSynchronouslyForTesting !=
        other.initializeKsymsSynchronouslyForTesting) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. No invalidation is done, since
   * every property is a val.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ftraceEvents.hashCode()
      result = result * 37 + atraceCategories.hashCode()
      result = result * 37 + atraceApps.hashCode()
      result = result * 37 + bufferSizeKb.hashCode()
      result = result * 37 + drainPeriodMs.hashCode()
      result = result * 37 + compactSched.hashCode()
      result = result * 37 + symbolizeKsyms.hashCode()
      result = result * 37 + initializeKsymsSynchronouslyForTesting.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, skipping empty lists and null values, so
   * FtraceConfig(bufferSizeKb = 4096) prints as FtraceConfig{buffer_size_kb=4096} and an empty
   * message prints as FtraceConfig{}. Names use the proto field spelling.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (ftraceEvents.isNotEmpty()) result += """ftrace_events=${
        com.squareup.wire.internal.sanitize(ftraceEvents)
      }"""
    if (atraceCategories.isNotEmpty()) result += """atrace_categories=${
        com.squareup.wire.internal.sanitize(atraceCategories)
      }"""
    if (atraceApps.isNotEmpty()) result += """atrace_apps=${
        com.squareup.wire.internal.sanitize(atraceApps)
      }"""
    if (bufferSizeKb != null) result += """buffer_size_kb=$bufferSizeKb"""
    if (drainPeriodMs != null) result += """drain_period_ms=$drainPeriodMs"""
    if (compactSched != null) result += """compact_sched=$compactSched"""
    if (symbolizeKsyms != null) result += """symbolize_ksyms=$symbolizeKsyms"""
    if (initializeKsymsSynchronouslyForTesting != null) result +=
        """initialize_ksyms_synchronously_for_testing=$initializeKsymsSynchronouslyForTesting"""
    return result.joinToString(prefix = "FtraceConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so copy(drainPeriodMs = 100) changes one
   * field and keeps the rest, unknownFields included.
   */
  public fun copy(
    ftraceEvents: List<String> = this.ftraceEvents,
    atraceCategories: List<String> = this.atraceCategories,
    atraceApps: List<String> = this.atraceApps,
    bufferSizeKb: Int? = this.bufferSizeKb,
    drainPeriodMs: Int? = this.drainPeriodMs,
    compactSched: CompactSchedConfig? = this.compactSched,
    symbolizeKsyms: Boolean? = this.symbolizeKsyms,
    initializeKsymsSynchronouslyForTesting: Boolean? = this.initializeKsymsSynchronouslyForTesting,
    unknownFields: ByteString = this.unknownFields,
  ): FtraceConfig = FtraceConfig(ftraceEvents, atraceCategories, atraceApps, bufferSizeKb,
      drainPeriodMs, compactSched, symbolizeKsyms, initializeKsymsSynchronouslyForTesting,
      unknownFields)

  /**
   * Nested message with a single optional flag under tag 1; it follows the same equality, hashing,
   * printing and copy rules as the outer class.
   */
  public class CompactSchedConfig(
    enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CompactSchedConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    public val enabled: Boolean? = enabled

    override fun newBuilder(): Nothing = throw
        AssertionError().apply { initCause(UnsupportedOperationException("Wire-generated builders are not supported for message options. It is recommended to use copy() methods in Kotlin.")) }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CompactSchedConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (enabled != null) result += """enabled=$enabled"""
      return result.joinToString(prefix = "CompactSchedConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(enabled: Boolean? = this.enabled, unknownFields: ByteString =
        this.unknownFields): CompactSchedConfig =
        CompactSchedConfig(enabled, unknownFields)

    public companion object {
      // Shared adapter registered with the type URL used when this message is packed into an Any;
      // @JvmField exposes it to Java callers as a plain static field.
      @JvmField
      public val ADAPTER: ProtoAdapter<CompactSchedConfig> = object : ProtoAdapter<CompactSchedConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        CompactSchedConfig::class, 
        "type.googleapis.com/perfetto.protos.FtraceConfig.CompactSchedConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // With enabled = true, the tag-1 key and the varint value take one byte each, giving 2
        // plus unknownFields.size; with null the flag adds nothing.
        public override fun encodedSize(`value`: CompactSchedConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          return size
        }

        // The known field is written first and the unknown bytes after it, so unrecognized tags
        // always follow the known ones in the output.
        public override fun encode(writer: ProtoWriter, `value`: CompactSchedConfig) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output back to front, so writing the unknown bytes first
        // and the flag second yields the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: CompactSchedConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        // Each tag-1 occurrence overwrites enabled, so the last one wins. Any other tag is
        // captured by readUnknownField, and forEachTag returns those bytes as unknownFields.
        public override fun decode(reader: ProtoReader): CompactSchedConfig {
          var enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CompactSchedConfig(
            enabled = enabled,
            unknownFields = unknownFields
          )
        }

        // Keeps the flag and drops only the unknown fields.
        public override fun redact(`value`: CompactSchedConfig): CompactSchedConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Shared adapter for the outer message, registered under its own type URL and source file name
   * and exposed to Java as a static field.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FtraceConfig> = object : ProtoAdapter<FtraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      FtraceConfig::class, 
      "type.googleapis.com/perfetto.protos.FtraceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Must agree byte for byte with encode, since the length prefix of an enclosing message is
      // sized from this sum. For example, bufferSizeKb = 2048 alone gives one key byte for tag 10
      // plus two varint bytes for 2048, so 3 bytes. Each string element costs a key byte, a length
      // varint and its UTF-8 bytes.
      public override fun encodedSize(`value`: FtraceConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ftraceEvents)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.atraceCategories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.atraceApps)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.bufferSizeKb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.drainPeriodMs)
        size += CompactSchedConfig.ADAPTER.encodedSizeWithTag(12, value.compactSched)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.symbolizeKsyms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.initializeKsymsSynchronouslyForTesting)
        return size
      }

      // Writes known fields in ascending tag order, then the retained unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: FtraceConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftraceEvents)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atraceCategories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atraceApps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.bufferSizeKb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.drainPeriodMs)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compactSched)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolizeKsyms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.initializeKsymsSynchronouslyForTesting)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode: after the unknown bytes, fields go from tag 14 down to tag 1,
      // because the reverse writer prepends, which gives the same final order.
      public override fun encode(writer: ReverseProtoWriter, `value`: FtraceConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.initializeKsymsSynchronouslyForTesting)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolizeKsyms)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compactSched)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.drainPeriodMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.bufferSizeKb)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atraceApps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atraceCategories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftraceEvents)
      }

      // Repeated tags append to their lists while scalar tags overwrite, so the last value seen
      // wins. A second tag-12 entry replaces the earlier nested message rather than merging into
      // it. Absent tags stay null or empty.
      public override fun decode(reader: ProtoReader): FtraceConfig {
        val ftraceEvents = mutableListOf<String>()
        val atraceCategories = mutableListOf<String>()
        val atraceApps = mutableListOf<String>()
        var bufferSizeKb: Int? = null
        var drainPeriodMs: Int? = null
        var compactSched: CompactSchedConfig? = null
        var symbolizeKsyms: Boolean? = null
        var initializeKsymsSynchronouslyForTesting: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ftraceEvents.add(ProtoAdapter.STRING.decode(reader))
            2 -> atraceCategories.add(ProtoAdapter.STRING.decode(reader))
            3 -> atraceApps.add(ProtoAdapter.STRING.decode(reader))
            10 -> bufferSizeKb = ProtoAdapter.UINT32.decode(reader)
            11 -> drainPeriodMs = ProtoAdapter.UINT32.decode(reader)
            12 -> compactSched = CompactSchedConfig.ADAPTER.decode(reader)
            13 -> symbolizeKsyms = ProtoAdapter.BOOL.decode(reader)
            14 -> initializeKsymsSynchronouslyForTesting = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which stores them through
        // immutableCopyOf.
        return FtraceConfig(
          ftraceEvents = ftraceEvents,
          atraceCategories = atraceCategories,
          atraceApps = atraceApps,
          bufferSizeKb = bufferSizeKb,
          drainPeriodMs = drainPeriodMs,
          compactSched = compactSched,
          symbolizeKsyms = symbolizeKsyms,
          initializeKsymsSynchronouslyForTesting = initializeKsymsSynchronouslyForTesting,
          unknownFields = unknownFields
        )
      }

      // Drops this message's unknown fields and redacts the nested CompactSchedConfig the same
      // way, leaving every known value in place; a null compactSched stays null.
      public override fun redact(`value`: FtraceConfig): FtraceConfig = value.copy(
        compactSched = value.compactSched?.let(CompactSchedConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
