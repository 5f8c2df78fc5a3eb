// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): the options of one pick, opened in the system's picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * The system's picker shows its own screen, so the options of the picker's look and of cropping
 * (which is off) change nothing here.
 */
public class PictureSelectionModel {

    /** The last pick's compression, read when its result comes back. */
    static boolean compress;
    static int minimumCompressSize = 100;

    private final Activity activity;
    private final String type;
    private int maxSelectNum = 9;
    private int selectionMode;
    private boolean gif = true;
    private boolean compressRequested;
    private int minimumCompressSizeRequested = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        type = mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system's picker can't hold the user to a minimum. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        compressRequested = compress;
        return this;
    }

    /** Files up to this many kilobytes are left as they are. */
    public PictureSelectionModel minimumCompressSize(int kilobytes) {
        minimumCompressSizeRequested = kilobytes;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean drag) {
        return this;
    }

    /** Opens the system's picker; its answer comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        compress = compressRequested;
        minimumCompressSize = minimumCompressSizeRequested;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1 && selectionMode != PictureConfig.SINGLE);
        if (!gif && type.equals("image/*")) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
