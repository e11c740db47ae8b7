/*
 * Defines a trace-configuration message tree as Kotlin classes, each paired with a protobuf codec
 * in its companion ADAPTER. Each message holds nullable singular fields, read-only lists for
 * repeated ones, and a raw unknownFields ByteString. The TraceConfig ADAPTER sizes, writes and
 * reads the top level and hands each embedded message or enum to that type's own ADAPTER,
 * recursively. Decoding accepts tags in any order: a later value of a singular field replaces an
 * earlier one, repeated values append, and unrecognised tags and out-of-range enum numbers are
 * kept in unknownFields so re-encoding writes them back. Instances come only from constructors,
 * since newBuilder and redact throw; equals and hashCode include unknownFields, and toString
 * prints only fields that are set.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message. Each argument is optional: singular fields default to null, meaning absent;
 * repeated ones default to empty lists; unknownFields defaults to empty bytes. The supertype ties
 * every instance to ADAPTER. Its builder type is Nothing, so there is no builder, and a changed
 * copy is made by calling this constructor again with every field that should be kept. Property
 * initializers run in the order the properties are declared below, not in parameter order.
 */
class TraceConfig(
  buffers: List<BufferConfig> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  builtin_data_sources: BuiltinDataSource? = null,
  duration_ms: Int? = null,
  enable_extra_guardrails: Boolean? = null,
  lockdown_mode: LockdownModeOperation? = null,
  producers: List<ProducerConfig> = emptyList(),
  statsd_metadata: StatsdMetadata? = null,
  write_into_file: Boolean? = null,
  output_path: String? = null,
  file_write_period_ms: Int? = null,
  max_file_size_bytes: Long? = null,
  guardrail_overrides: GuardrailOverrides? = null,
  deferred_start: Boolean? = null,
  flush_period_ms: Int? = null,
  flush_timeout_ms: Int? = null,
  data_source_stop_timeout_ms: Int? = null,
  notify_traceur: Boolean? = null,
  bugreport_score: Int? = null,
  trigger_config: TriggerConfig? = null,
  activate_triggers: List<String> = emptyList(),
  incremental_state_config: IncrementalStateConfig? = null,
  allow_user_build_tracing: Boolean? = null,
  unique_session_name: String? = null,
  compression_type: CompressionType? = null,
  statsd_logging: StatsdLogging? = null,
  trace_uuid_msb: Long? = null,
  trace_uuid_lsb: Long? = null,
  trace_filter: TraceFilter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 20 with schemaIndex 2. The schema position, not the tag number, sets where this field goes
   * in encode, encodedSize and the constructor. That is why it is written right after data_sources
   * (tag 2) and before duration_ms (tag 3).
   */
  @field:WireField(
    tag = 20,
    adapter = "perfetto.protos.TraceConfig${'$'}BuiltinDataSource#ADAPTER",
    schemaIndex = 2,
  )
  /**
   * Null means the message was not on the wire. A present but empty BuiltinDataSource is a
   * different, non-null value. It still encodes its two-byte tag-20 key and a zero length byte, 3
   * bytes in all, and it makes equals return false against a config where this field is null.
   */
  val builtin_data_sources: BuiltinDataSource? = builtin_data_sources

  /**
   * REPEATED label: each BufferConfig is written as its own tag-1 record. Decode appends them in
   * the order they arrive, so list order survives a round trip.
   */
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The argument goes through immutableCopyOf, which is given the field name, and is exposed as a
   * read-only List. equals and hashCode compare it as an ordered list, so the same buffers in a
   * different order make an unequal config.
   */
  val buffers: List<BufferConfig> = immutableCopyOf("buffers", buffers)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TraceConfig${'$'}DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Handled like buffers but under tag 2. An empty list is the absent state: it encodes nothing
   * and toString leaves it out.
   */
  val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TraceConfig${'$'}ProducerConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  /**
   * Repeated ProducerConfig entries under tag 6, with schemaIndex 6. In encode they come after
   * lockdown_mode and before statsd_metadata, matching the tag order for once.
   */
  val producers: List<ProducerConfig> = immutableCopyOf("producers", producers)

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 20,
  )
  /**
   * Repeated strings under tag 18. Decode adds one element per occurrence, so duplicates are kept.
   * toString passes this list through sanitize, unlike the message lists.
   */
  val activate_triggers: List<String> = immutableCopyOf("activate_triggers", activate_triggers)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3,
  )
  /**
   * Declared UINT32 but held in a signed Int. A wire value of 3,000,000,000 reads back as
   * -1,294,967,296, and a negative Int set here encodes as the matching large unsigned number.
   */
  val duration_ms: Int? = duration_ms

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  /**
   * Three states: null (absent), false and true. A false that is set is still written, as a
   * one-byte key and a one-byte varint 0, so it differs from null on the wire and in equals.
   */
  val enable_extra_guardrails: Boolean? = enable_extra_guardrails

  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.TraceConfig${'$'}LockdownModeOperation#ADAPTER",
    schemaIndex = 5,
  )
  /**
   * Only the three numbers that LockdownModeOperation knows can be held here. Decode stores any
   * other number in unknownFields under tag 5, and this field then keeps its previous value, null
   * if none was seen.
   */
  val lockdown_mode: LockdownModeOperation? = lockdown_mode

  @field:WireField(
    tag = 7,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdMetadata#ADAPTER",
    schemaIndex = 7,
  )
  /**
   * Embedded message under tag 7. A second tag-7 record on the wire replaces the first whole
   * rather than being combined with it.
   */
  val statsd_metadata: StatsdMetadata? = statsd_metadata

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  /**
   * Boolean at tag 8. In encode order output_path (tag 29) comes right after it, because both
   * order by schemaIndex.
   */
  val write_into_file: Boolean? = write_into_file

  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  /**
   * Tag 29 but schemaIndex 9, so it is encoded between write_into_file (tag 8) and
   * file_write_period_ms (tag 9). toString passes it through sanitize.
   */
  val output_path: String? = output_path

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10,
  )
  /**
   * UINT32 held in an Int, like duration_ms, so values from 2^31 up read back negative.
   */
  val file_write_period_ms: Int? = file_write_period_ms

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 11,
  )
  /**
   * UINT64 held in a signed Long. Wire values of 2^63 and above read back negative; for example
   * 2^64 - 1 reads as -1.
   */
  val max_file_size_bytes: Long? = max_file_size_bytes

  @field:WireField(
    tag = 11,
    adapter = "perfetto.protos.TraceConfig${'$'}GuardrailOverrides#ADAPTER",
    schemaIndex = 12,
  )
  /**
   * Embedded GuardrailOverrides under tag 11. Null and an empty message differ: the empty one
   * still costs a key byte and a zero length byte.
   */
  val guardrail_overrides: GuardrailOverrides? = guardrail_overrides

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 13,
  )
  /**
   * Boolean at tag 12, below 16, so a set value costs 2 bytes: one key byte and one value byte.
   */
  val deferred_start: Boolean? = deferred_start

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 14,
  )
  /**
   * UINT32 in an Int at tag 13. It encodes just before flush_timeout_ms.
   */
  val flush_period_ms: Int? = flush_period_ms

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 15,
  )
  /**
   * UINT32 in an Int at tag 14. data_source_stop_timeout_ms (tag 23) follows it in every encode
   * path because its schemaIndex is 16.
   */
  val flush_timeout_ms: Int? = flush_timeout_ms

  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 16,
  )
  /**
   * Tag 23 at schemaIndex 16, written between tags 14 and 16. The decoder's when branch accepts it
   * in any position.
   */
  val data_source_stop_timeout_ms: Int? = data_source_stop_timeout_ms

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 17,
  )
  /**
   * Tag 16 is the lowest tag here whose key needs two bytes, since 16 << 3 = 128 no longer fits in
   * one varint byte. A set value therefore costs 3 bytes where tag 12 costs 2.
   */
  val notify_traceur: Boolean? = notify_traceur

  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 18,
  )
  /**
   * Signed INT32, unlike the UINT32 fields. A negative score is sign-extended to a 10-byte varint,
   * so -1 costs 2 key bytes + 10 = 12 bytes at tag 30.
   */
  val bugreport_score: Int? = bugreport_score

  @field:WireField(
    tag = 17,
    adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig#ADAPTER",
    schemaIndex = 19,
  )
  /**
   * Embedded TriggerConfig under tag 17. A later tag-17 record replaces the earlier one whole.
   */
  val trigger_config: TriggerConfig? = trigger_config

  @field:WireField(
    tag = 21,
    adapter = "perfetto.protos.TraceConfig${'$'}IncrementalStateConfig#ADAPTER",
    schemaIndex = 21,
  )
  /**
   * Tag 21 with schemaIndex 21: written after activate_triggers (tag 18) and before
   * allow_user_build_tracing (tag 19).
   */
  val incremental_state_config: IncrementalStateConfig? = incremental_state_config

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22,
  )
  /**
   * Boolean at tag 19, with the same null, false and true states as the other flags.
   */
  val allow_user_build_tracing: Boolean? = allow_user_build_tracing

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 23,
  )
  /**
   * String at tag 22. toString passes it through sanitize.
   */
  val unique_session_name: String? = unique_session_name

  @field:WireField(
    tag = 24,
    adapter = "perfetto.protos.TraceConfig${'$'}CompressionType#ADAPTER",
    schemaIndex = 24,
  )
  /**
   * Enum at tag 24. A number outside CompressionType's two constants is kept in unknownFields, and
   * this field stays as it was.
   */
  val compression_type: CompressionType? = compression_type

  @field:WireField(
    tag = 31,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdLogging#ADAPTER",
    schemaIndex = 25,
  )
  /**
   * Enum at tag 31, at schemaIndex 25, so it is written before the two uuid halves even though its
   * tag is higher than theirs.
   */
  val statsd_logging: StatsdLogging? = statsd_logging

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 26,
  )
  /**
   * Signed INT64 at tag 27. Each half is stored, compared and encoded on its own, so setting only
   * this one leaves trace_uuid_lsb null.
   */
  val trace_uuid_msb: Long? = trace_uuid_msb

  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 27,
  )
  /**
   * Signed INT64 at tag 28. A negative half costs 1 key byte + 10 varint bytes = 11 bytes.
   */
  val trace_uuid_lsb: Long? = trace_uuid_lsb

  @field:WireField(
    tag = 32,
    adapter = "perfetto.protos.TraceConfig${'$'}TraceFilter#ADAPTER",
    schemaIndex = 28,
  )
  /**
   * Embedded TraceFilter at tag 32, the last field in schema order. It is written last among known
   * fields, just before unknownFields.
   */
  val trace_filter: TraceFilter? = trace_filter

  /**
   * Builders are not available: calling this throws AssertionError. To change one field, call the
   * constructor again and pass every other field, including unknownFields, through unchanged.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

  /**
   * Checks identity first, then type, then unknownFields and every field in schema order,
   * returning false at the first difference. Because unknownFields takes part, two configs with
   * the same known fields but different preserved bytes are unequal. For example, one carrying an
   * out-of-range lockdown_mode number differs from one without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (buffers != other.buffers) return false
    if (data_sources != other.data_sources) return false
    if (builtin_data_sources != other.builtin_data_sources) return false
    if (duration_ms != other.duration_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (lockdown_mode != other.lockdown_mode) return false
    if (producers != other.producers) return false
    if (statsd_metadata != other.statsd_metadata) return false
    if (write_into_file != other.write_into_file) return false
    if (output_path != other.output_path) return false
    if (file_write_period_ms != other.file_write_period_ms) return false
    if (max_file_size_bytes != other.max_file_size_bytes) return false
    if (guardrail_overrides != other.guardrail_overrides) return false
    if (deferred_start != other.deferred_start) return false
    if (flush_period_ms != other.flush_period_ms) return false
    if (flush_timeout_ms != other.flush_timeout_ms) return false
    if (data_source_stop_timeout_ms != other.data_source_stop_timeout_ms) return false
    if (notify_traceur != other.notify_traceur) return false
    if (bugreport_score != other.bugreport_score) return false
    if (trigger_config != other.trigger_config) return false
    if (activate_triggers != other.activate_triggers) return false
    if (incremental_state_config != other.incremental_state_config) return false
    if (allow_user_build_tracing != other.allow_user_build_tracing) return false
    if (unique_session_name != other.unique_session_name) return false
    if (compression_type != other.compression_type) return false
    if (statsd_logging != other.statsd_logging) return false
    if (trace_uuid_msb != other.trace_uuid_msb) return false
    if (trace_uuid_lsb != other.trace_uuid_lsb) return false
    if (trace_filter != other.trace_filter) return false
    return true
  }

  /**
   * Computed on first use and cached in the superclass's hashCode field. A stored 0 means not yet
   * computed, so a message whose hash works out to exactly 0 is recomputed on each call. The mix
   * is result * 37 + fieldHash for each field, using 0 for null, in Int arithmetic that wraps
   * silently on overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // The cache relies on no field ever being reassigned after construction; all of them are vals.
    // The order of the steps below must match no other code, but changing it changes every hash
    // value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // List.hashCode starts at 1 and folds each element as 31 * h + elementHash. An empty buffers
      // list therefore adds 1, not the 0 that a null singular field adds.
      result = result * 37 + buffers.hashCode()
      result = result * 37 + data_sources.hashCode()
      result = result * 37 + (builtin_data_sources?.hashCode() ?: 0)
      result = result * 37 + (duration_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      // Enum hashCode is identity-based on the JVM. The hash of a config with lockdown_mode or any
      // other enum field set can differ between runs, so hash values are not fit for storing.
      result = result * 37 + (lockdown_mode?.hashCode() ?: 0)
      result = result * 37 + producers.hashCode()
      result = result * 37 + (statsd_metadata?.hashCode() ?: 0)
      result = result * 37 + (write_into_file?.hashCode() ?: 0)
      result = result * 37 + (output_path?.hashCode() ?: 0)
      result = result * 37 + (file_write_period_ms?.hashCode() ?: 0)
      // Long.hashCode folds the two halves as (v xor (v ushr 32)).toInt(). A value of 5 gives 5,
      // while 2^32 gives 1.
      result = result * 37 + (max_file_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (guardrail_overrides?.hashCode() ?: 0)
      result = result * 37 + (deferred_start?.hashCode() ?: 0)
      result = result * 37 + (flush_period_ms?.hashCode() ?: 0)
      result = result * 37 + (flush_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (data_source_stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (notify_traceur?.hashCode() ?: 0)
      result = result * 37 + (bugreport_score?.hashCode() ?: 0)
      result = result * 37 + (trigger_config?.hashCode() ?: 0)
      result = result * 37 + activate_triggers.hashCode()
      result = result * 37 + (incremental_state_config?.hashCode() ?: 0)
      result = result * 37 + (allow_user_build_tracing?.hashCode() ?: 0)
      result = result * 37 + (unique_session_name?.hashCode() ?: 0)
      result = result * 37 + (compression_type?.hashCode() ?: 0)
      result = result * 37 + (statsd_logging?.hashCode() ?: 0)
      result = result * 37 + (trace_uuid_msb?.hashCode() ?: 0)
      result = result * 37 + (trace_uuid_lsb?.hashCode() ?: 0)
      result = result * 37 + (trace_filter?.hashCode() ?: 0)
      // The value is stored only inside this branch. Concurrent first calls may each compute it,
      // but within one run they arrive at the same number.
      super.hashCode = result
    }
    return result
  }

  /**
   * Builds a name=value piece for each field that is non-null or a non-empty list, then joins the
   * pieces inside TraceConfig{...}. TraceConfig(duration_ms = 10000) prints
   * TraceConfig{duration_ms=10000}, and a default instance prints TraceConfig{}. unknownFields
   * never appear, so two unequal configs can print the same text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (buffers.isNotEmpty()) result += """buffers=$buffers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (builtin_data_sources != null) result += """builtin_data_sources=$builtin_data_sources"""
    if (duration_ms != null) result += """duration_ms=$duration_ms"""
    if (enable_extra_guardrails != null) result +=
        """enable_extra_guardrails=$enable_extra_guardrails"""
    if (lockdown_mode != null) result += """lockdown_mode=$lockdown_mode"""
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (statsd_metadata != null) result += """statsd_metadata=$statsd_metadata"""
    if (write_into_file != null) result += """write_into_file=$write_into_file"""
    // Only string values pass through sanitize: output_path, activate_triggers and
    // unique_session_name. Numbers, booleans and enums print as they are, and nested messages
    // print through their own toString.
    if (output_path != null) result += """output_path=${sanitize(output_path)}"""
    if (file_write_period_ms != null) result += """file_write_period_ms=$file_write_period_ms"""
    if (max_file_size_bytes != null) result += """max_file_size_bytes=$max_file_size_bytes"""
    if (guardrail_overrides != null) result += """guardrail_overrides=$guardrail_overrides"""
    if (deferred_start != null) result += """deferred_start=$deferred_start"""
    if (flush_period_ms != null) result += """flush_period_ms=$flush_period_ms"""
    if (flush_timeout_ms != null) result += """flush_timeout_ms=$flush_timeout_ms"""
    if (data_source_stop_timeout_ms != null) result +=
        """data_source_stop_timeout_ms=$data_source_stop_timeout_ms"""
    if (notify_traceur != null) result += """notify_traceur=$notify_traceur"""
    if (bugreport_score != null) result += """bugreport_score=$bugreport_score"""
    if (trigger_config != null) result += """trigger_config=$trigger_config"""
    if (activate_triggers.isNotEmpty()) result += """activate_triggers=${sanitize(activate_triggers)}"""
    if (incremental_state_config != null) result += """incremental_state_config=$incremental_state_config"""
    if (allow_user_build_tracing != null) result +=
        """allow_user_build_tracing=$allow_user_build_tracing"""
    if (unique_session_name != null) result += """unique_session_name=${sanitize(unique_session_name)}"""
    if (compression_type != null) result += """compression_type=$compression_type"""
    if (statsd_logging != null) result += """statsd_logging=$statsd_logging"""
    if (trace_uuid_msb != null) result += """trace_uuid_msb=$trace_uuid_msb"""
    if (trace_uuid_lsb != null) result += """trace_uuid_lsb=$trace_uuid_lsb"""
    if (trace_filter != null) result += """trace_filter=$trace_filter"""
    // Pieces appear in schema order, not tag order, matching the encoders, and are separated by a
    // comma and a space.
    return result.joinToString(prefix = "TraceConfig{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of TraceConfig.buffers: a size in kilobytes and a fill policy, both optional. Only
   * tags 1 and 4 are known here, so decode keeps a tag 2 or 3 as unknown bytes.
   */
  class BufferConfig(
    size_kb: Int? = null,
    fill_policy: FillPolicy? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BufferConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * UINT32 held in an Int. Values of 2^31 KB and above read back negative.
     */
    val size_kb: Int? = size_kb

    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig${'$'}FillPolicy#ADAPTER",
    )
    /**
     * Tag 4. A wire number outside FillPolicy's constants leaves this unchanged and is kept in
     * unknownFields.
     */
    val fill_policy: FillPolicy? = fill_policy

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BufferConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (size_kb != other.size_kb) return false
      if (fill_policy != other.fill_policy) return false
      return true
    }

    /**
     * Example with fill_policy null: size_kb = 1024 gives (u * 37 + 1024) * 37 + 0, where u is the
     * hash of unknownFields.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (size_kb?.hashCode() ?: 0)
        result = result * 37 + (fill_policy?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * BufferConfig(size_kb = 1024) prints BufferConfig{size_kb=1024}, and an instance with neither
     * field set prints BufferConfig{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (size_kb != null) result += """size_kb=$size_kb"""
      if (fill_policy != null) result += """fill_policy=$fill_policy"""
      return result.joinToString(prefix = "BufferConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Each constant carries its protobuf number in value, and encoding uses that number, not the
     * ordinal. Constants may be reordered, but their numbers must not change.
     */
    enum class FillPolicy(
      override val value: Int,
    ) : WireEnum {
      UNSPECIFIED(0),

      RING_BUFFER(1),

      DISCARD(2),
      ;

      companion object {
        /**
         * EnumAdapter for FillPolicy, with UNSPECIFIED given as its identity value. Decoding
         * defers to fromValue below. A null result there makes decode throw
         * EnumConstantNotFoundException, which BufferConfig's decoder catches.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FillPolicy> = object : EnumAdapter<FillPolicy>(
          FillPolicy::class,
          Syntax.PROTO_2,
          UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): FillPolicy? = FillPolicy.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): FillPolicy? = when (value) {
          0 -> UNSPECIFIED
          1 -> RING_BUFFER
          2 -> DISCARD
          else -> null
        }
      }
    }

    /**
     * Codec for BufferConfig. It uses LENGTH_DELIMITED because it always travels inside another
     * message; the type URL and source file name label the schema type. encodedSize, both encode
     * overloads and decode must agree on tags 1 and 4 and their adapters.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BufferConfig> = object : ProtoAdapter<BufferConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        BufferConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.BufferConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Starts from the raw length of unknownFields, then adds key and value bytes for each set
        // field. With no unknown fields, size_kb = 1024 costs 1 key byte + 2 varint bytes and
        // fill_policy = RING_BUFFER costs 1 + 1, 5 in all.
        override fun encodedSize(`value`: BufferConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.size_kb)
          size += FillPolicy.ADAPTER.encodedSizeWithTag(4, value.fill_policy)
          return size
        }

        // Writes tag 1 then tag 4, then the unknown fields; the reverse encode mirrors this order.
        override fun encode(writer: ProtoWriter, `value`: BufferConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_kb)
          FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards. Calling these steps in
        // exactly the opposite order of the forward encode, unknownFields first and tag 1 last,
        // gives the same bytes as the forward writer.
        override fun encode(writer: ReverseProtoWriter, `value`: BufferConfig) {
          writer.writeBytes(value.unknownFields)
          FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_kb)
        }

        // Reads tags in whatever order they arrive, and a repeated singular tag overwrites the
        // earlier value, so the last one wins. forEachTag returns the bytes of every tag passed to
        // readUnknownField or addUnknownField, and those become unknownFields.
        override fun decode(reader: ProtoReader): BufferConfig {
          var sizeKb: Int? = null
          var fillPolicy: FillPolicy? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sizeKb = ProtoAdapter.UINT32.decode(reader)
              // An out-of-range fill policy such as varint 9 is not dropped. It is re-added as a
              // tag-4 VARINT unknown field and fill_policy keeps its previous value. Re-encoding
              // then writes 9 back after the known fields.
              4 -> try {
                fillPolicy = FillPolicy.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // The result holds unknown tags in arrival order after the known fields, so a
          // decode-then-encode round trip can reorder bytes while keeping their content.
          return BufferConfig(
            size_kb = sizeKb,
            fill_policy = fillPolicy,
            unknownFields = unknownFields
          )
        }

        // Redaction is not supported. Every call throws UnsupportedOperationException, so generic
        // code that redacts messages through their adapters fails on this type.
        override fun redact(`value`: BufferConfig): BufferConfig = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Settings for one producer: a name and two sizes in kilobytes, all optional. The tags run 1 to
   * 3 in schema order, so here encode order and tag order agree.
   */
  class ProducerConfig(
    producer_name: String? = null,
    shm_size_kb: Int? = null,
    page_size_kb: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProducerConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * String at tag 1. toString passes it through sanitize.
     */
    val producer_name: String? = producer_name

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * UINT32 in an Int. Sizes of 2^31 KB and above read back negative.
     */
    val shm_size_kb: Int? = shm_size_kb

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * UINT32 in an Int at tag 3, the last known tag. Any higher tag goes to unknownFields.
     */
    val page_size_kb: Int? = page_size_kb

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProducerConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (producer_name != other.producer_name) return false
      if (shm_size_kb != other.shm_size_kb) return false
      if (page_size_kb != other.page_size_kb) return false
      return true
    }

    /**
     * Same cached 37-multiplier mix as the other messages. Example: producer_name null,
     * shm_size_kb = 4096 and page_size_kb = 4 give ((u * 37 + 0) * 37 + 4096) * 37 + 4.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (producer_name?.hashCode() ?: 0)
        result = result * 37 + (shm_size_kb?.hashCode() ?: 0)
        result = result * 37 + (page_size_kb?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the set fields, e.g. ProducerConfig{shm_size_kb=4096} when the name and page
     * size are null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (producer_name != null) result += """producer_name=${sanitize(producer_name)}"""
      if (shm_size_kb != null) result += """shm_size_kb=$shm_size_kb"""
      if (page_size_kb != null) result += """page_size_kb=$page_size_kb"""
      return result.joinToString(prefix = "ProducerConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Codec for ProducerConfig. It has no enum fields, so every unrecognised tag reaches
     * readUnknownField and no decode path catches EnumConstantNotFoundException.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ProducerConfig> = object : ProtoAdapter<ProducerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProducerConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.ProducerConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Example: producer_name "abc" costs 1 key byte, 1 length byte and 3 UTF-8 bytes, 5 in
        // all. Adding shm_size_kb = 4096 adds 1 + 2, for 8.
        override fun encodedSize(`value`: ProducerConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.producer_name)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.shm_size_kb)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_size_kb)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ProducerConfig) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.producer_name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.shm_size_kb)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size_kb)
          writer.writeBytes(value.unknownFields)
        }

        // Exact mirror of the forward encode, so the reverse writer's output reads tag 1, 2, 3 and
        // then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: ProducerConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size_kb)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.shm_size_kb)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.producer_name)
        }

        // Last value wins for each of the three tags. Anything else, including wire types that
        // don't match, is not checked here and is handled by the field adapters and
        // readUnknownField.
        override fun decode(reader: ProtoReader): ProducerConfig {
          var producerName: String? = null
          var shmSizeKb: Int? = null
          var pageSizeKb: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> producerName = ProtoAdapter.STRING.decode(reader)
              2 -> shmSizeKb = ProtoAdapter.UINT32.decode(reader)
              3 -> pageSizeKb = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProducerConfig(
            producer_name = producerName,
            shm_size_kb = shmSizeKb,
            page_size_kb = pageSizeKb,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: ProducerConfig): ProducerConfig = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Pairs a DataSourceConfig, declared elsewhere and coded by its own adapter, with two optional
   * string lists: producer names and producer name regexes.
   */
  class DataSource(
    config: DataSourceConfig? = null,
    producer_name_filter: List<String> = emptyList(),
    producer_name_regex_filter: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.DataSourceConfig#ADAPTER",
    )
    /**
     * Embedded message at tag 1. A later tag-1 record replaces an earlier one.
     */
    val config: DataSourceConfig? = config

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    /**
     * Repeated strings at tag 2. Order and duplicates are kept exactly as received.
     */
    val producer_name_filter: List<String> = immutableCopyOf("producer_name_filter", producer_name_filter)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    /**
     * Repeated strings at tag 3, held and compared separately from the plain name list.
     */
    val producer_name_regex_filter: List<String> =
        immutableCopyOf("producer_name_regex_filter", producer_name_regex_filter)

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    /**
     * Compares unknownFields, config, and both lists in order. Two filters holding the same names
     * in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (producer_name_filter != other.producer_name_filter) return false
      if (producer_name_regex_filter != other.producer_name_regex_filter) return false
      return true
    }

    /**
     * Cached mix in which each empty list contributes 1 from List.hashCode and a null config
     * contributes 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + producer_name_filter.hashCode()
        result = result * 37 + producer_name_regex_filter.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both lists pass through sanitize. The config prints through its own toString, and empty
     * lists are left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (config != null) result += """config=$config"""
      if (producer_name_filter.isNotEmpty()) result += """producer_name_filter=${sanitize(producer_name_filter)}"""
      if (producer_name_regex_filter.isNotEmpty()) result +=
          """producer_name_regex_filter=${sanitize(producer_name_regex_filter)}"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    /**
     * Codec for DataSource. It builds list adapters with asRepeated on each call, and they write
     * one keyed record per element.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.DataSource", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Each list element is sized with its own key. Two names "a" and "bc" cost (1+1+1) +
        // (1+1+2) = 7 bytes at tag 2.
        override fun encodedSize(`value`: DataSource): Int {
          var size = value.unknownFields.size
          size += DataSourceConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
              value.producer_name_filter)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
              value.producer_name_regex_filter)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DataSource) {
          DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.producer_name_regex_filter)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode so the reverse writer produces tag 1, then 2, then 3, then
        // unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: DataSource) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
              value.producer_name_regex_filter)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
          DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Each tag-2 or tag-3 occurrence appends one string, so records of one list spread across
        // the input are merged in arrival order. Tag 1 overwrites, so the last config wins.
        override fun decode(reader: ProtoReader): DataSource {
          var config: DataSourceConfig? = null
          val producerNameFilter = mutableListOf<String>()
          val producerNameRegexFilter = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = DataSourceConfig.ADAPTER.decode(reader)
              2 -> producerNameFilter.add(ProtoAdapter.STRING.decode(reader))
              3 -> producerNameRegexFilter.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists built above are handed to the constructor, which passes them through
          // immutableCopyOf.
          return DataSource(
            config = config,
            producer_name_filter = producerNameFilter,
            producer_name_regex_filter = producerNameRegexFilter,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: DataSource): DataSource = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Seven optional switches and settings at tags 1 to 7, in order. primary_trace_clock uses
   * BuiltinClock, an enum declared elsewhere, whose out-of-range numbers are kept as unknown
   * fields.
   */
  class BuiltinDataSource(
    disable_clock_snapshotting: Boolean? = null,
    disable_trace_config: Boolean? = null,
    disable_system_info: Boolean? = null,
    disable_service_events: Boolean? = null,
    primary_trace_clock: BuiltinClock? = null,
    snapshot_interval_ms: Int? = null,
    prefer_suspend_clock_for_snapshot: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BuiltinDataSource, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    /**
     * Boolean with three states. Null and false are distinct, both on the wire and in equals.
     */
    val disable_clock_snapshotting: Boolean? = disable_clock_snapshotting

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    val disable_trace_config: Boolean? = disable_trace_config

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    val disable_system_info: Boolean? = disable_system_info

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    val disable_service_events: Boolean? = disable_service_events

    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.BuiltinClock#ADAPTER",
    )
    /**
     * Enum at tag 5. An unknown number leaves this field at its earlier value and is stored as a
     * tag-5 VARINT unknown field.
     */
    val primary_trace_clock: BuiltinClock? = primary_trace_clock

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * UINT32 in an Int. Intervals of 2^31 ms and above read back negative.
     */
    val snapshot_interval_ms: Int? = snapshot_interval_ms

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    /**
     * Boolean at tag 7, the highest known tag, so it is written last among known fields.
     */
    val prefer_suspend_clock_for_snapshot: Boolean? = prefer_suspend_clock_for_snapshot

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    /**
     * Compares unknownFields and all seven fields. Identity short-circuits first, so an instance
     * always equals itself.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BuiltinDataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (disable_clock_snapshotting != other.disable_clock_snapshotting) return false
      if (disable_trace_config != other.disable_trace_config) return false
      if (disable_system_info != other.disable_system_info) return false
      if (disable_service_events != other.disable_service_events) return false
      if (primary_trace_clock != other.primary_trace_clock) return false
      if (snapshot_interval_ms != other.snapshot_interval_ms) return false
      if (prefer_suspend_clock_for_snapshot != other.prefer_suspend_clock_for_snapshot) return false
      return true
    }

    /**
     * The enum term makes this hash depend on identity hashes whenever primary_trace_clock is set,
     * so the value can change between runs.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (disable_clock_snapshotting?.hashCode() ?: 0)
        result = result * 37 + (disable_trace_config?.hashCode() ?: 0)
        result = result * 37 + (disable_system_info?.hashCode() ?: 0)
        result = result * 37 + (disable_service_events?.hashCode() ?: 0)
        result = result * 37 + (primary_trace_clock?.hashCode() ?: 0)
        result = result * 37 + (snapshot_interval_ms?.hashCode() ?: 0)
        result = result * 37 + (prefer_suspend_clock_for_snapshot?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Booleans and the clock print as they are. There are no strings here, so nothing goes through
     * sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (disable_clock_snapshotting != null) result +=
          """disable_clock_snapshotting=$disable_clock_snapshotting"""
      if (disable_trace_config != null) result += """disable_trace_config=$disable_trace_config"""
      if (disable_system_info != null) result += """disable_system_info=$disable_system_info"""
      if (disable_service_events != null) result += """disable_service_events=$disable_service_events"""
      if (primary_trace_clock != null) result += """primary_trace_clock=$primary_trace_clock"""
      if (snapshot_interval_ms != null) result += """snapshot_interval_ms=$snapshot_interval_ms"""
      if (prefer_suspend_clock_for_snapshot != null) result +=
          """prefer_suspend_clock_for_snapshot=$prefer_suspend_clock_for_snapshot"""
      return result.joinToString(prefix = "BuiltinDataSource{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BuiltinDataSource> = object : ProtoAdapter<BuiltinDataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        BuiltinDataSource::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.BuiltinDataSource", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Each set flag costs 2 bytes, a key and a one-byte varint. Four flags cost 8.
        // snapshot_interval_ms = 1000 adds 1 + 2, since 1000 needs 10 bits and so two varint
        // bytes.
        override fun encodedSize(`value`: BuiltinDataSource): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.disable_clock_snapshotting)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.disable_trace_config)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_system_info)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disable_service_events)
          size += BuiltinClock.ADAPTER.encodedSizeWithTag(5, value.primary_trace_clock)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.snapshot_interval_ms)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
              value.prefer_suspend_clock_for_snapshot)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BuiltinDataSource) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disable_clock_snapshotting)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disable_trace_config)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_system_info)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disable_service_events)
          BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primary_trace_clock)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshot_interval_ms)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.prefer_suspend_clock_for_snapshot)
          writer.writeBytes(value.unknownFields)
        }

        // Tags 7 down to 1 after unknownFields, the opposite of the forward order, so both writers
        // emit the same bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: BuiltinDataSource) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.prefer_suspend_clock_for_snapshot)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshot_interval_ms)
          BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primary_trace_clock)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disable_service_events)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_system_info)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disable_trace_config)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disable_clock_snapshotting)
        }

        // Seven locals start null, and each matching tag overwrites its local, so the last
        // occurrence wins.
        override fun decode(reader: ProtoReader): BuiltinDataSource {
          var disableClockSnapshotting: Boolean? = null
          var disableTraceConfig: Boolean? = null
          var disableSystemInfo: Boolean? = null
          var disableServiceEvents: Boolean? = null
          var primaryTraceClock: BuiltinClock? = null
          var snapshotIntervalMs: Int? = null
          var preferSuspendClockForSnapshot: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> disableClockSnapshotting = ProtoAdapter.BOOL.decode(reader)
              2 -> disableTraceConfig = ProtoAdapter.BOOL.decode(reader)
              3 -> disableSystemInfo = ProtoAdapter.BOOL.decode(reader)
              4 -> disableServiceEvents = ProtoAdapter.BOOL.decode(reader)
              // Same handling as the other enum fields. An unknown clock number becomes a tag-5
              // VARINT unknown field instead of failing the whole decode.
              5 -> try {
                primaryTraceClock = BuiltinClock.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              6 -> snapshotIntervalMs = ProtoAdapter.UINT32.decode(reader)
              7 -> preferSuspendClockForSnapshot = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BuiltinDataSource(
            disable_clock_snapshotting = disableClockSnapshotting,
            disable_trace_config = disableTraceConfig,
            disable_system_info = disableSystemInfo,
            disable_service_events = disableServiceEvents,
            primary_trace_clock = primaryTraceClock,
            snapshot_interval_ms = snapshotIntervalMs,
            prefer_suspend_clock_for_snapshot = preferSuspendClockForSnapshot,
            unknownFields = unknownFields
          )
        }

        // Throws for every call, like the other adapters in this file.
        override fun redact(`value`: BuiltinDataSource): BuiltinDataSource = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Holds a single optional UINT64 limit in bytes. All other tags are kept as unknown bytes.
   */
  class GuardrailOverrides(
    max_upload_per_day_bytes: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GuardrailOverrides, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    /**
     * Held in a signed Long, so limits of 2^63 bytes or more read back negative.
     */
    val max_upload_per_day_bytes: Long? = max_upload_per_day_bytes

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GuardrailOverrides) return false
      if (unknownFields != other.unknownFields) return false
      if (max_upload_per_day_bytes != other.max_upload_per_day_bytes) return false
      return true
    }

    /**
     * Example: max_upload_per_day_bytes = 5 gives u * 37 + 5, because Long.hashCode of 5 is 5.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (max_upload_per_day_bytes?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints GuardrailOverrides{max_upload_per_day_bytes=...} when set and GuardrailOverrides{}
     * otherwise.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (max_upload_per_day_bytes != null) result +=
          """max_upload_per_day_bytes=$max_upload_per_day_bytes"""
      return result.joinToString(prefix = "GuardrailOverrides{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GuardrailOverrides> = object : ProtoAdapter<GuardrailOverrides>(
        FieldEncoding.LENGTH_DELIMITED, 
        GuardrailOverrides::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.GuardrailOverrides", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // 1,000,000,000 is below 2^30, so it needs 30 bits, which is five 7-bit varint groups.
        // With the key byte the field costs 6 bytes.
        override fun encodedSize(`value`: GuardrailOverrides): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.max_upload_per_day_bytes)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: GuardrailOverrides) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.max_upload_per_day_bytes)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: GuardrailOverrides) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.max_upload_per_day_bytes)
        }

        // A later tag-1 value replaces an earlier one. Values are read as unsigned 64-bit and
        // stored in the Long as is.
        override fun decode(reader: ProtoReader): GuardrailOverrides {
          var maxUploadPerDayBytes: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> maxUploadPerDayBytes = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GuardrailOverrides(
            max_upload_per_day_bytes = maxUploadPerDayBytes,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: GuardrailOverrides): GuardrailOverrides = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Four signed identifiers: one INT32 and three INT64, at tags 1 to 4. Negative values take a
   * 10-byte varint each when encoded.
   */
  class StatsdMetadata(
    triggering_alert_id: Long? = null,
    triggering_config_uid: Int? = null,
    triggering_config_id: Long? = null,
    triggering_subscription_id: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<StatsdMetadata, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    /**
     * Signed INT64 at tag 1.
     */
    val triggering_alert_id: Long? = triggering_alert_id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    /**
     * Signed INT32. Its negative values are sign-extended on the wire, so they cost as much as a
     * negative INT64.
     */
    val triggering_config_uid: Int? = triggering_config_uid

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val triggering_config_id: Long? = triggering_config_id

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val triggering_subscription_id: Long? = triggering_subscription_id

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StatsdMetadata) return false
      if (unknownFields != other.unknownFields) return false
      if (triggering_alert_id != other.triggering_alert_id) return false
      if (triggering_config_uid != other.triggering_config_uid) return false
      if (triggering_config_id != other.triggering_config_id) return false
      if (triggering_subscription_id != other.triggering_subscription_id) return false
      return true
    }

    /**
     * Long terms fold their halves and the Int term adds its own value. Example: only
     * triggering_config_uid = 7 set gives ((u * 37 + 0) * 37 + 7) * 37 * 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (triggering_alert_id?.hashCode() ?: 0)
        result = result * 37 + (triggering_config_uid?.hashCode() ?: 0)
        result = result * 37 + (triggering_config_id?.hashCode() ?: 0)
        result = result * 37 + (triggering_subscription_id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Every field is numeric, so nothing passes through sanitize, and unset fields are left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (triggering_alert_id != null) result += """triggering_alert_id=$triggering_alert_id"""
      if (triggering_config_uid != null) result += """triggering_config_uid=$triggering_config_uid"""
      if (triggering_config_id != null) result += """triggering_config_id=$triggering_config_id"""
      if (triggering_subscription_id != null) result +=
          """triggering_subscription_id=$triggering_subscription_id"""
      return result.joinToString(prefix = "StatsdMetadata{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StatsdMetadata> = object : ProtoAdapter<StatsdMetadata>(
        FieldEncoding.LENGTH_DELIMITED, 
        StatsdMetadata::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.StatsdMetadata", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Example: triggering_alert_id = -1 costs 1 key byte + 10 varint bytes = 11, while 1 would
        // cost 2.
        override fun encodedSize(`value`: StatsdMetadata): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.triggering_alert_id)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.triggering_config_uid)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.triggering_config_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.triggering_subscription_id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: StatsdMetadata) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.triggering_alert_id)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggering_config_uid)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.triggering_config_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.triggering_subscription_id)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror order, tags 4 down to 1, after unknownFields.
        override fun encode(writer: ReverseProtoWriter, `value`: StatsdMetadata) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.triggering_subscription_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.triggering_config_id)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggering_config_uid)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.triggering_alert_id)
        }

        // No enum fields, so there is no try/catch. Unknown tags go straight to readUnknownField.
        override fun decode(reader: ProtoReader): StatsdMetadata {
          var triggeringAlertId: Long? = null
          var triggeringConfigUid: Int? = null
          var triggeringConfigId: Long? = null
          var triggeringSubscriptionId: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> triggeringAlertId = ProtoAdapter.INT64.decode(reader)
              2 -> triggeringConfigUid = ProtoAdapter.INT32.decode(reader)
              3 -> triggeringConfigId = ProtoAdapter.INT64.decode(reader)
              4 -> triggeringSubscriptionId = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return StatsdMetadata(
            triggering_alert_id = triggeringAlertId,
            triggering_config_uid = triggeringConfigUid,
            triggering_config_id = triggeringConfigId,
            triggering_subscription_id = triggeringSubscriptionId,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: StatsdMetadata): StatsdMetadata = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Holds a single optional UINT32 period in milliseconds at tag 1.
   */
  class IncrementalStateConfig(
    clear_period_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IncrementalStateConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * UINT32 in an Int. Periods of 2^31 ms and above read back negative.
     */
    val clear_period_ms: Int? = clear_period_ms

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IncrementalStateConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (clear_period_ms != other.clear_period_ms) return false
      return true
    }

    /**
     * Example: clear_period_ms = 5000 gives u * 37 + 5000.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (clear_period_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (clear_period_ms != null) result += """clear_period_ms=$clear_period_ms"""
      return result.joinToString(prefix = "IncrementalStateConfig{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<IncrementalStateConfig> = object : ProtoAdapter<IncrementalStateConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        IncrementalStateConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.IncrementalStateConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // 5000 needs 13 bits, so two varint bytes. With the key the field costs 3 bytes.
        override fun encodedSize(`value`: IncrementalStateConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.clear_period_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: IncrementalStateConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: IncrementalStateConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
        }

        // The last tag-1 value wins. Every other tag is kept in unknownFields.
        override fun decode(reader: ProtoReader): IncrementalStateConfig {
          var clearPeriodMs: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> clearPeriodMs = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IncrementalStateConfig(
            clear_period_ms = clearPeriodMs,
            unknownFields = unknownFields
          )
        }

        // Throws for every call, like the other adapters in this file.
        override fun redact(`value`: IncrementalStateConfig): IncrementalStateConfig =
            throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Holds a single optional block of raw bytes at tag 1. This file never interprets them.
   */
  class TraceFilter(
    bytecode: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TraceFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    /**
     * An opaque ByteString kept as is. equals and hashCode go by content, and toString prints the
     * ByteString's own text form rather than a sanitized one.
     */
    val bytecode: ByteString? = bytecode

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TraceFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (bytecode != other.bytecode) return false
      return true
    }

    /**
     * Example: bytecode null gives u * 37 + 0, so an instance with neither bytecode nor unknown
     * fields hashes to 37 times the empty unknown-fields hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bytecode?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bytecode != null) result += """bytecode=$bytecode"""
      return result.joinToString(prefix = "TraceFilter{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TraceFilter> = object : ProtoAdapter<TraceFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        TraceFilter::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.TraceFilter", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // A length-delimited field costs 1 key byte, the varint of the length, then the bytes. 200
        // bytes cost 1 + 2 + 200 = 203.
        override fun encodedSize(`value`: TraceFilter): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytecode)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TraceFilter) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytecode)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TraceFilter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytecode)
        }

        // Reads the whole field as one ByteString. A second tag-1 record replaces the first rather
        // than being appended to it.
        override fun decode(reader: ProtoReader): TraceFilter {
          var bytecode: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bytecode = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TraceFilter(
            bytecode = bytecode,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: TraceFilter): TraceFilter = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Groups a trigger mode enum, a list of Trigger entries and a timeout. An out-of-range mode
   * number is kept in unknownFields, and entries repeat under tag 2.
   */
  class TriggerConfig(
    trigger_mode: TriggerMode? = null,
    triggers: List<Trigger> = emptyList(),
    trigger_timeout_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TriggerConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}TriggerMode#ADAPTER",
    )
    /**
     * Enum at tag 1. An unknown number leaves it unchanged and is stored as a tag-1 VARINT unknown
     * field.
     */
    val trigger_mode: TriggerMode? = trigger_mode

    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}Trigger#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * Repeated Trigger messages at tag 2, kept in arrival order, duplicates included.
     */
    val triggers: List<Trigger> = immutableCopyOf("triggers", triggers)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * UINT32 in an Int. Timeouts of 2^31 ms and above read back negative.
     */
    val trigger_timeout_ms: Int? = trigger_timeout_ms

    override fun newBuilder(): Nothing = throw
        AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

    /**
     * Compares unknownFields, mode, the ordered trigger list and the timeout. Each Trigger is
     * compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TriggerConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (trigger_mode != other.trigger_mode) return false
      if (triggers != other.triggers) return false
      if (trigger_timeout_ms != other.trigger_timeout_ms) return false
      return true
    }

    /**
     * The trigger list's hash folds each Trigger's cached hash, and the mode term is
     * identity-based, so the result can vary between runs when the mode is set.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (trigger_mode?.hashCode() ?: 0)
        result = result * 37 + triggers.hashCode()
        result = result * 37 + (trigger_timeout_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Triggers print through their own toString inside the list's brackets, and an empty list is
     * left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (trigger_mode != null) result += """trigger_mode=$trigger_mode"""
      if (triggers.isNotEmpty()) result += """triggers=$triggers"""
      if (trigger_timeout_ms != null) result += """trigger_timeout_ms=$trigger_timeout_ms"""
      return result.joinToString(prefix = "TriggerConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Its values 0, 1 and 2 are the protobuf numbers. fromValue must gain a branch for any new
     * constant.
     */
    enum class TriggerMode(
      override val value: Int,
    ) : WireEnum {
      UNSPECIFIED(0),

      START_TRACING(1),

      STOP_TRACING(2),
      ;

      companion object {
        /**
         * EnumAdapter with UNSPECIFIED as its identity value. A null from fromValue makes decode
         * throw, and TriggerConfig's decoder catches that.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TriggerMode> = object : EnumAdapter<TriggerMode>(
          TriggerMode::class,
          Syntax.PROTO_2,
          UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): TriggerMode? = TriggerMode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): TriggerMode? = when (value) {
          0 -> UNSPECIFIED
          1 -> START_TRACING
          2 -> STOP_TRACING
          else -> null
        }
      }
    }

    /**
     * Codec for TriggerConfig. The list is coded through Trigger.ADAPTER.asRepeated(), one
     * length-prefixed record per entry.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TriggerConfig> = object : ProtoAdapter<TriggerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TriggerConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Each trigger costs a key byte, a length varint and its own encodedSize. A Trigger whose
        // body is 14 bytes adds 1 + 1 + 14 = 16.
        override fun encodedSize(`value`: TriggerConfig): Int {
          var size = value.unknownFields.size
          size += TriggerMode.ADAPTER.encodedSizeWithTag(1, value.trigger_mode)
          size += Trigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.triggers)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.trigger_timeout_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TriggerConfig) {
          TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
          Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror order: timeout, triggers, mode, after unknownFields.
        override fun encode(writer: ReverseProtoWriter, `value`: TriggerConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
          Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
          TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
        }

        // Triggers append in order, while mode and timeout keep their last value.
        override fun decode(reader: ProtoReader): TriggerConfig {
          var triggerMode: TriggerMode? = null
          val triggers = mutableListOf<Trigger>()
          var triggerTimeoutMs: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown mode number is re-added under tag 1 as VARINT, so re-encoding emits it
              // after the known fields.
              1 -> try {
                triggerMode = TriggerMode.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> triggers.add(Trigger.ADAPTER.decode(reader))
              3 -> triggerTimeoutMs = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable trigger list is passed to the constructor, which runs it through
          // immutableCopyOf.
          return TriggerConfig(
            trigger_mode = triggerMode,
            triggers = triggers,
            trigger_timeout_ms = triggerTimeoutMs,
            unknownFields = unknownFields
          )
        }

        // Throws for every call, like the other adapters in this file.
        override fun redact(`value`: TriggerConfig): TriggerConfig = throw UnsupportedOperationException()
      }
    }

    /**
     * One trigger: a name and a producer name regex as strings, two UINT32 numbers and a DOUBLE
     * probability, at tags 1 to 5. All are optional.
     */
    class Trigger(
      name: String? = null,
      producer_name_regex: String? = null,
      stop_delay_ms: Int? = null,
      max_per_24_h: Int? = null,
      skip_probability: Double? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Trigger, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      /**
       * String at tag 1. toString passes it through sanitize.
       */
      val name: String? = name

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      /**
       * String at tag 2. It is sanitized in toString like name.
       */
      val producer_name_regex: String? = producer_name_regex

      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      )
      /**
       * UINT32 in an Int. Delays of 2^31 ms and above read back negative.
       */
      val stop_delay_ms: Int? = stop_delay_ms

      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      )
      /**
       * UINT32 in an Int at tag 4.
       */
      val max_per_24_h: Int? = max_per_24_h

      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      )
      /**
       * DOUBLE is fixed64 on the wire, so a set value always costs 1 key byte + 8 bytes, whatever
       * the number.
       */
      val skip_probability: Double? = skip_probability

      override fun newBuilder(): Nothing = throw
          AssertionError("newBuilder is deprecated and will be removed - please use the constructor directly instead")

      /**
       * Compares unknownFields and all five fields. skip_probability is compared through its
       * nullable Double type.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Trigger) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (producer_name_regex != other.producer_name_regex) return false
        if (stop_delay_ms != other.stop_delay_ms) return false
        if (max_per_24_h != other.max_per_24_h) return false
        if (skip_probability != other.skip_probability) return false
        return true
      }

      /**
       * Double.hashCode folds the 64 bits of the value the way Long.hashCode does, so values that
       * look close can hash far apart.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (producer_name_regex?.hashCode() ?: 0)
          result = result * 37 + (stop_delay_ms?.hashCode() ?: 0)
          result = result * 37 + (max_per_24_h?.hashCode() ?: 0)
          result = result * 37 + (skip_probability?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Strings are sanitized. The numbers and the double print through their default toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (producer_name_regex != null) result += """producer_name_regex=${sanitize(producer_name_regex)}"""
        if (stop_delay_ms != null) result += """stop_delay_ms=$stop_delay_ms"""
        if (max_per_24_h != null) result += """max_per_24_h=$max_per_24_h"""
        if (skip_probability != null) result += """skip_probability=$skip_probability"""
        return result.joinToString(prefix = "Trigger{", separator = ", ", postfix = "}")
      }

      /**
       * Codec for Trigger. Its only fixed-width field is skip_probability; the rest are varints or
       * length-delimited strings.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Trigger> = object : ProtoAdapter<Trigger>(
          FieldEncoding.LENGTH_DELIMITED, 
          Trigger::class, 
          "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig.Trigger", 
          PROTO_2, 
          null, 
          "perfetto_config.proto"
        ) {
          // Example: name "x" costs 1 + 1 + 1 = 3, stop_delay_ms = 100 costs 1 + 1 = 2, and
          // skip_probability = 0.5 costs 1 + 8 = 9, 14 in all.
          override fun encodedSize(`value`: Trigger): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.producer_name_regex)
            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.stop_delay_ms)
            size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_per_24_h)
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.skip_probability)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Trigger) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.producer_name_regex)
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror order, tags 5 down to 1, after unknownFields.
          override fun encode(writer: ReverseProtoWriter, `value`: Trigger) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.producer_name_regex)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          }

          // The last value wins for every tag here. There are no repeated fields and no enums, so
          // unknown tags go only through readUnknownField.
          override fun decode(reader: ProtoReader): Trigger {
            var name: String? = null
            var producerNameRegex: String? = null
            var stopDelayMs: Int? = null
            var maxPer24h: Int? = null
            var skipProbability: Double? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> producerNameRegex = ProtoAdapter.STRING.decode(reader)
                3 -> stopDelayMs = ProtoAdapter.UINT32.decode(reader)
                4 -> maxPer24h = ProtoAdapter.UINT32.decode(reader)
                5 -> skipProbability = ProtoAdapter.DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Trigger(
              name = name,
              producer_name_regex = producerNameRegex,
              stop_delay_ms = stopDelayMs,
              max_per_24_h = maxPer24h,
              skip_probability = skipProbability,
              unknownFields = unknownFields
            )
          }

          // Throws for every call, like the other adapters in this file.
          override fun redact(`value`: Trigger): Trigger = throw UnsupportedOperationException()
        }
      }
    }
  }

  /**
   * Only 0 and 1 are defined. Any other number on the wire is kept as an unknown field of the
   * message that holds it.
   */
  enum class CompressionType(
    override val value: Int,
  ) : WireEnum {
    COMPRESSION_TYPE_UNSPECIFIED(0),

    COMPRESSION_TYPE_DEFLATE(1),
    ;

    companion object {
      /**
       * EnumAdapter with COMPRESSION_TYPE_UNSPECIFIED as its identity value. A null from fromValue
       * below makes decode throw EnumConstantNotFoundException.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CompressionType> = object : EnumAdapter<CompressionType>(
        CompressionType::class,
        Syntax.PROTO_2,
        COMPRESSION_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): CompressionType? = CompressionType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): CompressionType? = when (value) {
        0 -> COMPRESSION_TYPE_UNSPECIFIED
        1 -> COMPRESSION_TYPE_DEFLATE
        else -> null
      }
    }
  }

  /**
   * Three operations numbered 0 to 2, with LOCKDOWN_UNCHANGED at 0 serving as the adapter's
   * identity value.
   */
  enum class LockdownModeOperation(
    override val value: Int,
  ) : WireEnum {
    LOCKDOWN_UNCHANGED(0),

    LOCKDOWN_CLEAR(1),

    LOCKDOWN_SET(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LockdownModeOperation> = object : EnumAdapter<LockdownModeOperation>(
        LockdownModeOperation::class,
        Syntax.PROTO_2,
        LOCKDOWN_UNCHANGED
      ) {
        override fun fromValue(`value`: Int): LockdownModeOperation? =
            LockdownModeOperation.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): LockdownModeOperation? = when (value) {
        0 -> LOCKDOWN_UNCHANGED
        1 -> LOCKDOWN_CLEAR
        2 -> LOCKDOWN_SET
        else -> null
      }
    }
  }

  /**
   * Three settings numbered 0 to 2. An unknown number is kept under tag 31 in unknownFields.
   */
  enum class StatsdLogging(
    override val value: Int,
  ) : WireEnum {
    STATSD_LOGGING_UNSPECIFIED(0),

    STATSD_LOGGING_ENABLED(1),

    STATSD_LOGGING_DISABLED(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StatsdLogging> = object : EnumAdapter<StatsdLogging>(
        StatsdLogging::class,
        Syntax.PROTO_2,
        STATSD_LOGGING_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): StatsdLogging? = StatsdLogging.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): StatsdLogging? = when (value) {
        0 -> STATSD_LOGGING_UNSPECIFIED
        1 -> STATSD_LOGGING_ENABLED
        2 -> STATSD_LOGGING_DISABLED
        else -> null
      }
    }
  }

  /**
   * Codec for the whole config. It delegates each embedded message, list and enum to that type's
   * ADAPTER, so nested sizes and bytes come from their own encodedSize and encode.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Adds every field's size in schema order to the unknown-fields length. Example: duration_ms
      // = 10000 and one BufferConfig(size_kb = 1024) give 1 + 1 + 3 = 5 bytes for the buffer
      // record and 1 + 2 = 3 for the duration, 8 in all.
      override fun encodedSize(`value`: TraceConfig): Int {
        var size = value.unknownFields.size
        size += BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buffers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        // Tag 20 needs a two-byte key. Even an empty BuiltinDataSource therefore costs 3 bytes
        // when set.
        size += BuiltinDataSource.ADAPTER.encodedSizeWithTag(20,
            value.builtin_data_sources)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_extra_guardrails)
        size += LockdownModeOperation.ADAPTER.encodedSizeWithTag(5, value.lockdown_mode)
        size += ProducerConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.producers)
        size += StatsdMetadata.ADAPTER.encodedSizeWithTag(7, value.statsd_metadata)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.write_into_file)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.output_path)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.file_write_period_ms)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.max_file_size_bytes)
        size += GuardrailOverrides.ADAPTER.encodedSizeWithTag(11, value.guardrail_overrides)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.deferred_start)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.flush_period_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.flush_timeout_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(23, value.data_source_stop_timeout_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.notify_traceur)
        size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.bugreport_score)
        size += TriggerConfig.ADAPTER.encodedSizeWithTag(17, value.trigger_config)
        size +=
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.activate_triggers)
        size += IncrementalStateConfig.ADAPTER.encodedSizeWithTag(21,
            value.incremental_state_config)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.allow_user_build_tracing)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.unique_session_name)
        size += CompressionType.ADAPTER.encodedSizeWithTag(24, value.compression_type)
        size += StatsdLogging.ADAPTER.encodedSizeWithTag(31, value.statsd_logging)
        size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.trace_uuid_msb)
        size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.trace_uuid_lsb)
        size += TraceFilter.ADAPTER.encodedSizeWithTag(32, value.trace_filter)
        return size
      }

      // Writes fields in schema order, not tag order: 20 follows 2, 29 follows 8, 23 follows 14,
      // 30 follows 16, 21 follows 18, and 31 precedes 27 and 28. decode accepts any order, so this
      // affects only the exact bytes produced. unknownFields go last.
      override fun encode(writer: ProtoWriter, `value`: TraceConfig) {
        BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtin_data_sources)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_extra_guardrails)
        LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdown_mode)
        ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
        StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsd_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.write_into_file)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.output_path)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.file_write_period_ms)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.max_file_size_bytes)
        GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrail_overrides)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferred_start)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flush_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flush_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.data_source_stop_timeout_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notify_traceur)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreport_score)
        TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.trigger_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activate_triggers)
        IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21, value.incremental_state_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allow_user_build_tracing)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.unique_session_name)
        CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compression_type)
        StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsd_logging)
        ProtoAdapter.INT64.encodeWithTag(writer, 27, value.trace_uuid_msb)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.trace_uuid_lsb)
        TraceFilter.ADAPTER.encodeWithTag(writer, 32, value.trace_filter)
        writer.writeBytes(value.unknownFields)
      }

      // The exact reverse of the forward list, starting with unknownFields and ending with
      // buffers. The ReverseProtoWriter, filling from the end, then yields the same byte sequence
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig) {
        writer.writeBytes(value.unknownFields)
        TraceFilter.ADAPTER.encodeWithTag(writer, 32, value.trace_filter)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.trace_uuid_lsb)
        ProtoAdapter.INT64.encodeWithTag(writer, 27, value.trace_uuid_msb)
        StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsd_logging)
        CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compression_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.unique_session_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allow_user_build_tracing)
        IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21,
            value.incremental_state_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activate_triggers)
        TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.trigger_config)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreport_score)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notify_traceur)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.data_source_stop_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flush_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flush_period_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferred_start)
        GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrail_overrides)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.max_file_size_bytes)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.file_write_period_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.output_path)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.write_into_file)
        StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsd_metadata)
        ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
        LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdown_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_extra_guardrails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration_ms)
        BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtin_data_sources)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
      }

      // One local for each field, with lists for the repeated ones. forEachTag drives the loop
      // until the message ends and returns the collected unknown bytes.
      override fun decode(reader: ProtoReader): TraceConfig {
        val buffers = mutableListOf<BufferConfig>()
        val dataSources = mutableListOf<DataSource>()
        var builtinDataSources: BuiltinDataSource? = null
        var durationMs: Int? = null
        var enableExtraGuardrails: Boolean? = null
        var lockdownMode: LockdownModeOperation? = null
        val producers = mutableListOf<ProducerConfig>()
        var statsdMetadata: StatsdMetadata? = null
        var writeIntoFile: Boolean? = null
        var outputPath: String? = null
        var fileWritePeriodMs: Int? = null
        var maxFileSizeBytes: Long? = null
        var guardrailOverrides: GuardrailOverrides? = null
        var deferredStart: Boolean? = null
        var flushPeriodMs: Int? = null
        var flushTimeoutMs: Int? = null
        var dataSourceStopTimeoutMs: Int? = null
        var notifyTraceur: Boolean? = null
        var bugreportScore: Int? = null
        var triggerConfig: TriggerConfig? = null
        val activateTriggers = mutableListOf<String>()
        var incrementalStateConfig: IncrementalStateConfig? = null
        var allowUserBuildTracing: Boolean? = null
        var uniqueSessionName: String? = null
        var compressionType: CompressionType? = null
        var statsdLogging: StatsdLogging? = null
        var traceUuidMsb: Long? = null
        var traceUuidLsb: Long? = null
        var traceFilter: TraceFilter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is decoded as a full BufferConfig through its own adapter,
            // recursively, and appended.
            1 -> buffers.add(BufferConfig.ADAPTER.decode(reader))
            2 -> dataSources.add(DataSource.ADAPTER.decode(reader))
            // A later tag-20 record replaces the earlier BuiltinDataSource whole. Its fields are
            // not combined with those of the first record.
            20 -> builtinDataSources = BuiltinDataSource.ADAPTER.decode(reader)
            3 -> durationMs = ProtoAdapter.UINT32.decode(reader)
            4 -> enableExtraGuardrails = ProtoAdapter.BOOL.decode(reader)
            // Example: lockdown_mode 7 on the wire throws inside the adapter. Here it becomes a
            // tag-5 VARINT unknown field with value 7, lockdown_mode keeps its prior value, and
            // re-encoding writes 7 back after the known fields.
            5 -> try {
              lockdownMode = LockdownModeOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> producers.add(ProducerConfig.ADAPTER.decode(reader))
            7 -> statsdMetadata = StatsdMetadata.ADAPTER.decode(reader)
            8 -> writeIntoFile = ProtoAdapter.BOOL.decode(reader)
            29 -> outputPath = ProtoAdapter.STRING.decode(reader)
            9 -> fileWritePeriodMs = ProtoAdapter.UINT32.decode(reader)
            10 -> maxFileSizeBytes = ProtoAdapter.UINT64.decode(reader)
            11 -> guardrailOverrides = GuardrailOverrides.ADAPTER.decode(reader)
            12 -> deferredStart = ProtoAdapter.BOOL.decode(reader)
            13 -> flushPeriodMs = ProtoAdapter.UINT32.decode(reader)
            14 -> flushTimeoutMs = ProtoAdapter.UINT32.decode(reader)
            23 -> dataSourceStopTimeoutMs = ProtoAdapter.UINT32.decode(reader)
            16 -> notifyTraceur = ProtoAdapter.BOOL.decode(reader)
            30 -> bugreportScore = ProtoAdapter.INT32.decode(reader)
            17 -> triggerConfig = TriggerConfig.ADAPTER.decode(reader)
            // Each tag-18 string appends one element, so repeated names are all kept in order.
            18 -> activateTriggers.add(ProtoAdapter.STRING.decode(reader))
            21 -> incrementalStateConfig = IncrementalStateConfig.ADAPTER.decode(reader)
            19 -> allowUserBuildTracing = ProtoAdapter.BOOL.decode(reader)
            22 -> uniqueSessionName = ProtoAdapter.STRING.decode(reader)
            // Same recovery as tag 5. An unknown compression number is kept under tag 24.
            24 -> try {
              compressionType = CompressionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same recovery for statsd_logging numbers outside 0 to 2, under tag 31.
            31 -> try {
              statsdLogging = StatsdLogging.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            27 -> traceUuidMsb = ProtoAdapter.INT64.decode(reader)
            28 -> traceUuidLsb = ProtoAdapter.INT64.decode(reader)
            // Tag 32, the highest known tag. Everything not matched above, such as tag 15, 25 or
            // 26, falls to readUnknownField.
            32 -> traceFilter = TraceFilter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The lists built above go through immutableCopyOf in the constructor, and unknownFields
        // is stored as returned by forEachTag.
        return TraceConfig(
          buffers = buffers,
          data_sources = dataSources,
          builtin_data_sources = builtinDataSources,
          duration_ms = durationMs,
          enable_extra_guardrails = enableExtraGuardrails,
          lockdown_mode = lockdownMode,
          producers = producers,
          statsd_metadata = statsdMetadata,
          write_into_file = writeIntoFile,
          output_path = outputPath,
          file_write_period_ms = fileWritePeriodMs,
          max_file_size_bytes = maxFileSizeBytes,
          guardrail_overrides = guardrailOverrides,
          deferred_start = deferredStart,
          flush_period_ms = flushPeriodMs,
          flush_timeout_ms = flushTimeoutMs,
          data_source_stop_timeout_ms = dataSourceStopTimeoutMs,
          notify_traceur = notifyTraceur,
          bugreport_score = bugreportScore,
          trigger_config = triggerConfig,
          activate_triggers = activateTriggers,
          incremental_state_config = incrementalStateConfig,
          allow_user_build_tracing = allowUserBuildTracing,
          unique_session_name = uniqueSessionName,
          compression_type = compressionType,
          statsd_logging = statsdLogging,
          trace_uuid_msb = traceUuidMsb,
          trace_uuid_lsb = traceUuidLsb,
          trace_filter = traceFilter,
          unknownFields = unknownFields
        )
      }

      // Throws for every call, so TraceConfig can't be redacted through its adapter.
      override fun redact(`value`: TraceConfig): TraceConfig = throw UnsupportedOperationException()
    }
  }
}
