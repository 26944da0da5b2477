/*
 * Downloads a PDF from the URL in the "pdf" extra into the app cache on an IO thread, then renders
 * each page on the main thread into an ImageView stacked in a vertical layout. The file reference
 * is kept so the share icon, shown only when "isShowShareIcon" is true, can pass its path to
 * ShareDialog; a tap before the download ends does nothing. The download subscription and the
 * PdfRenderer are kept in fields so onDestroy can stop the first and close the second.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.ShareDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.mvp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a PDF file ("pdf": its URL) page under page with the platform's PdfRenderer, after
 * downloading it into the cache. With "isShowShareIcon" the title bar's share icon shares the file.
 */
public class PDFActivity extends BaseActivity<IPresenter> {
    private TextView tvPdfState;
    private LinearLayout llPages;
    /**
     * Null until showPdf runs, which is what the share tap checks.
     */
    private File pdfFile;
    private PdfRenderer renderer;
    /**
     * Disposed in onDestroy so a download that finishes after the screen closes never reaches
     * showPdf.
     */
    private Disposable download;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pdf;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("条款详情");
        tvPdfState = findViewById(R.id.tv_pdf_state);
        llPages = findViewById(R.id.ll_pdf_pages);
        View share = findViewById(R.id.iv_share);
        share.setVisibility(getIntent().getBooleanExtra("isShowShareIcon", false) ? View.VISIBLE : View.GONE);
        share.setOnClickListener(v -> {
            if (pdfFile != null) {
                ShareDialog shareDialog = new ShareDialog(this, Type.ShareType.SHARE_FILE);
                shareDialog.setShareUrl(pdfFile.getAbsolutePath());
                shareDialog.show();
            }
        });
        String url = getIntent().getStringExtra("pdf");
        // With no URL, the state text shows the error and no download starts.
        if (url == null || url.isEmpty()) {
            tvPdfState.setText("文件地址为空");
            return;
        }
        // If download or showPdf throws, RxJava sends the error to the second callback, which
        // shows the load-failure text.
        download = Observable.fromCallable(() -> download(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPdf, error -> tvPdfState.setText("文件加载失败"));
    }

    private File download(String url) throws IOException {
        String name = url.substring(url.lastIndexOf('/') + 1);
        File file = new File(getCacheDir(), name.endsWith(".pdf") ? name : "clause.pdf");
        // A blocking call, which is why download only runs on the IO scheduler; try-with-resources
        // closes the response on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body throws, which leads to the failure text.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1, writing only count bytes because
                // the last read may fill part of the buffer.
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        }
        return file;
    }

    /** Renders every page to the screen's width. */
    private void showPdf(File file) throws IOException {
        pdfFile = file;
        // Kept open in a field because pages are opened from it here and it is closed in
        // onDestroy.
        renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            // The height keeps the page's proportions at full screen width: a 595×842 page on a
            // 1080-pixel screen gives 1080*842/595 = 1528 with integer division, and Math.max
            // keeps it at least 1.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            // render draws only the page's content, so without this the unpainted parts of the
            // bitmap would stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows one open page at a time, so each page must be closed before the
            // next openPage call.
            page.close();
            ImageView pageView = new ImageView(this);
            pageView.setAdjustViewBounds(true);
            pageView.setImageBitmap(bitmap);
            llPages.addView(pageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The loading text is hidden only after every page has been added.
        tvPdfState.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Either field may still be null if the screen closes before the download starts or before
        // it finishes.
        if (download != null) {
            download.dispose();
        }
        if (renderer != null) {
            renderer.close();
        }
        super.onDestroy();
    }
}
