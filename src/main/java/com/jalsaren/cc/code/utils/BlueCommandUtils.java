/*
 * Builds the byte packets the app writes to the controller, and turns preset bytes read back from
 * it into a ConfigModel. Each public builder hands a command byte and its data to command, which
 * wraps them in the fixed frame. getLoadPreset fills the data from a ConfigBean through
 * PRESET_LAYOUT, and parsingPreset walks the same table the other way. Because both directions use
 * one table, a byte's position stays the same whether it is sent or read back. The int constants
 * name the operations whose replies a caller tells apart.
 */
package com.jalsaren.cc.code.utils;

import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;

/**
 * The controller's SysEx commands, framed for BLE-MIDI, and its 44-byte preset.
 * A packet is: header 80, timestamp 80, F0 00 00 74 03 4E 43 01 00, command, length (low, high),
 * data, timestamp 80, F7.
 */
public class BlueCommandUtils {

    /**
     * The device operation in progress, as MainActivity keeps it to read the replies.
     */
    public static final int LoadSN = 1;
    public static final int SendPreset = 2;
    public static final int PresetFlash = 3;
    public static final int ReadPreset = 4;

    /**
     * These nine bytes are copied unchanged into every packet, between the two leading 0x80 bytes
     * and the command.
     */
    private static final byte[] SYSEX_PREFIX = {(byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00};
    /**
     * This is both the data size of a sent preset and the minimum length parsingPreset accepts.
     * The table has only 31 entries, so the last 13 bytes are sent as 0 and ignored on read.
     */
    private static final int PRESET_LENGTH = 44;

    /**
     * Gives one preset byte's value from the config; boolean settings go through bit to become 0
     * or 1.
     */
    private interface Reader {
        int read(ConfigBean bean);
    }

    /**
     * Stores one received byte, already masked to 0..127, into the model. Switch entries test
     * value != 0, so any non-zero byte counts as on.
     */
    private interface Writer {
        void write(ConfigModel model, int value);
    }

    /**
     * Pairs the reader and the writer for one position, so sending and parsing can never disagree
     * about what a byte means.
     */
    private static final class PresetByte {
        final Reader reader;
        final Writer writer;

        PresetByte(Reader reader, Writer writer) {
            this.reader = reader;
            this.writer = writer;
        }
    }

    /**
     * Reads as 0 and drops writes. It fills position 28 so that the entries after it keep their
     * indexes.
     */
    private static final PresetByte UNUSED = new PresetByte(bean -> 0, (model, value) -> { });

    /**
     * The preset layout, one 7-bit byte per entry, by position; bytes past the table are unused (0).
     * Switches are 0 or 1.
     */
    private static final PresetByte[] PRESET_LAYOUT = {
            /* 0 */ new PresetByte(bean -> bean.getKeyboard().getChannel(), ConfigModel::setKeybordChannel),
            /* 1 */ new PresetByte(bean -> bean.getKeyboard().getScale(), ConfigModel::setKeybordScale),
            /* 2 */ new PresetByte(bean -> bit(bean.getKeyboard().isVerification()), (model, value) -> model.setKeybordVeridication(value != 0)),
            /* 3 */ new PresetByte(bean -> bean.getTransport().getPlayOrStopOrRecord(), ConfigModel::setPlayOrStopOrRecored),
            /* 4 */ new PresetByte(bean -> bit(bean.getTransport().getRecord().isIsmode()), (model, value) -> model.setTransportRecordMode(value != 0)),
            /* 5 */ new PresetByte(bean -> bean.getTransport().getRecord().getNumber(), ConfigModel::setTransportRecordNumber),
            /* 6 */ new PresetByte(bean -> bean.getTransport().getRecord().getChannel(), ConfigModel::setTransportRecordChannel),
            /* 7 */ new PresetByte(bean -> bit(bean.getTransport().getRecord().isGate()), (model, value) -> model.setTransportRecordType(value != 0)),
            /* 8 */ new PresetByte(bean -> bean.getTransport().getRecord().getSacale(), ConfigModel::setTransportRecordScale),
            /* 9 */ new PresetByte(bean -> bit(bean.getTransport().getStop().isIsmode()), (model, value) -> model.setTransportStopMode(value != 0)),
            /* 10 */ new PresetByte(bean -> bean.getTransport().getStop().getNumber(), ConfigModel::setTransportStopNumber),
            /* 11 */ new PresetByte(bean -> bean.getTransport().getStop().getChannel(), ConfigModel::setTransportStopChannel),
            /* 12 */ new PresetByte(bean -> bit(bean.getTransport().getStop().isGate()), (model, value) -> model.setTransportStopType(value != 0)),
            /* 13 */ new PresetByte(bean -> bean.getTransport().getStop().getSacale(), ConfigModel::setTransportStopScale),
            /* 14 */ new PresetByte(bean -> bit(bean.getTransport().getPlay().isIsmode()), (model, value) -> model.setTransportPlayMode(value != 0)),
            /* 15 */ new PresetByte(bean -> bean.getTransport().getPlay().getNumber(), ConfigModel::setTransportPlayNumber),
            /* 16 */ new PresetByte(bean -> bean.getTransport().getPlay().getChannel(), ConfigModel::setTransportPlayChannel),
            /* 17 */ new PresetByte(bean -> bit(bean.getTransport().getPlay().isGate()), (model, value) -> model.setTransportPlayType(value != 0)),
            /* 18 */ new PresetByte(bean -> bean.getTransport().getPlay().getSacale(), ConfigModel::setTransportPlayScale),
            /* 19 */ new PresetByte(bean -> bean.getXyPad().getXOrY(), ConfigModel::setXypadXOrY),
            /* 20 */ new PresetByte(bean -> bean.getXyPad().getX().getNumber(), ConfigModel::setXyPadXNumber),
            /* 21 */ new PresetByte(bean -> bean.getXyPad().getX().getChannel(), ConfigModel::setXyPadXChannel),
            /* 22 */ new PresetByte(bean -> bit(bean.getXyPad().isModel()), (model, value) -> model.setTouchpadMode(value != 0)),
            /* 23 */ new PresetByte(bean -> bean.getXyPad().getY().getNumber(), ConfigModel::setXyPadYNumber),
            /* 24 */ new PresetByte(bean -> bean.getXyPad().getY().getChannel(), ConfigModel::setXyPadYChannel),
            /* 25 */ new PresetByte(bean -> bean.getKnobs().getK1OrK2(), ConfigModel::setKnobsK1OrK2),
            /* 26 */ new PresetByte(bean -> bean.getKnobs().getK1().getNumber(), ConfigModel::setKnobsK1Number),
            /* 27 */ new PresetByte(bean -> bean.getKnobs().getK1().getChannel(), ConfigModel::setKnobsK1Channel),
            /* 28 */ UNUSED,
            /* 29 */ new PresetByte(bean -> bean.getKnobs().getK2().getNumber(), ConfigModel::setKnobsK2Number),
            /* 30 */ new PresetByte(bean -> bean.getKnobs().getK2().getChannel(), ConfigModel::setKnobsK2Channel),
    };

    private static int bit(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Asks for the serial number (command 05, item 09); the reply carries it after 05 01 00 09.
     */
    public static byte[] getSeleceSn() {
        // The result is 17 bytes: 2 header bytes, the 9-byte prefix, the command, length bytes 01
        // 00, the one data byte, then the 2 trailing bytes.
        return command(0x05, new byte[]{0x09});
    }

    /**
     * Sends the config as the device's preset (command 41); the device acknowledges with 41 00 00.
     */
    public static byte[] getLoadPreset(ConfigBean configBean) {
        // A new array is all zero, so the positions the loop does not reach are sent as 0.
        byte[] preset = new byte[PRESET_LENGTH];
        for (int i = 0; i < PRESET_LAYOUT.length; i++) {
            // The mask clears each byte's top bit, as MIDI data bytes inside SysEx require. A
            // value of 130, for example, would be sent as 2.
            preset[i] = (byte) (PRESET_LAYOUT[i].reader.read(configBean) & 0x7F);
        }
        // With 44 data bytes the packet is 60 bytes long, and its length bytes are 2C 00.
        return command(0x41, preset);
    }

    /**
     * Stores the sent preset in the device's flash (command 45); acknowledged with 45 01 00 01.
     */
    public static byte[] getPresetFlash() {
        // Empty data gives a 16-byte packet whose length bytes are 00 00.
        return command(0x45, new byte[0]);
    }

    /**
     * Asks for the device's preset (command 42); the reply is 42 2C 00 and the 44 preset bytes.
     */
    public static byte[] getReadPreset() {
        return command(0x42, new byte[0]);
    }

    /**
     * Reads the 44 preset bytes back into a config, or gives null when fewer arrived.
     */
    public static ConfigModel parsingPreset(byte[] preset) {
        // The array must start at the first preset byte, not at the reply's 42 2C 00 header.
        // Longer arrays are accepted, but only their first 31 bytes are read.
        if (preset == null || preset.length < PRESET_LENGTH) {
            return null;
        }
        ConfigModel configModel = new ConfigModel();
        for (int i = 0; i < PRESET_LAYOUT.length; i++) {
            // Masking here gives the writers the same 0..127 range that getLoadPreset sent.
            PRESET_LAYOUT[i].writer.write(configModel, preset[i] & 0x7F);
        }
        return configModel;
    }

    private static byte[] command(int command, byte[] data) {
        // The packet size is 2 header bytes, the prefix, 3 bytes (command, length low, length
        // high), the data, and 2 trailing bytes.
        byte[] packet = new byte[2 + SYSEX_PREFIX.length + 3 + data.length + 2];
        int i = 0;
        packet[i++] = (byte) 0x80;
        packet[i++] = (byte) 0x80;
        System.arraycopy(SYSEX_PREFIX, 0, packet, i, SYSEX_PREFIX.length);
        i += SYSEX_PREFIX.length;
        packet[i++] = (byte) command;
        // The length is split into 7-bit parts, low part first. For example, 44 gives 2C 00 and
        // 200 gives 48 01.
        packet[i++] = (byte) (data.length & 0x7F);
        packet[i++] = (byte) (data.length >> 7);
        System.arraycopy(data, 0, packet, i, data.length);
        i += data.length;
        // A timestamp byte comes before the closing F7. The index is not advanced after F7 because
        // that byte fills the last slot of the array.
        packet[i++] = (byte) 0x80;
        packet[i] = (byte) 0xF7;
        return packet;
    }
}
