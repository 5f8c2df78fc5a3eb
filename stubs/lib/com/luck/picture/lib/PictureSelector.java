// Stand-in for PictureSelector (com.luck.picture.lib): picks media through the system's picker and copies it into the app's cache.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static final int MAX_SIDE = 1280;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * Copies each picked item of the picker's answer into the cache folder picture, and
     * compresses the copies as the pick asked.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // This stub builds the list from the picker's clip data or data URI and copies each item;
        // the library reads a ready LocalMedia list from the intent's extras.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = Utils.getApp();
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            File file = copy(context, uris.get(i), i);
            if (file != null) {
                result.add(new LocalMedia(PictureSelectionModel.compress ? compressed(file) : null));
            }
        }
        return result;
    }

    private static File copy(Context context, Uri uri, int index) {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File folder = new File(context.getCacheDir(), "picture");
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (extension == null ? "jpg" : extension));
        try {
            // Makes the folder, and closes the stream however the copy ends.
            if (FileIOUtils.writeFileFromIS(file, resolver.openInputStream(uri))) {
                return file;
            }
        } catch (FileNotFoundException e) {
            // The picked item can no longer be opened.
        }
        file.delete();
        return null;
    }

    /** A JPEG at most MAX_SIDE pixels long, or the file itself when small or not an image. */
    private static String compressed(File file) {
        if (file.length() <= PictureSelectionModel.minimumCompressSize * 1024L) {
            return file.getPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // This stub keeps doubling the sample size until the long side fits 1280, then saves JPEG
        // at quality 80, unlike the library's own compressor: 4000×3000 stops at sample 4, near
        // 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file.getPath();
        }
        String name = file.getName();
        File out = new File(file.getParentFile(), name.substring(0, name.lastIndexOf('.')) + "_compressed.jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            return file.getPath();
        }
    }
}
