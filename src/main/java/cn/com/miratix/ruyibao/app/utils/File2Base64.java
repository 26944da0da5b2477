/*
 * Saves base64 data coming from a web page as a file, after stripping a data-URL prefix when there
 * is one.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Base64 text from a web page written out as a file.
 */
public class File2Base64 {

    /** Decodes base64Code (a "data:...;base64," prefix is skipped) into the file at savePath. */
    public static void decoderBase64File(String base64Code, String savePath) throws Exception {
        // A null input fails at once with a clear message, before any folder or file is touched.
        if (base64Code == null) {
            throw new IllegalArgumentException("no base64 data");
        }
        // Only text that starts with "data:" and has a comma is cut, so
        // "data:image/png;base64,XYZ" keeps "XYZ" and plain base64 is left as it is.
        int comma = base64Code.indexOf(',');
        if (base64Code.startsWith("data:") && comma > 0) {
            base64Code = base64Code.substring(comma + 1);
        }
        // Malformed base64 makes Base64.decode throw IllegalArgumentException, which leaves this
        // method before the file is created.
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        File file = new File(savePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // try-with-resources closes the stream even when the write fails; the IOException still
        // reaches the caller through throws Exception.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(buffer);
        }
    }
}
