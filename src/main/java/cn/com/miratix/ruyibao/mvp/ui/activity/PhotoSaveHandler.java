/*
 * Runs on the message path from CameraActivity. It closes the activity's progress indicators,
 * decodes the photo carried in the message, writes it under the "dingdongbao" folder of external
 * storage using the activity's fileName, and shows that file in the activity's imageView.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.BitmapUtils;

import java.io.File;

/**
 * Receives a Base64 encoded photo, stores it as JPEG and shows it in the preview image.
 */
class PhotoSaveHandler extends Handler {
    
    /**
     * Supplies the dialogs, views and fileName used by handleMessage.
     */
    final CameraActivity cameraActivity;
    
    PhotoSaveHandler(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Both loading indicators are closed before decoding starts.
        cameraActivity.progressDialog.dismiss();
        cameraActivity.loadingView.setVisibility(View.GONE);
        // msg.obj is cast to String, so any other object type throws ClassCastException here.
        Bitmap bitmap = BitmapUtils.base64ToBitmap((String) msg.obj);
        File imageDir = new File(Environment.getExternalStorageDirectory(), "dingdongbao");
        // The path depends on cameraActivity.fileName at the moment the message is handled, not
        // when the photo was taken.
        File file = new File(imageDir, cameraActivity.fileName);
        BitmapUtils.saveJPGE_After(cameraActivity, bitmap, file.getAbsolutePath(), 100);
        BitmapUtils.convertBitmap2Jpg(bitmap, file.getAbsolutePath());
        // The preview reads the written file through a file Uri rather than displaying the decoded
        // bitmap directly.
        cameraActivity.imageView.setImageURI(Uri.fromFile(file));
    }
}
