// Stand-in for FastBle's BleWriteCallback (com.clj.fastble): the outcome of a characteristic write, packet by packet.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** current counts the packets written so far, from 1 to total. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
