// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One item at most, whatever maxSelectNum says. */
    public static final int SINGLE = 1;
}
