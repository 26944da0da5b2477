/*
 * Prepares camera pictures for display, upload and storage, and each step returns a Bitmap that
 * can be passed to the next. A typical path reads the EXIF angle with readPictureDegree, feeds it
 * to rotateMyBitmap, may mirror or shrink the result, and then turns it into JPEG bytes, base64 or
 * a file. Every transforming method returns a new Bitmap, except where it returns its input
 * unchanged, so callers must check identity before they recycle anything.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture work of the camera screen: rotation, scaling, mirroring, JPEG bytes, base64 and files.
 */
public class BitmapUtils {
    /** Longest side a cropped picture keeps (ImageCompressL). */
    private static final int MAX_SIDE = 1280;

    /** The rotation the camera wrote into the file's EXIF data, in degrees. */
    public static int readPictureDegree(String path) {
        // ExifInterface throws IOException when the file cannot be read; the catch treats that as
        // no rotation.
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped; the mirrored and transposed orientations
            // fall to default and give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * For degree 0 the same Bitmap object comes back, so a caller must not recycle the input in
     * that case; any other angle gives a new bitmap.
     */
    public static Bitmap rotateMyBitmap(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // For 90 or 270 degrees the result swaps width and height, so a 4000x3000 input comes out
        // 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales to width x height (a size of 0 keeps the bitmap as it is). */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // A zero or negative target size returns the input object itself rather than a copy.
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales a large picture down so its longest side is at most 1280 px. */
    public static Bitmap ImageCompressL(Bitmap bitmap) {
        // The longest side picks the scale, so portrait and landscape pictures are treated alike.
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return bitmap;
        }
        // For a 4000x3000 picture the scale is 1280/4000 = 0.32, so the result is 1280x960 and
        // keeps the aspect ratio.
        float scale = (float) MAX_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** Mirrors left to right. */
    public static Bitmap convertMirrorBmp(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 flips the image horizontally; createBitmap places the transformed bounds
        // back at the origin, so the output keeps the same size.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] getByteFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 is fixed here; saveJPGE_After lets the caller choose it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException for malformed input, and decodeByteArray
        // returns null for bytes that are not a picture.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Writes the bitmap as a JPEG of that quality to path (its folder is made when missing). */
    public static void saveJPGE_After(Context context, Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        // mkdirs creates every missing folder on the path; a path with no parent folder writes
        // relative to the process's working directory.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            // An IOException is printed and swallowed, so the method returns normally whether or
            // not the file was written.
            e.printStackTrace();
        }
    }

    /** Writes the bitmap as a full-quality JPEG to path. */
    public static void convertBitmap2Jpg(Bitmap bitmap, String path) {
        // saveJPGE_After never reads its Context, which is why null can be passed here.
        saveJPGE_After(null, bitmap, path, 100);
    }
}
