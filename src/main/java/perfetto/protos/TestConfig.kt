/*
 * Models a test configuration message and a nested message with one field per protobuf scalar
 * type, and converts both to and from the protobuf wire format through Wire. Each class holds
 * nullable values plus any unknown-field bytes, and its companion ADAPTER does the sizing,
 * encoding, decoding and redaction. TestConfig's adapter hands field 6 to DummyFields.ADAPTER, so
 * a nested value is sized, written, read and redacted by that adapter. Instances are immutable;
 * copy is the only way to derive a changed one, and redact relies on it.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null property means the field was absent from the input, because proto2 syntax keeps presence.
 * The UINT32 fields are held as signed Int, so a wire value above Int.MAX_VALUE reads back as a
 * negative number; for example, 4294967295 becomes -1. unknownFields keeps the bytes of any tags
 * this class does not know, so re-encoding does not drop them.
 */
public class TestConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val message_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val max_messages_per_second: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val seed: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val message_size: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val send_batch_on_register: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TestConfig${'$'}DummyFields#ADAPTER"
  )
  public val dummy_fields: DummyFields? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  @Deprecated(
    message = "Builders are not supported",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden deprecation stops Kotlin callers from compiling a call to this; build a new instance or
   * use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Equality covers unknownFields as well as every declared field, so two configs with the same
   * known values but different unknown bytes are not equal. The nested dummy_fields is compared
   * through its own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (message_count != other.message_count) return false
    if (max_messages_per_second != other.max_messages_per_second) return false
    if (seed != other.seed) return false
    if (message_size != other.message_size) return false
    if (send_batch_on_register != other.send_batch_on_register) return false
    if (dummy_fields != other.dummy_fields) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed; a
   * message whose real hash is 0 is therefore recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, with 0 for null: a running value of 2 followed by
   * message_count 5 gives 2*37+5 = 79. The field order here must stay fixed, or cached and fresh
   * hashes could differ between builds.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (message_count?.hashCode() ?: 0)
      result = result * 37 + (max_messages_per_second?.hashCode() ?: 0)
      result = result * 37 + (seed?.hashCode() ?: 0)
      result = result * 37 + (message_size?.hashCode() ?: 0)
      result = result * 37 + (send_batch_on_register?.hashCode() ?: 0)
      result = result * 37 + (dummy_fields?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order: TestConfig(seed = 7) prints TestConfig{seed=7},
   * and an all-null config prints TestConfig{}. Unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (message_count != null) result += """message_count=$message_count"""
    if (max_messages_per_second != null) result += """max_messages_per_second=$max_messages_per_second"""
    if (seed != null) result += """seed=$seed"""
    if (message_size != null) result += """message_size=$message_size"""
    if (send_batch_on_register != null) result +=
        """send_batch_on_register=$send_batch_on_register"""
    if (dummy_fields != null) result += """dummy_fields=$dummy_fields"""
    return result.joinToString(prefix = "TestConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only the fields they change;
   * passing null explicitly clears a field.
   */
  public fun copy(
    message_count: Int? = this.message_count,
    max_messages_per_second: Int? = this.max_messages_per_second,
    seed: Int? = this.seed,
    message_size: Int? = this.message_size,
    send_batch_on_register: Boolean? = this.send_batch_on_register,
    dummy_fields: DummyFields? = this.dummy_fields,
    unknownFields: ByteString = this.unknownFields,
  ): TestConfig = TestConfig(message_count, max_messages_per_second, seed, message_size,
      send_batch_on_register, dummy_fields, unknownFields)

  /**
   * Each of the 14 fields uses a different scalar adapter, so the same Kotlin type can have
   * different wire forms. INT32 writes a negative value as a ten-byte varint, while SINT32
   * zigzag-encodes it, so -1 takes one byte. The FIXED and SFIXED adapters always use 4 or 8 bytes
   * whatever the value. field_bytes and field_string are length-delimited.
   */
  public class DummyFields(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val field_uint32: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public val field_int32: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public val field_uint64: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val field_int64: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    public val field_fixed64: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public val field_sfixed64: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public val field_fixed32: Int? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
    )
    public val field_sfixed32: Int? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public val field_double: Double? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public val field_float: Float? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public val field_sint64: Long? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public val field_sint32: Int? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val field_string: String? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public val field_bytes: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DummyFields, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    @Deprecated(
      message = "Builders are not supported",
      level = DeprecationLevel.HIDDEN,
    )
    // Hidden so that Kotlin code cannot call it; there is no builder for this message.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    // Compares unknownFields first, then each field in tag order, and stops at the first
    // difference. field_bytes is compared by content through ByteString equality.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DummyFields) return false
      if (unknownFields != other.unknownFields) return false
      if (field_uint32 != other.field_uint32) return false
      if (field_int32 != other.field_int32) return false
      if (field_uint64 != other.field_uint64) return false
      if (field_int64 != other.field_int64) return false
      if (field_fixed64 != other.field_fixed64) return false
      if (field_sfixed64 != other.field_sfixed64) return false
      if (field_fixed32 != other.field_fixed32) return false
      if (field_sfixed32 != other.field_sfixed32) return false
      if (field_double != other.field_double) return false
      if (field_float != other.field_float) return false
      if (field_sint64 != other.field_sint64) return false
      if (field_sint32 != other.field_sint32) return false
      if (field_string != other.field_string) return false
      if (field_bytes != other.field_bytes) return false
      return true
    }

    // Same cached 37-multiplier scheme as TestConfig.hashCode, folded over all 14 fields in tag
    // order. Reordering these lines changes every hash value.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (field_uint32?.hashCode() ?: 0)
        result = result * 37 + (field_int32?.hashCode() ?: 0)
        result = result * 37 + (field_uint64?.hashCode() ?: 0)
        result = result * 37 + (field_int64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed64?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed32?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed32?.hashCode() ?: 0)
        result = result * 37 + (field_double?.hashCode() ?: 0)
        result = result * 37 + (field_float?.hashCode() ?: 0)
        result = result * 37 + (field_sint64?.hashCode() ?: 0)
        result = result * 37 + (field_sint32?.hashCode() ?: 0)
        result = result * 37 + (field_string?.hashCode() ?: 0)
        result = result * 37 + (field_bytes?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped, so DummyFields(field_int32 = -3) prints
    // DummyFields{field_int32=-3}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (field_uint32 != null) result += """field_uint32=$field_uint32"""
      if (field_int32 != null) result += """field_int32=$field_int32"""
      if (field_uint64 != null) result += """field_uint64=$field_uint64"""
      if (field_int64 != null) result += """field_int64=$field_int64"""
      if (field_fixed64 != null) result += """field_fixed64=$field_fixed64"""
      if (field_sfixed64 != null) result += """field_sfixed64=$field_sfixed64"""
      if (field_fixed32 != null) result += """field_fixed32=$field_fixed32"""
      if (field_sfixed32 != null) result += """field_sfixed32=$field_sfixed32"""
      if (field_double != null) result += """field_double=$field_double"""
      if (field_float != null) result += """field_float=$field_float"""
      if (field_sint64 != null) result += """field_sint64=$field_sint64"""
      if (field_sint32 != null) result += """field_sint32=$field_sint32"""
      // Only the string field goes through sanitize before joining; every other value, including
      // field_bytes, is printed with its own toString.
      if (field_string != null) result += """field_string=${sanitize(field_string)}"""
      if (field_bytes != null) result += """field_bytes=$field_bytes"""
      return result.joinToString(prefix = "DummyFields{", separator = ", ", postfix = "}")
    }

    // Copies all 15 constructor values by default, including unknownFields; the redact below is
    // built on this by overriding only unknownFields.
    public fun copy(
      field_uint32: Int? = this.field_uint32,
      field_int32: Int? = this.field_int32,
      field_uint64: Long? = this.field_uint64,
      field_int64: Long? = this.field_int64,
      field_fixed64: Long? = this.field_fixed64,
      field_sfixed64: Long? = this.field_sfixed64,
      field_fixed32: Int? = this.field_fixed32,
      field_sfixed32: Int? = this.field_sfixed32,
      field_double: Double? = this.field_double,
      field_float: Float? = this.field_float,
      field_sint64: Long? = this.field_sint64,
      field_sint32: Int? = this.field_sint32,
      field_string: String? = this.field_string,
      field_bytes: ByteString? = this.field_bytes,
      unknownFields: ByteString = this.unknownFields,
    ): DummyFields = DummyFields(field_uint32, field_int32, field_uint64, field_int64, field_fixed64,
        field_sfixed64, field_fixed32, field_sfixed32, field_double, field_float, field_sint64,
        field_sint32, field_string, field_bytes, unknownFields)

    public companion object {
      // @JvmField exposes ADAPTER as a plain static field to Java callers. The constructor
      // arguments give the length-delimited encoding used when this message is nested, the type
      // URL, proto2 syntax, no identity value and the source .proto file name.
      @JvmField
      public val ADAPTER: ProtoAdapter<DummyFields> = object : ProtoAdapter<DummyFields>(
        FieldEncoding.LENGTH_DELIMITED,
        DummyFields::class,
        "type.googleapis.com/perfetto.protos.TestConfig.DummyFields",
        PROTO_2,
        null,
        "perfetto_config.proto"
      ) {
        // The size is the byte length of unknownFields plus the tag-and-value size of each field;
        // a null field adds 0. For example, field_uint32 = 300 adds 3: one tag byte and a two-byte
        // varint. This total must match exactly what encode writes, because a parent uses it as
        // the length prefix.
        public override fun encodedSize(`value`: DummyFields): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.field_uint32)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.field_int32)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.field_uint64)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.field_int64)
          size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.field_fixed64)
          size += ProtoAdapter.SFIXED64.encodedSizeWithTag(6, value.field_sfixed64)
          size += ProtoAdapter.FIXED32.encodedSizeWithTag(7, value.field_fixed32)
          size += ProtoAdapter.SFIXED32.encodedSizeWithTag(8, value.field_sfixed32)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.field_double)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.field_float)
          size += ProtoAdapter.SINT64.encodedSizeWithTag(11, value.field_sint64)
          size += ProtoAdapter.SINT32.encodedSizeWithTag(12, value.field_sint32)
          size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.field_string)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.field_bytes)
          return size
        }

        // Writes the fields in ascending tag order and skips null ones, then appends the raw
        // unknown bytes last so that fields this adapter does not know are carried through
        // unchanged.
        public override fun `encode`(writer: ProtoWriter, `value`: DummyFields) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          // Written after the known fields, so unknown data always trails the known fields in the
          // output.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so the steps run in the
        // opposite order of the forward encode: unknown bytes first, then tag 14 down to 1. The
        // finished bytes then match the forward encoder's layout; any new field must be added to
        // both encoders in mirrored positions.
        public override fun `encode`(writer: ReverseProtoWriter, `value`: DummyFields) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
        }

        // Every field starts as null and stays null if its tag never appears, so an empty input
        // gives an all-null DummyFields with empty unknownFields.
        public override fun decode(reader: ProtoReader): DummyFields {
          var field_uint32: Int? = null
          var field_int32: Int? = null
          var field_uint64: Long? = null
          var field_int64: Long? = null
          var field_fixed64: Long? = null
          var field_sfixed64: Long? = null
          var field_fixed32: Int? = null
          var field_sfixed32: Int? = null
          var field_double: Double? = null
          var field_float: Float? = null
          var field_sint64: Long? = null
          var field_sint32: Int? = null
          var field_string: String? = null
          var field_bytes: ByteString? = null
          // forEachTag calls the block once for each tag in the message and returns the bytes
          // gathered by readUnknownField. If a tag repeats, the later value overwrites the earlier
          // one, so the last occurrence wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> field_uint32 = ProtoAdapter.UINT32.decode(reader)
              2 -> field_int32 = ProtoAdapter.INT32.decode(reader)
              3 -> field_uint64 = ProtoAdapter.UINT64.decode(reader)
              4 -> field_int64 = ProtoAdapter.INT64.decode(reader)
              5 -> field_fixed64 = ProtoAdapter.FIXED64.decode(reader)
              6 -> field_sfixed64 = ProtoAdapter.SFIXED64.decode(reader)
              7 -> field_fixed32 = ProtoAdapter.FIXED32.decode(reader)
              8 -> field_sfixed32 = ProtoAdapter.SFIXED32.decode(reader)
              9 -> field_double = ProtoAdapter.DOUBLE.decode(reader)
              10 -> field_float = ProtoAdapter.FLOAT.decode(reader)
              11 -> field_sint64 = ProtoAdapter.SINT64.decode(reader)
              12 -> field_sint32 = ProtoAdapter.SINT32.decode(reader)
              13 -> field_string = ProtoAdapter.STRING.decode(reader)
              14 -> field_bytes = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its constructor parameter, so this call does
          // not depend on parameter order.
          return DummyFields(
            field_uint32 = field_uint32,
            field_int32 = field_int32,
            field_uint64 = field_uint64,
            field_int64 = field_int64,
            field_fixed64 = field_fixed64,
            field_sfixed64 = field_sfixed64,
            field_fixed32 = field_fixed32,
            field_sfixed32 = field_sfixed32,
            field_double = field_double,
            field_float = field_float,
            field_sint64 = field_sint64,
            field_sint32 = field_sint32,
            field_string = field_string,
            field_bytes = field_bytes,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; no field here is marked for redaction, so every known
        // value, including field_string and field_bytes, is kept.
        public override fun redact(`value`: DummyFields): DummyFields = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Same adapter setup as DummyFields.ADAPTER, registered under the TestConfig type URL; the two
   * adapters share the same source file name.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      TestConfig::class,
      "type.googleapis.com/perfetto.protos.TestConfig",
      PROTO_2,
      null,
      "perfetto_config.proto"
    ) {
      // Adds unknownFields' length to each present field's tag-and-value size; four fields share
      // the UINT32 adapter under different tags, so a wrong tag here would misreport the size even
      // though the type matches.
      public override fun encodedSize(`value`: TestConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.message_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_messages_per_second)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seed)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.message_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.send_batch_on_register)
        // For the nested message this is the tag, a length prefix and
        // DummyFields.ADAPTER.encodedSize, which is why that size must be exact.
        size += DummyFields.ADAPTER.encodedSizeWithTag(6, value.dummy_fields)
        return size
      }

      // Ascending tag order with unknown bytes last, skipping null fields, the same pattern as the
      // nested adapter.
      public override fun `encode`(writer: ProtoWriter, `value`: TestConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        // Encodes the nested message as length-delimited bytes under tag 6 by delegating to the
        // nested adapter; nothing is written when dummy_fields is null.
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder: unknown bytes first, then tags 6 down to 1, so the reversed
      // build produces the same ascending layout.
      public override fun `encode`(writer: ReverseProtoWriter, `value`: TestConfig) {
        writer.writeBytes(value.unknownFields)
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
      }

      // Absent tags leave their variable null, so decoding empty input gives TestConfig() with
      // every field null.
      public override fun decode(reader: ProtoReader): TestConfig {
        var message_count: Int? = null
        var max_messages_per_second: Int? = null
        var seed: Int? = null
        var message_size: Int? = null
        var send_batch_on_register: Boolean? = null
        var dummy_fields: DummyFields? = null
        // Unknown tags go to readUnknownField, and their raw bytes come back as the forEachTag
        // result, which becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_count = ProtoAdapter.UINT32.decode(reader)
            2 -> max_messages_per_second = ProtoAdapter.UINT32.decode(reader)
            3 -> seed = ProtoAdapter.UINT32.decode(reader)
            4 -> message_size = ProtoAdapter.UINT32.decode(reader)
            5 -> send_batch_on_register = ProtoAdapter.BOOL.decode(reader)
            // A repeated tag 6 replaces the earlier nested value rather than merging into it,
            // because this is a plain assignment.
            6 -> dummy_fields = DummyFields.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result only after the whole input is consumed, so the instance is never seen
        // half filled.
        return TestConfig(
          message_count = message_count,
          max_messages_per_second = max_messages_per_second,
          seed = seed,
          message_size = message_size,
          send_batch_on_register = send_batch_on_register,
          dummy_fields = dummy_fields,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknownFields at both levels: the nested message goes through
      // DummyFields.ADAPTER.redact, while a null dummy_fields stays null. All known scalar values
      // pass through unchanged.
      public override fun redact(`value`: TestConfig): TestConfig = value.copy(
        dummy_fields = value.dummy_fields?.let(DummyFields.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
