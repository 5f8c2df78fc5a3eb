package com.jalsaren.cc.code.http.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the body that sends a local file to the storage server.
 */
public class UpLoadFile {

    /**
     * The file's bytes as the body, typed by its name (octet-stream when unknown), reporting
     * progress to the listener, which may be null.
     */
    public static ProgressRequestBody upLoadFileAndProgress(String filePath, ProgressRequestBody.ProgressRequestListener listener) throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.isFile()) {
            throw new FileNotFoundException(filePath);
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        return new ProgressRequestBody(RequestBody.create(mediaType, file), listener);
    }
}
