package com.jalsaren.cc.code.http.model;

import java.util.Map;

/**
 * Answer of the storage server. Creating a task gives where and how to send the file (uri, method
 * PUT or POST, headers); sending it gives the stored file's node, e.g. "public:avatar.png".
 */
public class UploadTaskResult {

    private String uri;
    private String method;
    private Map<String, String> headers;
    private String node;

    public UploadTaskResult() {
    }

    /**
     * A result for a file that was not sent: its node is the file itself.
     */
    public UploadTaskResult(String file) {
        this.node = file;
    }

    public String getUri() {
        return uri;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getNode() {
        return node;
    }
}
