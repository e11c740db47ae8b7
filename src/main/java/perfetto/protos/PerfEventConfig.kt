/*
 * Holds an immutable proto2 configuration message and converts it to and from the protobuf wire
 * format through the Wire runtime. PerfEventConfig nests CallstackSampling, which in turn holds a
 * Scope, and each of the three classes has a companion ADAPTER that sizes, encodes with a forward
 * and a reverse writer, decodes and redacts its values. Decoding reads tags in any order into
 * local variables and then builds a new instance through the public constructor, so decoded values
 * take the same constructor path as hand-built ones. Tags the classes do not recognize are kept as
 * raw bytes in unknownFields and written back after the known fields. There are no builders;
 * equals, hashCode and toString read the public properties directly.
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
 * Every scalar property is nullable and defaults to null, meaning not set, and every repeated
 * property defaults to an empty list; Wire writes nothing for a null value or an empty list, so an
 * unset field and a field absent from the input decode to the same instance. Parameters without an
 * annotation here are plain constructor arguments that the class body turns into properties, and
 * unknownFields carries the bytes of unrecognized tags so they survive a decode and re-encode.
 */
public class PerfEventConfig(
  @field:WireField(
    tag = 15,
    adapter = "perfetto.protos.PerfEvents${'$'}Timebase#ADAPTER",
    schemaIndex = 0
  )
  public val timebase: PerfEvents.Timebase? = null,
  callstack_sampling: CallstackSampling? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 2
  )
  public val ring_buffer_read_period_ms: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3
  )
  public val ring_buffer_pages: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 4
  )
  public val max_enqueued_footprint_kb: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 5
  )
  public val max_daemon_memory_kb: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 6
  )
  public val remote_descriptor_timeout_ms: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 7
  )
  public val unwind_state_clear_period_ms: Int? = null,
  target_installed_by: List<String> = emptyList(),
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9
  )
  public val all_cpus: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10
  )
  public val sampling_frequency: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11
  )
  public val kernel_frames: Boolean? = null,
  target_pid: List<Int> = emptyList(),
  target_cmdline: List<String> = emptyList(),
  exclude_pid: List<Int> = emptyList(),
  exclude_cmdline: List<String> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 16
  )
  public val additional_cmdline_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEventConfig, Nothing>(ADAPTER, unknownFields) {
  // Declared in the body rather than in the constructor, but its schemaIndex of 1 still places it
  // second in schema order, which is the order encodedSize and the forward encode follow; schema
  // order and tag numbers differ, so tag 16 is written right after tag 15 and before tag 8.
  @field:WireField(
    tag = 16,
    adapter = "perfetto.protos.PerfEventConfig${'$'}CallstackSampling#ADAPTER",
    schemaIndex = 1
  )
  // The property shadows the constructor argument of the same name, and every later read in the
  // class goes through the property.
  public val callstack_sampling: CallstackSampling? = callstack_sampling

  // Repeated strings with tag 18; each element is written as its own tagged entry, and decode
  // appends entries in arrival order, so element order is part of the value and matters to equals.
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 8
  )
  // immutableCopyOf receives the field name together with the list, and the resulting property,
  // not the argument, is what equals, hashCode, toString and the adapter read.
  public val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
      target_installed_by)

  // Signed INT32 elements, unlike the UINT32 scalars, so a negative pid round-trips as the same
  // negative number.
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
    schemaIndex = 12
  )
  // An empty list adds nothing to the encoded size and is left out of toString.
  public val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

  /**
   * Sample only processes with the given cmdlines.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 13
  )
  public val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

  /**
   * Don't sample these processes.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
    schemaIndex = 14
  )
  public val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

  // Tag 7, repeated STRING; duplicates are kept rather than merged, because decode appends one
  // element per occurrence of the tag.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 15
  )
  public val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

  // Hidden from Kotlin callers and throws AssertionError if reached from Java; to change a value,
  // construct a new instance with named arguments, since every property is a read-only val.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are not available for this message")

  // Checks identity first, then type, then each property; lists compare element by element in
  // order, so [1, 2] and [2, 1] are unequal, and a null scalar differs from an explicit 0 or
  // false.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEventConfig) return false
    // unknownFields is compared before any known field, so two instances with identical known
    // values but different leftover bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (timebase != other.timebase) return false
    if (callstack_sampling != other.callstack_sampling) return false
    if (ring_buffer_read_period_ms != other.ring_buffer_read_period_ms) return false
    if (ring_buffer_pages != other.ring_buffer_pages) return false
    if (max_enqueued_footprint_kb != other.max_enqueued_footprint_kb) return false
    if (max_daemon_memory_kb != other.max_daemon_memory_kb) return false
    if (remote_descriptor_timeout_ms != other.remote_descriptor_timeout_ms) return false
    if (unwind_state_clear_period_ms != other.unwind_state_clear_period_ms) return false
    if (target_installed_by != other.target_installed_by) return false
    if (all_cpus != other.all_cpus) return false
    if (sampling_frequency != other.sampling_frequency) return false
    if (kernel_frames != other.kernel_frames) return false
    if (target_pid != other.target_pid) return false
    if (target_cmdline != other.target_cmdline) return false
    if (exclude_pid != other.exclude_pid) return false
    if (exclude_cmdline != other.exclude_cmdline) return false
    if (additional_cmdline_count != other.additional_cmdline_count) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a value
  // whose real hash is 0 is recomputed on every call. Each step multiplies the running total by 37
  // and adds the next property's hash, with 0 for a null scalar and the List hash for a repeated
  // property, which is 1 for an empty list; Int overflow wraps silently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with unknownFields hash u and timebase null this line gives 37u; a set Int such
      // as ring_buffer_pages = 4 adds 4 at its own step, because an Int hashes to itself.
      result = result * 37 + (timebase?.hashCode() ?: 0)
      result = result * 37 + (callstack_sampling?.hashCode() ?: 0)
      result = result * 37 + (ring_buffer_read_period_ms?.hashCode() ?: 0)
      result = result * 37 + (ring_buffer_pages?.hashCode() ?: 0)
      result = result * 37 + (max_enqueued_footprint_kb?.hashCode() ?: 0)
      result = result * 37 + (max_daemon_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (remote_descriptor_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (unwind_state_clear_period_ms?.hashCode() ?: 0)
      result = result * 37 + target_installed_by.hashCode()
      // A Boolean hashes to 1231 for true and 1237 for false, so all_cpus = true adds 1231 at this
      // step.
      result = result * 37 + (all_cpus?.hashCode() ?: 0)
      result = result * 37 + (sampling_frequency?.hashCode() ?: 0)
      result = result * 37 + (kernel_frames?.hashCode() ?: 0)
      result = result * 37 + target_pid.hashCode()
      result = result * 37 + target_cmdline.hashCode()
      result = result * 37 + exclude_pid.hashCode()
      result = result * 37 + exclude_cmdline.hashCode()
      result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
      // Written only after the whole sum is built, so later calls return at the check above
      // without walking the properties again.
      hashCode = result
    }
    return result
  }

  // Lists only the properties that are set: null scalars and empty lists are skipped, so
  // PerfEventConfig() prints as PerfEventConfig{} and an instance with only target_pid = [1, 2]
  // prints as PerfEventConfig{target_pid=[1, 2]}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (timebase != null) result += """timebase=$timebase"""
    if (callstack_sampling != null) result += """callstack_sampling=$callstack_sampling"""
    if (ring_buffer_read_period_ms != null) result +=
        """ring_buffer_read_period_ms=$ring_buffer_read_period_ms"""
    if (ring_buffer_pages != null) result += """ring_buffer_pages=$ring_buffer_pages"""
    if (max_enqueued_footprint_kb != null) result +=
        """max_enqueued_footprint_kb=$max_enqueued_footprint_kb"""
    if (max_daemon_memory_kb != null) result +=
        """max_daemon_memory_kb=$max_daemon_memory_kb"""
    if (remote_descriptor_timeout_ms != null) result +=
        """remote_descriptor_timeout_ms=$remote_descriptor_timeout_ms"""
    if (unwind_state_clear_period_ms != null) result +=
        """unwind_state_clear_period_ms=$unwind_state_clear_period_ms"""
    // String lists pass through sanitize before printing, while the Int lists target_pid and
    // exclude_pid print in the default list format.
    if (target_installed_by.isNotEmpty()) result += """target_installed_by=${sanitize(target_installed_by)}"""
    if (all_cpus != null) result += """all_cpus=$all_cpus"""
    if (sampling_frequency != null) result += """sampling_frequency=$sampling_frequency"""
    if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
    if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
    if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
    if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
    if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
    if (additional_cmdline_count != null) result +=
        """additional_cmdline_count=$additional_cmdline_count"""
    // joinToString with no entries still emits the prefix and postfix, which is how an empty
    // instance prints as PerfEventConfig{}.
    return result.joinToString(prefix = "PerfEventConfig{", separator = ", ", postfix = "}")
  }

  // Message held by callstack_sampling at tag 16, with an optional Scope at tag 1 and a Boolean at
  // tag 2; its annotations carry no schemaIndex, and its fields are written in tag order.
  public class CallstackSampling(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.PerfEventConfig${'$'}Scope#ADAPTER"
    )
    public val scope: Scope? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val kernel_frames: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CallstackSampling, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are not available for this message")

    /**
     * Same pattern as the outer equals; comparing scope defers to Scope.equals, so nested lists
     * are compared in order as well.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CallstackSampling) return false
      if (unknownFields != other.unknownFields) return false
      if (scope != other.scope) return false
      if (kernel_frames != other.kernel_frames) return false
      return true
    }

    /**
     * Example: with unknownFields hash u, scope null and kernel_frames = true, the result is (u *
     * 37 + 0) * 37 + 1231 = 1369u + 1231, wrapping on overflow.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (scope?.hashCode() ?: 0)
        result = result * 37 + (kernel_frames?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scope != null) result += """scope=$scope"""
      if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
      return result.joinToString(prefix = "CallstackSampling{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Registered under its type URL with proto2 syntax; LENGTH_DELIMITED is the encoding used
       * when this message is embedded, as it is at tag 16 of PerfEventConfig.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CallstackSampling> = object :
          ProtoAdapter<CallstackSampling>(
        FieldEncoding.LENGTH_DELIMITED, 
        CallstackSampling::class, 
        "type.googleapis.com/perfetto.protos.PerfEventConfig.CallstackSampling", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Sums the raw unknown bytes with each known field's tagged size, where a null field adds
        // 0; this must stay in step with both encode methods, because Wire writes this total as
        // the length prefix when the message is embedded.
        public override fun encodedSize(value: CallstackSampling): Int {
          var size = value.unknownFields.size
          size += Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.kernel_frames)
          return size
        }

        // Writes tag 1 then tag 2 and appends unknownFields last, so unrecognized data moves
        // behind the known fields after a round trip.
        public override fun encode(writer: ProtoWriter, value: CallstackSampling): Unit {
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the steps run in the
        // opposite order, unknownFields first and tag 1 last, which yields the same byte order as
        // the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: CallstackSampling): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
        }

        // Starts each field at null and lets forEachTag call the block once per tag; a repeated
        // tag overwrites the earlier value, including a second scope, which replaces the first
        // rather than merging, and any other tag goes to readUnknownField so its bytes end up in
        // the value forEachTag returns.
        public override fun decode(reader: ProtoReader): CallstackSampling {
          var scope: Scope? = null
          var kernel_frames: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scope = Scope.ADAPTER.decode(reader)
              2 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CallstackSampling(
            scope = scope,
            kernel_frames = kernel_frames,
            unknownFields = unknownFields
          )
        }

        // Returns a new instance without unknownFields, with scope passed through Scope's own
        // redact and kernel_frames kept as it was.
        public override fun redact(`value`: CallstackSampling): CallstackSampling = CallstackSampling(
          scope = value.scope?.let(Scope.ADAPTER::redact),
          kernel_frames = value.kernel_frames,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  // Holds four repeated lists at tags 1 to 4 and an optional UINT32 count at tag 5;
  // PerfEventConfig carries fields with the same names at tags 4 to 7 and 11, so a value moved
  // between the two is written under different tag numbers.
  public class Scope(
    target_pid: List<Int> = emptyList(),
    target_cmdline: List<String> = emptyList(),
    exclude_pid: List<Int> = emptyList(),
    exclude_cmdline: List<String> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val additional_cmdline_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Scope, Nothing>(ADAPTER, unknownFields) {
    /**
     * Signed INT32 elements; decode appends one element per occurrence of tag 1, in arrival order.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
    )
    public val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    public val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
    )
    public val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    public val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are not available for this message")

    /**
     * Lists are compared in order, and a null additional_cmdline_count differs from 0.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Scope) return false
      if (unknownFields != other.unknownFields) return false
      if (target_pid != other.target_pid) return false
      if (target_cmdline != other.target_cmdline) return false
      if (exclude_pid != other.exclude_pid) return false
      if (exclude_cmdline != other.exclude_cmdline) return false
      if (additional_cmdline_count != other.additional_cmdline_count) return false
      return true
    }

    /**
     * Example: with unknownFields hash u, all four lists empty and the count null, each list adds
     * 1 and the count adds 0, giving 69343957u + 1926220, since 37^5 = 69343957 and 37^4 + 37^3 +
     * 37^2 + 37 = 1926220.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + target_pid.hashCode()
        result = result * 37 + target_cmdline.hashCode()
        result = result * 37 + exclude_pid.hashCode()
        result = result * 37 + exclude_cmdline.hashCode()
        result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Empty lists and a null count are left out, so Scope() prints as Scope{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
      if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
      if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
      if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
      if (additional_cmdline_count != null) result +=
          """additional_cmdline_count=$additional_cmdline_count"""
      return result.joinToString(prefix = "Scope{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for Scope, reached from CallstackSampling's adapter for tag 1.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Scope> = object : ProtoAdapter<Scope>(
        FieldEncoding.LENGTH_DELIMITED, 
        Scope::class, 
        "type.googleapis.com/perfetto.protos.PerfEventConfig.Scope", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Repeated fields are sized through asRepeated, which counts a key for every element; an
        // empty list adds nothing.
        public override fun encodedSize(value: Scope): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.target_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.target_cmdline)
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.exclude_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.exclude_cmdline)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.additional_cmdline_count)
          return size
        }

        // Forward order is tag 1 through tag 5, followed by the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: Scope): Unit {
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode at the field level for a writer that fills its output from
        // the back; adding a field means inserting it at the mirrored position here as well as in
        // encode and encodedSize.
        public override fun encode(writer: ReverseProtoWriter, value: Scope): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
        }

        // Lists start empty and grow by one element for each occurrence of their tag, then go to
        // the constructor, whose properties are what the rest of the code reads.
        public override fun decode(reader: ProtoReader): Scope {
          val target_pid = mutableListOf<Int>()
          val target_cmdline = mutableListOf<String>()
          val exclude_pid = mutableListOf<Int>()
          val exclude_cmdline = mutableListOf<String>()
          var additional_cmdline_count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
              2 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
              3 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
              4 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
              // UINT32 is held in a Kotlin Int, so a wire value above Int.MAX_VALUE, such as
              // 4294967295, reads back as -1.
              5 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Scope(
            target_pid = target_pid,
            target_cmdline = target_cmdline,
            exclude_pid = exclude_pid,
            exclude_cmdline = exclude_cmdline,
            additional_cmdline_count = additional_cmdline_count,
            unknownFields = unknownFields
          )
        }

        // Passes every list and the count along unchanged and drops unknownFields, so the result
        // differs from the input only in losing unrecognized bytes.
        public override fun redact(`value`: Scope): Scope = Scope(
          target_pid = value.target_pid,
          target_cmdline = value.target_cmdline,
          exclude_pid = value.exclude_pid,
          exclude_cmdline = value.exclude_cmdline,
          additional_cmdline_count = value.additional_cmdline_count,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  public companion object {
    /**
     * Sizes, writes, reads and redacts every PerfEventConfig, delegating nested values to the
     * PerfEvents.Timebase and CallstackSampling adapters, the latter of which reaches Scope's
     * adapter.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfEventConfig> = object : ProtoAdapter<PerfEventConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEventConfig::class, 
      "type.googleapis.com/perfetto.protos.PerfEventConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Visits fields in schema order rather than tag order; the total must equal what either
      // encode writes. Example: an instance with only ring_buffer_pages = 4 sizes to 2 bytes, one
      // for the tag-3 varint key and one for the value 4.
      public override fun encodedSize(value: PerfEventConfig): Int {
        var size = value.unknownFields.size
        size += PerfEvents.Timebase.ADAPTER.encodedSizeWithTag(15, value.timebase)
        size += CallstackSampling.ADAPTER.encodedSizeWithTag(16, value.callstack_sampling)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ring_buffer_read_period_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ring_buffer_pages)
        // UINT64 is held in a Long, so wire values above Long.MAX_VALUE read back as negative
        // numbers.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_enqueued_footprint_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.max_daemon_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.remote_descriptor_timeout_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.unwind_state_clear_period_ms)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.target_installed_by)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_cpus)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sampling_frequency)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.kernel_frames)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.target_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.target_cmdline)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.exclude_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.exclude_cmdline)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.additional_cmdline_count)
        return size
      }

      // Writes in the same schema order as encodedSize, starting with tags 15 and 16, and appends
      // unknownFields last; null fields and empty lists emit no bytes.
      public override fun encode(writer: ProtoWriter, value: PerfEventConfig): Unit {
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        writer.writeBytes(value.unknownFields)
      }

      // Exact reverse of the forward encode because ReverseProtoWriter writes from the end
      // backwards; a new field must go at the mirrored position here and at the matching positions
      // in encode and encodedSize, or the two writers produce different byte orders.
      public override fun encode(writer: ReverseProtoWriter, value: PerfEventConfig): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
      }

      // Accepts tags in any order. Each scalar keeps the last value seen for its tag, each list
      // gains one element per occurrence, and unrecognized tags are collected by readUnknownField
      // into the ByteString that forEachTag returns.
      public override fun decode(reader: ProtoReader): PerfEventConfig {
        var timebase: PerfEvents.Timebase? = null
        var callstack_sampling: CallstackSampling? = null
        var ring_buffer_read_period_ms: Int? = null
        var ring_buffer_pages: Int? = null
        var max_enqueued_footprint_kb: Long? = null
        var max_daemon_memory_kb: Int? = null
        var remote_descriptor_timeout_ms: Int? = null
        var unwind_state_clear_period_ms: Int? = null
        val target_installed_by = mutableListOf<String>()
        var all_cpus: Boolean? = null
        var sampling_frequency: Int? = null
        var kernel_frames: Boolean? = null
        val target_pid = mutableListOf<Int>()
        val target_cmdline = mutableListOf<String>()
        val exclude_pid = mutableListOf<Int>()
        val exclude_cmdline = mutableListOf<String>()
        var additional_cmdline_count: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            15 -> timebase = PerfEvents.Timebase.ADAPTER.decode(reader)
            // A second tag-16 entry replaces the earlier CallstackSampling rather than merging
            // into it.
            16 -> callstack_sampling = CallstackSampling.ADAPTER.decode(reader)
            8 -> ring_buffer_read_period_ms = ProtoAdapter.UINT32.decode(reader)
            3 -> ring_buffer_pages = ProtoAdapter.UINT32.decode(reader)
            17 -> max_enqueued_footprint_kb = ProtoAdapter.UINT64.decode(reader)
            13 -> max_daemon_memory_kb = ProtoAdapter.UINT32.decode(reader)
            9 -> remote_descriptor_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            10 -> unwind_state_clear_period_ms = ProtoAdapter.UINT32.decode(reader)
            18 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            1 -> all_cpus = ProtoAdapter.BOOL.decode(reader)
            2 -> sampling_frequency = ProtoAdapter.UINT32.decode(reader)
            12 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
            4 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
            5 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
            6 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
            7 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
            11 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result through the public constructor, so decoded lists go through
        // immutableCopyOf just as they do for an instance built by hand.
        return PerfEventConfig(
          timebase = timebase,
          callstack_sampling = callstack_sampling,
          ring_buffer_read_period_ms = ring_buffer_read_period_ms,
          ring_buffer_pages = ring_buffer_pages,
          max_enqueued_footprint_kb = max_enqueued_footprint_kb,
          max_daemon_memory_kb = max_daemon_memory_kb,
          remote_descriptor_timeout_ms = remote_descriptor_timeout_ms,
          unwind_state_clear_period_ms = unwind_state_clear_period_ms,
          target_installed_by = target_installed_by,
          all_cpus = all_cpus,
          sampling_frequency = sampling_frequency,
          kernel_frames = kernel_frames,
          target_pid = target_pid,
          target_cmdline = target_cmdline,
          exclude_pid = exclude_pid,
          exclude_cmdline = exclude_cmdline,
          additional_cmdline_count = additional_cmdline_count,
          unknownFields = unknownFields
        )
      }

      // timebase and callstack_sampling go through their own adapters' redact, and
      // CallstackSampling's redact in turn redacts its Scope; every other property is passed along
      // unchanged, and unknownFields becomes ByteString.EMPTY.
      public override fun redact(`value`: PerfEventConfig): PerfEventConfig = PerfEventConfig(
        timebase = value.timebase?.let(PerfEvents.Timebase.ADAPTER::redact),
        callstack_sampling = value.callstack_sampling?.let(CallstackSampling.ADAPTER::redact),
        ring_buffer_read_period_ms = value.ring_buffer_read_period_ms,
        ring_buffer_pages = value.ring_buffer_pages,
        max_enqueued_footprint_kb = value.max_enqueued_footprint_kb,
        max_daemon_memory_kb = value.max_daemon_memory_kb,
        remote_descriptor_timeout_ms = value.remote_descriptor_timeout_ms,
        unwind_state_clear_period_ms = value.unwind_state_clear_period_ms,
        target_installed_by = value.target_installed_by,
        all_cpus = value.all_cpus,
        sampling_frequency = value.sampling_frequency,
        kernel_frames = value.kernel_frames,
        target_pid = value.target_pid,
        target_cmdline = value.target_cmdline,
        exclude_pid = value.exclude_pid,
        exclude_cmdline = value.exclude_cmdline,
        additional_cmdline_count = value.additional_cmdline_count,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
