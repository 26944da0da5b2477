/*
 * Sends the prepared bitmap to an OCR service off the UI thread and returns the text to the camera
 * activity. run converts the bitmap to bytes and passes them, with a new OcrClient, to
 * Sample.sample. The returned string is sent as Message.obj to the activity's ocrHandler.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import ocr.sdk.api.client.OcrClient;

import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.app.utils.Sample;

import org.json.JSONException;

class CameraOcrRunnable implements Runnable {
    final CameraCropRunnable outer;
    final Bitmap bitmap;

    CameraOcrRunnable(CameraCropRunnable cropRunnable, Bitmap bitmap) {
        this.outer = cropRunnable;
        this.bitmap = bitmap;
    }

    public void run() {
        OcrClient client = new OcrClient("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY");

        try {
            String result = Sample.sample(client, BitmapUtils.getByteFromBitmap(this.bitmap));
            // Only obj is set on the Message; its what field stays 0, so the handler gets the
            // result string without any code to tell message kinds apart.
            Message message = new Message();
            message.obj = result;
            this.outer.activity.ocrHandler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
            // No result comes: the loading is closed, as PhotoSaveHandler does for one.
            this.outer.activity.runOnUiThread(() -> {
                this.outer.activity.progressDialog.dismiss();
                this.outer.activity.loadingView.setVisibility(View.GONE);
            });
        }

    }
}
