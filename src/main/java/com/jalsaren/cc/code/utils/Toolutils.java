/*
 * Moves a controller settings profile between the two shapes the app keeps it in. convertConfig
 * flattens the nested ConfigBean (keyboard, transport with play, stop and record children, XY pad
 * with x and y, knobs with k1 and k2) into a flat ConfigModel. notifacationData pushes a
 * ConfigModel back out section by section, asking MainActivity for the fragment at index 0 to 3.
 * When that fragment exists its view models receive the values; when it is null the same values
 * are written into the shared ConfigBean singleton. Field names differ between the two shapes, so
 * the getter and setter pairing below is the mapping to keep when adding a setting.
 */
package com.jalsaren.cc.code.utils;

import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;
import com.jalsaren.cc.code.module.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;

public class Toolutils {

    /**
     * Reads every nested object of configBean with no null checks, so the keyboard, transport
     * (with play, stop and record), XY pad (with x and y) and knobs (with k1 and k2) parts must
     * all be present or a NullPointerException is thrown. configBean is only read; the result is a
     * new ConfigModel.
     */
    public static ConfigModel convertConfig(ConfigBean configBean) {
        ConfigModel configModel = new ConfigModel();
        configModel.setKeybordChannel(configBean.getKeyboard().getChannel());
        configModel.setKeybordScale(configBean.getKeyboard().getScale());
        configModel.setKeybordVeridication(configBean.getKeyboard().isVerification());
        // The transport's selected tab is copied as is. In the ConfigModel the Mode fields carry
        // isIsmode and the Type fields carry isGate, and notifacationData sends them back through
        // setCC/setIsmode and setGate.
        configModel.setPlayOrStopOrRecored(configBean.getTransport().getPlayOrStopOrRecord());
        configModel.setTransportPlayMode(configBean.getTransport().getPlay().isIsmode());
        configModel.setTransportPlayChannel(configBean.getTransport().getPlay().getChannel());
        configModel.setTransportPlayType(configBean.getTransport().getPlay().isGate());
        configModel.setTransportPlayScale(configBean.getTransport().getPlay().getSacale());
        configModel.setTransportPlayNumber(configBean.getTransport().getPlay().getNumber());
        configModel.setTransportStopMode(configBean.getTransport().getStop().isIsmode());
        configModel.setTransportStopChannel(configBean.getTransport().getStop().getChannel());
        configModel.setTransportStopType(configBean.getTransport().getStop().isGate());
        configModel.setTransportStopScale(configBean.getTransport().getStop().getSacale());
        configModel.setTransportStopNumber(configBean.getTransport().getStop().getNumber());
        configModel.setTransportRecordMode(configBean.getTransport().getRecord().isIsmode());
        configModel.setTransportRecordChannel(configBean.getTransport().getRecord().getChannel());
        configModel.setTransportRecordType(configBean.getTransport().getRecord().isGate());
        configModel.setTransportRecordScale(configBean.getTransport().getRecord().getSacale());
        configModel.setTransportRecordNumber(configBean.getTransport().getRecord().getNumber());
        // The XY pad's model flag becomes touchpadMode here; notifacationData later hands it to
        // setPitch on the view model or setModel on the bean.
        configModel.setXypadXOrY(configBean.getXyPad().getXOrY());
        configModel.setTouchpadMode(configBean.getXyPad().isModel());
        configModel.setXyPadYChannel(configBean.getXyPad().getY().getChannel());
        configModel.setXyPadYNumber(configBean.getXyPad().getY().getNumber());
        configModel.setXyPadXChannel(configBean.getXyPad().getX().getChannel());
        configModel.setXyPadXNumber(configBean.getXyPad().getX().getNumber());
        configModel.setKnobsK1OrK2(configBean.getKnobs().getK1OrK2());
        configModel.setKnobsK1Channel(configBean.getKnobs().getK1().getChannel());
        configModel.setKnobsK1Number(configBean.getKnobs().getK1().getNumber());
        configModel.setKnobsK2Channel(configBean.getKnobs().getK2().getChannel());
        configModel.setKnobsK2Number(configBean.getKnobs().getK2().getNumber());
        return configModel;
    }

    /**
     * Index order of flagByFragment is fixed by the casts here: 0 keyboard, 1 transport, 2 XY pad,
     * 3 knobs. A different fragment at an index throws ClassCastException, while a null result is
     * not an error but picks the bean branch.
     */
    public static void notifacationData(MainActivity activity, ConfigModel configModel){
        // Fetched once up front even though only the null-fragment branches write to it.
        ConfigBean configBean = ConfigBean.getInstance();
        KeyboardFragment keyboardFragment = (KeyboardFragment) activity.flagByFragment(0);
        if (keyboardFragment != null) {
            // The keyboard view model gets channel, scale and velocity; the fallback below writes
            // the same three values to the bean in a different order.
            keyboardFragment.getViewModel().setDefaultChannel(configModel.getKeybordChannel());
            keyboardFragment.getViewModel().setdefaultScale(configModel.getKeybordScale());
            keyboardFragment.getViewModel().setVelocity(configModel.isKeybordVeridication());
        }else {
            // Keyboard fragment absent: the values go into the shared bean so they are kept rather
            // than dropped.
            configBean.getKeyboard().setVerification(configModel.isKeybordVeridication());
            configBean.getKeyboard().setScale(configModel.getKeybordScale());
            configBean.getKeyboard().setChannel(configModel.getKeybordChannel());
        }

        // The children playFragment, stopFragment and recordFragment are dereferenced with no null
        // checks, so they must be non-null whenever the transport fragment itself is.
        TransportFragment transportFragment = (TransportFragment) activity.flagByFragment(1);
        if (transportFragment != null) {
            // The selected play/stop/record tab is set first, then each child's channel, scale,
            // number, gate and CC switch.
            transportFragment.getViewModel().setDefaultPlayOrStopOrRecord(configModel.getPlayOrStopOrRecored());

            // Each child receives the same five values in the same order; the ConfigModel Type
            // flag feeds setGate and the Mode flag feeds setCC.
            transportFragment.playFragment.getViewModel().setDefaultChannel(configModel.getTransportPlayChannel());
            transportFragment.playFragment.getViewModel().setdefaultScale(configModel.getTransportPlayScale());
            transportFragment.playFragment.getViewModel().setDefaultNumber(configModel.getTransportPlayNumber());
            transportFragment.playFragment.getViewModel().setGate(configModel.isTransportPlayType());
            transportFragment.playFragment.getViewModel().setCC(configModel.isTransportPlayMode());

            transportFragment.stopFragment.getViewModel().setDefaultChannel(configModel.getTransportStopChannel());
            transportFragment.stopFragment.getViewModel().setdefaultScale(configModel.getTransportStopScale());
            transportFragment.stopFragment.getViewModel().setDefaultNumber(configModel.getTransportStopNumber());
            transportFragment.stopFragment.getViewModel().setGate(configModel.isTransportStopType());
            transportFragment.stopFragment.getViewModel().setCC(configModel.isTransportStopMode());

            transportFragment.recordFragment.getViewModel().setDefaultChannel(configModel.getTransportRecordChannel());
            transportFragment.recordFragment.getViewModel().setdefaultScale(configModel.getTransportRecordScale());
            transportFragment.recordFragment.getViewModel().setDefaultNumber(configModel.getTransportRecordNumber());
            transportFragment.recordFragment.getViewModel().setGate(configModel.isTransportRecordType());
            transportFragment.recordFragment.getViewModel().setCC(configModel.isTransportRecordMode());
        }else{
            // The bean fallback mirrors the view-model branch field for field: Type goes to
            // setGate and Mode to setIsmode, the same pairs convertConfig reads back through
            // isGate and isIsmode. A round trip through both methods therefore keeps each flag in
            // its place.
            configBean.getTransport().setPlayOrStopOrRecord(configModel.getPlayOrStopOrRecored());
            configBean.getTransport().getPlay().setSacale(configModel.getTransportPlayScale());
            configBean.getTransport().getPlay().setChannel(configModel.getTransportPlayChannel());
            configBean.getTransport().getPlay().setNumber(configModel.getTransportPlayNumber());
            configBean.getTransport().getPlay().setGate(configModel.isTransportPlayType());
            configBean.getTransport().getPlay().setIsmode(configModel.isTransportPlayMode());

            configBean.getTransport().getStop().setSacale(configModel.getTransportStopScale());
            configBean.getTransport().getStop().setChannel(configModel.getTransportStopChannel());
            configBean.getTransport().getStop().setNumber(configModel.getTransportStopNumber());
            configBean.getTransport().getStop().setGate(configModel.isTransportStopType());
            configBean.getTransport().getStop().setIsmode(configModel.isTransportStopMode());

            configBean.getTransport().getRecord().setSacale(configModel.getTransportRecordScale());
            configBean.getTransport().getRecord().setChannel(configModel.getTransportRecordChannel());
            configBean.getTransport().getRecord().setNumber(configModel.getTransportRecordNumber());
            configBean.getTransport().getRecord().setGate(configModel.isTransportRecordType());
            configBean.getTransport().getRecord().setIsmode(configModel.isTransportRecordMode());
        }

        XYPadFragment xyPadFragment = (XYPadFragment) activity.flagByFragment(2);
        // The xpadFragment and ypadFragment children are set whenever this fragment is, and hand out
        // a view model even before their views are made.
        if (xyPadFragment != null) {
            // touchpadMode is delivered through setPitch on the view model here and through
            // setModel in the bean fallback.
            xyPadFragment.getViewModel().setDefaultXypadXOrY(configModel.getXypadXOrY());
            xyPadFragment.getViewModel().setPitch(configModel.isTouchpadMode());

            // xpadFragment receives the X channel and number and ypadFragment the Y pair, matching
            // getX and getY in the fallback branch.
            xyPadFragment.xpadFragment.getViewModel().setDefaultChannel(configModel.getXyPadXChannel());
            xyPadFragment.xpadFragment.getViewModel().setDefaultNumber(configModel.getXyPadXNumber());

            xyPadFragment.ypadFragment.getViewModel().setDefaultChannel(configModel.getXyPadYChannel());
            xyPadFragment.ypadFragment.getViewModel().setDefaultNumber(configModel.getXyPadYNumber());
        }else {
            // XY pad fragment absent: the selected axis, the model flag and both axes' channel and
            // number are kept in the bean.
            configBean.getXyPad().setXOrY(configModel.getXypadXOrY());
            configBean.getXyPad().setModel(configModel.isTouchpadMode());

            configBean.getXyPad().getX().setChannel(configModel.getXyPadXChannel());
            configBean.getXyPad().getX().setNumber(configModel.getXyPadXNumber());

            configBean.getXyPad().getY().setChannel(configModel.getXyPadYChannel());
            configBean.getXyPad().getY().setNumber(configModel.getXyPadYNumber());
        }

        // Knobs follow the same pattern; K1_fragment and K2_fragment are used without null checks,
        // so both must exist whenever knobsFragment does.
        KnobsFragment knobsFragment = (KnobsFragment) activity.flagByFragment(3);
        if (knobsFragment != null) {
            knobsFragment.getViewModel().setDefaultKnobsK1OrK2(configModel.getKnobsK1OrK2());
            knobsFragment.K1_fragment.getViewModel().setDefaultChannel(configModel.getKnobsK1Channel());
            knobsFragment.K1_fragment.getViewModel().setDefaultNumber(configModel.getKnobsK1Number());
            knobsFragment.K2_fragment.getViewModel().setDefaultChannel(configModel.getKnobsK2Channel());
            knobsFragment.K2_fragment.getViewModel().setDefaultNumber(configModel.getKnobsK2Number());
        }else {
            // Knobs fragment absent: the selected knob and both knobs' channel and number are
            // written into the bean.
            configBean.getKnobs().setK1OrK2(configModel.getKnobsK1OrK2());
            configBean.getKnobs().getK1().setChannel(configModel.getKnobsK1Channel());
            configBean.getKnobs().getK1().setNumber(configModel.getKnobsK1Number());
            configBean.getKnobs().getK2().setChannel(configModel.getKnobsK2Channel());
            configBean.getKnobs().getK2().setNumber(configModel.getKnobsK2Number());
        }
    }
}
