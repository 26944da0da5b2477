/*
 * Shows the member's share card. The nickname and avatar come from locally stored user status as
 * soon as the screen starts, while the QR image and recommend code wait for the presenter's answer
 * to getShareQrCode. imageLoader must be set before initData runs, because the avatar load uses it
 * at once. The avatar falls back to the default drawable both while loading and on error.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ShareQrCodeView;
import cn.com.miratix.ruyibao.di.component.DaggerShareQrComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 二维码分享: the member's share QR card (avatar, name, recommend code and the QR image drawn
 * with ZXing from the code's text).
 */
public class ShareQrActivity extends BaseActivity<ShareQrPresenter> implements ShareQrCodeView {
    public ImageLoader imageLoader;
    private ImageView ivQrCode;
    private TextView tvRecommendCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShareQrComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_qr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.home_share_qr_title);
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvRecommendCode = findViewById(R.id.tv_qr_recommend_code);
        ((TextView) findViewById(R.id.tv_qr_name)).setText(StatusUtils.getNickName(this));
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(StatusUtils.getAvatar(this))
                .placeholder(R.drawable.ic_home_avatar).errorPic(R.drawable.ic_home_avatar)
                .imageView(findViewById(R.id.iv_qr_avatar)).build());
        mPresenter.getShareQrCode();
    }

    @Override
    public void showShareQrCode(ShareQrCodeResponse qrCodeInfo) {
        // The QR bitmap is drawn 200 dp square, converted to pixels, e.g. about 600 × 600 on a
        // screen of density 3.0.
        int size = ArmsUtils.dip2px(this, 200);
        // Encodes the response's QR URL text into the bitmap and formats the recommend code into
        // the home_recommend_code string.
        ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrCodeInfo.getQrCodeUrl(), size, size));
        tvRecommendCode.setText(getString(R.string.home_recommend_code, qrCodeInfo.getRecommendCode()));
    }

    @Override
    public void showVersion(VersionResponse versionInfo) {
    }
}
