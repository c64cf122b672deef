/*
 * Exercises MediationChannel's wire ADAPTER. It covers an encode/decode round trip that keeps all
 * seven fields, and unknown tags that survive re-encoding but are dropped by redact. It also
 * checks that missing or null fields decode to the DEFAULT_ constants, that a uint32 above the int
 * range decodes as a negative Integer, and that toString prints an all-null message as empty
 * braces.
 */
package com.velrilio.sdk.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class MediationChannelTest {

    @Test
    public void roundTripKeepsEveryField() throws Exception {
        // All seven fields are set, so equality after the round trip covers every one of them.
        MediationChannel channel = new MediationChannel.Builder().channel_id(7).name("sig").ad_expire_time(60)
                .enable_extra_close_callback(true).is_custom(true).ad_init_class("a.Init").ad_class("a.Ad").build();
        assertEquals(channel, MediationChannel.ADAPTER.decode(MediationChannel.ADAPTER.encode(channel)));
    }

    @Test
    public void unknownTagsSurviveAndRedactDropsThem() throws Exception {
        byte[] known = MediationChannel.ADAPTER.encode(new MediationChannel.Builder().name("n").build());
        byte[] withUnknown = Arrays.copyOf(known, known.length + 2);
        // The appended tag byte is (9 << 3) | 0 = 72: field number 9 with varint wire type 0. The
        // next byte is the varint value 5. The message has no field 9, so the pair becomes an
        // unknown field.
        withUnknown[known.length] = (byte) ((9 << 3) | 0);
        withUnknown[known.length + 1] = 5;
        MediationChannel decoded = MediationChannel.ADAPTER.decode(withUnknown);
        assertNotEquals(ByteString.EMPTY, decoded.unknownFields());
        // The unknown bytes are written back after the known field, so the re-encoded output
        // matches the input byte for byte.
        assertArrayEquals(withUnknown, MediationChannel.ADAPTER.encode(decoded));
        // The redacted copy carries no unknown fields.
        assertEquals(ByteString.EMPTY, MediationChannel.ADAPTER.redact(decoded).unknownFields());
    }

    @Test
    public void missingFieldsGetDefaultsAndLargeUint32GoesNegative() throws Exception {
        // 0x08 is the tag for field 1, varint ((1 << 3) | 0). The bytes FF FF FF FF 0F are the
        // varint for 4294967295 (2^32 - 1), which wraps to -1 when held in a Java int. No other
        // field is present, so name and is_custom fall back to their defaults.
        MediationChannel decoded = MediationChannel.ADAPTER.decode(
                new byte[]{0x08, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x0F});
        assertEquals(Integer.valueOf(-1), decoded.channel_id);
        assertEquals(MediationChannel.DEFAULT_NAME, decoded.name);
        assertEquals(MediationChannel.DEFAULT_IS_CUSTOM, decoded.is_custom);
    }

    @Test
    public void nullFieldsEncodeAndDecodeToDefaults() throws Exception {
        // Only channel_id 7, is_custom true and ad_init_class "a.Init" are non-null here. The null
        // fields are expected to come back as their DEFAULT_ values after encoding and decoding.
        MediationChannel decoded = MediationChannel.ADAPTER.decode(MediationChannel.ADAPTER.encode(
                new MediationChannel(7, null, null, null, true, "a.Init", null)));
        assertEquals(Integer.valueOf(7), decoded.channel_id);
        assertEquals(MediationChannel.DEFAULT_NAME, decoded.name);
        assertEquals(MediationChannel.DEFAULT_AD_EXPIRE_TIME, decoded.ad_expire_time);
        assertEquals(MediationChannel.DEFAULT_ENABLE_EXTRA_CLOSE_CALLBACK, decoded.enable_extra_close_callback);
        assertEquals("a.Init", decoded.ad_init_class);
        assertEquals(MediationChannel.DEFAULT_AD_CLASS, decoded.ad_class);
    }

    @Test
    public void emptyMessageToString() {
        // With every field null and no unknown fields, the braces stay empty.
        assertEquals("MediationChannel{}", new MediationChannel(null, null, null, null, null, null, null).toString());
    }
}
