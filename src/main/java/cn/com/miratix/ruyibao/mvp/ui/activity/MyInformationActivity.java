/*
 * A profile screen that shows the stored nickname, phone and avatar, then asks the presenter for
 * fresh member data. The avatar row opens a content picker, and the picked image is decoded at
 * reduced size and passed to updateAvatar. The nickname row opens a dialog whose trimmed,
 * non-empty text goes to updateNickname. The presenter answers through MemberView: showMemberInfo
 * redraws from the stored values, and showNickname sets the new name and confirms it.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.di.component.DaggerMemberInfoComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MemberInfoPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;

import java.io.InputStream;

/**
 * 个人信息 (the me tab's photo): the member's avatar, nickname and phone. The avatar row picks a
 * picture and uploads it; the nickname row edits the nickname.
 */
public class MyInformationActivity extends BaseActivity<MemberInfoPresenter> implements MemberView {
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    static final int REQUEST_PHOTO = 1001;

    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.ll_user_photo)
    View llUserPhoto;
    @BindView(R.id.ll_nick_name)
    View llNickName;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("个人信息");
        // Stored values appear at once, so the screen is filled while the request runs.
        // showMemberInfo draws them again after the answer.
        showStored();
        mPresenter.getMemberInfo();
    }

    /** Shows the member as stored in the preferences. */
    private void showStored() {
        tvNickName.setText(StatusUtils.getNickName(this));
        tvPhone.setText(StatusUtils.getPhone(this));
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                .url(StatusUtils.getAvatar(this))
                .imageView(ivUserPhoto)
                .imageRadius(ArmsUtils.dip2px(this, 4))
                .placeholder(R.drawable.bg_default_avar)
                .errorPic(R.drawable.bg_default_avar)
                .build());
    }

    @OnClick({R.id.ll_user_photo, R.id.ll_nick_name})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_user_photo) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PHOTO);
        } else if (view.getId() == R.id.ll_nick_name) {
            EditText input = new EditText(this);
            input.setSingleLine(true);
            // Prefilled with the current name so the user edits rather than retypes.
            input.setText(tvNickName.getText());
            new AlertDialog.Builder(this)
                    .setTitle("修改昵称")
                    .setView(input)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String nickname = input.getText().toString().trim();
                        if (nickname.isEmpty()) {
                            ToastUtils.show(this, "昵称不能为空");
                        } else {
                            mPresenter.updateNickname(nickname);
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled picker, and results without a uri stop here.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = decode(data.getData());
        if (bitmap == null) {
            ToastUtils.show(this, "无法读取图片");
        } else {
            mPresenter.updateAvatar(bitmap);
        }
    }

    /** The picked picture, scaled down to at most about 800 px a side. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only width and height and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side divided by it is at most 800. For a
            // 3000 px side: 3000, then 1500, then 750, stopping at 4. Integer division means 1601
            // stops at 2 (800). If the first pass failed, both sizes stay at -1 and the loop does
            // not run.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 800) {
                options.inSampleSize *= 2;
            }
            // The stream is opened again because the first decode consumed it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void showMemberInfo(MemberInfo memberInfo) {
        // The argument is unused; the screen redraws from the values StatusUtils returns.
        showStored();
    }

    @Override
    public void showNickname(String nickName) {
        tvNickName.setText(nickName);
        ToastUtils.show(this, "修改成功");
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public FragmentManager getMemberFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
