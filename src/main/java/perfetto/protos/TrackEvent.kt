/*
 * Defines an immutable protobuf message for one track event. It holds repeated categories, a name
 * given either as an interned id or as a string, a slice begin or end type, and the uuid of the
 * track the event belongs to. The nested Type enum maps the wire integers 1 and 2 to constants and
 * has its own adapter. The companion ADAPTER encodes, sizes, decodes and redacts events, and
 * decode passes its results to the constructor, whose init check allows at most one of the two
 * name fields to be set.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * nameIid and name share the oneof name_field, so callers set one of them or neither. categories
 * is a plain parameter because the stored property below copies it.
 */
public class TrackEvent(
  categories: List<String> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    oneofName = "name_field",
    schemaIndex = 1,
  )
  public val nameIid: Long? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "name_field",
    schemaIndex = 2,
  )
  public val name: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "perfetto.protos.TrackEvent${'$'}Type#ADAPTER",
    schemaIndex = 3,
  )
  public val type: TrackEvent.Type? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 4,
  )
  public val trackUuid: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list, such as
   * the mutable list filled by decode, do not reach the message.
   */
  public val categories: List<String> = immutableCopyOf("categories", categories)

  init {
    // This check runs on every construction, including copy and decode: TrackEvent(nameIid = 5,
    // name = "x") throws IllegalArgumentException because two members of the oneof are non-null.
    require(countNonNull(nameIid, name) <= 1) {
      "At most one of name_iid, name may be non-null"
    }
  }

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for this message")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (categories != other.categories) return false
    if (nameIid != other.nameIid) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (trackUuid != other.trackUuid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + categories.hashCode()
      result = result * 37 + nameIid.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + trackUuid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (categories.isNotEmpty()) result += """categories=${sanitize(categories)}"""
    if (nameIid != null) result += """name_iid=$nameIid"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=$type"""
    if (trackUuid != null) result += """track_uuid=$trackUuid"""
    return result.joinToString(prefix = "TrackEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the oneof check runs again: copy(name = "x") on an event
   * that already has nameIid throws unless nameIid = null is passed too.
   */
  public fun copy(
    categories: List<String> = this.categories,
    nameIid: Long? = this.nameIid,
    name: String? = this.name,
    type: TrackEvent.Type? = this.type,
    trackUuid: Long? = this.trackUuid,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEvent = TrackEvent(categories, nameIid, name, type, trackUuid, unknownFields)

  public enum class Type(
    override val value: Int,
  ) : WireEnum {
    TYPE_SLICE_BEGIN(1),
    TYPE_SLICE_END(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class, 
          Syntax.PROTO_2, 
          null
        ) {
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      /**
       * Returns null for any value other than 1 or 2, for example 0 or 3, and the enum adapter
       * relies on that null to detect unknown values.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        1 -> TYPE_SLICE_BEGIN
        2 -> TYPE_SLICE_END
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackEvent> = object : ProtoAdapter<TrackEvent>(
          FieldEncoding.LENGTH_DELIMITED, 
          TrackEvent::class, 
          "type.googleapis.com/perfetto.protos.TrackEvent", 
          Syntax.PROTO_2, 
          null, 
          "perfetto_trace.proto"
        ) {
      override fun encodedSize(`value`: TrackEvent): Int {
        var size = value.unknownFields.size
        // The terms are summed in a different order from encode, but only the total matters; it
        // must still count every tag the encoders write.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.categories)
        size += Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.nameIid)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.trackUuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.name)
        return size
      }

      // Writes tags in the order 22, 9, 11, 10, 23 and then the unknown bytes; an unset oneof
      // member writes nothing.
      override fun encode(writer: ProtoWriter, `value`: TrackEvent): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.trackUuid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.nameIid)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward encode back to front, so the reverse writer's buffer ends up in the same
      // tag order 22, 9, 11, 10, 23.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackEvent): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.nameIid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.trackUuid)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
      }

      override fun decode(reader: ProtoReader): TrackEvent {
        val categories = mutableListOf<String>()
        var nameIid: Long? = null
        var name: String? = null
        var type: TrackEvent.Type? = null
        var trackUuid: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 22 appends one string, so repeated entries keep their wire
            // order.
            22 -> categories.add(ProtoAdapter.STRING.decode(reader))
            // Tags 10 and 23 are stored independently. Input carrying both reaches the constructor
            // with two non-null oneof members and is rejected by its init check.
            10 -> nameIid = ProtoAdapter.UINT64.decode(reader)
            23 -> name = ProtoAdapter.STRING.decode(reader)
            // A type value outside the enum, say 7, raises EnumConstantNotFoundException. It is
            // kept as a varint unknown field under tag 9, so re-encoding writes the 7 back.
            9 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> trackUuid = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEvent(
          categories = categories,
          nameIid = nameIid,
          name = name,
          type = type,
          trackUuid = trackUuid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; categories, both name fields, type and trackUuid are
      // kept. This also discards any preserved unknown type value.
      override fun redact(`value`: TrackEvent): TrackEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
