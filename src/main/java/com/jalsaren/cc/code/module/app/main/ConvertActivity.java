package com.jalsaren.cc.code.module.app.main;

import android.app.Activity;
import android.os.Bundle;

/**
 * First screen of the process restarted after a language change: it opens the main screen, which
 * is built in the new language, and closes.
 */
public class ConvertActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.startMain(this);
        finish();
    }
}
