// Stand-in for CheckVersionLib's ForceUpdateListener (com.allenliu.versionchecklib): makes the update compulsory.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    /** The user tried to leave an update that can't be declined. */
    void onShouldForceUpdate();
}
