/*
 * Models a proto2 message with an optional timeline window, given by two int64 timestamps, and an
 * optional nested HighlightProcess that picks a process either by pid or by cmdline, never both.
 * Each class carries its own companion ADAPTER. The outer adapter delegates tag 3 to
 * HighlightProcess.ADAPTER for sizing, writing, reading and redaction, so the nested message
 * travels as a length-delimited field. Absent fields stay null and are skipped on the wire, while
 * tags neither class knows are kept as unknownFields and written back after the known fields.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All three fields are nullable, and nothing ties timelineStartTs to timelineEndTs. The
 * constructor therefore accepts an end before the start, or only one of the two.
 */
class UiState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val timelineStartTs: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val timelineEndTs: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.UiState${'$'}HighlightProcess#ADAPTER"
  )
  val highlightProcess: HighlightProcess? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UiState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers. A call that still reaches it throws AssertionError, since this
   * message offers no builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiState) return false
    if (unknownFields != other.unknownFields) return false
    if (timelineStartTs != other.timelineStartTs) return false
    if (timelineEndTs != other.timelineEndTs) return false
    if (highlightProcess != other.highlightProcess) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the Message field hashCode, and a value of 0 is treated as not
    // cached. Each null field contributes 0 before the next multiply-by-37 step.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timelineStartTs?.hashCode() ?: 0)
      result = result * 37 + (timelineEndTs?.hashCode() ?: 0)
      result = result * 37 + (highlightProcess?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timelineStartTs != null) result += """timeline_start_ts=$timelineStartTs"""
    if (timelineEndTs != null) result += """timeline_end_ts=$timelineEndTs"""
    if (highlightProcess != null) result += """highlight_process=$highlightProcess"""
    return result.joinToString(prefix = "UiState{", separator = ", ", postfix = "}")
  }

  /**
   * The selector oneof is modeled as two nullable properties. The init block enforces that at most
   * one is set; both may be null.
   */
  class HighlightProcess(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      oneofName = "selector"
    )
    val pid: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "selector"
    )
    val cmdline: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HighlightProcess, Nothing>(ADAPTER, unknownFields) {
    init {
      // Runs on every construction, including decode. A stream carrying both tag 1 and tag 2
      // reaches this check with both set and throws IllegalArgumentException rather than keeping
      // the later value.
      require(countNonNull(pid, cmdline) <= 1) {
        "At most one of pid, cmdline may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HighlightProcess) return false
      if (unknownFields != other.unknownFields) return false
      if (pid != other.pid) return false
      if (cmdline != other.cmdline) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (pid?.hashCode() ?: 0)
        result = result * 37 + (cmdline?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (pid != null) result += """pid=$pid"""
      // cmdline passes through sanitize before it is shown, while pid is printed as is. For
      // example, HighlightProcess(pid = 42) prints HighlightProcess{pid=42}.
      if (cmdline != null) result += """cmdline=${sanitize(cmdline)}"""
      return result.joinToString(prefix = "HighlightProcess{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HighlightProcess> = object : ProtoAdapter<HighlightProcess>(
        FieldEncoding.LENGTH_DELIMITED, 
        HighlightProcess::class, 
        "type.googleapis.com/perfetto.protos.UiState.HighlightProcess", 
        Syntax.PROTO_2, 
        null,
        "perfetto_trace.proto"
      ) {
        override fun encodedSize(value: HighlightProcess): Int {
          var size = value.unknownFields.size
          // UINT32 writes the Int as an unsigned varint. A pid of 300 takes a one-byte key plus
          // two value bytes, 3 bytes in all, and a null pid adds 0.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cmdline)
          return size
        }

        override fun encode(writer: ProtoWriter, value: HighlightProcess) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cmdline)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: HighlightProcess) {
          writer.writeBytes(value.unknownFields)
          // Fields go in reverse tag order because ReverseProtoWriter prepends. The finished bytes
          // then read tag 1, tag 2, then the unknown fields, as in the forward encode.
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cmdline)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pid)
        }

        override fun decode(reader: ProtoReader): HighlightProcess {
          var pid: Int? = null
          var cmdline: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> pid = ProtoAdapter.UINT32.decode(reader)
              2 -> cmdline = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HighlightProcess(
            pid = pid,
            cmdline = cmdline,
            unknownFields = unknownFields
          )
        }

        // Keeps pid and cmdline unchanged and drops only the unknown bytes.
        override fun redact(value: HighlightProcess): HighlightProcess = HighlightProcess(
          pid = value.pid,
          cmdline = value.cmdline,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UiState> = object : ProtoAdapter<UiState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiState::class, 
      "type.googleapis.com/perfetto.protos.UiState", 
      Syntax.PROTO_2, 
      null,
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(value: UiState): Int {
        var size = value.unknownFields.size
        // INT64 uses a plain varint, so a timestamp of 1000 costs one key byte plus two value
        // bytes. Any negative value takes ten value bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timelineStartTs)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timelineEndTs)
        size += HighlightProcess.ADAPTER.encodedSizeWithTag(3, value.highlightProcess)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UiState) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timelineStartTs)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timelineEndTs)
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlightProcess)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UiState) {
        writer.writeBytes(value.unknownFields)
        // Reverse order again, with tag 3 first and tag 1 last, so the output matches the forward
        // encode.
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlightProcess)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timelineEndTs)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timelineStartTs)
      }

      override fun decode(reader: ProtoReader): UiState {
        var timelineStartTs: Long? = null
        var timelineEndTs: Long? = null
        var highlightProcess: HighlightProcess? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timelineStartTs = ProtoAdapter.INT64.decode(reader)
            2 -> timelineEndTs = ProtoAdapter.INT64.decode(reader)
            // The nested message is decoded in full through its adapter. If tag 3 appears twice,
            // the second value replaces the first rather than merging with it.
            3 -> highlightProcess = HighlightProcess.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UiState(
          timelineStartTs = timelineStartTs,
          timelineEndTs = timelineEndTs,
          highlightProcess = highlightProcess,
          unknownFields = unknownFields
        )
      }

      // Timestamps are kept, and the nested message, when present, is redacted through its own
      // adapter. Unknown bytes at this level are dropped.
      override fun redact(value: UiState): UiState = UiState(
        timelineStartTs = value.timelineStartTs,
        timelineEndTs = value.timelineEndTs,
        highlightProcess = value.highlightProcess?.let(HighlightProcess.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
