package com.jalsaren.cc.code.http.model;

import java.io.File;

/**
 * Body of an upload task request: the file's name and the storage channel (e.g. "public"). The
 * local path is kept for the upload itself and is not sent.
 */
public class UploadTaskParams {

    private transient String file;
    private String filename;
    private String channel;

    public UploadTaskParams(String file, String channel) {
        this.file = file;
        this.filename = new File(file).getName();
        this.channel = channel;
    }

    public String getFile() {
        return file;
    }
}
