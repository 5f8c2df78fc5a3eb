// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib): a picked file, copied into the app's cache.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy's path; the copy itself when it is small; null unless compress was asked. */
    public String getCompressPath() {
        return compressPath;
    }
}
