// Stand-in for CheckVersionLib's CustomVersionDialogListener (com.allenliu.versionchecklib): builds the app's own update dialog.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    /**
     * The dialog holds views with the ids versionchecklib_version_dialog_cancel and
     * versionchecklib_version_dialog_commit.
     */
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
