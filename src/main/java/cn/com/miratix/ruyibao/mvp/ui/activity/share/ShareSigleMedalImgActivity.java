/*
 * Shows a card for one medal that the user can share and shares a screenshot of it. onCreate reads
 * share text, links and channel names from the intent, builds the channel grid, then fills in the
 * medal image, reason and name from the response extra and draws the QR code.
 * SingleMedalShareItemClickListener captures pageLayout, stores the path and label here and calls
 * shareToPlatform, and SingleMedalShareCallback reads those fields once the share finishes.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.share.ShareAdapter;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShareSigleMedalImgActivity extends AppCompatActivity {
    private RecyclerView shareRecyclerView;
    private ShareAdapter shareAdapter;
    private TextView medalReasonText;
    private ImageView medalImage;
    private ImageView qrCodeView;
    /**
     * Package-visible so the click listener can capture it as the shared image.
     */
    LinearLayout pageLayout;
    private TextView medalNameText;
    String title;
    String content;
    String url;
    String logo;
    String imagePath;
    private String[] shareArray;
    List<String> shareChannels;
    /**
     * Set from the share label on click, and an empty value stops SingleMedalShareCallback from
     * posting.
     */
    String shareName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);
            setContentView(R.layout.activity_dialog_share_siglemedal);
            shareRecyclerView = findViewById(R.id.rv_share);
            medalReasonText = findViewById(R.id.tv_medal_reason);
            medalImage = findViewById(R.id.iv_medal);
            qrCodeView = findViewById(R.id.iv_qr_code);
            medalNameText = findViewById(R.id.tv_medal_name);
            pageLayout = (LinearLayout) findViewById(R.id.linear_page);
            title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "title";
            content = getIntent().hasExtra("content") ? getIntent().getStringExtra("content") : "content";
            url = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : "";
            logo = getIntent().hasExtra("logo") ? getIntent().getStringExtra("logo") : getResources().getString(R.string.WEB_HOST)+"AppLogo/android/ic_launcher2_1.png";
            imagePath = getIntent().hasExtra("imagePath") ? getIntent().getStringExtra("imagePath") : "";
            // Without an arr extra, the four default channels below are used, and these are the
            // only names the click listener handles.
            shareArray = getIntent().hasExtra("arr") ? getIntent().getStringArrayExtra("arr") : null;
            shareChannels = new ArrayList<>();
            if (shareArray != null) {
                shareChannels.addAll(Arrays.asList(shareArray));
            } else {
                shareChannels.add("WeChatFriends");
                shareChannels.add("WechatFriendsQuan");
                shareChannels.add("QQ");
                shareChannels.add("QZone");
            }
            shareRecyclerView.setLayoutManager(new GridLayoutManager(ShareSigleMedalImgActivity.this, 4));
            shareAdapter = new ShareAdapter(shareChannels);
            shareRecyclerView.setAdapter(shareAdapter);
            shareAdapter.setOnItemClickListener(new SingleMedalShareItemClickListener(this));

            // Unlike the medal-wall screen, all of this is inside the try. A missing response
            // extra is therefore caught and logged, which leaves the rest of onCreate, including
            // the QR code, undone.
            if (getIntent() != null) {
                MedalLevelInfo response = (MedalLevelInfo) getIntent().getSerializableExtra("response");
                String resourceName = getIntent().getStringExtra("name");

                // subResId is used directly as a drawable resource id.
                medalImage.setImageResource(response.subResId);
                medalReasonText.setText(response.medalContent);
                medalNameText.setText(resourceName);
            }

            // Uses the same saved qrcode string as the medal wall, drawn at 200 by 200 dp through
            // the shorter createQRCodeBitmap overload.
            qrCodeView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(DataHelper.getStringSF(this, "qrcode", ""), ArmsUtils.dip2px(this, 200), ArmsUtils.dip2px(this, 200)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as the medal-wall share. Callers pass silent as true, giving a silent flag of
     * false. The screenshot path is added when set, and the logo URL when set, otherwise the
     * launcher icon is used.
     */
    final void shareToPlatform(String platform, boolean silent) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!silent);
        System.out.println("url:---->" + url);

        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.disableSSOWhenAuthorize();
        if (!TextUtils.isEmpty(imagePath)) {
            oks.setImagePath(imagePath);
        }
        if (!TextUtils.isEmpty(logo)) {
            oks.setImageUrl(logo);
        } else {
            oks.setImageData(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        }
        oks.setUrl(url);
        oks.setSite(getString(R.string.app_name));
        // The callback reads shareName, title and content from this activity when the share ends.
        oks.setCallback(new SingleMedalShareCallback(this));
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
