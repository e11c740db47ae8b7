/*
 * Declares immutable proto2 message classes and enums for perf event settings, each message paired
 * with a ProtoAdapter that sizes, encodes, decodes and redacts it. The outer PerfEvents message
 * has no declared fields and only carries unknown bytes through. Timebase is the composite
 * message: it nests Counter, Tracepoint, RawEvent and PerfClock through their own ADAPTER objects
 * and enforces two one-of groups in its constructor. On decode, unrecognized tags and unlisted
 * enum numbers are kept as unknown fields, so re-encoding reproduces them. Every adapter's
 * encodedSize must agree with its two encode methods for length prefixes to be correct.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * With no declared fields, the retained unknown bytes are the whole state, so two instances are
 * equal exactly when those bytes match.
 */
class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so instances come only from constructors and calling this always
   * throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PerfEvents{}"

  /**
   * Each constant's value is its wire number, not its ordinal; because of the gap after 2,
   * HW_CPU_CYCLES has ordinal 3 but value 10.
   */
  enum class Counter(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_COUNTER(0),
    SW_CPU_CLOCK(1),
    SW_PAGE_FAULTS(2),
    HW_CPU_CYCLES(10),
    HW_INSTRUCTIONS(11);

    companion object {
      /**
       * Adapter for Counter that maps numbers through fromValue, with UNKNOWN_COUNTER passed as
       * the identity constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Counter> = object : EnumAdapter<Counter>(
        Counter::class, Syntax.PROTO_2, UNKNOWN_COUNTER
      ) {
        override fun fromValue(value: Int): Counter? = Counter.fromValue(value)
      }

      /**
       * Only the five listed numbers resolve; any other, for example 3, yields null, which the
       * enum adapter turns into EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): Counter? = when (value) {
        0 -> UNKNOWN_COUNTER
        1 -> SW_CPU_CLOCK
        2 -> SW_PAGE_FAULTS
        10 -> HW_CPU_CYCLES
        11 -> HW_INSTRUCTIONS
        else -> null
      }
    }
  }

  /**
   * Four optional scalars, where null means absent on the wire; unsigned protobuf types are held
   * in signed Kotlin types, so a uint64 above Long.MAX_VALUE reads back as a negative Long.
   */
  class RawEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val type: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val config: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val config1: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode with 0 meaning not yet computed, so a hash that really
     * works out to 0 is recomputed on each call; fields fold in with multiplier 37, null counting
     * as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + (config1?.hashCode() ?: 0)
        result = result * 37 + (config2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so a message with every field null prints as RawEvent{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        RawEvent::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.RawEvent", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // A null field adds 0 bytes via encodedSizeWithTag, so the total is the unknown bytes plus
        // each present field's tag and value; it must match what encode writes.
        override fun encodedSize(value: RawEvent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.config)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.config1)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        // Fields are written in tag order 1 to 4, with the retained unknown bytes appended last.
        override fun encode(writer: ProtoWriter, value: RawEvent) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so the steps run opposite to
        // the forward encode to give the same byte layout: fields 1 to 4, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: RawEvent) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
        }

        // Each field starts null and stays null if its tag never appears; a repeated tag
        // overwrites, so the last occurrence wins, and forEachTag returns the bytes gathered by
        // readUnknownField.
        override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.UINT32.decode(reader)
              2 -> config = ProtoAdapter.UINT64.decode(reader)
              3 -> config1 = ProtoAdapter.UINT64.decode(reader)
              4 -> config2 = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // No field is treated as sensitive, so redaction copies all four values and drops only the
        // unknown bytes.
        override fun redact(value: RawEvent): RawEvent = RawEvent(
          type = value.type,
          config = value.config,
          config1 = value.config1,
          config2 = value.config2,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Holds two one-of groups, interval (frequency, period) and event (counter, tracepoint,
   * rawEvent), plus two plain optional fields; tag numbers do not follow declaration order,
   * frequency being tag 2 and period tag 1.
   */
  class Timebase(
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      oneofName = "interval",
      schemaIndex = 0
    )
    val frequency: Long? = null,
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      oneofName = "interval",
      schemaIndex = 1
    )
    val period: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.PerfEvents${'$'}Counter#ADAPTER",
      oneofName = "event",
      schemaIndex = 2
    )
    val counter: Counter? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.PerfEvents${'$'}Tracepoint#ADAPTER",
      oneofName = "event",
      schemaIndex = 3
    )
    val tracepoint: Tracepoint? = null,
    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.PerfEvents${'$'}RawEvent#ADAPTER",
      oneofName = "event",
      schemaIndex = 4
    )
    val rawEvent: RawEvent? = null,
    @field:WireField(
      tag = 11,
      adapter = "perfetto.protos.PerfEvents${'$'}PerfClock#ADAPTER",
      schemaIndex = 5
    )
    val timestampClock: PerfClock? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6
    )
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    /**
     * Constructing with both frequency=4000 and period=1 throws IllegalArgumentException; decode
     * passes every field it reads to this constructor, so input carrying both tags of one group
     * fails here too.
     */
    init {
      require(countNonNull(frequency, period) <= 1) {
        "At most one of frequency, period may be non-null"
      }
      require(countNonNull(counter, tracepoint, rawEvent) <= 1) {
        "At most one of counter, tracepoint, raw_event may be non-null"
      }
    }

    /**
     * No builder exists, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (rawEvent != other.rawEvent) return false
      if (timestampClock != other.timestampClock) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Cached like RawEvent.hashCode; nested messages and enums contribute their own hashes, null
     * contributing 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (frequency?.hashCode() ?: 0)
        result = result * 37 + (period?.hashCode() ?: 0)
        result = result * 37 + (counter?.hashCode() ?: 0)
        result = result * 37 + (tracepoint?.hashCode() ?: 0)
        result = result * 37 + (rawEvent?.hashCode() ?: 0)
        result = result * 37 + (timestampClock?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Labels use the protobuf field names (raw_event, timestamp_clock), and the name string is
     * passed through sanitize before printing.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (rawEvent != null) result += """raw_event=$rawEvent"""
      if (timestampClock != null) result += """timestamp_clock=$timestampClock"""
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "Timebase{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timebase::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Timebase", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Sums every field whether or not it belongs to a one-of; the constructor check means at
        // most one per group adds bytes.
        override fun encodedSize(value: Timebase): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.frequency)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.rawEvent)
          size += PerfClock.ADAPTER.encodedSizeWithTag(11, value.timestampClock)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
          return size
        }

        // Write order is timestamp_clock (11), name (10), the interval group, then the event
        // group, with unknown bytes last; byte order here does not follow tag numbers.
        override fun encode(writer: ProtoWriter, value: Timebase) {
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestampClock)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.rawEvent)
          writer.writeBytes(value.unknownFields)
        }

        // Exact mirror of the forward encode, written back to front, so both writers emit
        // identical bytes.
        override fun encode(writer: ReverseProtoWriter, value: Timebase) {
          writer.writeBytes(value.unknownFields)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.rawEvent)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestampClock)
        }

        // All seven fields start null; nested messages are decoded by their own adapters from the
        // length-delimited bytes under tags 3 and 5.
        override fun decode(reader: ProtoReader): Timebase {
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var rawEvent: RawEvent? = null
          var timestampClock: PerfClock? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> frequency = ProtoAdapter.UINT64.decode(reader)
              1 -> period = ProtoAdapter.UINT64.decode(reader)
              // A number missing from Counter throws EnumConstantNotFoundException; the catch
              // stores it as a varint unknown field under tag 4, so an input value of 7 leaves
              // counter unchanged and re-encodes as tag 4 with 7.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              5 -> rawEvent = RawEvent.ADAPTER.decode(reader)
              // Same preservation for PerfClock: an unlisted clock number is kept as a varint
              // unknown field under tag 11 rather than failing the decode.
              11 -> try {
                timestampClock = PerfClock.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              10 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Timebase(
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            rawEvent = rawEvent,
            timestampClock = timestampClock,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Keeps every declared field, including nested messages as they are, and clears only the
        // unknown bytes.
        override fun redact(value: Timebase): Timebase = Timebase(
          frequency = value.frequency,
          period = value.period,
          counter = value.counter,
          tracepoint = value.tracepoint,
          rawEvent = value.rawEvent,
          timestampClock = value.timestampClock,
          name = value.name,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Two optional strings, null meaning absent; the empty string is a present value and is encoded.
   */
  class Tracepoint(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    /**
     * Cached in super.hashCode with 0 as the not-computed marker, folding name and filter with
     * multiplier 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (filter?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both strings pass through sanitize before being printed.
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      return result.joinToString(prefix = "Tracepoint{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tracepoint::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Tracepoint", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Unknown bytes plus tag-and-length-prefixed UTF-8 for each present string.
        override fun encodedSize(value: Tracepoint): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        // Writes name (tag 1), then filter (tag 2), then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: Tracepoint) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, giving the same final byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: Tracepoint) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // Tags 1 and 2 fill the strings, with the last occurrence winning; any other tag is
        // captured into the unknown bytes.
        override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> filter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // Copies both strings and discards the unknown bytes.
        override fun redact(value: Tracepoint): Tracepoint = Tracepoint(
          name = value.name,
          filter = value.filter,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Adapter for the field-less outer message: its whole job is moving the unknown bytes in and
   * out.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEvents::class, 
      "type.googleapis.com/perfetto.protos.PerfEvents", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // The size is just the retained unknown bytes, since no declared fields exist.
      override fun encodedSize(value: PerfEvents): Int {
        var size = value.unknownFields.size
        return size
      }

      // A single write of the unknown bytes; an empty ByteString produces an empty message.
      override fun encode(writer: ProtoWriter, value: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one write, forward and reverse encodes are identical.
      override fun encode(writer: ReverseProtoWriter, value: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PerfEvents {
        // Every tag is routed to readUnknownField, so any field present in the input survives a
        // decode and encode round trip byte for byte.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, which leaves an empty message.
      override fun redact(value: PerfEvents): PerfEvents = PerfEvents(
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Clock selection constants whose values run contiguously from 0 to 4, so here value and ordinal
   * coincide.
   */
  enum class PerfClock(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_PERF_CLOCK(0),
    PERF_CLOCK_REALTIME(1),
    PERF_CLOCK_MONOTONIC(2),
    PERF_CLOCK_MONOTONIC_RAW(3),
    PERF_CLOCK_BOOTTIME(4);

    companion object {
      /**
       * Adapter for PerfClock with UNKNOWN_PERF_CLOCK passed as the identity constant; unlisted
       * numbers reach Timebase.decode as EnumConstantNotFoundException.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PerfClock> = object : EnumAdapter<PerfClock>(
        PerfClock::class, Syntax.PROTO_2, UNKNOWN_PERF_CLOCK
      ) {
        override fun fromValue(value: Int): PerfClock? = PerfClock.fromValue(value)
      }

      /**
       * Maps only 0 to 4; any other number, for example 5, yields null.
       */
      @JvmStatic
      fun fromValue(value: Int): PerfClock? = when (value) {
        0 -> UNKNOWN_PERF_CLOCK
        1 -> PERF_CLOCK_REALTIME
        2 -> PERF_CLOCK_MONOTONIC
        3 -> PERF_CLOCK_MONOTONIC_RAW
        4 -> PERF_CLOCK_BOOTTIME
        else -> null
      }
    }
  }
}
