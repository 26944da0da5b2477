/*
 * Shows a medal-wall card the user can share and shares a screenshot of it. onCreate reads share
 * text, links and channel names from the intent, builds the channel grid, filters the medal list
 * it was given, and fills in the name, avatar and QR code. It then shows either a three-column
 * medal grid or a single medal view, depending on the medal count. ShareMedalItemClickListener
 * captures the scroll view, stores the image path and label here and calls shareToPlatform, and
 * ShareMedalCallback reads those fields when the share finishes.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.adapter.MedalWallAdapter;
import cn.com.miratix.ruyibao.share.ShareAdapter;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShareMedalImgActivity extends AppCompatActivity {
    private RecyclerView shareRecyclerView;
    private ShareAdapter shareAdapter;
    private TextView medalCountText;
    private ImageView userPhotoView;
    private String medalCount = "0";
    private ImageView medalTypeView;
    private RecyclerView medalRecyclerView;
    private ImageView qrCodeView;
    /**
     * Package-visible so the click listener can capture it as the shared image.
     */
    NestedScrollView scrollView;
    String title;
    String content;
    String url;
    String logo;
    /**
     * Starts from the intent, but the click listener replaces it with the screenshot path before
     * each share.
     */
    String imagePath;
    private String[] arr;
    /**
     * Also backs the channel grid, so an adapter position indexes this list.
     */
    List<String> shareChannels;
    private TextView userNameText;
    private ImageView singleMedalImage;
    private TextView singleMedalNameText;
    /**
     * Filtered in onCreate and read by MedalTitleSpanSizeLookup for span sizes.
     */
    List<MedalWallResponse> medalWallList;
    private MedalWallAdapter medalAdapter;
    String shareName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);
            setContentView(R.layout.activity_dialog_share_medal);
            medalWallList = new ArrayList<>();
            shareRecyclerView = findViewById(R.id.rv_share);
            medalCountText = findViewById(R.id.tv_medal_count);
            userPhotoView = findViewById(R.id.iv_user_photo);
            medalTypeView = findViewById(R.id.iv_medal_type);
            medalRecyclerView = findViewById(R.id.rv_medal);
            qrCodeView = findViewById(R.id.iv_qr_code);
            scrollView = findViewById(R.id.scrollview);
            userNameText = findViewById(R.id.tv_user_name);
            singleMedalImage = findViewById(R.id.iv_sigle_medal);
            singleMedalNameText = findViewById(R.id.tv_medal_name);
            // Each missing extra falls back to a fixed default. Without arr, the four built-in
            // channels are used, and these are the only names the click listener handles.
            title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "title";
            content = getIntent().hasExtra("content") ? getIntent().getStringExtra("content") : "content";
            url = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : "";
            logo = getIntent().hasExtra("logo") ? getIntent().getStringExtra("logo") : getResources().getString(R.string.WEB_HOST)+"AppLogo/android/ic_launcher2_1.png";
            imagePath = getIntent().hasExtra("imagePath") ? getIntent().getStringExtra("imagePath") : "";
            arr = getIntent().hasExtra("arr") ? getIntent().getStringArrayExtra("arr") : null;
            shareChannels = new ArrayList<>();
            if (arr != null) {
                shareChannels.addAll(Arrays.asList(arr));
            } else {
                shareChannels.add("WeChatFriends");
                shareChannels.add("WechatFriendsQuan");
                shareChannels.add("QQ");
                shareChannels.add("QZone");
            }
            shareRecyclerView.setLayoutManager(new GridLayoutManager(ShareMedalImgActivity.this, 4));
            shareAdapter = new ShareAdapter(shareChannels);
            shareRecyclerView.setAdapter(shareAdapter);
            shareAdapter.setOnItemClickListener(new ShareMedalItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From here on the code runs outside the try, so exceptions here are not caught like those
        // above.
        if (getIntent() != null) {
            ArrayList<MedalWallResponse> responseList = (ArrayList<MedalWallResponse>) getIntent().getExtras().getSerializable("responseList");
            medalCount = getIntent().getStringExtra("medalCount");
            medalCountText.setText("已有" + medalCount + "枚");
            medalWallList.addAll(responseList);
            //移除标题行和未达到第一级的勋章
            for (int i = 0; i < medalWallList.size(); i++) {
                // Drops title rows, and drops medals at level one or below whose count is under
                // the first level's threshold. For example, level 1 with count 2 and threshold 5
                // is removed, while count 5 is kept. Such medals need at least one entry in
                // customMedalLevelList. After a removal, i is decremented so the element that
                // shifted into slot i is checked too.
                if (medalWallList.get(i).isTitle||(medalWallList.get(i).currentMedalLevel<=1&&medalWallList.get(i).count<medalWallList.get(i).customMedalLevelList.get(0).currentMaxlevel)) {
                    medalWallList.remove(i);
                    i--;
                }
            }
        }
        // Drops a trailing title row, and the isEmpty check keeps an empty list from being
        // indexed.
        if(!medalWallList.isEmpty() && medalWallList.get(medalWallList.size()-1).isTitle){
            medalWallList.remove(medalWallList.size()-1);
        }

        //用户名
        userNameText.setText(DataHelper.getStringSF(this, "realname", ""));
        //头像
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.imageView(userPhotoView);
        builder.placeholder(R.drawable.bg_default_avar);
        builder.errorPic(R.drawable.bg_default_avar);
        builder.imageRadius(ArmsUtils.dip2px(this, 4.0F));
        builder.url(StatusUtils.getAvatar(this));
        imageLoader.loadImage(this, builder.build());
        // Encodes the saved qrcode string, which is empty if none was saved, into a black-on-white
        // bitmap of 200 by 200 dp.
        qrCodeView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(DataHelper.getStringSF(this, "qrcode", ""), ArmsUtils.dip2px(this, 200), ArmsUtils.dip2px(this, 200), "UTF-8", "H", "1",
                Color.BLACK, Color.WHITE));

        // With more than one medal, the filtered list goes in a three-column grid, and
        // MedalTitleSpanSizeLookup lets title rows span all three columns.
        if(Integer.valueOf(medalCount)>1){
            //设置勋章adapter
            medalRecyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(ShareMedalImgActivity.this, 3);
            medalAdapter = new MedalWallAdapter(medalWallList, false);
            medalRecyclerView.setAdapter(medalAdapter);
            medalRecyclerView.setLayoutManager(manager);
            manager.setSpanSizeLookup(new MedalTitleSpanSizeLookup(this));
        }else {
            // With zero or one medal, the grid is hidden and the single medal image and name are
            // shown instead.
            medalRecyclerView.setVisibility(View.GONE);
            singleMedalImage.setVisibility(View.VISIBLE);
            singleMedalNameText.setVisibility(View.VISIBLE);
            // Every medal with non-empty tmedalLevels overwrites the views, so the last such entry
            // is the one shown. If none qualifies, the views keep their initial content.
            for (int i = 0; i < medalWallList.size(); i++) {
                if(!ArmsUtils.isEmpty(medalWallList.get(i).tmedalLevels)){
                    singleMedalImage.setImageResource(medalWallList.get(i).resId);
                    singleMedalNameText.setText(medalWallList.get(i).resName);
                }
            }
        }

    }

    /**
     * Builds and opens the share UI. Callers pass silent as true, which sets the silent flag to
     * false, and a null platform leaves the platform unset. The screenshot path is added when set,
     * and the logo URL when set, otherwise the launcher icon is used.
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

        // ShareMedalCallback reads shareName, title and content from this activity, so they must
        // be set before the share completes.
        oks.setCallback(new ShareMedalCallback(this));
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
