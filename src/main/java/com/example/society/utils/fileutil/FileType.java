/*
 * Reads at most the first 12 bytes of a file and compares them against fixed signatures in turn;
 * starts checks each comparison against the number of bytes actually read.
 */
package com.example.society.utils.fileutil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells an image file's type from its leading bytes.
 */
public class FileType {

    /**
     * "jpg", "png", "gif", "bmp", "webp", "tif" or "heic"; null for another type, a null path or
     * an unreadable file.
     */
    public static String getFileType(String path) {
        if (path == null) {
            return null;
        }
        byte[] b = new byte[12];
        int n = 0;
        try (InputStream in = new FileInputStream(path)) {
            int r;
            // read may return fewer bytes than asked, so this loops until 12 are read or the
            // stream ends. n ends as the count actually read, for example 5 for a 5-byte file.
            while (n < b.length && (r = in.read(b, n, b.length - n)) > 0) {
                n += r;
            }
        } catch (IOException e) {
            return null;
        }
        // The first match wins, and a file shorter than a signature never matches it.
        if (starts(b, n, 0, 0xFF, 0xD8, 0xFF)) return "jpg";
        if (starts(b, n, 0, 0x89, 'P', 'N', 'G')) return "png";
        if (starts(b, n, 0, 'G', 'I', 'F', '8')) return "gif";
        if (starts(b, n, 0, 'B', 'M')) return "bmp";
        // WEBP needs both the container tag at offset 0 and the format tag at offset 8, so it
        // needs all 12 bytes.
        if (starts(b, n, 0, 'R', 'I', 'F', 'F') && starts(b, n, 8, 'W', 'E', 'B', 'P')) return "webp";
        if (starts(b, n, 0, 'I', 'I', 0x2A, 0x00) || starts(b, n, 0, 'M', 'M', 0x00, 0x2A)) return "tif";
        if (starts(b, n, 4, 'f', 't', 'y', 'p', 'h', 'e', 'i')) return "heic";
        return null;
    }

    private static boolean starts(byte[] b, int n, int offset, int... expected) {
        // Returns false when the signature would reach past the bytes read, so unread zeros in b
        // are never compared.
        if (offset + expected.length > n) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, so it can equal expected values
            // such as 0xFF.
            if ((b[offset + i] & 0xFF) != expected[i]) {
                return false;
            }
        }
        return true;
    }
}
