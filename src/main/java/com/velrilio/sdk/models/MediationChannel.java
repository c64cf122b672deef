/*
 * Defines an immutable protocol-buffer message, built on the Wire library, that carries a channel
 * number, a name, an expiry number, two flags and two class-name strings. Instances are made
 * either by calling the constructors directly, where any field may stay null, or through the
 * nested Builder, which starts every field at its DEFAULT_* constant. The private adapter encodes
 * fields 1 to 7 in tag order and then appends any unknown fields. Decoding fills a Builder tag by
 * tag, so a field that is absent from the bytes keeps its default rather than becoming null.
 */
package com.velrilio.sdk.models;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

/**
 * Two messages with equal known fields can still differ in equals and hashCode if their kept
 * unknown-field bytes differ.
 */
public final class MediationChannel extends AndroidMessage<MediationChannel, MediationChannel.Builder> {
    public static final String DEFAULT_AD_CLASS = "";
    public static final String DEFAULT_AD_INIT_CLASS = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0L;

    /**
     * ADAPTER must be declared before CREATOR, because static fields initialize in order and
     * CREATOR is built from ADAPTER.
     */
    public static final ProtoAdapter<MediationChannel> ADAPTER = new ProtoAdapter_MediationChannel();
    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same protobuf bytes that encode
     * writes.
     */
    public static final Parcelable.Creator<MediationChannel> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * The Builder applies these DEFAULT_* values; the constructors do not, so a directly
     * constructed message can hold nulls.
     */
    public static final Integer DEFAULT_CHANNEL_ID = 0;

    public static final Integer DEFAULT_AD_EXPIRE_TIME = 0;

    public static final Boolean DEFAULT_ENABLE_EXTRA_CLOSE_CALLBACK = false;

    public static final Boolean DEFAULT_IS_CUSTOM = false;

    /**
     * uint32 is read into a signed Java Integer, so a wire value above 2147483647 shows up
     * negative; for example, 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ad_expire_time;

    /**
     * 是否需要额外一次关闭回调
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_extra_close_callback;

    /**
     * 是否是自定义渠道
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_custom;

    /**
     * 初始化类
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ad_init_class;

    /**
     * 广告类
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ad_class;

    public MediationChannel(Integer channel_id,
                            String name,
                            Integer ad_expire_time,
                            Boolean enable_extra_close_callback,
                            Boolean is_custom,
                            String ad_init_class,
                            String ad_class) {
        // Starts with ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(channel_id, name, ad_expire_time, enable_extra_close_callback, is_custom, ad_init_class, ad_class, ByteString.EMPTY);
    }

    public MediationChannel(Integer channel_id,
                            String name,
                            Integer ad_expire_time,
                            Boolean enable_extra_close_callback,
                            Boolean is_custom,
                            String ad_init_class,
                            String ad_class,
                            ByteString unknownFields) {
        // The super call keeps unknownFields, which encode later writes back out unchanged.
        super(ADAPTER, unknownFields);
        this.channel_id = channel_id;
        this.name = name;
        this.ad_expire_time = ad_expire_time;
        this.enable_extra_close_callback = enable_extra_close_callback;
        this.is_custom = is_custom;
        this.ad_init_class = ad_init_class;
        this.ad_class = ad_class;
    }

    /**
     * Copies every field, including nulls, into the new Builder, so build() on an unchanged copy
     * equals the original; the Builder defaults are overwritten and never reapplied.
     */
    @Override
    @SuppressWarnings("unchecked")
    public  Builder newBuilder() {
        MediationChannel.Builder builder = new  MediationChannel.Builder();
        builder.channel_id = this.channel_id;
        builder.name = this.name;
        builder.ad_expire_time = this.ad_expire_time;
        builder.enable_extra_close_callback = this.enable_extra_close_callback;
        builder.is_custom = this.is_custom;
        builder.ad_init_class = this.ad_init_class;
        builder.ad_class = this.ad_class;
        // Without this step the copy would drop unknown fields and no longer equal the original.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MediationChannel)) {
            return false;
        } else {
            MediationChannel o = (MediationChannel)other;
            // Internal.equals treats two nulls as equal. Unknown fields are compared first, so a
            // mismatch there ends the check early.
            return (
                    this.unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.channel_id, o.channel_id)
                    && Internal.equals(this.name, o.name)
                    && Internal.equals(this.ad_expire_time, o.ad_expire_time)
                    && Internal.equals(this.enable_extra_close_callback, o.enable_extra_close_callback)
                    && Internal.equals(this.is_custom, o.is_custom)
                    && Internal.equals(this.ad_init_class, o.ad_init_class)
                    && Internal.equals(this.ad_class, o.ad_class));
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field holds 0 until the first call, which caches the result. A
        // message whose real hash is 0 is recomputed on every call, giving the same value each
        // time.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash. A null field adds 0,
            // which keeps the order of fields significant.
            result = result * 37 + (this.channel_id != null ? this.channel_id.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.ad_expire_time != null ? this.ad_expire_time.hashCode() : 0);
            result = result * 37 + (this.enable_extra_close_callback != null ? this.enable_extra_close_callback.hashCode() : 0);
            result = result * 37 + (this.is_custom != null ? this.is_custom.hashCode() : 0);
            result = result * 37 + (this.ad_init_class != null ? this.ad_init_class.hashCode() : 0);
            result = result * 37 + (this.ad_class != null ? this.ad_class.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }


    @Override
    public String toString() {
        // Each non-null field is added with a leading ", ", and null fields are left out entirely.
        StringBuilder builder = new StringBuilder();
        if (this.channel_id != null) {
            builder.append(", channel_id=").append(this.channel_id);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.ad_expire_time != null) {
            builder.append(", ad_expire_time=").append(this.ad_expire_time);
        }

        if (this.enable_extra_close_callback != null) {
            builder.append(", enable_extra_close_callback=").append(this.enable_extra_close_callback);
        }

        if (this.is_custom != null) {
            builder.append(", is_custom=").append(this.is_custom);
        }

        if (this.ad_init_class != null) {
            builder.append(", ad_init_class=").append(this.ad_init_class);
        }

        if (this.ad_class != null) {
            builder.append(", ad_class=").append(this.ad_class);
        }

        // Replaces the first ", " with the class prefix. For channel_id=3 and name="x", ",
        // channel_id=3, name=x" becomes "MediationChannel{channel_id=3, name=x}". With every field
        // null the builder is empty, and the result is "MediationChannel{}".
        return builder.replace(0, 2, "MediationChannel{").append('}').toString();
    }

    public static final class Builder extends Message.Builder< MediationChannel,  MediationChannel.Builder> {
        public Integer channel_id;
        public String name;
        public Integer ad_expire_time;
        public Boolean enable_extra_close_callback;
        public Boolean is_custom;
        public String ad_init_class;
        public String ad_class;

        /**
         * Starting from the defaults means decode returns 0, "" or false for any field the bytes
         * leave out.
         */
        public  Builder() {
            this.channel_id = MediationChannel.DEFAULT_CHANNEL_ID;
            this.name = MediationChannel.DEFAULT_NAME;
            this.ad_expire_time = MediationChannel.DEFAULT_AD_EXPIRE_TIME;
            this.enable_extra_close_callback = MediationChannel.DEFAULT_ENABLE_EXTRA_CLOSE_CALLBACK;
            this.is_custom = MediationChannel.DEFAULT_IS_CUSTOM;
            this.ad_init_class = MediationChannel.DEFAULT_AD_INIT_CLASS;
            this.ad_class = MediationChannel.DEFAULT_AD_CLASS;
        }

        /**
         * Each setter returns this so calls can be chained. Passing null clears the default, and
         * the adapter then writes nothing for that tag.
         */
        public  Builder channel_id(Integer channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public  Builder name(String name) {
            this.name = name;
            return this;
        }

        public  Builder ad_expire_time(Integer ad_expire_time) {
            this.ad_expire_time = ad_expire_time;
            return this;
        }

        public  Builder enable_extra_close_callback(Boolean enable_extra_close_callback) {
            this.enable_extra_close_callback = enable_extra_close_callback;
            return this;
        }

        public  Builder is_custom(Boolean is_custom) {
            this.is_custom = is_custom;
            return this;
        }

        public  Builder ad_init_class(String ad_init_class) {
            this.ad_init_class = ad_init_class;
            return this;
        }

        public  Builder ad_class(String ad_class) {
            this.ad_class = ad_class;
            return this;
        }

        public MediationChannel build() {
            // buildUnknownFields gathers the fields that decode stored through addUnknownField, or
            // that newBuilder copied across.
            return new MediationChannel(this.channel_id, this.name, this.ad_expire_time, this.enable_extra_close_callback, this.is_custom, this.ad_init_class, this.ad_class, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MediationChannel extends ProtoAdapter<MediationChannel> {
        public ProtoAdapter_MediationChannel() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written
            // with a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, MediationChannel.class);
        }

        /**
         * Must add up exactly what encode writes, tag by tag, plus the raw unknown bytes, because
         * a length prefix for this message is sized from this total.
         */
        public int encodedSize(MediationChannel value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.channel_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ad_expire_time)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_extra_close_callback)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_custom)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.ad_init_class)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ad_class)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MediationChannel value) throws IOException {
            // Fields go out in ascending tag order. The Wire adapters skip a null value, so an
            // unset field adds no bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.channel_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ad_expire_time);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_extra_close_callback);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_custom);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ad_init_class);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ad_class);
            // Unknown fields are written last as raw bytes, so data from a newer schema survives a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public MediationChannel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so that it stops at this message's
            // length limit when nested.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, and only then is the
                // result built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    // When a tag appears twice, the later value replaces the earlier one, because
                    // each setter overwrites its field.
                    case 1:
                        builder.channel_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ad_expire_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.enable_extra_close_callback(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.is_custom(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.ad_init_class(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.ad_class(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any unrecognised tag is read as raw data in its wire encoding and kept,
                        // not dropped, so it is re-emitted by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are cleared. All seven known fields are copied through
         * newBuilder and kept as they are.
         */
        public MediationChannel redact(MediationChannel value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }


}
