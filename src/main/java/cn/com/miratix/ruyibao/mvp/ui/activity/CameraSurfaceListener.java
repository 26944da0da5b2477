/*
 * Opens the camera once the preview TextureView's surface is ready. It opens it only when
 * CameraActivity's cameraStatus and previewMode are both 0, using the activity's stored
 * previewSize.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

class CameraSurfaceListener implements TextureView.SurfaceTextureListener {
    
    /**
     * Shared with CameraActivity: this listener reads its state fields and calls its openCamera
     * method.
     */
    final CameraActivity cameraActivity;
    
    CameraSurfaceListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }
    
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Both checks must hold at the moment the surface appears. With any other value the
        // surface becomes available without the camera being opened here.
        if (cameraActivity.cameraStatus == 0 && cameraActivity.previewMode == 0) {
            cameraActivity.openCamera(cameraActivity.previewSize);
        }
    }
    
    /**
     * Size changes are ignored, so the camera keeps the previewSize it was opened with.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }
    
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true tells TextureView that the SurfaceTexture may be released once this
        // callback returns.
        return true;
    }
    
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
