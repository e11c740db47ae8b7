/*
 * Defines an immutable protobuf message that describes a track by a 64-bit id, a name, an optional
 * nested ThreadDescriptor and a merge flag, together with the Wire ProtoAdapter that converts it
 * to and from proto2 wire bytes. Instances are built through the constructor or copy and have no
 * builder. decode reads tags into locals and then calls the constructor. Both encode paths and
 * encodedSize cover the same tags 1, 2, 4 and 9 plus the retained unknown bytes, so a field added
 * in one place has to be added in all of them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional: null means the tag was absent on the wire, and a null field is skipped
 * when encoding. unknownFields carries the bytes of tags this class does not model, so they
 * survive a decode and re-encode.
 */
public class TrackDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val uuid: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.ThreadDescriptor#ADAPTER",
  )
  public val thread: ThreadDescriptor? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val disallowMergingWithSystemTracks: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackDescriptor, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for this message")

  /**
   * unknownFields is compared first and then each field, so two descriptors with equal fields but
   * different unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (name != other.name) return false
    if (thread != other.thread) return false
    if (disallowMergingWithSystemTracks != other.disallowMergingWithSystemTracks) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the base Message, where 0 means not yet computed, so a hash that
    // happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + thread.hashCode()
      result = result * 37 + disallowMergingWithSystemTracks.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uuid != null) result += """uuid=$uuid"""
    // The name is passed through sanitize before printing, while the nested thread relies on its
    // own toString.
    if (name != null) result += """name=${sanitize(name)}"""
    if (thread != null) result += """thread=$thread"""
    if (disallowMergingWithSystemTracks != null) result +=
        """disallow_merging_with_system_tracks=$disallowMergingWithSystemTracks"""
    return result.joinToString(prefix = "TrackDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(name = "x") keeps uuid, thread, the flag
   * and the unknown bytes unchanged.
   */
  public fun copy(
    uuid: Long? = this.uuid,
    name: String? = this.name,
    thread: ThreadDescriptor? = this.thread,
    disallowMergingWithSystemTracks: Boolean? = this.disallowMergingWithSystemTracks,
    unknownFields: ByteString = this.unknownFields,
  ): TrackDescriptor = TrackDescriptor(uuid, name, thread, disallowMergingWithSystemTracks,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackDescriptor> = object : ProtoAdapter<TrackDescriptor>(
          FieldEncoding.LENGTH_DELIMITED, 
          TrackDescriptor::class, 
          "type.googleapis.com/perfetto.protos.TrackDescriptor", 
          Syntax.PROTO_2, 
          null, 
          "perfetto_trace.proto"
        ) {
      // Returns the size of the body, which must equal the number of bytes either encode method
      // writes for the same value.
      override fun encodedSize(`value`: TrackDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ThreadDescriptor.ADAPTER.encodedSizeWithTag(4, value.thread)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.disallowMergingWithSystemTracks)
        return size
      }

      // Writes tags in ascending order 1, 2, 4, 9 and appends the unknown bytes last, so they
      // follow the known fields.
      override fun encode(writer: ProtoWriter, `value`: TrackDescriptor): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disallowMergingWithSystemTracks)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these calls run in the opposite order
      // of the forward encode and yield the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackDescriptor): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disallowMergingWithSystemTracks)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
      }

      override fun decode(reader: ProtoReader): TrackDescriptor {
        var uuid: Long? = null
        var name: String? = null
        var thread: ThreadDescriptor? = null
        var disallowMergingWithSystemTracks: Boolean? = null
        // forEachTag loops over each tag and returns the bytes collected by readUnknownField. A
        // tag seen twice overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.UINT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> thread = ThreadDescriptor.ADAPTER.decode(reader)
            9 -> disallowMergingWithSystemTracks = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackDescriptor(
          uuid = uuid,
          name = name,
          thread = thread,
          disallowMergingWithSystemTracks = disallowMergingWithSystemTracks,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and redacts the nested thread through its own adapter; uuid, name
      // and the flag are kept as they are.
      override fun redact(`value`: TrackDescriptor): TrackDescriptor = value.copy(
        thread = value.thread?.let(ThreadDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
