package com.jalsaren.cc.code.wiegt.croller;

/**
 * Hears a CrollerView: every new value, and the start and end of each turn by touch.
 */
public interface OnCrollerChangeListener {

    void onProgressChanged(CrollerView croller, int progress);

    void onStartTrackingTouch(CrollerView croller);

    void onStopTrackingTouch(CrollerView croller);
}
