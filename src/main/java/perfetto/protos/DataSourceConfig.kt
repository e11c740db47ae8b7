/*
 * An immutable protocol-buffer message that holds one data source's settings: a few scalar fields,
 * a session-initiator enum, one nested config message for each tag from 100 to 115, and two more
 * fields at tags 1000 and 1001. The companion ADAPTER turns instances into bytes and back.
 * encodedSize sums the bytes, and either encode overload writes every non-null field under its tag
 * plus the raw unknown bytes. decode rebuilds an instance and keeps unrecognized tags and unknown
 * enum numbers as unknown bytes. equals and hashCode cover every field and the unknown bytes.
 * redact passes each nested message through its own adapter and drops the unknown bytes.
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
import okio.ByteString

/**
 * Every property is nullable and defaults to null, and null means the field is absent on the wire.
 * The companion adapter hard-codes the same tags as the annotations, so a tag change must be made
 * in the annotation, encodedSize, both encode overloads and decode together. schemaIndex follows
 * declaration order, not tag order. newBuilder throws, so the constructor is the only way to set
 * values.
 */
class DataSourceConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1
  )
  val target_buffer: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 2
  )
  val trace_duration_ms: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3
  )
  val stop_timeout_ms: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4
  )
  val enable_extra_guardrails: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "perfetto.protos.DataSourceConfig${'$'}SessionInitiator#ADAPTER",
    schemaIndex = 5
  )
  val session_initiator: DataSourceConfig.SessionInitiator? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 6
  )
  val tracing_session_id: Long? = null,
  @field:WireField(
    tag = 100,
    adapter = "perfetto.protos.FtraceConfig#ADAPTER",
    schemaIndex = 7
  )
  val ftrace_config: FtraceConfig? = null,
  @field:WireField(
    tag = 102,
    adapter = "perfetto.protos.InodeFileConfig#ADAPTER",
    schemaIndex = 8
  )
  val inode_file_config: InodeFileConfig? = null,
  @field:WireField(
    tag = 103,
    adapter = "perfetto.protos.ProcessStatsConfig#ADAPTER",
    schemaIndex = 9
  )
  val process_stats_config: ProcessStatsConfig? = null,
  @field:WireField(
    tag = 104,
    adapter = "perfetto.protos.SysStatsConfig#ADAPTER",
    schemaIndex = 10
  )
  val sys_stats_config: SysStatsConfig? = null,
  @field:WireField(
    tag = 105,
    adapter = "perfetto.protos.HeapprofdConfig#ADAPTER",
    schemaIndex = 11
  )
  val heapprofd_config: HeapprofdConfig? = null,
  @field:WireField(
    tag = 110,
    adapter = "perfetto.protos.JavaHprofConfig#ADAPTER",
    schemaIndex = 12
  )
  val java_hprof_config: JavaHprofConfig? = null,
  @field:WireField(
    tag = 106,
    adapter = "perfetto.protos.AndroidPowerConfig#ADAPTER",
    schemaIndex = 13
  )
  val android_power_config: AndroidPowerConfig? = null,
  @field:WireField(
    tag = 107,
    adapter = "perfetto.protos.AndroidLogConfig#ADAPTER",
    schemaIndex = 14
  )
  val android_log_config: AndroidLogConfig? = null,
  @field:WireField(
    tag = 108,
    adapter = "perfetto.protos.GpuCounterConfig#ADAPTER",
    schemaIndex = 15
  )
  val gpu_counter_config: GpuCounterConfig? = null,
  @field:WireField(
    tag = 109,
    adapter = "perfetto.protos.PackagesListConfig#ADAPTER",
    schemaIndex = 16
  )
  val packages_list_config: PackagesListConfig? = null,
  @field:WireField(
    tag = 111,
    adapter = "perfetto.protos.PerfEventConfig#ADAPTER",
    schemaIndex = 17
  )
  val perf_event_config: PerfEventConfig? = null,
  @field:WireField(
    tag = 112,
    adapter = "perfetto.protos.VulkanMemoryConfig#ADAPTER",
    schemaIndex = 18
  )
  val vulkan_memory_config: VulkanMemoryConfig? = null,
  @field:WireField(
    tag = 113,
    adapter = "perfetto.protos.TrackEventConfig#ADAPTER",
    schemaIndex = 19
  )
  val track_event_config: TrackEventConfig? = null,
  @field:WireField(
    tag = 114,
    adapter = "perfetto.protos.AndroidPolledStateConfig#ADAPTER",
    schemaIndex = 20
  )
  val android_polled_state_config: AndroidPolledStateConfig? = null,
  @field:WireField(
    tag = 101,
    adapter = "perfetto.protos.ChromeConfig#ADAPTER",
    schemaIndex = 21
  )
  val chrome_config: ChromeConfig? = null,
  @field:WireField(
    tag = 115,
    adapter = "perfetto.protos.InterceptorConfig#ADAPTER",
    schemaIndex = 22
  )
  val interceptor_config: InterceptorConfig? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 23
  )
  val legacy_config: String? = null,
  @field:WireField(
    tag = 1001,
    adapter = "perfetto.protos.TestConfig#ADAPTER",
    schemaIndex = 24
  )
  val for_testing: TestConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for DataSourceConfig")

  // Reference identity is checked first as a shortcut. After that, each property is compared with
  // ==, so nested config messages are compared by their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceConfig) return false
    // Unknown bytes take part in equality. Two instances with the same known fields but different
    // unrecognized bytes from decode are unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (target_buffer != other.target_buffer) return false
    if (trace_duration_ms != other.trace_duration_ms) return false
    if (stop_timeout_ms != other.stop_timeout_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (session_initiator != other.session_initiator) return false
    if (tracing_session_id != other.tracing_session_id) return false
    if (ftrace_config != other.ftrace_config) return false
    if (inode_file_config != other.inode_file_config) return false
    if (process_stats_config != other.process_stats_config) return false
    if (sys_stats_config != other.sys_stats_config) return false
    if (heapprofd_config != other.heapprofd_config) return false
    if (java_hprof_config != other.java_hprof_config) return false
    if (android_power_config != other.android_power_config) return false
    if (android_log_config != other.android_log_config) return false
    if (gpu_counter_config != other.gpu_counter_config) return false
    if (packages_list_config != other.packages_list_config) return false
    if (perf_event_config != other.perf_event_config) return false
    if (vulkan_memory_config != other.vulkan_memory_config) return false
    if (track_event_config != other.track_event_config) return false
    if (android_polled_state_config != other.android_polled_state_config) return false
    if (chrome_config != other.chrome_config) return false
    if (interceptor_config != other.interceptor_config) return false
    if (legacy_config != other.legacy_config) return false
    if (for_testing != other.for_testing) return false
    return true
  }

  // The result is cached in the message's hashCode field.
  override fun hashCode(): Int {
    // super.hashCode is the cache slot kept by the base Message. A value of 0 means nothing has
    // been stored yet.
    var result = super.hashCode
    // If the computed hash happens to be 0, the cache never takes effect, and the full chain is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds the field's hash, or 0 for null. With h for the
      // unknown bytes, n for name and all other fields null, the result is (h*37+n)*37^24. Int
      // overflow wraps silently.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (target_buffer?.hashCode() ?: 0)
      result = result * 37 + (trace_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (session_initiator?.hashCode() ?: 0)
      result = result * 37 + (tracing_session_id?.hashCode() ?: 0)
      result = result * 37 + (ftrace_config?.hashCode() ?: 0)
      result = result * 37 + (inode_file_config?.hashCode() ?: 0)
      result = result * 37 + (process_stats_config?.hashCode() ?: 0)
      result = result * 37 + (sys_stats_config?.hashCode() ?: 0)
      result = result * 37 + (heapprofd_config?.hashCode() ?: 0)
      result = result * 37 + (java_hprof_config?.hashCode() ?: 0)
      result = result * 37 + (android_power_config?.hashCode() ?: 0)
      result = result * 37 + (android_log_config?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_config?.hashCode() ?: 0)
      result = result * 37 + (packages_list_config?.hashCode() ?: 0)
      result = result * 37 + (perf_event_config?.hashCode() ?: 0)
      result = result * 37 + (vulkan_memory_config?.hashCode() ?: 0)
      result = result * 37 + (track_event_config?.hashCode() ?: 0)
      result = result * 37 + (android_polled_state_config?.hashCode() ?: 0)
      result = result * 37 + (chrome_config?.hashCode() ?: 0)
      result = result * 37 + (interceptor_config?.hashCode() ?: 0)
      result = result * 37 + (legacy_config?.hashCode() ?: 0)
      result = result * 37 + (for_testing?.hashCode() ?: 0)
      // The field is stored only after the whole chain is done. A racing caller therefore reads
      // either 0 or the finished value, and at worst repeats the computation.
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in declaration order, and unknown bytes are never printed. An
  // instance with every field null prints "DataSourceConfig{}".
  override fun toString(): String {
    val result = ArrayList<String>()
    // The two String fields go through sanitize, which escapes characters that could be confused
    // with this output's commas and braces. Nested messages use their own toString.
    if (name != null) result += "name=${sanitize(name)}"
    if (target_buffer != null) result += "target_buffer=$target_buffer"
    if (trace_duration_ms != null) result += "trace_duration_ms=$trace_duration_ms"
    if (stop_timeout_ms != null) result += "stop_timeout_ms=$stop_timeout_ms"
    if (enable_extra_guardrails != null) result += "enable_extra_guardrails=$enable_extra_guardrails"
    if (session_initiator != null) result += "session_initiator=$session_initiator"
    if (tracing_session_id != null) result += "tracing_session_id=$tracing_session_id"
    if (ftrace_config != null) result += "ftrace_config=$ftrace_config"
    if (inode_file_config != null) result += "inode_file_config=$inode_file_config"
    if (process_stats_config != null) result += "process_stats_config=$process_stats_config"
    if (sys_stats_config != null) result += "sys_stats_config=$sys_stats_config"
    if (heapprofd_config != null) result += "heapprofd_config=$heapprofd_config"
    if (java_hprof_config != null) result += "java_hprof_config=$java_hprof_config"
    if (android_power_config != null) result += "android_power_config=$android_power_config"
    if (android_log_config != null) result += "android_log_config=$android_log_config"
    if (gpu_counter_config != null) result += "gpu_counter_config=$gpu_counter_config"
    if (packages_list_config != null) result += "packages_list_config=$packages_list_config"
    if (perf_event_config != null) result += "perf_event_config=$perf_event_config"
    if (vulkan_memory_config != null) result += "vulkan_memory_config=$vulkan_memory_config"
    if (track_event_config != null) result += "track_event_config=$track_event_config"
    if (android_polled_state_config != null) result +=
        "android_polled_state_config=$android_polled_state_config"
    if (chrome_config != null) result += "chrome_config=$chrome_config"
    if (interceptor_config != null) result += "interceptor_config=$interceptor_config"
    if (legacy_config != null) result += "legacy_config=${sanitize(legacy_config)}"
    if (for_testing != null) result += "for_testing=$for_testing"
    // With name="cpu" and target_buffer=0 the output is "DataSourceConfig{name=cpu,
    // target_buffer=0}". Zero is printed because only null fields are left out.
    return result.joinToString(prefix = "DataSourceConfig{", separator = ", ", postfix = "}")
  }

  // Each constant carries its wire number in value, which the WireEnum interface exposes to the
  // adapter when it encodes.
  public enum class SessionInitiator(
    override val `value`: Int
  ) : WireEnum {
    SESSION_INITIATOR_UNSPECIFIED(0),

    SESSION_INITIATOR_TRUSTED_SYSTEM(1),
    ;

    public companion object {
      /**
       * The adapter decodes a varint through fromValue. When fromValue returns null, EnumAdapter
       * throws EnumConstantNotFoundException, which the message decoder catches at tag 8.
       * SESSION_INITIATOR_UNSPECIFIED is given as the identity. The encode methods below never
       * compare against it, so an explicit UNSPECIFIED is still written as tag 8 with value 0.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DataSourceConfig.SessionInitiator> =
          object : EnumAdapter<DataSourceConfig.SessionInitiator>(
            DataSourceConfig.SessionInitiator::class, 
            Syntax.PROTO_2,
            SESSION_INITIATOR_UNSPECIFIED
          ) {
            // Decoding delegates to the companion fromValue, so Kotlin callers, Java callers and
            // the adapter share one number-to-constant mapping.
            override fun fromValue(`value`: Int): DataSourceConfig.SessionInitiator? =
                SessionInitiator.fromValue(value)
          }

      /**
       * Only 0 and 1 map to constants. Any other number, for example 2 or -1, returns null instead
       * of throwing, and the adapter turns that null into an exception.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): DataSourceConfig.SessionInitiator? = when (value) {
        0 -> SESSION_INITIATOR_UNSPECIFIED
        1 -> SESSION_INITIATOR_TRUSTED_SYSTEM
        else -> null
      }
    }
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested in another: a length
     * prefix followed by the bytes from encode. The type URL and proto file name identify the
     * schema. The null argument means there is no identity instance.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DataSourceConfig> = object :
        ProtoAdapter<DataSourceConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          DataSourceConfig::class, 
          "type.googleapis.com/perfetto.protos.DataSourceConfig", 
          Syntax.PROTO_2, 
          null, 
          "perfetto_config.proto"
        ) {
      // The size must match what encode writes byte for byte, because an enclosing message writes
      // this figure as the length prefix before the contents. A mismatch would corrupt every
      // following field.
      override fun encodedSize(`value`: DataSourceConfig): Int {
        // Unknown bytes are counted as they are, because both encode overloads copy them
        // unchanged.
        var size = value.unknownFields.size
        // A null field adds 0. For name="ab", the key (1<<3)|2=10 fits in one byte, the length
        // takes one byte and the text two, for 4 bytes in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.target_buffer)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.trace_duration_ms)
        // Fields are summed in declaration order, which puts tag 7 before tag 6. The order of
        // summing does not change the total, but it mirrors encode so a new field is easy to
        // match.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.stop_timeout_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_extra_guardrails)
        size += DataSourceConfig.SessionInitiator.ADAPTER.encodedSizeWithTag(8,
            value.session_initiator)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tracing_session_id)
        // Nested messages from tag 100 upward have key (100<<3)|2=802, which needs two varint
        // bytes. Each therefore costs 2 key bytes, plus its length prefix, plus its own
        // encodedSize.
        size += FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config)
        size += InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config)
        size += ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config)
        size += SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config)
        size += HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config)
        size += JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config)
        size += AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config)
        size += AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config)
        size += GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config)
        size += PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config)
        size += PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config)
        size += VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config)
        size += TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config)
        size += AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114,
            value.android_polled_state_config)
        size += ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config)
        size += InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config)
        // Tag 1000 has key (1000<<3)|2=8002, which needs two varint bytes. legacy_config="x"
        // therefore takes 2+1+1=4 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.legacy_config)
        size += TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing)
        return size
      }

      // Fields are written in declaration order, not tag order (1, 2, 3, 7, 6, 8, 4, 100, 102 and
      // so on), and the unknown bytes come last. decode dispatches on each tag as it arrives, so
      // it accepts this order or any other.
      override fun encode(writer: ProtoWriter, `value`: DataSourceConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        // UINT32 takes the Int's bit pattern as unsigned. A stored -1 goes out as 4294967295 and
        // uses five varint bytes. Decoding it gives back -1.
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
        DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
        // UINT64 likewise treats the Long as unsigned. Any negative tracing_session_id is written
        // as a ten-byte varint.
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
        FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
        InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
        ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
        SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
        HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
        JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
        AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
        AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
        GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
        PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
        PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
        VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
        TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
        AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114,
            value.android_polled_state_config)
        ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
        InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
        TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
        // Bytes that decode could not interpret go out after the known fields, so a
        // decode-then-encode round trip keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front. The calls here run in exactly the
      // reverse order of the forward overload, so both produce the same bytes. A new field must be
      // added to both overloads in mirrored positions.
      override fun encode(writer: ReverseProtoWriter, `value`: DataSourceConfig) {
        // The unknown bytes are written first here so that they end up last in the output,
        // matching the forward overload.
        writer.writeBytes(value.unknownFields)
        TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
        InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
        ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
        AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114,
            value.android_polled_state_config)
        TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
        VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
        PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
        PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
        GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
        AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
        AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
        JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
        HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
        SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
        ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
        InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
        FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
        // The enum at tag 8 sits between tags 4 and 6 in the reversed order, mirroring its place
        // in declaration order.
        DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Every local starts as null, so a field missing from the input stays null in the result.
      // decode needs no required-field check because no field is required.
      override fun decode(reader: ProtoReader): DataSourceConfig {
        var name: String? = null
        var target_buffer: Int? = null
        var trace_duration_ms: Int? = null
        var stop_timeout_ms: Int? = null
        var enable_extra_guardrails: Boolean? = null
        var session_initiator: DataSourceConfig.SessionInitiator? = null
        var tracing_session_id: Long? = null
        var ftrace_config: FtraceConfig? = null
        var inode_file_config: InodeFileConfig? = null
        var process_stats_config: ProcessStatsConfig? = null
        var sys_stats_config: SysStatsConfig? = null
        var heapprofd_config: HeapprofdConfig? = null
        var java_hprof_config: JavaHprofConfig? = null
        var android_power_config: AndroidPowerConfig? = null
        var android_log_config: AndroidLogConfig? = null
        var gpu_counter_config: GpuCounterConfig? = null
        var packages_list_config: PackagesListConfig? = null
        var perf_event_config: PerfEventConfig? = null
        var vulkan_memory_config: VulkanMemoryConfig? = null
        var track_event_config: TrackEventConfig? = null
        var android_polled_state_config: AndroidPolledStateConfig? = null
        var chrome_config: ChromeConfig? = null
        var interceptor_config: InterceptorConfig? = null
        var legacy_config: String? = null
        var for_testing: TestConfig? = null
        // forEachTag reads tags until the message ends and returns the bytes collected for
        // unrecognized tags. A tag that repeats overwrites the earlier value, so the last one
        // wins. A repeated nested message is replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch consumes exactly its field's bytes through the matching adapter. A
            // branch that read too much or too little would misalign every later tag.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> target_buffer = ProtoAdapter.UINT32.decode(reader)
            3 -> trace_duration_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> stop_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
            // An enum number outside 0 and 1, for example 5, makes the adapter throw. The catch
            // records it as a varint unknown field under tag 8, so it is re-encoded unchanged.
            // session_initiator keeps its earlier value, which is null if tag 8 had not appeared
            // before.
            8 -> try {
              session_initiator = DataSourceConfig.SessionInitiator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> tracing_session_id = ProtoAdapter.UINT64.decode(reader)
            // Nested configs are decoded by their own adapters from their length-delimited bytes.
            // A malformed nested message fails the whole decode.
            100 -> ftrace_config = FtraceConfig.ADAPTER.decode(reader)
            102 -> inode_file_config = InodeFileConfig.ADAPTER.decode(reader)
            103 -> process_stats_config = ProcessStatsConfig.ADAPTER.decode(reader)
            104 -> sys_stats_config = SysStatsConfig.ADAPTER.decode(reader)
            105 -> heapprofd_config = HeapprofdConfig.ADAPTER.decode(reader)
            110 -> java_hprof_config = JavaHprofConfig.ADAPTER.decode(reader)
            106 -> android_power_config = AndroidPowerConfig.ADAPTER.decode(reader)
            107 -> android_log_config = AndroidLogConfig.ADAPTER.decode(reader)
            108 -> gpu_counter_config = GpuCounterConfig.ADAPTER.decode(reader)
            109 -> packages_list_config = PackagesListConfig.ADAPTER.decode(reader)
            111 -> perf_event_config = PerfEventConfig.ADAPTER.decode(reader)
            112 -> vulkan_memory_config = VulkanMemoryConfig.ADAPTER.decode(reader)
            113 -> track_event_config = TrackEventConfig.ADAPTER.decode(reader)
            114 -> android_polled_state_config = AndroidPolledStateConfig.ADAPTER.decode(reader)
            101 -> chrome_config = ChromeConfig.ADAPTER.decode(reader)
            115 -> interceptor_config = InterceptorConfig.ADAPTER.decode(reader)
            // Tags 1000 and 1001 are decoded like any other tag. Their larger numbers only affect
            // the key length on the wire.
            1000 -> legacy_config = ProtoAdapter.STRING.decode(reader)
            1001 -> for_testing = TestConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is an empty ByteString when every tag was recognized and no enum value was
        // rejected.
        return DataSourceConfig(
          name = name,
          target_buffer = target_buffer,
          trace_duration_ms = trace_duration_ms,
          stop_timeout_ms = stop_timeout_ms,
          enable_extra_guardrails = enable_extra_guardrails,
          session_initiator = session_initiator,
          tracing_session_id = tracing_session_id,
          ftrace_config = ftrace_config,
          inode_file_config = inode_file_config,
          process_stats_config = process_stats_config,
          sys_stats_config = sys_stats_config,
          heapprofd_config = heapprofd_config,
          java_hprof_config = java_hprof_config,
          android_power_config = android_power_config,
          android_log_config = android_log_config,
          gpu_counter_config = gpu_counter_config,
          packages_list_config = packages_list_config,
          perf_event_config = perf_event_config,
          vulkan_memory_config = vulkan_memory_config,
          track_event_config = track_event_config,
          android_polled_state_config = android_polled_state_config,
          chrome_config = chrome_config,
          interceptor_config = interceptor_config,
          legacy_config = legacy_config,
          for_testing = for_testing,
          unknownFields = unknownFields
        )
      }

      // Scalars, strings and the enum are copied as they are. Each nested message goes through its
      // own adapter's redact, and let keeps null as null. Unknown bytes are replaced by an empty
      // ByteString. A redacted copy of an instance that carried unknown bytes therefore compares
      // unequal to the original even if nothing else changed.
      override fun redact(`value`: DataSourceConfig): DataSourceConfig = DataSourceConfig(
        name = value.name,
        target_buffer = value.target_buffer,
        trace_duration_ms = value.trace_duration_ms,
        stop_timeout_ms = value.stop_timeout_ms,
        enable_extra_guardrails = value.enable_extra_guardrails,
        session_initiator = value.session_initiator,
        tracing_session_id = value.tracing_session_id,
        ftrace_config = value.ftrace_config?.let(FtraceConfig.ADAPTER::redact),
        inode_file_config = value.inode_file_config?.let(InodeFileConfig.ADAPTER::redact),
        process_stats_config = value.process_stats_config?.let(ProcessStatsConfig.ADAPTER::redact),
        sys_stats_config = value.sys_stats_config?.let(SysStatsConfig.ADAPTER::redact),
        heapprofd_config = value.heapprofd_config?.let(HeapprofdConfig.ADAPTER::redact),
        java_hprof_config = value.java_hprof_config?.let(JavaHprofConfig.ADAPTER::redact),
        android_power_config = value.android_power_config?.let(AndroidPowerConfig.ADAPTER::redact),
        android_log_config = value.android_log_config?.let(AndroidLogConfig.ADAPTER::redact),
        gpu_counter_config = value.gpu_counter_config?.let(GpuCounterConfig.ADAPTER::redact),
        packages_list_config = value.packages_list_config?.let(PackagesListConfig.ADAPTER::redact),
        perf_event_config = value.perf_event_config?.let(PerfEventConfig.ADAPTER::redact),
        vulkan_memory_config = value.vulkan_memory_config?.let(VulkanMemoryConfig.ADAPTER::redact),
        track_event_config = value.track_event_config?.let(TrackEventConfig.ADAPTER::redact),
        android_polled_state_config =
            value.android_polled_state_config?.let(AndroidPolledStateConfig.ADAPTER::redact),
        chrome_config = value.chrome_config?.let(ChromeConfig.ADAPTER::redact),
        interceptor_config = value.interceptor_config?.let(InterceptorConfig.ADAPTER::redact),
        legacy_config = value.legacy_config,
        for_testing = value.for_testing?.let(TestConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
