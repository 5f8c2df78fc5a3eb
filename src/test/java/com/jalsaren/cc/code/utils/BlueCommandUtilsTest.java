/*
 * Checks the framing of the preset packets built by BlueCommandUtils, and that parsingPreset reads
 * back what getLoadPreset wrote. The load packet is the fixed prefix, three header bytes, the 44
 * preset bytes and two closing bytes. The middle 44 are cut out and parsed into a ConfigModel,
 * whose getters are compared field by field with the values set on the shared ConfigBean.
 */
package com.jalsaren.cc.code.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;

import java.util.Arrays;

import org.junit.Test;

public class BlueCommandUtilsTest {

    /**
     * Eleven bytes that open every packet built here, load and read alike.
     */
    private static final byte[] PREFIX = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00};

    /**
     * Every value, at the edges that can break a 7-bit SysEx (channel 15, numbers 0x7F and 0x70),
     * comes back from the 44 preset bytes, and the packet holds no "F7" before its end.
     */
    @Test
    public void presetRoundTripsThroughTheFramedPacket() {
        ConfigBean bean = ConfigBean.getInstance();
        bean.getKeyboard().setChannel(15);
        bean.getKeyboard().setScale(14);
        bean.getKeyboard().setVerification(true);
        bean.getTransport().setPlayOrStopOrRecord(2);
        setDetail(bean.getTransport().getRecord(), 0x7F, 15, true, 4, false);
        // Stop uses channel 16 and CC on, unlike record and play, so a swapped entry would show in
        // the read-back.
        setDetail(bean.getTransport().getStop(), 0x70, 16, false, 3, true);
        setDetail(bean.getTransport().getPlay(), 0x7F, 15, true, 2, false);
        bean.getXyPad().setXOrY(1);
        bean.getXyPad().setModel(false);
        bean.getXyPad().getX().setNumber(0x7F);
        bean.getXyPad().getX().setChannel(15);
        bean.getXyPad().getY().setNumber(0x75);
        bean.getXyPad().getY().setChannel(14);
        bean.getKnobs().setK1OrK2(1);
        bean.getKnobs().getK1().setNumber(0x7F);
        bean.getKnobs().getK1().setChannel(15);
        bean.getKnobs().getK2().setNumber(0x71);
        bean.getKnobs().getK2().setChannel(13);

        byte[] packet = BlueCommandUtils.getLoadPreset(bean);

        // 11 prefix + 3 header + 44 preset + 2 closing = 60 bytes.
        assertEquals(PREFIX.length + 3 + 44 + 2, packet.length);
        assertArrayEquals(PREFIX, Arrays.copyOf(packet, PREFIX.length));
        // Command 0x41 followed by the length 44, as 0x2C then 0x00.
        assertArrayEquals(new byte[]{0x41, 0x2C, 0x00}, Arrays.copyOfRange(packet, PREFIX.length, PREFIX.length + 3));
        assertArrayEquals(new byte[]{(byte) 0x80, (byte) 0xF7}, Arrays.copyOfRange(packet, packet.length - 2, packet.length));
        String hex = com.blankj.utilcode.util.ConvertUtils.bytes2HexString(packet);
        // The hex has two capitals per byte; the first "F7" sitting at the last two characters
        // means no F7 appears earlier, even across a byte boundary.
        assertEquals(hex.length() - 2, hex.indexOf("F7"));

        // Only the 44 preset bytes are parsed, with the header and closing bytes cut off.
        ConfigModel model = BlueCommandUtils.parsingPreset(Arrays.copyOfRange(packet, PREFIX.length + 3, packet.length - 2));
        assertEquals(15, model.getKeybordChannel());
        assertEquals(14, model.getKeybordScale());
        assertEquals(true, model.isKeybordVeridication());
        assertEquals(2, model.getPlayOrStopOrRecored());
        // Expected values are in the order number, channel, gate, action, CC, with booleans as 1
        // or 0.
        assertDetail(new int[]{0x7F, 15, 1, 4, 0}, model.getTransportRecordNumber(), model.getTransportRecordChannel(),
                model.isTransportRecordType(), model.getTransportRecordScale(), model.isTransportRecordMode());
        assertDetail(new int[]{0x70, 16, 0, 3, 1}, model.getTransportStopNumber(), model.getTransportStopChannel(),
                model.isTransportStopType(), model.getTransportStopScale(), model.isTransportStopMode());
        assertDetail(new int[]{0x7F, 15, 1, 2, 0}, model.getTransportPlayNumber(), model.getTransportPlayChannel(),
                model.isTransportPlayType(), model.getTransportPlayScale(), model.isTransportPlayMode());
        assertEquals(1, model.getXypadXOrY());
        assertEquals(false, model.isTouchpadMode());
        assertArrayEquals(new int[]{0x7F, 15, 0x75, 14}, new int[]{model.getXyPadXNumber(), model.getXyPadXChannel(),
                model.getXyPadYNumber(), model.getXyPadYChannel()});
        assertArrayEquals(new int[]{1, 0x7F, 15, 0x71, 13}, new int[]{model.getKnobsK1OrK2(), model.getKnobsK1Number(),
                model.getKnobsK1Channel(), model.getKnobsK2Number(), model.getKnobsK2Channel()});
    }

    @Test
    public void requestsAreFramedAndShortPresetsAreRefused() {
        // The read request carries command 0x42 with a zero length and no data, framed like the
        // load packet.
        assertEquals("8080F0000074034E430100420000" + "80F7", com.blankj.utilcode.util.ConvertUtils.bytes2HexString(BlueCommandUtils.getReadPreset()));
        // One byte short of 44 gives null rather than a partial model.
        assertNull(BlueCommandUtils.parsingPreset(new byte[43]));
    }

    private static void setDetail(ConfigBean.Transport.TransportDetail detail, int number, int channel, boolean gate, int action, boolean cc) {
        detail.setNumber(number);
        detail.setChannel(channel);
        detail.setGate(gate);
        detail.setSacale(action);
        detail.setIsmode(cc);
    }

    private static void assertDetail(int[] expected, int number, int channel, boolean gate, int action, boolean cc) {
        // Gate and CC become 1 or 0, so one array comparison reports all five values.
        assertArrayEquals(expected, new int[]{number, channel, gate ? 1 : 0, action, cc ? 1 : 0});
    }
}
