/*
 * Turns a captured photo file into the bitmap sent for OCR, and switches the camera screen to its
 * review layout. run decodes the file, rotates it by the degree read from the file, and scales it
 * to the activity's target size. It then crops and compresses it when a usable rectangle is given,
 * and passes it through convertMirrorBmp. Finally it hides the capture controls and starts a
 * CameraOcrRunnable on a new thread with the result. It changes views and captureState on the
 * activity, so Android requires it to run on the UI thread.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.BitmapUtils;

import java.io.File;

class CameraCropRunnable implements Runnable {
    final CameraActivity activity;
    final File file;
    final Rect cropRect;

    CameraCropRunnable(CameraActivity cameraActivity, File file, Rect cropRect) {
        this.activity = cameraActivity;
        this.file = file;
        this.cropRect = cropRect;
    }

    public void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(this.file.getPath());
        int degree = BitmapUtils.readPictureDegree(this.file.getAbsolutePath());
        // Rotation comes before zooming, so the target width and height apply to the upright image
        // rather than to the raw sensor orientation.
        bitmap = BitmapUtils.rotateMyBitmap(bitmap, degree);
        bitmap = BitmapUtils.zoomBitmap(bitmap, this.activity.targetWidth, this.activity.targetHeight);
        // Without a crop rectangle the whole scaled image goes on to convertMirrorBmp and OCR.
        if (this.cropRect != null) {
            // Negative edges are clamped to 0 in the caller's own Rect object, so whoever passed
            // it in sees the changed values afterwards.
            if (this.cropRect.left < 0) {
                this.cropRect.left = 0;
            }

            if (this.cropRect.right < 0) {
                this.cropRect.right = 0;
            }

            if (this.cropRect.top < 0) {
                this.cropRect.top = 0;
            }

            if (this.cropRect.bottom < 0) {
                this.cropRect.bottom = 0;
            }

            // Sizes use the absolute difference of the edges, so a rectangle with left 10 and
            // right 40 gives a width of 30.
            int cropWidth = Math.abs(this.cropRect.left - this.cropRect.right);
            int cropHeight = Math.abs(this.cropRect.top - this.cropRect.bottom);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            // A zero width or height skips both the crop and ImageCompressL. For example, left 0,
            // right 200, top 50, bottom 350 cuts a 200 by 300 region starting at x 0, y 50.
            if (cropWidth > 0 && cropHeight > 0) {
                bitmap = Bitmap.createBitmap(bitmap, this.cropRect.left, this.cropRect.top, cropWidth, cropHeight);
                bitmap = BitmapUtils.ImageCompressL(bitmap);
            }
        }

        bitmap = BitmapUtils.convertMirrorBmp(bitmap);
        this.activity.previewView.setVisibility(View.GONE);
        this.activity.frameView.setVisibility(View.GONE);
        this.activity.captureButton.setVisibility(View.GONE);
        this.activity.retakeButton.setVisibility(View.VISIBLE);
        this.activity.confirmButton.setVisibility(View.VISIBLE);
        this.activity.switchCameraButton.setVisibility(View.GONE);
        this.activity.flashButton.setVisibility(View.GONE);
        this.activity.albumButton.setVisibility(View.GONE);
        this.activity.captureState = 2;
        this.activity.tipTextView.setVisibility(View.GONE);
        this.activity.loadingView.setVisibility(View.VISIBLE);
        (new Thread(new CameraOcrRunnable(this, bitmap))).start();
        if (bitmap.isRecycled()) {
            bitmap.recycle();
        }

    }
}
