// Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib): shows the update dialog and downloads the new version.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.IntConsumer;

public class DownloadBuilder {

    private final UIData uiData;
    /**
     * False unless set here; the library shows its downloading dialog by default.
     */
    private boolean showDownloadingDialog;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    /** The progress shows only in the downloading dialog here. */
    public DownloadBuilder setShowNotification(boolean show) {
        // The flag is ignored; the library shows download progress in a notification when this is
        // on.
        return this;
    }

    /** The download runs on a plain background thread here. */
    public DownloadBuilder setRunOnForegroundService(boolean run) {
        // The flag is ignored; the library can run the download in a foreground service.
        return this;
    }

    /** With this listener the update can't be declined: it hears each try. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    /**
     * Shows the custom dialog. Its cancel view declines the update, its commit view downloads
     * the link into the app's files, folder download; a failed download shows the dialog again.
     */
    public void executeMission(Context context) {
        // The dialog is shown at once on the given context; the library shows it through an
        // activity of its own.
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (forceUpdateListener != null) {
            dialog.setCancelable(false);
        }
        dialog.setOnCancelListener(cancelled -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        dialog.findViewById(viewId(context, "versionchecklib_version_dialog_cancel")).setOnClickListener(v -> {
            if (forceUpdateListener != null) {
                forceUpdateListener.onShouldForceUpdate();
            } else {
                dialog.cancel();
            }
        });
        dialog.findViewById(viewId(context, "versionchecklib_version_dialog_commit")).setOnClickListener(v -> {
            dialog.dismiss();
            download(context, dialog);
        });
        dialog.show();
    }

    /** The ids belong to the app's dialog layout, so they are found by name. */
    private static int viewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(Context context, Dialog versionDialog) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setTitle(uiData.getTitle());
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setCancelable(false);
        if (showDownloadingDialog) {
            progress.show();
        }
        String name = Uri.parse(uiData.getDownloadUrl()).getLastPathSegment();
        File file = new File(new File(context.getFilesDir(), "download"), name == null ? "update.apk" : name);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = save(file, percent -> main.post(() -> progress.setProgress(percent)));
            // After a good download the file is only kept; the library goes on to open the package
            // installer for the downloaded APK.
            main.post(() -> {
                progress.dismiss();
                if (!saved) {
                    versionDialog.show();
                }
            });
        }).start();
    }

    /** Saves the body of the download link to file, telling the percentage done as it goes. */
    private boolean save(File file, IntConsumer percent) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        percent.accept((int) (done * 100 / total));
                    }
                }
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
