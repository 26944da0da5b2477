/*
 * Turns a text into a QR code Bitmap through ZXing in two steps: encode to a BitMatrix of the
 * requested size, then copy it pixel by pixel into an ARGB bitmap. The short overload only fills
 * in the usual defaults, and both return null instead of throwing on empty input or an encoding
 * failure.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code of a text with ZXing.
 */
public class QRCodeUtil {

    /**
     * A black-on-white QR code, UTF-8, error correction H, margin 1; null for an empty text.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Error correction H keeps the code readable with part of it covered, at the cost of
        // denser modules.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }

    /**
     * @param errorCorrection "L", "M", "Q" or "H"
     * @param margin          the quiet zone in modules
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int black, int white) {
        // A null or empty text, or a size that is not positive, returns null before ZXing is
        // called.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        // The margin is passed as a string; ZXing reads the hint's text as an integer, so "1"
        // gives a one-module quiet zone.
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            // ZXing scales the code to fill width x height, so the matrix already has one cell per
            // output pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The pixel array is stored row by row, which is the layout setPixels expects when the
            // stride equals width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // For a 200-pixel-wide code the cell at x=3, y=2 goes to index 2*200+3 = 403.
                    pixels[y * width + x] = matrix.get(x, y) ? black : white;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // WriterException, for example a text too long for the chosen error correction, gives
            // null like the empty case.
            return null;
        }
    }
}
