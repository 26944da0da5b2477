/*
 * Drives the document camera screen. initData wires the views, asks for the CAMERA permission, and
 * once it is granted installs CameraSurfaceListener, opening the camera at once if the surface
 * already exists. A capture writes the JPEG to the cache and posts CameraCropRunnable with the
 * frame's rectangle. An album pick copies the image to the cache and runs the same runnable with
 * no rectangle. captureState, previewMode and the target size track progress between steps and are
 * reset by retake. onDestroy releases the camera, the dialog and the handler's pending messages.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.Sample;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Takes a picture of a document inside the frame (or picks one from the album), crops and mirrors it, runs the
 * OCR on it, then saves and shows it. Confirm returns RESULT_OK with the saved "path" and the recognised "words".
 * No screen opens it.
 */
public class CameraActivity extends BaseActivity<IPresenter> implements View.OnClickListener {
    /**
     * Lets onActivityResult recognise the album pick.
     */
    private static final int REQUEST_ALBUM = 1201;

    TextureView previewView;
    View frameView;
    View captureButton;
    View retakeButton;
    View confirmButton;
    View switchCameraButton;
    View flashButton;
    View albumButton;
    TextView tipTextView;
    View loadingView;
    View tipView;
    ImageView imageView;

    /** The picture's size after zooming: the preview's size, so the frame's rectangle crops it. */
    int targetWidth;
    int targetHeight;
    /** 0 ready, 1 taking the picture, 2 picture taken. */
    int captureState;
    /** 0 closed, 1 open. */
    int cameraStatus;
    /** 0 the camera's preview, 1 a picture from the album. */
    int previewMode;
    /**
     * The requested preview size; openCamera picks the supported size whose pixel count is closest
     * to 1280x720 = 921600.
     */
    Size previewSize = new Size(1280, 720);
    /**
     * A PhotoSaveHandler; its pending messages are removed in onDestroy.
     */
    Handler ocrHandler;
    LoadingDialog progressDialog;
    /**
     * Fixed once per activity, so photoFile always names the same file.
     */
    String fileName;

    private Camera camera;
    /**
     * Starts on the back camera; the switch button flips between back and front.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Local copy of the torch state, flipped on each toggle.
     */
    private boolean flashOn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        previewView = findViewById(R.id.preview_view);
        frameView = findViewById(R.id.frame_view);
        captureButton = findViewById(R.id.btn_capture);
        retakeButton = findViewById(R.id.btn_retake);
        confirmButton = findViewById(R.id.btn_confirm);
        switchCameraButton = findViewById(R.id.btn_switch_camera);
        flashButton = findViewById(R.id.btn_flash);
        albumButton = findViewById(R.id.btn_album);
        tipTextView = findViewById(R.id.tv_camera_tip);
        loadingView = findViewById(R.id.loading_view);
        tipView = findViewById(R.id.tip_view);
        imageView = findViewById(R.id.iv_photo);
        // One listener for six buttons; onClick dispatches on the view id.
        for (View v : new View[]{captureButton, retakeButton, confirmButton, switchCameraButton, flashButton, albumButton}) {
            v.setOnClickListener(this);
        }
        fileName = "ocr_" + System.currentTimeMillis() + ".jpg";
        ocrHandler = new PhotoSaveHandler(this);
        progressDialog = new LoadingDialog(this);
        // CameraHideViewRunnable runs after 3000 ms.
        tipView.postDelayed(new CameraHideViewRunnable(this), 3000);
        // On denial the screen shows a toast and closes; otherwise the surface listener is
        // installed.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (!granted) {
                ToastUtils.show(this, "请开启相机权限");
                finish();
                return;
            }
            previewView.setSurfaceTextureListener(new CameraSurfaceListener(this));
            // Covers a surface that is already available when the listener is set.
            if (previewView.isAvailable()) {
                openCamera(previewSize);
            }
        }, Throwable::printStackTrace);
    }

    /** Opens the current camera on the preview with the supported size nearest to size. */
    void openCamera(Size size) {
        try {
            camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IllegalStateException("no camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null && !sizes.isEmpty()) {
                // Only the area is compared, and ties keep the earlier entry because the test is
                // strict. For 1280x720, 1920x1080 is off by 1152000, 1280x960 by 307200 and
                // 960x720 by 230400, so 960x720 wins.
                Camera.Size best = sizes.get(0);
                for (Camera.Size s : sizes) {
                    if (Math.abs(s.width * s.height - size.getWidth() * size.getHeight())
                            < Math.abs(best.width * best.height - size.getWidth() * size.getHeight())) {
                        best = s;
                    }
                }
                parameters.setPreviewSize(best.width, best.height);
            }
            camera.setParameters(parameters);
            // Rotates the preview by 90 degrees for portrait display.
            camera.setDisplayOrientation(90);
            SurfaceTexture texture = previewView.getSurfaceTexture();
            if (texture != null) {
                camera.setPreviewTexture(texture);
            }
            camera.startPreview();
            cameraStatus = 1;
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a half-opened camera and sets cameraStatus back to 0 before the toast.
            closeCamera();
            ToastUtils.show(this, "相机打开失败");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The preview is stopped before release, and camera is nulled so other methods see it
            // as closed.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        cameraStatus = 0;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_capture) {
            capture();
        } else if (id == R.id.btn_retake) {
            retake();
        } else if (id == R.id.btn_confirm) {
            Intent data = new Intent();
            data.putExtra("path", photoFile().getAbsolutePath());
            // The words come from the static Sample.lastWords, not from a field of this activity.
            data.putExtra("words", Sample.lastWords);
            setResult(RESULT_OK, data);
            finish();
        } else if (id == R.id.btn_switch_camera) {
            // The old camera is closed before the other id is opened; if opening fails, camera
            // stays null.
            closeCamera();
            cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            openCamera(previewSize);
        } else if (id == R.id.btn_flash) {
            toggleFlash();
        } else if (id == R.id.btn_album) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_ALBUM);
        }
    }

    private void capture() {
        // Ignores taps when there is no camera, while a picture is being taken, or after one has
        // been taken until retake.
        if (camera == null || captureState != 0) {
            return;
        }
        captureState = 1;
        // Records the preview's size at the moment of capture so the crop matches the frame's
        // coordinates.
        targetWidth = previewView.getWidth();
        targetHeight = previewView.getHeight();
        progressDialog.show();
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> {
            // The same cache file is overwritten on every capture.
            File file = new File(getCacheDir(), "capture.jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed write returns captureState to 0 so the user can tap again.
                captureState = 0;
                progressDialog.dismiss();
                return;
            }
            // runOnUiThread puts the crop on the UI thread whatever thread delivers the callback.
            runOnUiThread(new CameraCropRunnable(this, file, frameRect()));
        });
    }

    /** The frame's rectangle in the preview's coordinates. */
    private Rect frameRect() {
        // Offsets relative to the preview, assuming both views share a parent. Preview at (0,100)
        // and frame (40,300,680,700) give Rect(40,200,680,600).
        return new Rect(frameView.getLeft() - previewView.getLeft(), frameView.getTop() - previewView.getTop(),
                frameView.getRight() - previewView.getLeft(), frameView.getBottom() - previewView.getTop());
    }

    private void retake() {
        captureState = 0;
        previewMode = 0;
        imageView.setImageDrawable(null);
        loadingView.setVisibility(View.GONE);
        previewView.setVisibility(View.VISIBLE);
        frameView.setVisibility(View.VISIBLE);
        captureButton.setVisibility(View.VISIBLE);
        switchCameraButton.setVisibility(View.VISIBLE);
        flashButton.setVisibility(View.VISIBLE);
        albumButton.setVisibility(View.VISIBLE);
        tipTextView.setVisibility(View.VISIBLE);
        retakeButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        // Restarts the preview on an open camera, or reopens it when it was closed and the surface
        // exists.
        if (camera != null) {
            camera.startPreview();
        } else if (previewView.isAvailable()) {
            openCamera(previewSize);
        }
    }

    private void toggleFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            flashOn = !flashOn;
            // Torch mode keeps the light on continuously rather than firing only at capture.
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            // If the parameters are rejected, the flag goes back to off.
            flashOn = false;
        }
    }

    /** Where PhotoSaveHandler saves the picture. */
    File photoFile() {
        return new File(new File(Environment.getExternalStorageDirectory(), "dingdongbao"), fileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancellations and results without a URI.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file = new File(getCacheDir(), "album.jpg");
        // Copies in 8192-byte chunks until read returns 0 or -1; both streams are closed by
        // try-with-resources.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            ToastUtils.show(this, "图片读取失败");
            return;
        }
        previewMode = 1;
        // There is no preview size or frame for an album image, so the targets are zeroed and the
        // rectangle passed is null.
        targetWidth = 0;
        targetHeight = 0;
        if (camera != null) {
            camera.stopPreview();
        }
        progressDialog.show();
        // Runs directly because onActivityResult is already on the UI thread.
        new CameraCropRunnable(this, file, null).run();
    }

    @Override
    protected void onDestroy() {
        // Release the camera, close the dialog's window and clear queued handler work before the
        // activity goes away.
        closeCamera();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (ocrHandler != null) {
            ocrHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
