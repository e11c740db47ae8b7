/*
 * Defines immutable protobuf messages that describe GPU counters: a top-level descriptor holding a
 * list of counter specs, a list of counter blocks, sampling-period bounds and a flag, plus two
 * enums used inside each spec. Each message class has a companion ADAPTER that computes encoded
 * size, writes fields with a forward or a reverse writer, decodes from a ProtoReader and redacts.
 * Decoding the descriptor delegates each tag-1 and tag-2 entry to the nested adapters. Bytes for
 * tags the decoders do not recognise are kept in unknownFields, which is written back out at the
 * end of every encoding and takes part in equals and hashCode.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Constructor parameters feed the read-only properties below. Every list is defensively copied, so
 * later changes to a caller's list do not reach the message. unknownFields carries raw bytes of
 * fields the decoder could not map to a property.
 */
public class GpuCounterDescriptor(
  specs: List<GpuCounterSpec> = emptyList(),
  blocks: List<GpuCounterBlock> = emptyList(),
  min_sampling_period_ns: Long? = null,
  max_sampling_period_ns: Long? = null,
  supports_instrumented_sampling: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterDescriptor, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.GpuCounterDescriptor\$GpuCounterSpec#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf takes the field name so that a failure on a bad element, such as a null entry
   * in a list passed from Java, can name the field.
   */
  public val specs: List<GpuCounterSpec> = immutableCopyOf("specs", specs)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.GpuCounterDescriptor\$GpuCounterBlock#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val blocks: List<GpuCounterBlock> = immutableCopyOf("blocks", blocks)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  /**
   * The wire type is unsigned 64-bit but the property is a signed Long, so any value above
   * Long.MAX_VALUE reads back as a negative number. A null value means the tag was absent and is
   * skipped on encoding.
   */
  public val min_sampling_period_ns: Long? = min_sampling_period_ns

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val max_sampling_period_ns: Long? = max_sampling_period_ns

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val supports_instrumented_sampling: Boolean? = supports_instrumented_sampling

  /**
   * Message requires newBuilder, but this class has no builder, so the call always throws
   * AssertionError; use copy to derive modified instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax!")

  /**
   * Two descriptors are equal only when every property and the raw unknown bytes match; lists
   * compare element by element, so order matters.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    // Unknown bytes are compared first, so messages with identical known fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (specs != other.specs) return false
    if (blocks != other.blocks) return false
    if (min_sampling_period_ns != other.min_sampling_period_ns) return false
    if (max_sampling_period_ns != other.max_sampling_period_ns) return false
    if (supports_instrumented_sampling != other.supports_instrumented_sampling) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, which is safe to reuse because every
   * property is read-only and every list is an immutable copy.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks "not computed yet"; if the combined value itself happens to be 0, it is
    // recomputed on each call but is still correct.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the next property's hash, with 0 for
      // a null property, so field order affects the result.
      result = result * 37 + specs.hashCode()
      result = result * 37 + blocks.hashCode()
      result = result * 37 + (min_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (max_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (supports_instrumented_sampling?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null scalars are left out entirely, so a default descriptor prints as
    // GpuCounterDescriptor{}.
    if (specs.isNotEmpty()) result += """specs=$specs"""
    if (blocks.isNotEmpty()) result += """blocks=$blocks"""
    if (min_sampling_period_ns != null) result +=
        """min_sampling_period_ns=$min_sampling_period_ns"""
    if (max_sampling_period_ns != null) result +=
        """max_sampling_period_ns=$max_sampling_period_ns"""
    if (supports_instrumented_sampling != null) result +=
        """supports_instrumented_sampling=$supports_instrumented_sampling"""
    return result.joinToString(prefix = "GpuCounterDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes back through the primary constructor, so the lists are copied again and any
   * constructor checks run again on the new values.
   */
  public fun copy(
    specs: List<GpuCounterSpec> = this.specs,
    blocks: List<GpuCounterBlock> = this.blocks,
    min_sampling_period_ns: Long? = this.min_sampling_period_ns,
    max_sampling_period_ns: Long? = this.max_sampling_period_ns,
    supports_instrumented_sampling: Boolean? = this.supports_instrumented_sampling,
    unknownFields: ByteString = this.unknownFields,
  ): GpuCounterDescriptor = GpuCounterDescriptor(specs, blocks, min_sampling_period_ns,
      max_sampling_period_ns, supports_instrumented_sampling, unknownFields)

  /**
   * Category for a counter, carried in GpuCounterSpec.groups; the value passed to each constant is
   * its protobuf number, not its ordinal.
   */
  public enum class GpuCounterGroup(
    override val `value`: Int,
  ) : WireEnum {
    UNCLASSIFIED(0),
    SYSTEM(1),
    VERTICES(2),
    FRAGMENTS(3),
    PRIMITIVES(4),
    MEMORY(5),
    COMPUTE(6),
    ;

    public companion object {
      /**
       * The enum adapter relies on fromValue to map incoming numbers; a null result makes decoding
       * raise EnumConstantNotFoundException, which the GpuCounterSpec decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterGroup> = object : EnumAdapter<GpuCounterGroup>(
        GpuCounterGroup::class, 
        PROTO_2, 
        GpuCounterGroup.UNCLASSIFIED
      ) {
        protected override fun fromValue(`value`: Int): GpuCounterGroup? = GpuCounterGroup.fromValue(value)
      }

      /**
       * Maps a protobuf number to its constant, returning null for any number outside 0 through 6,
       * such as 7 or -1.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): GpuCounterGroup? = when (value) {
        0 -> UNCLASSIFIED
        1 -> SYSTEM
        2 -> VERTICES
        3 -> FRAGMENTS
        4 -> PRIMITIVES
        5 -> MEMORY
        6 -> COMPUTE
        else -> null
      }
    }
  }

  /**
   * Unit for a counter value, used in a spec's numerator and denominator lists. Declaration order
   * differs from numeric order here, so ordinal and value must not be mixed up: PRIMITIVE is
   * declared 29th (ordinal 28) but has value 38.
   */
  public enum class MeasureUnit(
    override val `value`: Int,
  ) : WireEnum {
    NONE(0),
    BIT(1),
    KILOBIT(2),
    MEGABIT(3),
    GIGABIT(4),
    TERABIT(5),
    PETABIT(6),
    BYTE(7),
    KILOBYTE(8),
    MEGABYTE(9),
    GIGABYTE(10),
    TERABYTE(11),
    PETABYTE(12),
    HERTZ(13),
    KILOHERTZ(14),
    MEGAHERTZ(15),
    GIGAHERTZ(16),
    TERAHERTZ(17),
    PETAHERTZ(18),
    NANOSECOND(19),
    MICROSECOND(20),
    MILLISECOND(21),
    SECOND(22),
    MINUTE(23),
    HOUR(24),
    VERTEX(25),
    PIXEL(26),
    TRIANGLE(27),
    /**
     * PRIMITIVE and FRAGMENT carry values 38 and 39 although they are declared before
     * MILLIWATT(28); only the number given here is written on the wire.
     */
    PRIMITIVE(38),
    FRAGMENT(39),
    MILLIWATT(28),
    WATT(29),
    KILOWATT(30),
    JOULE(31),
    VOLT(32),
    AMPERE(33),
    CELSIUS(34),
    FAHRENHEIT(35),
    KELVIN(36),
    PERCENT(37),
    INSTRUCTION(40),
    ;

    public companion object {
      /**
       * Built on fromValue below; the constant passed as the third argument is NONE, the one whose
       * number is 0.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MeasureUnit> = object : EnumAdapter<MeasureUnit>(
        MeasureUnit::class, 
        PROTO_2, 
        MeasureUnit.NONE
      ) {
        protected override fun fromValue(`value`: Int): MeasureUnit? = MeasureUnit.fromValue(value)
      }

      /**
       * Lookup is by number through an explicit when, so declaration order has no effect: 38
       * returns PRIMITIVE and 28 returns MILLIWATT, while 41 or any negative number returns null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): MeasureUnit? = when (value) {
        0 -> NONE
        1 -> BIT
        2 -> KILOBIT
        3 -> MEGABIT
        4 -> GIGABIT
        5 -> TERABIT
        6 -> PETABIT
        7 -> BYTE
        8 -> KILOBYTE
        9 -> MEGABYTE
        10 -> GIGABYTE
        11 -> TERABYTE
        12 -> PETABYTE
        13 -> HERTZ
        14 -> KILOHERTZ
        15 -> MEGAHERTZ
        16 -> GIGAHERTZ
        17 -> TERAHERTZ
        18 -> PETAHERTZ
        19 -> NANOSECOND
        20 -> MICROSECOND
        21 -> MILLISECOND
        22 -> SECOND
        23 -> MINUTE
        24 -> HOUR
        25 -> VERTEX
        26 -> PIXEL
        27 -> TRIANGLE
        28 -> MILLIWATT
        29 -> WATT
        30 -> KILOWATT
        31 -> JOULE
        32 -> VOLT
        33 -> AMPERE
        34 -> CELSIUS
        35 -> FAHRENHEIT
        36 -> KELVIN
        37 -> PERCENT
        38 -> PRIMITIVE
        39 -> FRAGMENT
        40 -> INSTRUCTION
        else -> null
      }
    }
  }

  /**
   * One counter's description: identity, text, an optional peak value of either integer or
   * floating type, the units it is measured in, whether it is selected by default, and the groups
   * it belongs to.
   */
  public class GpuCounterSpec(
    counter_id: Int? = null,
    name: String? = null,
    description: String? = null,
    int_peak_value: Long? = null,
    double_peak_value: Double? = null,
    numerator_units: List<MeasureUnit> = emptyList(),
    denominator_units: List<MeasureUnit> = emptyList(),
    select_by_default: Boolean? = null,
    groups: List<GpuCounterGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterSpec, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 0,
    )
    /**
     * Unsigned 32-bit on the wire held in a signed Int, so values above Int.MAX_VALUE read back as
     * negative.
     */
    public val counter_id: Int? = counter_id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    public val name: String? = name

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    public val description: String? = description

    /**
     * int_peak_value and double_peak_value share the oneof peak_value, so at most one may be
     * non-null; the init block enforces this.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      oneofName = "peak_value",
      schemaIndex = 3,
    )
    public val int_peak_value: Long? = int_peak_value

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      oneofName = "peak_value",
      schemaIndex = 4,
    )
    public val double_peak_value: Double? = double_peak_value

    /**
     * Declared here with tag 9, but schemaIndex 7 places it after the two unit lists in schema
     * order.
     */
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 7,
    )
    public val select_by_default: Boolean? = select_by_default

    @field:WireField(
      tag = 7,
      adapter = "perfetto.protos.GpuCounterDescriptor\$MeasureUnit#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5,
    )
    /**
     * The unit lists are stored as separate numerator and denominator lists of MeasureUnit; either
     * may be empty.
     */
    public val numerator_units: List<MeasureUnit> = immutableCopyOf("numerator_units", numerator_units)

    @field:WireField(
      tag = 8,
      adapter = "perfetto.protos.GpuCounterDescriptor\$MeasureUnit#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 6,
    )
    public val denominator_units: List<MeasureUnit> = immutableCopyOf("denominator_units",
        denominator_units)

    @field:WireField(
      tag = 10,
      adapter = "perfetto.protos.GpuCounterDescriptor\$GpuCounterGroup#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 8,
    )
    public val groups: List<GpuCounterGroup> = immutableCopyOf("groups", groups)

    /**
     * Runs on every construction, including decode and copy. For example, copy(int_peak_value = 5)
     * on a spec whose double_peak_value is set throws IllegalArgumentException.
     */
    init {
      require(countNonNull(int_peak_value, double_peak_value) <= 1) {
        "At most one of int_peak_value, double_peak_value may be non-null"
      }
    }

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax!")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (counter_id != other.counter_id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (int_peak_value != other.int_peak_value) return false
      if (double_peak_value != other.double_peak_value) return false
      if (numerator_units != other.numerator_units) return false
      if (denominator_units != other.denominator_units) return false
      if (select_by_default != other.select_by_default) return false
      if (groups != other.groups) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (counter_id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + (int_peak_value?.hashCode() ?: 0)
        result = result * 37 + (double_peak_value?.hashCode() ?: 0)
        result = result * 37 + numerator_units.hashCode()
        result = result * 37 + denominator_units.hashCode()
        result = result * 37 + (select_by_default?.hashCode() ?: 0)
        result = result * 37 + groups.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (counter_id != null) result += """counter_id=$counter_id"""
      // Strings pass through sanitize before printing, unlike the numeric fields and enum lists.
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (int_peak_value != null) result += """int_peak_value=$int_peak_value"""
      if (double_peak_value != null) result += """double_peak_value=$double_peak_value"""
      if (numerator_units.isNotEmpty()) result += """numerator_units=$numerator_units"""
      if (denominator_units.isNotEmpty()) result += """denominator_units=$denominator_units"""
      if (select_by_default != null) result += """select_by_default=$select_by_default"""
      if (groups.isNotEmpty()) result += """groups=$groups"""
      return result.joinToString(prefix = "GpuCounterSpec{", separator = ", ", postfix = "}")
    }

    /**
     * Setting one peak field through copy does not clear the other, so switching the peak type
     * needs both arguments, for example copy(int_peak_value = 5, double_peak_value = null).
     */
    public fun copy(
      counter_id: Int? = this.counter_id,
      name: String? = this.name,
      description: String? = this.description,
      int_peak_value: Long? = this.int_peak_value,
      double_peak_value: Double? = this.double_peak_value,
      numerator_units: List<MeasureUnit> = this.numerator_units,
      denominator_units: List<MeasureUnit> = this.denominator_units,
      select_by_default: Boolean? = this.select_by_default,
      groups: List<GpuCounterGroup> = this.groups,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterSpec = GpuCounterSpec(counter_id, name, description, int_peak_value,
        double_peak_value, numerator_units, denominator_units, select_by_default, groups,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterSpec> = object : ProtoAdapter<GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterSpec::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterSpec", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Sums the unknown bytes and each field's tagged size; a null or empty field adds nothing.
        // For example, counter_id = 1 alone gives 2 bytes (one key byte and one varint byte), and
        // adding name "ab" adds 4 more (key, length and two bytes).
        public override fun encodedSize(`value`: GpuCounterSpec): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.counter_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.int_peak_value)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.double_peak_value)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(7, value.numerator_units)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(8, value.denominator_units)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.select_by_default)
          size += GpuCounterGroup.ADAPTER.asRepeated().encodedSizeWithTag(10, value.groups)
          return size
        }

        // Fields are written in tag order except the peak_value oneof (tags 5 and 6), which comes
        // after tag 10. Unknown bytes always go last.
        public override fun encode(writer: ProtoWriter, `value`: GpuCounterSpec) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.numerator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.denominator_units)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.groups)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int_peak_value)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills from the end, so calls are made in exactly the opposite order of
        // the forward encode; this keeps the final byte sequence identical to it, with unknown
        // bytes at the end.
        public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterSpec) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int_peak_value)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.groups)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.select_by_default)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.denominator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.numerator_units)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter_id)
        }

        // Accumulates fields into locals while scanning tags, then builds the message once. A
        // scalar tag that appears more than once keeps its last value, and repeated tags append in
        // arrival order.
        public override fun decode(reader: ProtoReader): GpuCounterSpec {
          var counter_id: Int? = null
          var name: String? = null
          var description: String? = null
          var int_peak_value: Long? = null
          var double_peak_value: Double? = null
          val numerator_units = mutableListOf<MeasureUnit>()
          val denominator_units = mutableListOf<MeasureUnit>()
          var select_by_default: Boolean? = null
          val groups = mutableListOf<GpuCounterGroup>()
          // forEachTag runs the block for each field and returns the bytes of every field passed
          // to readUnknownField or addUnknownField, which become the message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> counter_id = ProtoAdapter.UINT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> description = ProtoAdapter.STRING.decode(reader)
              // If both tag 5 and tag 6 are present in the input, both locals end up set and the
              // constructor's oneof check throws IllegalArgumentException from decode.
              5 -> int_peak_value = ProtoAdapter.INT64.decode(reader)
              6 -> double_peak_value = ProtoAdapter.DOUBLE.decode(reader)
              // tryDecode adds recognised enum values to the list; an unrecognised number, such as
              // 41 for MeasureUnit, is caught and stored as a varint unknown field under the same
              // tag, so it is kept and written back on re-encoding rather than lost.
              7 -> try {
                MeasureUnit.ADAPTER.tryDecode(reader, numerator_units)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              8 -> try {
                MeasureUnit.ADAPTER.tryDecode(reader, denominator_units)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              9 -> select_by_default = ProtoAdapter.BOOL.decode(reader)
              10 -> try {
                GpuCounterGroup.ADAPTER.tryDecode(reader, groups)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists are passed to the constructor, which makes immutable copies, so the
          // message does not share them.
          return GpuCounterSpec(
            counter_id = counter_id,
            name = name,
            description = description,
            int_peak_value = int_peak_value,
            double_peak_value = double_peak_value,
            numerator_units = numerator_units,
            denominator_units = denominator_units,
            select_by_default = select_by_default,
            groups = groups,
            unknownFields = unknownFields
          )
        }

        // No fields of this message are marked as redacted, so redaction only drops unknownFields.
        public override fun redact(`value`: GpuCounterSpec): GpuCounterSpec = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * A group of counters identified by counter_ids, with an id, a capacity, a name and a
   * description.
   */
  public class GpuCounterBlock(
    block_id: Int? = null,
    block_capacity: Int? = null,
    name: String? = null,
    description: String? = null,
    counter_ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterBlock, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val block_id: Int? = block_id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * Like block_id, an unsigned 32-bit value held in a signed Int.
     */
    public val block_capacity: Int? = block_capacity

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = name

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val description: String? = description

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
    )
    /**
     * Holds counter ids as plain Ints; nothing here checks that they match any
     * GpuCounterSpec.counter_id.
     */
    public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax!")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      if (block_id != other.block_id) return false
      if (block_capacity != other.block_capacity) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (counter_ids != other.counter_ids) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (block_id?.hashCode() ?: 0)
        result = result * 37 + (block_capacity?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + counter_ids.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (block_id != null) result += """block_id=$block_id"""
      if (block_capacity != null) result += """block_capacity=$block_capacity"""
      // Strings are sanitized before printing. For example, block_id = 3 with counter_ids [1, 2]
      // prints as GpuCounterBlock{block_id=3, counter_ids=[1, 2]}.
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
      return result.joinToString(prefix = "GpuCounterBlock{", separator = ", ", postfix = "}")
    }

    public fun copy(
      block_id: Int? = this.block_id,
      block_capacity: Int? = this.block_capacity,
      name: String? = this.name,
      description: String? = this.description,
      counter_ids: List<Int> = this.counter_ids,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterBlock = GpuCounterBlock(block_id, block_capacity, name, description, counter_ids,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterBlock> = object : ProtoAdapter<GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterBlock::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterBlock", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Each counter id adds its own key byte plus its varint length. For example, counter_ids
        // [1, 300] add 2 + 3 = 5 bytes.
        public override fun encodedSize(`value`: GpuCounterBlock): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.block_id)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.block_capacity)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(5, value.counter_ids)
          return size
        }

        // Forward encode writes tags 1 through 5 in order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: GpuCounterBlock) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.block_id)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse so that the written bytes come out in the same
        // order.
        public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterBlock) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.block_id)
        }

        public override fun decode(reader: ProtoReader): GpuCounterBlock {
          var block_id: Int? = null
          var block_capacity: Int? = null
          var name: String? = null
          var description: String? = null
          val counter_ids = mutableListOf<Int>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> block_id = ProtoAdapter.UINT32.decode(reader)
              2 -> block_capacity = ProtoAdapter.UINT32.decode(reader)
              3 -> name = ProtoAdapter.STRING.decode(reader)
              4 -> description = ProtoAdapter.STRING.decode(reader)
              // Each tag-5 read yields one id, which is appended, so ids keep their order on the
              // wire.
              5 -> counter_ids.add(ProtoAdapter.UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterBlock(
            block_id = block_id,
            block_capacity = block_capacity,
            name = name,
            description = description,
            counter_ids = counter_ids,
            unknownFields = unknownFields
          )
        }

        // Drops only unknownFields, since no block field is marked as redacted.
        public override fun redact(`value`: GpuCounterBlock): GpuCounterBlock = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterDescriptor> =
        object : ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterDescriptor::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterDescriptor", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each spec and block contributes its tag, a length prefix and its own encodedSize; the
      // nested sizes are computed recursively through their adapters.
      public override fun encodedSize(`value`: GpuCounterDescriptor): Int {
        var size = value.unknownFields.size
        size += GpuCounterSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.specs)
        size += GpuCounterBlock.ADAPTER.asRepeated().encodedSizeWithTag(2, value.blocks)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.min_sampling_period_ns)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.max_sampling_period_ns)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.supports_instrumented_sampling)
        return size
      }

      // Writes specs, then blocks, then the scalars, then the unknown bytes; an empty list writes
      // nothing.
      public override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor) {
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specs)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.blocks)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward order, starting with unknown bytes, so the result matches the
      // forward encode byte for byte.
      public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterDescriptor) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.blocks)
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specs)
      }

      // Nested messages decode through their own adapters, so a spec that breaks its oneof rule
      // makes this whole decode throw.
      public override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        val specs = mutableListOf<GpuCounterSpec>()
        val blocks = mutableListOf<GpuCounterBlock>()
        var min_sampling_period_ns: Long? = null
        var max_sampling_period_ns: Long? = null
        var supports_instrumented_sampling: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry is one complete spec, appended in arrival order; specs and blocks
            // may be interleaved on the wire without affecting each list's order.
            1 -> specs.add(GpuCounterSpec.ADAPTER.decode(reader))
            2 -> blocks.add(GpuCounterBlock.ADAPTER.decode(reader))
            3 -> min_sampling_period_ns = ProtoAdapter.UINT64.decode(reader)
            4 -> max_sampling_period_ns = ProtoAdapter.UINT64.decode(reader)
            5 -> supports_instrumented_sampling = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterDescriptor(
          specs = specs,
          blocks = blocks,
          min_sampling_period_ns = min_sampling_period_ns,
          max_sampling_period_ns = max_sampling_period_ns,
          supports_instrumented_sampling = supports_instrumented_sampling,
          unknownFields = unknownFields
        )
      }

      // Recurses into every spec and block with their adapters and clears this message's unknown
      // bytes; the scalar fields are kept unchanged.
      public override fun redact(`value`: GpuCounterDescriptor): GpuCounterDescriptor = value.copy(
        specs = value.specs.redactElements(GpuCounterSpec.ADAPTER),
        blocks = value.blocks.redactElements(GpuCounterBlock.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
