/*
 * Plain value holder with no logic: thirty private fields, each with one public getter and setter
 * that only read or write it, and no declared constructor, so a new instance starts with every int
 * at 0 and every boolean false. A preset or export that lacks a key therefore loads that value as
 * 0 or false, and whatever is set is read back unchanged.
 */
package com.jalsaren.cc.code.module.app.main.localBeans;

/**
 * The whole config flattened: one field per page value (keyboard, transport play/stop/record, XY
 * pad X/Y, knobs K1/K2). Toolutils fills it from ConfigBean and applies it back; it is exported
 * with fastjson (through these getters and setters) and saved on the server with Gson (through
 * the field names).
 */
public class ConfigModel {

    /**
     * Field names are the Gson keys of presets stored on the server, so renaming one, even only to
     * change its spelling, makes presets saved earlier load that value as 0 or false; the accessor
     * stems give the fastjson keys and must change with them to keep export and server keys equal.
     */
    private int keybordChannel;
    private int keybordScale;
    private boolean keybordVeridication;
    /**
     * An int selector kept beside the three transport groups; it does not limit or clear them, and
     * all three are stored whatever it holds.
     */
    private int playOrStopOrRecored;
    /**
     * Play, stop and record each hold the same five values with the same types, in the order mode,
     * channel, type, scale, number; adding or changing one in a group generally means the same
     * change in the other two and in the code that fills and applies this class.
     */
    private boolean transportPlayMode;
    private int transportPlayChannel;
    private boolean transportPlayType;
    private int transportPlayScale;
    private int transportPlayNumber;
    private boolean transportStopMode;
    private int transportStopChannel;
    private boolean transportStopType;
    private int transportStopScale;
    private int transportStopNumber;
    private boolean transportRecordMode;
    private int transportRecordChannel;
    private boolean transportRecordType;
    private int transportRecordScale;
    private int transportRecordNumber;
    /**
     * Pad selector stored as a plain int; both the X and the Y channel-number pairs below are kept
     * whatever value it has.
     */
    private int xypadXOrY;
    private boolean touchpadMode;
    private int xyPadXChannel;
    private int xyPadXNumber;
    private int xyPadYChannel;
    private int xyPadYNumber;
    /**
     * Same pattern for the knobs: one int selector and a channel-number pair each for K1 and K2,
     * all stored together.
     */
    private int knobsK1OrK2;
    private int knobsK1Channel;
    private int knobsK1Number;
    private int knobsK2Channel;
    private int knobsK2Number;

    /**
     * Getters only return and setters only store, with no range check, so a channel or number
     * outside what the device takes is kept, saved and exported as given; fastjson reads these
     * getters on export and calls the setters on import, so they must stay public.
     */
    public int getKeybordChannel() {
        return keybordChannel;
    }

    public void setKeybordChannel(int keybordChannel) {
        this.keybordChannel = keybordChannel;
    }

    public int getKeybordScale() {
        return keybordScale;
    }

    public void setKeybordScale(int keybordScale) {
        this.keybordScale = keybordScale;
    }

    /**
     * Boolean getters use the is prefix, which fastjson drops, so this pair gives the key
     * keybordVeridication, the same as the field name Gson writes; a getter stem that differs from
     * its field would split the two keys.
     */
    public boolean isKeybordVeridication() {
        return keybordVeridication;
    }

    public void setKeybordVeridication(boolean keybordVeridication) {
        this.keybordVeridication = keybordVeridication;
    }

    public int getPlayOrStopOrRecored() {
        return playOrStopOrRecored;
    }

    public void setPlayOrStopOrRecored(int playOrStopOrRecored) {
        this.playOrStopOrRecored = playOrStopOrRecored;
    }

    public boolean isTransportPlayMode() {
        return transportPlayMode;
    }

    public void setTransportPlayMode(boolean transportPlayMode) {
        this.transportPlayMode = transportPlayMode;
    }

    public int getTransportPlayChannel() {
        return transportPlayChannel;
    }

    public void setTransportPlayChannel(int transportPlayChannel) {
        this.transportPlayChannel = transportPlayChannel;
    }

    public boolean isTransportPlayType() {
        return transportPlayType;
    }

    public void setTransportPlayType(boolean transportPlayType) {
        this.transportPlayType = transportPlayType;
    }

    public int getTransportPlayScale() {
        return transportPlayScale;
    }

    public void setTransportPlayScale(int transportPlayScale) {
        this.transportPlayScale = transportPlayScale;
    }

    public int getTransportPlayNumber() {
        return transportPlayNumber;
    }

    public void setTransportPlayNumber(int transportPlayNumber) {
        this.transportPlayNumber = transportPlayNumber;
    }

    public boolean isTransportStopMode() {
        return transportStopMode;
    }

    public void setTransportStopMode(boolean transportStopMode) {
        this.transportStopMode = transportStopMode;
    }

    public int getTransportStopChannel() {
        return transportStopChannel;
    }

    public void setTransportStopChannel(int transportStopChannel) {
        this.transportStopChannel = transportStopChannel;
    }

    public boolean isTransportStopType() {
        return transportStopType;
    }

    public void setTransportStopType(boolean transportStopType) {
        this.transportStopType = transportStopType;
    }

    public int getTransportStopScale() {
        return transportStopScale;
    }

    public void setTransportStopScale(int transportStopScale) {
        this.transportStopScale = transportStopScale;
    }

    public int getTransportStopNumber() {
        return transportStopNumber;
    }

    public void setTransportStopNumber(int transportStopNumber) {
        this.transportStopNumber = transportStopNumber;
    }

    public boolean isTransportRecordMode() {
        return transportRecordMode;
    }

    public void setTransportRecordMode(boolean transportRecordMode) {
        this.transportRecordMode = transportRecordMode;
    }

    public int getTransportRecordChannel() {
        return transportRecordChannel;
    }

    public void setTransportRecordChannel(int transportRecordChannel) {
        this.transportRecordChannel = transportRecordChannel;
    }

    public boolean isTransportRecordType() {
        return transportRecordType;
    }

    public void setTransportRecordType(boolean transportRecordType) {
        this.transportRecordType = transportRecordType;
    }

    public int getTransportRecordScale() {
        return transportRecordScale;
    }

    public void setTransportRecordScale(int transportRecordScale) {
        this.transportRecordScale = transportRecordScale;
    }

    public int getTransportRecordNumber() {
        return transportRecordNumber;
    }

    public void setTransportRecordNumber(int transportRecordNumber) {
        this.transportRecordNumber = transportRecordNumber;
    }

    public int getXypadXOrY() {
        return xypadXOrY;
    }

    public void setXypadXOrY(int xypadXOrY) {
        this.xypadXOrY = xypadXOrY;
    }

    public boolean isTouchpadMode() {
        return touchpadMode;
    }

    public void setTouchpadMode(boolean touchpadMode) {
        this.touchpadMode = touchpadMode;
    }

    public int getXyPadXChannel() {
        return xyPadXChannel;
    }

    public void setXyPadXChannel(int xyPadXChannel) {
        this.xyPadXChannel = xyPadXChannel;
    }

    public int getXyPadXNumber() {
        return xyPadXNumber;
    }

    public void setXyPadXNumber(int xyPadXNumber) {
        this.xyPadXNumber = xyPadXNumber;
    }

    public int getXyPadYChannel() {
        return xyPadYChannel;
    }

    public void setXyPadYChannel(int xyPadYChannel) {
        this.xyPadYChannel = xyPadYChannel;
    }

    public int getXyPadYNumber() {
        return xyPadYNumber;
    }

    public void setXyPadYNumber(int xyPadYNumber) {
        this.xyPadYNumber = xyPadYNumber;
    }

    public int getKnobsK1OrK2() {
        return knobsK1OrK2;
    }

    public void setKnobsK1OrK2(int knobsK1OrK2) {
        this.knobsK1OrK2 = knobsK1OrK2;
    }

    public int getKnobsK1Channel() {
        return knobsK1Channel;
    }

    public void setKnobsK1Channel(int knobsK1Channel) {
        this.knobsK1Channel = knobsK1Channel;
    }

    public int getKnobsK1Number() {
        return knobsK1Number;
    }

    public void setKnobsK1Number(int knobsK1Number) {
        this.knobsK1Number = knobsK1Number;
    }

    public int getKnobsK2Channel() {
        return knobsK2Channel;
    }

    public void setKnobsK2Channel(int knobsK2Channel) {
        this.knobsK2Channel = knobsK2Channel;
    }

    public int getKnobsK2Number() {
        return knobsK2Number;
    }

    /**
     * Last of the thirty pairs. A new value needs a field, which Gson picks up by name, and a
     * public getter and setter, which fastjson needs; presets saved before it existed load it as 0
     * or false.
     */
    public void setKnobsK2Number(int knobsK2Number) {
        this.knobsK2Number = knobsK2Number;
    }
}
