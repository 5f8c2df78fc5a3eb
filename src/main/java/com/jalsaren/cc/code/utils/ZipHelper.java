package com.jalsaren.cc.code.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import okio.BufferedSource;
import okio.Okio;

/**
 * Unpacks compressed response bodies into UTF-8 text.
 */
public class ZipHelper {

    /**
     * The text of a gzip body, or null when it is not valid gzip.
     */
    public static String decompressForGzip(byte[] compressed) {
        try {
            return readText(new GZIPInputStream(new ByteArrayInputStream(compressed)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The text of a zlib (deflate with zlib header) body, or null when it is not valid zlib.
     */
    public static String decompressToStringForZlib(byte[] compressed) {
        try {
            return readText(new InflaterInputStream(new ByteArrayInputStream(compressed)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String readText(InputStream in) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(in))) {
            return source.readUtf8();
        }
    }
}
