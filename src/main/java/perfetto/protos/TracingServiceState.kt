/*
 * Defines an immutable protobuf message describing tracing-service state, with two nested message
 * types (Producer and DataSource), and converts each to and from proto2 wire bytes. Each type's
 * companion ADAPTER is the single path for size computation, encoding, decoding and redaction, and
 * the outer adapter hands each repeated element to the nested adapters. Any field the decoder does
 * not recognise is kept as raw bytes in unknownFields, written back out on encode and included in
 * equals and hashCode. Instances are never mutated; changes go through copy, because newBuilder
 * always throws.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters use the proto's snake_case names, while the stored properties use
 * camelCase. Every scalar defaults to null, meaning absent on the wire, and both lists default to
 * empty.
 */
class TracingServiceState(
    producers: List<Producer>  = emptyList(),
    data_sources: List<DataSource>  = emptyList(),
    num_sessions: Int?  = null,
    num_sessions_started: Int?  = null,
    tracing_service_version: String?  = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracingServiceState, Nothing>(ADAPTER, unknownFields) {
    /**
     * The tag numbers in these annotations must match the numbers used in the adapter's encode and
     * decode below, or reflection-based users of the annotation will disagree with the
     * hand-written paths.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    /**
     * Optional int32 at tag 3; null means the field was absent when decoded and is skipped when
     * encoding.
     */
    val numSessions: Int? = num_sessions

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    val numSessionsStarted: Int? = num_sessions_started

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * Optional string at tag 5; toString passes it through sanitize rather than printing it raw.
     */
    val tracingServiceVersion: String? = tracing_service_version

    @field:WireField(
        tag = 1,
        label = WireField.Label.REPEATED,
        adapter = "perfetto.protos.TracingServiceState${'$'}Producer#ADAPTER",
    )
    /**
     * The list goes through the library's immutableCopyOf with its proto field name, not stored as
     * given. decode relies on this because it passes in its own mutable lists.
     */
    val producers: List<Producer> = immutableCopyOf("producers", producers)

    @field:WireField(
        tag = 2,
        label = WireField.Label.REPEATED,
        adapter = "perfetto.protos.TracingServiceState${'$'}DataSource#ADAPTER",
    )
    val dataSources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

    /**
     * One producer entry. All four fields are optional, so a Producer decoded from an empty byte
     * sequence has every property null.
     */
    class Producer(
        id: Int?  = null,
        name: String?  = null,
        uid: Int?  = null,
        sdk_version: String?  = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Producer, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
        )
        val id: Int? = id

        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val name: String? = name

        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
        )
        val uid: Int? = uid

        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val sdkVersion: String? = sdk_version

        // Messages here have no builder (the type argument is Nothing), so any caller that reaches
        // this fails. Use copy with named arguments to derive a changed instance.
        override fun newBuilder(): Nothing {
            throw AssertionError()
        }

        // Unknown bytes are compared first, so two producers with identical known fields but
        // different unrecognised tags are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Producer) return false
            if (unknownFields != other.unknownFields) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (uid != other.uid) return false
            if (sdkVersion != other.sdkVersion) return false
            return true
        }

        // The computed value is cached in the base class's hashCode slot, with 0 meaning not yet
        // computed. A message whose hash truly works out to 0 is recomputed on every call, which
        // is correct but uncached. Each step multiplies by 37 and adds the next field's hash, or 0
        // for null.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (id?.hashCode() ?: 0)
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (uid?.hashCode() ?: 0)
                result = result * 37 + (sdkVersion?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields are printed, so a Producer with just id = 5 prints as
        // Producer{id=5}, and one with no fields prints as Producer{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (id != null) result += """id=$id"""
            if (name != null) result += """name=${sanitize(name)}"""
            if (uid != null) result += """uid=$uid"""
            if (sdkVersion != null) result += """sdk_version=${sanitize(sdkVersion)}"""
            return result.joinToString(prefix = "Producer{", separator = ", ", postfix = "}")
        }

        // Every argument defaults to the current value, so copy(uid = 7) changes only uid and
        // keeps the existing unknown bytes.
        fun copy(
            id: Int? = this.id,
            name: String? = this.name,
            uid: Int? = this.uid,
            sdk_version: String? = this.sdkVersion,
            unknownFields: ByteString = this.unknownFields
        ): Producer = Producer(id, name, uid, sdk_version, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Producer> = object : ProtoAdapter<Producer>(
                FieldEncoding.LENGTH_DELIMITED, 
                Producer::class, 
                "type.googleapis.com/perfetto.protos.TracingServiceState.Producer", 
                PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // encodedSizeWithTag yields 0 for a null value, so absent fields add nothing. The
                // result must equal the byte count that encode produces, because the writer uses
                // it as the length prefix when this message is nested.
                override fun encodedSize(value: Producer): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.uid)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdkVersion)
                    return size
                }

                // Fields are written in ascending tag order, with the preserved unknown bytes
                // appended last.
                override fun encode(writer: ProtoWriter, value: Producer) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdkVersion)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter builds output from the end backwards, so the calls run in
                // the exact reverse of the forward encode to yield the same byte layout.
                override fun encode(writer: ReverseProtoWriter, value: Producer) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdkVersion)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                }

                // If a tag appears more than once, the later value overwrites the earlier one. Any
                // tag other than 1 to 4 is handed to readUnknownField, and forEachTag returns
                // those bytes so they survive a round trip.
                override fun decode(reader: ProtoReader): Producer {
                    var id: Int? = null
                    var name: String? = null
                    var uid: Int? = null
                    var sdkVersion: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> id = ProtoAdapter.INT32.decode(reader)
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            3 -> uid = ProtoAdapter.INT32.decode(reader)
                            4 -> sdkVersion = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Producer(
                        id = id,
                        name = name,
                        uid = uid,
                        sdk_version = sdkVersion,
                        unknownFields = unknownFields
                    )
                }

                // No field here is marked for redaction, so redacting keeps id, name, uid and
                // sdkVersion and only discards the unknown bytes.
                override fun redact(value: Producer): Producer = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * Links a data source descriptor to the producer that registered it through producerId, which
     * is a plain int32 rather than a reference.
     */
    class DataSource(
        ds_descriptor: DataSourceDescriptor?  = null,
        producer_id: Int?  = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "perfetto.protos.DataSourceDescriptor#ADAPTER",
        )
        /**
         * A nested message encoded length-delimited at tag 1 by DataSourceDescriptor's own
         * adapter.
         */
        val dsDescriptor: DataSourceDescriptor? = ds_descriptor

        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
        )
        val producerId: Int? = producer_id

        override fun newBuilder(): Nothing {
            throw AssertionError()
        }

        /**
         * Descriptor comparison delegates to DataSourceDescriptor.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DataSource) return false
            if (unknownFields != other.unknownFields) return false
            if (dsDescriptor != other.dsDescriptor) return false
            if (producerId != other.producerId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dsDescriptor?.hashCode() ?: 0)
                result = result * 37 + (producerId?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * The descriptor is printed through its own toString, not sanitize. Only the string fields
         * of this type pass through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (dsDescriptor != null) result += """ds_descriptor=$dsDescriptor"""
            if (producerId != null) result += """producer_id=$producerId"""
            return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
        }

        fun copy(
            ds_descriptor: DataSourceDescriptor? = this.dsDescriptor,
            producer_id: Int? = this.producerId,
            unknownFields: ByteString = this.unknownFields
        ): DataSource = DataSource(ds_descriptor, producer_id, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
                FieldEncoding.LENGTH_DELIMITED, 
                DataSource::class, 
                "type.googleapis.com/perfetto.protos.TracingServiceState.DataSource", 
                PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // The descriptor's size comes from its adapter and includes its tag and length
                // prefix. A null descriptor contributes 0.
                override fun encodedSize(value: DataSource): Int {
                    var size = value.unknownFields.size
                    size += DataSourceDescriptor.ADAPTER.encodedSizeWithTag(1, value.dsDescriptor)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.producerId)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: DataSource) {
                    DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.dsDescriptor)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producerId)
                    writer.writeBytes(value.unknownFields)
                }

                // Written back to front: unknown bytes first, then tag 2, then tag 1, mirroring
                // the forward order.
                override fun encode(writer: ReverseProtoWriter, value: DataSource) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producerId)
                    DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.dsDescriptor)
                }

                // A second tag-1 occurrence replaces the first decoded descriptor outright. The
                // two are not combined field by field.
                override fun decode(reader: ProtoReader): DataSource {
                    var ds_descriptor: DataSourceDescriptor? = null
                    var producer_id: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ds_descriptor = DataSourceDescriptor.ADAPTER.decode(reader)
                            2 -> producer_id = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DataSource(
                        ds_descriptor = ds_descriptor,
                        producer_id = producer_id,
                        unknownFields = unknownFields
                    )
                }

                // Unlike Producer, redaction recurses into the descriptor through its adapter, so
                // anything that adapter strips is also removed here. A null descriptor stays null.
                override fun redact(value: DataSource): DataSource = value.copy(
                    ds_descriptor = value.dsDescriptor?.let(DataSourceDescriptor.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * Same as the nested types: there is no builder, so derive new instances with copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * List equality is element by element and order-sensitive, so the same producers in a
     * different order make two states unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TracingServiceState) return false
        if (unknownFields != other.unknownFields) return false
        if (producers != other.producers) return false
        if (dataSources != other.dataSources) return false
        if (numSessions != other.numSessions) return false
        if (numSessionsStarted != other.numSessionsStarted) return false
        if (tracingServiceVersion != other.tracingServiceVersion) return false
        return true
    }

    /**
     * List hashes are order-dependent and combined with the same multiply-by-37 scheme. The result
     * is cached unless it comes out as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + producers.hashCode()
            result = result * 37 + dataSources.hashCode()
            result = result * 37 + (numSessions?.hashCode() ?: 0)
            result = result * 37 + (numSessionsStarted?.hashCode() ?: 0)
            result = result * 37 + (tracingServiceVersion?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists are omitted like null scalars, so an all-default state prints as
     * TracingServiceState{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (producers.isNotEmpty()) result += """producers=$producers"""
        if (dataSources.isNotEmpty()) result += """data_sources=$dataSources"""
        if (numSessions != null) result += """num_sessions=$numSessions"""
        if (numSessionsStarted != null) result += """num_sessions_started=$numSessionsStarted"""
        if (tracingServiceVersion != null) result +=
                """tracing_service_version=${sanitize(tracingServiceVersion)}"""
        return result.joinToString(prefix = "TracingServiceState{", separator = ", ", postfix = "}")
    }

    /**
     * The list parameters are named producers and dataSources, while the scalar ones keep
     * snake_case. Values are passed positionally, so the order here must match the constructor's
     * parameter order.
     */
    fun copy(
        producers: List<Producer> = this.producers,
        dataSources: List<DataSource> = this.dataSources,
        num_sessions: Int? = this.numSessions,
        num_sessions_started: Int? = this.numSessionsStarted,
        tracing_service_version: String? = this.tracingServiceVersion,
        unknownFields: ByteString = this.unknownFields
    ): TracingServiceState = TracingServiceState(producers, dataSources, num_sessions,
            num_sessions_started, tracing_service_version, unknownFields)

    /**
     * Top-level adapter; it delegates each repeated element to Producer.ADAPTER or
     * DataSource.ADAPTER.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TracingServiceState> = object :
                ProtoAdapter<TracingServiceState>(
            FieldEncoding.LENGTH_DELIMITED, 
            TracingServiceState::class, 
            "type.googleapis.com/perfetto.protos.TracingServiceState", 
            PROTO_2, 
            null, 
            "perfetto_config.proto"
        ) {
            // asRepeated sizes each element separately with its own tag and length prefix, so two
            // producers add two tagged entries. An empty list adds 0.
            override fun encodedSize(value: TracingServiceState): Int {
                var size = value.unknownFields.size
                size += Producer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.producers)
                size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dataSources)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.numSessions)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.numSessionsStarted)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracingServiceVersion)
                return size
            }

            // Each producer is written as its own tag-1 field and each data source as its own
            // tag-2 field. Nothing is packed, since these are messages.
            override fun encode(writer: ProtoWriter, value: TracingServiceState) {
                Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
                DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.numSessions)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.numSessionsStarted)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracingServiceVersion)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode. asRepeated handles list elements so that their
            // final order in the bytes matches the list order.
            override fun encode(writer: ReverseProtoWriter, value: TracingServiceState) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracingServiceVersion)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.numSessionsStarted)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.numSessions)
                DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
                Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
            }

            // Every tag-1 or tag-2 occurrence appends one element, so elements keep their wire
            // order, and repeated entries need not be contiguous in the input.
            override fun decode(reader: ProtoReader): TracingServiceState {
                val producers = mutableListOf<Producer>()
                val dataSources = mutableListOf<DataSource>()
                var numSessions: Int? = null
                var numSessionsStarted: Int? = null
                var tracingServiceVersion: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> producers.add(Producer.ADAPTER.decode(reader))
                        2 -> dataSources.add(DataSource.ADAPTER.decode(reader))
                        3 -> numSessions = ProtoAdapter.INT32.decode(reader)
                        4 -> numSessionsStarted = ProtoAdapter.INT32.decode(reader)
                        5 -> tracingServiceVersion = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are passed in and go through immutableCopyOf in
                // the constructor.
                return TracingServiceState(
                    producers = producers,
                    data_sources = dataSources,
                    num_sessions = numSessions,
                    num_sessions_started = numSessionsStarted,
                    tracing_service_version = tracingServiceVersion,
                    unknownFields = unknownFields
                )
            }

            // Redacts every producer and data source through their adapters and drops this
            // message's unknown bytes. The scalar counts and the version string are kept
            // unchanged.
            override fun redact(value: TracingServiceState): TracingServiceState = value.copy(
                producers = value.producers.redactElements(Producer.ADAPTER),
                dataSources = value.dataSources.redactElements(DataSource.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
