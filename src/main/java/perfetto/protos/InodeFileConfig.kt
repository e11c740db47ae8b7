/*
 * Holds settings for periodic inode and file scans as an immutable proto2 message, plus a nested
 * message that maps one mount point to its scan roots. Each type has its own companion ADAPTER.
 * The outer adapter hands tag 6 to the nested adapter for sizing, encoding, decoding and
 * redaction, so any change to the nested format flows into the outer one. Tags the decoder does
 * not know are kept as raw unknownFields and written back after the known fields. Scalars are
 * nullable to tell unset from zero or false, and list fields default to empty.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The three UINT32 settings are held in signed Ints, so wire values of 2^31 or more read back as
 * negative. A null setting is left out of both encodedSize and encode.
 */
class InodeFileConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val scan_interval_ms: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val scan_delay_ms: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val scan_batch_size: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val do_not_scan: Boolean? = null,
  scan_mount_points: List<String> = emptyList(),
  mount_point_mapping: List<MountPointMappingEntry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * Stored through immutableCopyOf. Nothing here checks the content, so empty strings and
   * duplicates are kept as given.
   */
  public val scan_mount_points: List<String> = immutableCopyOf("scan_mount_points",
      scan_mount_points)

  /**
   * The adapter string uses the JVM binary name of the nested class: outer and inner names joined
   * by a dollar sign, escaped so Kotlin does not read it as a template.
   */
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.InodeFileConfig${'$'}MountPointMappingEntry#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val mount_point_mapping: List<MountPointMappingEntry> =
      immutableCopyOf("mount_point_mapping", mount_point_mapping)

  /**
   * Always throws, so instances come only from the constructor or from decode.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax!")

  /**
   * Unknown bytes are compared first. The list comparisons are element by element in order, so the
   * same entries in a different order make the messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InodeFileConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_interval_ms != other.scan_interval_ms) return false
    if (scan_delay_ms != other.scan_delay_ms) return false
    if (scan_batch_size != other.scan_batch_size) return false
    if (do_not_scan != other.do_not_scan) return false
    if (scan_mount_points != other.scan_mount_points) return false
    if (mount_point_mapping != other.mount_point_mapping) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // real hash of 0 is recomputed on each call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (scan_interval_ms?.hashCode() ?: 0)
    result = result * 37 + (scan_delay_ms?.hashCode() ?: 0)
    result = result * 37 + (scan_batch_size?.hashCode() ?: 0)
    result = result * 37 + (do_not_scan?.hashCode() ?: 0)
    result = result * 37 + scan_mount_points.hashCode()
    // List hashes depend on element order, which agrees with equals. Each mapping entry adds its
    // own hashCode, and each entry caches that value separately.
    result = result * 37 + mount_point_mapping.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (scan_interval_ms != null) result += """scan_interval_ms=$scan_interval_ms"""
    if (scan_delay_ms != null) result += """scan_delay_ms=$scan_delay_ms"""
    if (scan_batch_size != null) result += """scan_batch_size=$scan_batch_size"""
    if (do_not_scan != null) result += """do_not_scan=$do_not_scan"""
    // Mount point strings go through sanitize before printing. The mapping list prints each entry
    // through that entry's toString, which sanitizes its own strings.
    if (scan_mount_points.isNotEmpty()) result += """scan_mount_points=${sanitize(scan_mount_points)}"""
        
    if (mount_point_mapping.isNotEmpty()) result += """mount_point_mapping=$mount_point_mapping"""
        
    return result.joinToString(prefix = "InodeFileConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The shared outer adapter, also passed to the Message superclass. It identifies the message
     * by type URL and proto2 syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InodeFileConfig> = object :
        ProtoAdapter<InodeFileConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InodeFileConfig::class, 
      "type.googleapis.com/perfetto.protos.InodeFileConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Example: scan_interval_ms = 10000 costs 1 key byte plus 2 varint bytes. A mount point
      // "/data" costs 1 key byte, 1 length byte and 5 characters. Each mapping entry costs its
      // nested encodedSize plus a key and a length prefix.
      public override fun encodedSize(`value`: InodeFileConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scan_interval_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.scan_delay_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.scan_batch_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.do_not_scan)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5,
            value.scan_mount_points)
        size += MountPointMappingEntry.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.mount_point_mapping)
        return size
      }

      // Writes tags in ascending order, nested entries included, and appends the unknown bytes
      // last. The byte count must agree with encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: InodeFileConfig): Unit {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scan_interval_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        writer.writeBytes(value.unknownFields)
      }

      // This writer builds output from the end, so the steps run in reverse: unknown bytes, then
      // tag 6 down to 1. The final byte order matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: InodeFileConfig): Unit {
        writer.writeBytes(value.unknownFields)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scan_interval_ms)
      }

      // Lists start empty and grow as their tags arrive. Tags with no case here are collected by
      // forEachTag into unknownFields.
      public override fun decode(reader: ProtoReader): InodeFileConfig {
        var scan_interval_ms: Int? = null
        var scan_delay_ms: Int? = null
        var scan_batch_size: Int? = null
        var do_not_scan: Boolean? = null
        val scan_mount_points = mutableListOf<String>()
        val mount_point_mapping = mutableListOf<MountPointMappingEntry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag that repeats keeps only its last value.
            1 -> scan_interval_ms = ProtoAdapter.UINT32.decode(reader)
            2 -> scan_delay_ms = ProtoAdapter.UINT32.decode(reader)
            3 -> scan_batch_size = ProtoAdapter.UINT32.decode(reader)
            4 -> do_not_scan = ProtoAdapter.BOOL.decode(reader)
            // Each tag 5 appends one string, and each tag 6 appends one entry decoded by the
            // nested adapter, both in arrival order.
            5 -> scan_mount_points.add(ProtoAdapter.STRING.decode(reader))
            6 -> mount_point_mapping.add(MountPointMappingEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InodeFileConfig(
          scan_interval_ms = scan_interval_ms,
          scan_delay_ms = scan_delay_ms,
          scan_batch_size = scan_batch_size,
          do_not_scan = do_not_scan,
          scan_mount_points = scan_mount_points,
          mount_point_mapping = mount_point_mapping,
          unknownFields = unknownFields
        )
      }

      public override
          // Scalars and mount point strings are copied unchanged. redactElements runs the nested
          // adapter's redact on each entry, which drops that entry's unknown bytes. The outer
          // unknown bytes are dropped too, so no level keeps unknown fields.
          fun redact(`value`: InodeFileConfig): InodeFileConfig = InodeFileConfig(
        scan_interval_ms = value.scan_interval_ms,
        scan_delay_ms = value.scan_delay_ms,
        scan_batch_size = value.scan_batch_size,
        do_not_scan = value.do_not_scan,
        scan_mount_points = value.scan_mount_points,
        mount_point_mapping = value.mount_point_mapping.redactElements(MountPointMappingEntry.ADAPTER),
            
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * One mapping entry: a single mount point path and the scan roots listed under it. An entry with
   * neither field set encodes to only its unknown bytes.
   */
  public class MountPointMappingEntry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val mountpoint: String? = null,
    scan_roots: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<MountPointMappingEntry, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    /**
     * Stored through immutableCopyOf. Order and duplicates are kept as given, and order matters to
     * equals and hashCode.
     */
    public val scan_roots: List<String> = immutableCopyOf("scan_roots", scan_roots)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax!")

    /**
     * Unknown bytes are compared first, then the path, then the ordered root list.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MountPointMappingEntry) return false
      if (unknownFields != other.unknownFields) return false
      if (mountpoint != other.mountpoint) return false
      if (scan_roots != other.scan_roots) return false
      return true
    }

    public override fun hashCode(): Int {
      // The same caching scheme as the outer class, with 0 meaning not yet computed.
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + (mountpoint?.hashCode() ?: 0)
      result = result * 37 + scan_roots.hashCode()
      hashCode = result
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Both the path and the roots go through sanitize before printing. An unset path and an
      // empty root list are left out.
      if (mountpoint != null) result += """mountpoint=${sanitize(mountpoint)}"""
      if (scan_roots.isNotEmpty()) result += """scan_roots=${sanitize(scan_roots)}"""
      return result.joinToString(prefix = "MountPointMappingEntry{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The nested adapter. The outer adapter calls it for every tag 6 element.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MountPointMappingEntry> = object :
          ProtoAdapter<MountPointMappingEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        MountPointMappingEntry::class, 
        "type.googleapis.com/perfetto.protos.InodeFileConfig.MountPointMappingEntry", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Example: mountpoint "/data" costs 7 bytes, and roots ["/a", "/b"] cost 4 bytes each, for
        // 15 in total. The outer encodedSize then adds a key byte and a length byte, giving 17.
        public override fun encodedSize(`value`: MountPointMappingEntry): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mountpoint)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.scan_roots)
          return size
        }

        // Writes the path, then each root under its own tag 2, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: MountPointMappingEntry): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: MountPointMappingEntry): Unit
            {
          // Reverse order for the back-filling writer, so the output matches the forward encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
        }

        public override fun decode(reader: ProtoReader): MountPointMappingEntry {
          var mountpoint: String? = null
          val scan_roots = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 keeps only the last path.
              1 -> mountpoint = ProtoAdapter.STRING.decode(reader)
              // Each tag 2 appends one root in arrival order.
              2 -> scan_roots.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return MountPointMappingEntry(
            mountpoint = mountpoint,
            scan_roots = scan_roots,
            unknownFields = unknownFields
          )
        }

        // Copies both fields unchanged and drops only the unknown bytes. This is the per-element
        // step that redactElements runs in the outer redact.
        public override fun redact(`value`: MountPointMappingEntry): MountPointMappingEntry =
            MountPointMappingEntry(
          mountpoint = value.mountpoint,
          scan_roots = value.scan_roots,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }
}
