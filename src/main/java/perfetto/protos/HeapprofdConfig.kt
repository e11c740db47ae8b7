/*
 * Holds one immutable proto2 settings message and converts it to and from the protobuf wire format
 * with the Wire library. HeapprofdConfig carries scalar fields, repeated fields and one nested
 * ContinuousDumpConfig; each class pairs its values with a companion ADAPTER that sizes, encodes,
 * decodes and redacts it. Writing calls encodedSize and one of the two encode methods. Reading
 * goes through decode, which gathers each tag into local variables and then calls the constructor.
 * The outer adapter calls the nested ADAPTER for tag 6 on every path, and bytes under unrecognised
 * tags are kept in unknownFields and written back after the known fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar fields are nullable constructor properties, and null means the field is absent: encoding
 * writes nothing for it and toString skips it. Each WireField annotation records a tag and an
 * adapter that must match the hard-coded tags in ADAPTER, so renumbering a field means editing the
 * annotation, encodedSize, both encode methods and decode together. The uint64 fields are held in
 * a signed Long, so any value of 2^63 or more appears as a negative number. The uint32 fields are
 * held in a signed Int in the same way.
 */
public class HeapprofdConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0
  )
  public val sampling_interval_bytes: Long? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 1
  )
  public val adaptive_sampling_shmem_threshold: Long? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 2
  )
  public val adaptive_sampling_max_sampling_interval_bytes: Long? = null,
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  heaps: List<String> = emptyList(),
  exclude_heaps: List<String> = emptyList(),
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8
  )
  public val stream_allocations: Boolean? = null,
  heap_sampling_intervals: List<Long> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 10
  )
  public val all_heaps: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11
  )
  public val all: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 12
  )
  public val min_anonymous_memory_kb: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 13
  )
  public val max_heapprofd_memory_kb: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 14
  )
  public val max_heapprofd_cpu_secs: Long? = null,
  skip_symbol_prefix: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.HeapprofdConfig${'$'}ContinuousDumpConfig#ADAPTER",
    schemaIndex = 16
  )
  public val continuous_dump_config: ContinuousDumpConfig? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 17
  )
  public val shmem_size_bytes: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 18
  )
  public val block_client: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 19
  )
  public val block_client_timeout_us: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 20
  )
  public val no_startup: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 21
  )
  public val no_running: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22
  )
  public val dump_at_max: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23
  )
  public val disable_fork_teardown: Boolean? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 24
  )
  public val disable_vfork_detection: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {
  // The repeated fields are plain constructor parameters and are declared here in the class body,
  // so each list passes through immutableCopyOf before it is stored. decode relies on this,
  // because it hands its mutable lists straight to the constructor.
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  public val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  // Tag 4 holds uint64 values in a List<Long>. A pid that is absent and a pid list that is empty
  // are indistinguishable, because both encode to no bytes.
  public val pid: List<Long> = immutableCopyOf("pid", pid)

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5
  )
  public val target_installed_by: List<String> = immutableCopyOf("target_installed_by", target_installed_by)

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 6
  )
  public val heaps: List<String> = immutableCopyOf("heaps", heaps)

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 7
  )
  public val exclude_heaps: List<String> = immutableCopyOf("exclude_heaps", exclude_heaps)

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 9
  )
  // Tag 22 has an element for each uint64 occurrence on the wire, kept in wire order. Nothing here
  // ties its length to heaps or to any other list.
  public val heap_sampling_intervals: List<Long> = immutableCopyOf("heap_sampling_intervals", heap_sampling_intervals)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 15
  )
  public val skip_symbol_prefix: List<String> = immutableCopyOf("skip_symbol_prefix", skip_symbol_prefix)

  // The second type argument of Message is Nothing, so the class has no builder and calling this
  // method always throws. New values must be made through the constructor or through
  // ADAPTER.decode.
  public override fun newBuilder(): Nothing = throw
      AssertionError()

  // Two messages are equal only when their unknown bytes and all 25 fields match. A message
  // decoded from bytes that carry an unknown tag is therefore never equal to one built without
  // that tag, even when every known field agrees.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeapprofdConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (sampling_interval_bytes != other.sampling_interval_bytes) return false
    if (adaptive_sampling_shmem_threshold != other.adaptive_sampling_shmem_threshold) return false
    if (adaptive_sampling_max_sampling_interval_bytes !=
        other.adaptive_sampling_max_sampling_interval_bytes) return false
    // List equality compares elements in order, so the same strings in a different order make the
    // messages unequal.
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (heaps != other.heaps) return false
    if (exclude_heaps != other.exclude_heaps) return false
    if (stream_allocations != other.stream_allocations) return false
    if (heap_sampling_intervals != other.heap_sampling_intervals) return false
    if (all_heaps != other.all_heaps) return false
    if (all != other.all) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (max_heapprofd_memory_kb != other.max_heapprofd_memory_kb) return false
    if (max_heapprofd_cpu_secs != other.max_heapprofd_cpu_secs) return false
    if (skip_symbol_prefix != other.skip_symbol_prefix) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (shmem_size_bytes != other.shmem_size_bytes) return false
    if (block_client != other.block_client) return false
    if (block_client_timeout_us != other.block_client_timeout_us) return false
    if (no_startup != other.no_startup) return false
    if (no_running != other.no_running) return false
    if (dump_at_max != other.dump_at_max) return false
    if (disable_fork_teardown != other.disable_fork_teardown) return false
    if (disable_vfork_detection != other.disable_vfork_detection) return false
    return true
  }

  // Caches the result in the inherited hashCode slot, where 0 means the hash has not been computed
  // yet. A message whose real hash comes out as 0 is recomputed on every call, which is harmless
  // because the fields are immutable.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    // Folds fields in declaration order as result*37 + fieldHash, with null counted as 0, and Int
    // arithmetic wraps silently on overflow. Moving a line changes every hash, although equal
    // messages still agree.
    result = unknownFields.hashCode()
    result = result * 37 + (sampling_interval_bytes?.hashCode() ?: 0)
    result = result * 37 + (adaptive_sampling_shmem_threshold?.hashCode() ?: 0)
    result = result * 37 + (adaptive_sampling_max_sampling_interval_bytes?.hashCode() ?: 0)
    result = result * 37 + process_cmdline.hashCode()
    result = result * 37 + pid.hashCode()
    result = result * 37 + target_installed_by.hashCode()
    result = result * 37 + heaps.hashCode()
    result = result * 37 + exclude_heaps.hashCode()
    result = result * 37 + (stream_allocations?.hashCode() ?: 0)
    result = result * 37 + heap_sampling_intervals.hashCode()
    result = result * 37 + (all_heaps?.hashCode() ?: 0)
    result = result * 37 + (all?.hashCode() ?: 0)
    result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
    result = result * 37 + (max_heapprofd_memory_kb?.hashCode() ?: 0)
    result = result * 37 + (max_heapprofd_cpu_secs?.hashCode() ?: 0)
    result = result * 37 + skip_symbol_prefix.hashCode()
    result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
    result = result * 37 + (shmem_size_bytes?.hashCode() ?: 0)
    result = result * 37 + (block_client?.hashCode() ?: 0)
    result = result * 37 + (block_client_timeout_us?.hashCode() ?: 0)
    result = result * 37 + (no_startup?.hashCode() ?: 0)
    result = result * 37 + (no_running?.hashCode() ?: 0)
    result = result * 37 + (dump_at_max?.hashCode() ?: 0)
    result = result * 37 + (disable_fork_teardown?.hashCode() ?: 0)
    result = result * 37 + (disable_vfork_detection?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  // Lists only non-null scalars and non-empty lists, in schema order, and never prints
  // unknownFields. For example, a message with sampling_interval_bytes = 4096 and all = true
  // prints "HeapprofdConfig{sampling_interval_bytes=4096, all=true}", and a message with no fields
  // set prints "HeapprofdConfig{}".
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sampling_interval_bytes != null) result += """sampling_interval_bytes=${sampling_interval_bytes}"""
    if (adaptive_sampling_shmem_threshold != null) result +=
        """adaptive_sampling_shmem_threshold=${adaptive_sampling_shmem_threshold}"""
    if (adaptive_sampling_max_sampling_interval_bytes != null) result +=
        """adaptive_sampling_max_sampling_interval_bytes=${adaptive_sampling_max_sampling_interval_bytes}"""
    // The string lists go through sanitize before printing, while the number lists such as pid are
    // printed directly with the List toString.
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=${pid}"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (heaps.isNotEmpty()) result += """heaps=${sanitize(heaps)}"""
    if (exclude_heaps.isNotEmpty()) result += """exclude_heaps=${sanitize(exclude_heaps)}"""
    if (stream_allocations != null) result += """stream_allocations=${stream_allocations}"""
    if (heap_sampling_intervals.isNotEmpty()) result +=
        """heap_sampling_intervals=${heap_sampling_intervals}"""
    if (all_heaps != null) result += """all_heaps=${all_heaps}"""
    if (all != null) result += """all=${all}"""
    if (min_anonymous_memory_kb != null) result += """min_anonymous_memory_kb=${min_anonymous_memory_kb}"""
    if (max_heapprofd_memory_kb != null) result += """max_heapprofd_memory_kb=${max_heapprofd_memory_kb}"""
    if (max_heapprofd_cpu_secs != null) result += """max_heapprofd_cpu_secs=${max_heapprofd_cpu_secs}"""
    if (skip_symbol_prefix.isNotEmpty()) result += """skip_symbol_prefix=${sanitize(skip_symbol_prefix)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=${continuous_dump_config}"""
    if (shmem_size_bytes != null) result += """shmem_size_bytes=${shmem_size_bytes}"""
    if (block_client != null) result += """block_client=${block_client}"""
    if (block_client_timeout_us != null) result +=
        """block_client_timeout_us=${block_client_timeout_us}"""
    if (no_startup != null) result += """no_startup=${no_startup}"""
    if (no_running != null) result += """no_running=${no_running}"""
    if (dump_at_max != null) result += """dump_at_max=${dump_at_max}"""
    if (disable_fork_teardown != null) result += """disable_fork_teardown=${disable_fork_teardown}"""
    if (disable_vfork_detection != null) result += """disable_vfork_detection=${disable_vfork_detection}"""
    return result.joinToString(prefix = "HeapprofdConfig{", separator = ", ", postfix = "}")
  }

  // A nested message with two optional uint32 millisecond fields under tags 5 and 6. It is stored
  // in HeapprofdConfig under tag 6 and read and written there only through its own ADAPTER.
  public class ContinuousDumpConfig(
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val dump_phase_ms: Int? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder here either: the Nothing type argument makes this method always throw.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the unknown bytes first, then both fields, so a null field differs from a field
     * holding 0.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    /**
     * Uses the same cached scheme as the outer class. If u is the hash of unknownFields, then
     * dump_phase_ms = 1 and dump_interval_ms = 2 give (u*37 + 1)*37 + 2, which is u*1369 + 39,
     * because Int.hashCode returns the value itself.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
      result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
      super.hashCode = result
      return result
    }

    /**
     * A config with only dump_interval_ms = 500 prints
     * "ContinuousDumpConfig{dump_interval_ms=500}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=${dump_phase_ms}"""
      if (dump_interval_ms != null) result += """dump_interval_ms=${dump_interval_ms}"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object : ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.HeapprofdConfig.ContinuousDumpConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Sums the key and varint bytes of each present field plus the raw length of
        // unknownFields; a null field adds 0. For example, dump_phase_ms = 100 costs 1 key byte
        // plus 1 value byte, and dump_interval_ms = 1000 costs 1 plus 2, giving 5 bytes before any
        // unknown fields.
        public override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dump_interval_ms)
          return size
        }

        // Writes tag 5 and then tag 6, skipping null values, and appends the kept unknown bytes
        // last. Its output must be exactly as long as encodedSize says, because the outer message
        // writes that size as the length prefix.
        public override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so calls are made in
        // the opposite order from the forward encode. Unknown bytes go first, then tag 6, then tag
        // 5, which produces the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: ContinuousDumpConfig): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
        }

        // Reads tags until this message's bytes run out. A repeated tag overwrites the earlier
        // value, so the last one wins. Any other tag is handed to readUnknownField, and forEachTag
        // returns those bytes as unknownFields.
        public override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              5 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
              6 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields that never appeared stay null, and decoding an empty message gives a config
          // whose fields are all null.
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Same values without the unknown fields.
        public override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig =
            ContinuousDumpConfig(
              dump_phase_ms = value.dump_phase_ms,
              dump_interval_ms = value.dump_interval_ms,
              unknownFields = ByteString.EMPTY
            )
      }
    }
  }

  // The adapter for the outer message, built with length-delimited encoding, its type URL, proto2
  // syntax and the name of the source proto file. Every serialising path in this file runs through
  // this object.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeapprofdConfig> = object : ProtoAdapter<HeapprofdConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeapprofdConfig::class, 
      "type.googleapis.com/perfetto.protos.HeapprofdConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each scalar adds a key plus its value when non-null. Tags 1 to 15 take a 1-byte key and
      // tags 16 and higher take 2 bytes, so sampling_interval_bytes = 4096 under tag 1 costs 1 + 2
      // = 3 bytes, while the same value under tag 24 costs 2 + 2 = 4 bytes.
      public override fun encodedSize(`value`: HeapprofdConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sampling_interval_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(24, value.adaptive_sampling_shmem_threshold)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        // A repeated field adds a full key for every element and nothing for an empty list. For
        // example, heaps = ["a", "bc"] under tag 20 costs (2+1+1) + (2+1+2) = 9 bytes: the key,
        // the length and the characters of each string.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.target_installed_by)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.heaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.exclude_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.stream_allocations)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(22,
            value.heap_sampling_intervals)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.all_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.all)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.min_anonymous_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.max_heapprofd_memory_kb)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_heapprofd_cpu_secs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.skip_symbol_prefix)
        // A nested field costs its key plus a length varint plus the nested encodedSize. The
        // 5-byte ContinuousDumpConfig from the example above takes 1 + 1 + 5 = 7 bytes here.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(6, value.continuous_dump_config)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.shmem_size_bytes)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.block_client)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.block_client_timeout_us)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.no_startup)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.no_running)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dump_at_max)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.disable_fork_teardown)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.disable_vfork_detection)
        return size
      }

      // Fields are written in schema order, not in tag order, so the output is not sorted by tag.
      // Readers, including decode below, accept tags in any order. Null scalars and empty lists
      // write nothing.
      public override fun encode(writer: ProtoWriter, `value`: HeapprofdConfig): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        ProtoAdapter.UINT64.encodeWithTag(writer, 25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        // Delegates to the nested adapter, which writes the key, a length taken from its
        // encodedSize, and then the nested fields.
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        // The unknown bytes are appended unchanged after every known field, so a decode followed
        // by an encode keeps them, although they move to the end.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode line for line in reverse, because the reverse writer prepends
      // bytes. Adding a field means adding it in both methods, at matching positions, or the two
      // writers will produce different bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: HeapprofdConfig): Unit {
        // Written first here so that it ends up last, just as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        ProtoAdapter.UINT64.encodeWithTag(writer, 25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
      }

      // Each scalar starts as null and each repeated field starts as an empty mutable list, so a
      // tag that never appears leaves the field absent or empty.
      public override fun decode(reader: ProtoReader): HeapprofdConfig {
        var sampling_interval_bytes: Long? = null
        var adaptive_sampling_shmem_threshold: Long? = null
        var adaptive_sampling_max_sampling_interval_bytes: Long? = null
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        val heaps = mutableListOf<String>()
        val exclude_heaps = mutableListOf<String>()
        var stream_allocations: Boolean? = null
        val heap_sampling_intervals = mutableListOf<Long>()
        var all_heaps: Boolean? = null
        var all: Boolean? = null
        var min_anonymous_memory_kb: Int? = null
        var max_heapprofd_memory_kb: Int? = null
        var max_heapprofd_cpu_secs: Long? = null
        val skip_symbol_prefix = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var shmem_size_bytes: Long? = null
        var block_client: Boolean? = null
        var block_client_timeout_us: Int? = null
        var no_startup: Boolean? = null
        var no_running: Boolean? = null
        var dump_at_max: Boolean? = null
        var disable_fork_teardown: Boolean? = null
        var disable_vfork_detection: Boolean? = null
        // Dispatches on the tag number. A scalar tag seen twice keeps its last value, and a
        // repeated tag appends each occurrence in wire order. No field uses tag 3 or tag 12, so
        // bytes under those tags fall to readUnknownField and are kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            24 -> adaptive_sampling_shmem_threshold = ProtoAdapter.UINT64.decode(reader)
            25 ->
                adaptive_sampling_max_sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            2 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
            4 -> pid.add(ProtoAdapter.UINT64.decode(reader))
            26 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            20 -> heaps.add(ProtoAdapter.STRING.decode(reader))
            27 -> exclude_heaps.add(ProtoAdapter.STRING.decode(reader))
            23 -> stream_allocations = ProtoAdapter.BOOL.decode(reader)
            22 -> heap_sampling_intervals.add(ProtoAdapter.UINT64.decode(reader))
            21 -> all_heaps = ProtoAdapter.BOOL.decode(reader)
            5 -> all = ProtoAdapter.BOOL.decode(reader)
            15 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
            16 -> max_heapprofd_memory_kb = ProtoAdapter.UINT32.decode(reader)
            17 -> max_heapprofd_cpu_secs = ProtoAdapter.UINT64.decode(reader)
            7 -> skip_symbol_prefix.add(ProtoAdapter.STRING.decode(reader))
            // A second occurrence of tag 6 replaces the nested config decoded earlier, and the two
            // are not combined.
            6 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            8 -> shmem_size_bytes = ProtoAdapter.UINT64.decode(reader)
            9 -> block_client = ProtoAdapter.BOOL.decode(reader)
            14 -> block_client_timeout_us = ProtoAdapter.UINT32.decode(reader)
            10 -> no_startup = ProtoAdapter.BOOL.decode(reader)
            11 -> no_running = ProtoAdapter.BOOL.decode(reader)
            13 -> dump_at_max = ProtoAdapter.BOOL.decode(reader)
            18 -> disable_fork_teardown = ProtoAdapter.BOOL.decode(reader)
            19 -> disable_vfork_detection = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, where the class-body properties pass
        // them through immutableCopyOf. The unknown bytes collected by forEachTag become this
        // message's unknownFields.
        return HeapprofdConfig(
          sampling_interval_bytes = sampling_interval_bytes,
          adaptive_sampling_shmem_threshold = adaptive_sampling_shmem_threshold,
          adaptive_sampling_max_sampling_interval_bytes =
              adaptive_sampling_max_sampling_interval_bytes,
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          heaps = heaps,
          exclude_heaps = exclude_heaps,
          stream_allocations = stream_allocations,
          heap_sampling_intervals = heap_sampling_intervals,
          all_heaps = all_heaps,
          all = all,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          max_heapprofd_memory_kb = max_heapprofd_memory_kb,
          max_heapprofd_cpu_secs = max_heapprofd_cpu_secs,
          skip_symbol_prefix = skip_symbol_prefix,
          continuous_dump_config = continuous_dump_config,
          shmem_size_bytes = shmem_size_bytes,
          block_client = block_client,
          block_client_timeout_us = block_client_timeout_us,
          no_startup = no_startup,
          no_running = no_running,
          dump_at_max = dump_at_max,
          disable_fork_teardown = disable_fork_teardown,
          disable_vfork_detection = disable_vfork_detection,
          unknownFields = unknownFields
        )
      }

      // Same values without unknown fields; the nested config is redacted too.
      public override fun redact(`value`: HeapprofdConfig): HeapprofdConfig = HeapprofdConfig(
        sampling_interval_bytes = value.sampling_interval_bytes,
        adaptive_sampling_shmem_threshold = value.adaptive_sampling_shmem_threshold,
        adaptive_sampling_max_sampling_interval_bytes =
            value.adaptive_sampling_max_sampling_interval_bytes,
        process_cmdline = value.process_cmdline,
        pid = value.pid,
        target_installed_by = value.target_installed_by,
        heaps = value.heaps,
        exclude_heaps = value.exclude_heaps,
        stream_allocations = value.stream_allocations,
        heap_sampling_intervals = value.heap_sampling_intervals,
        all_heaps = value.all_heaps,
        all = value.all,
        min_anonymous_memory_kb = value.min_anonymous_memory_kb,
        max_heapprofd_memory_kb = value.max_heapprofd_memory_kb,
        max_heapprofd_cpu_secs = value.max_heapprofd_cpu_secs,
        skip_symbol_prefix = value.skip_symbol_prefix,
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        shmem_size_bytes = value.shmem_size_bytes,
        block_client = value.block_client,
        block_client_timeout_us = value.block_client_timeout_us,
        no_startup = value.no_startup,
        no_running = value.no_running,
        dump_at_max = value.dump_at_max,
        disable_fork_teardown = value.disable_fork_teardown,
        disable_vfork_detection = value.disable_vfork_detection,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
