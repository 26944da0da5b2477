/*
 * Full-screen share sheet. onCreate reads the title, text, URL, logo, image path and an optional
 * platform list from the intent. It then shows a four-column grid of platform keys, and taps on
 * the grid go to ShareItemClickListener. A "type" extra starts a share to that platform at once.
 * share builds a OnekeyShare request from the fields set in onCreate and sends results to
 * ShareCallback, which reads selectedPlatform, shareTitle and shareText back from this activity.
 */
package cn.com.miratix.ruyibao.share;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShareDialogActivity extends AppCompatActivity implements View.OnClickListener {



    String shareTitle;

    String shareText;

    String shareUrl;
    String imagePath;
    String logoUrl;

    private ShareAdapter adapter;
    Button cancelButton;
    private String[] platforms;

    /**
     * Position-indexed by ShareItemClickListener, so its order must match what the adapter shows.
     */
    List<String> platformList;

    private RecyclerView recyclerView;

    /**
     * Empty until a grid item is tapped; ShareCallback posts its event only when this is
     * non-empty.
     */
    String selectedPlatform = "";

     final void share(String platform, boolean isWeb) {
        OnekeyShare oks = new OnekeyShare();
        // Passing isWeb as true turns silent mode off. Every caller in the document passes true.
        oks.setSilent(!isWeb);
        System.out.println("url:---->"+shareUrl);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //设置分享界面主题
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // QZone gets no title and no file path. Every other platform gets shareTitle, and shareUrl
        // is also passed as the file path.
        if (!platform.equals("QZone")) {
            oks.setTitle(shareTitle);
            oks.setFilePath(shareUrl);
        }
        oks.setTitleUrl(shareUrl);
        oks.setText(shareText);
        oks.setComment("很棒，值得分享！！！");

        // An empty imagePath, the default when the extra is missing, adds no local image.
        if (!TextUtils.isEmpty(imagePath)){
            oks.setImagePath(imagePath);
        }
        // Without a logo URL, the launcher icon is decoded and sent as raw image data.
        if(!TextUtils.isEmpty(logoUrl)){
            oks.setImageUrl(logoUrl);
        }else {

            oks.setImageData(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        }
        // 设置分享链接
        oks.setUrl(shareUrl);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));

        // 设置分享回调
        oks.setCallback(new ShareCallback(this));
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the cancel button registers this activity as its click listener.
        if (id == R.id.btn_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            String title = "title";
            String content = "content";
            super.onCreate(savedInstanceState);
            // Registered here and unregistered in onDestroy; the two calls must stay paired.
            EventBus.getDefault().register(this);
            setContentView(R.layout.activity_dialog);
            getWindow().setWindowAnimations(R.style.AnimBottom);

            Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高


            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

            // Copying the display size into the window attributes makes the dialog-styled window
            // fill the screen.
            p.width = d.getWidth();    //宽度设置为全屏

            p.height = d.getHeight();    //高度设置为全屏

            getWindow().setAttributes(p);     //设置生效
            // ShareSDK is initialised before the "type" branch below can call share.
            MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
            recyclerView = findViewById(R.id.rv_share);
            cancelButton = findViewById(R.id.btn_cancel);
            cancelButton.setOnClickListener(this);

            // Missing extras fall back to "title" and "content". A missing url, logo or imagePath
            // becomes "".
            shareTitle = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : title;
            shareText = getIntent().hasExtra("content") ? getIntent().getStringExtra("content") : content;
            shareUrl = getIntent().hasExtra("url")?getIntent().getStringExtra("url"):"";
            logoUrl = getIntent().hasExtra("logo")?getIntent().getStringExtra("logo"):"";
            imagePath = getIntent().hasExtra("imagePath")?getIntent().getStringExtra("imagePath"): "";
            platforms = getIntent().hasExtra("arr")?getIntent().getStringArrayExtra("arr"): null;

            // For example, arr = {"QQ","QZone"} shows just those two keys. Without arr, the five
            // default keys appear in this order.
            platformList = new ArrayList<>();
            if(platforms != null){
                platformList.addAll(Arrays.asList(platforms));
            }else{
                // 默认的分享平台
                platformList.add("WeChatFriends");
                platformList.add("WeChatFriendsQuan");
                platformList.add("QQ");
                platformList.add("QZone");
                platformList.add("WeChatFavorite");

            }
            // This branch never sets selectedPlatform. The WeChat and QQ cases close the dialog at
            // once, while QZone and WeChatFavorite leave it open and still build the grid below.
            // An unlisted type starts nothing.
            if (getIntent().hasExtra("type")) {
                String type = getIntent().getStringExtra("type");
                switch (type) {
                    case "WeChatFriends":
                        share(Wechat.NAME,true);
                        finish();

                        break;
                    case "WeChatFriendsQuan":
                        share(WechatMoments.NAME, true);
                        finish();

                        break;
                    case "QQ":
                        share(QQ.NAME, true);
                        finish();
                        break;
                    case "QZone":
                        share(QZone.NAME,true);

                        break;
                    case "WeChatFavorite":
                        share(WechatFavorite.NAME,true);
                        break;
                }
            }
            // Runs even after a "type" share, so a dialog left open still shows the grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            adapter = new ShareAdapter(platformList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ShareItemClickListener(this));
        }catch (Exception e){

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any touch that no child view consumes closes the dialog.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }




}
